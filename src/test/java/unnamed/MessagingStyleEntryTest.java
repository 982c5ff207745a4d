/*
 * Rebuilds messaging-style notification entries from an array of parcelables, each a Bundle keyed
 * by text, time, sender, person, type, uri and extras. fromBundles filters that array and keeps
 * the surviving entries in their original order. toFrameworkMessage turns one entry into a
 * framework Notification.MessagingStyle.Message, whose getters the tests read back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages of a messaging-style notification read back from their bundles. */
@RunWith(RobolectricTestRunner.class)
public class MessagingStyleEntryTest {
    /**
     * Builds a bundle with the text and time keys that every kept message in these tests carries.
     */
    private static Bundle message(String text, long time) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("text", text);
        bundle.putLong("time", time);
        return bundle;
    }

    /**
     * Expects exactly one entry to survive and converts it, failing the test otherwise.
     */
    private static Notification.MessagingStyle.Message only(Parcelable... bundles) {
        List<?> entries = MessagingStyleEntry.fromBundles(bundles);
        assertEquals(1, entries.size());
        return ((MessagingStyleEntry) entries.get(0)).toFrameworkMessage();
    }

    @Test
    public void readsTextTimeSenderDataAndExtras() {
        Bundle bundle = message("hello", 42L);
        bundle.putCharSequence("sender", "Ann");
        bundle.putString("type", "image/png");
        bundle.putParcelable("uri", Uri.parse("content://pic"));
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        bundle.putBundle("extras", extras);

        Notification.MessagingStyle.Message message = only(bundle);
        assertEquals("hello", message.getText().toString());
        assertEquals(42L, message.getTimestamp());
        // A bare sender name still produces a sender person, read back through its name.
        assertEquals("Ann", message.getSenderPerson().getName().toString());
        assertEquals("image/png", message.getDataMimeType());
        assertEquals(Uri.parse("content://pic"), message.getDataUri());
        assertEquals("v", message.getExtras().getString("k"));
    }

    @Test
    public void skipsIncompleteAndMistypedBundlesAndKeepsOrder() {
        Bundle noTime = new Bundle();
        noTime.putCharSequence("text", "no time");
        Bundle badUri = message("bad", 1L);
        badUri.putString("type", "image/png");
        badUri.putParcelable("uri", new Bundle());
        Bundle dataWithoutUri = message("kept", 2L);
        dataWithoutUri.putString("type", "image/png");

        // Traced: noTime lacks a time, the Uri is not a Bundle, and badUri holds a Bundle where a
        // Uri belongs. Only dataWithoutUri remains.
        List<?> entries = MessagingStyleEntry.fromBundles(
                new Parcelable[] {noTime, Uri.parse("content://x"), badUri, dataWithoutUri});
        assertEquals(1, entries.size());
        Notification.MessagingStyle.Message kept = ((MessagingStyleEntry) entries.get(0)).toFrameworkMessage();
        assertEquals("kept", kept.getText().toString());
        // A type without a uri is not kept as data, so the message reports no MIME type, and no
        // sender was given.
        assertNull(kept.getDataMimeType());
        assertNull(kept.getSenderPerson());
    }

    @Test
    public void aPersonBundleWinsOverABareName() {
        Bundle bundle = message("hi", 3L);
        // Person bundle made by androidx's Person.toBundle, set alongside a plain sender name.
        bundle.putBundle("person", new androidx.core.app.Person.Builder().setName("Bob").build().toBundle());
        bundle.putCharSequence("sender", "Ann");
        assertEquals("Bob", only(bundle).getSenderPerson().getName().toString());
    }
}
