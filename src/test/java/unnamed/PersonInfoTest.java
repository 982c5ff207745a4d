/*
 * Builds notification person bundles under the keys "name", "uri", "key" and "isBot" and checks
 * PersonInfo.fromBundle. Each entry lands in its field. Persons with keys match on the key alone.
 * A keyed person and a keyless one do not match in either order. Keyless persons match on name
 * text, uri and the bot flag, regardless of the name's CharSequence type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.text.SpannableString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A message's person read back from a notification bundle, and when two persons are the same. */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoTest {
    private static Bundle person(CharSequence name, String uri, String key, boolean bot) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("name", name);
        bundle.putString("uri", uri);
        bundle.putString("key", key);
        bundle.putBoolean("isBot", bot);
        return bundle;
    }

    @Test
    public void eachBundleEntryReachesItsField() {
        Bundle bundle = person("Ann", "tel:1", "k1", true);
        // isImportant is added here because the helper does not set it. No icon entry is written,
        // so icon stays null.
        bundle.putBoolean("isImportant", true);
        PersonInfo info = PersonInfo.fromBundle(bundle);

        assertEquals("Ann", info.name);
        assertEquals("tel:1", info.uri);
        assertEquals("k1", info.key);
        assertTrue(info.isBot);
        assertTrue(info.isImportant);
        assertNull(info.icon);
    }

    @Test
    public void withKeysOnlyTheKeysDecide() {
        PersonInfo ann = PersonInfo.fromBundle(person("Ann", "tel:1", "k1", false));

        // Every other entry differs, yet the shared key k1 makes the two persons equal and gives
        // them the same hash.
        assertEquals(ann, PersonInfo.fromBundle(person("Other", "tel:2", "k1", true)));
        assertEquals(ann.hashCode(), PersonInfo.fromBundle(person("Other", "tel:2", "k1", true)).hashCode());
        assertNotEquals(ann, PersonInfo.fromBundle(person("Ann", "tel:1", "k2", false)));
        assertNotEquals(ann, PersonInfo.fromBundle(person("Ann", "tel:1", null, false)));
        // Checked both ways round, so equals stays symmetric when only one side has a key.
        assertNotEquals(PersonInfo.fromBundle(person("Ann", "tel:1", null, false)), ann);
    }

    @Test
    public void withoutKeysNameTextUriAndFlagsDecide() {
        PersonInfo ann = PersonInfo.fromBundle(person("Ann", "tel:1", null, false));

        // A SpannableString with the same characters still matches, so names are compared by their
        // text, not by CharSequence equals, which would fail between String and SpannableString.
        assertEquals(ann, PersonInfo.fromBundle(person(new SpannableString("Ann"), "tel:1", null, false)));
        assertFalse(ann.equals(PersonInfo.fromBundle(person("Ann", "tel:2", null, false))));
        assertFalse(ann.equals(PersonInfo.fromBundle(person("Ann", "tel:1", null, true))));
        assertFalse(ann.equals(PersonInfo.fromBundle(person("Bob", "tel:1", null, false))));
    }

    @Test
    public void keylessPersonsWithEqualNameTextHashAlike() {
        PersonInfo ann = PersonInfo.fromBundle(person("Ann", "tel:1", null, false));

        // The hash follows the same rule, so equal keyless persons get equal hash codes.
        assertEquals(ann.hashCode(), PersonInfo.fromBundle(person(new SpannableString("Ann"), "tel:1", null, false)).hashCode());
    }
}
