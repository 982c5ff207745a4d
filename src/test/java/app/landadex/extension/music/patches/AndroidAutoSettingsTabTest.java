/*
 * Runs AndroidAutoSettingsTab against a settings source built from this test's state and follows a
 * row from list to choice to applied toggle. The open helper lists the children of a media id for
 * a client object and then idles the main looper. crossfade, toggles and reloads record what the
 * toggle listener and reload callback did.
 */
package app.landadex.extension.music.patches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat.MediaItem;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.Toggle;
import app.landadex.extension.shared.ResourceUtils;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's car settings screen offered as a browsable tab: a row opens a choice, the choice flips the toggle. */
@RunWith(RobolectricTestRunner.class)
public class AndroidAutoSettingsTabTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private boolean crossfade;
    private int toggles;
    private int reloads;
    /**
     * Counts calls of the reload callback passed to each open.
     */
    private final Runnable reload = () -> reloads++;

    // The app's settings screen: a toggle row and a row that only shows a value.
    private ListTemplate template(Context ignored) {
        // The listener writes crossfade and counts calls; each built template reads crossfade for
        // its checked state, so a new template shows the last choice.
        Toggle toggle = new Toggle.Builder(checked -> {
            crossfade = checked;
            toggles++;
        }).setChecked(crossfade).build();
        return new ListTemplate.Builder().setTitle("Settings").setSingleList(new ItemList.Builder()
                .addItem(new Row.Builder().setTitle("Crossfade").addText("Blend songs").setToggle(toggle).build())
                .addItem(new Row.Builder().setTitle("Version").addText("1.0").build())
                .build()).build();
    }

    private List<MediaItem> open(String mediaId, Object client) throws Exception {
        List<MediaItem> items = AndroidAutoSettingsTab.open(context, mediaId, client, reload);
        // Runs whatever is queued on the main looper before the results are checked.
        shadowOf(Looper.getMainLooper()).idle();
        return items;
    }

    private static String off() {
        // Looks the app's on and off words up by resource name, so the assertions don't depend on
        // the language.
        return ResourceUtils.getString("v7_preference_off");
    }

    private static String on() {
        return ResourceUtils.getString("v7_preference_on");
    }

    @Test
    public void openingARowsChoiceFlipsItsToggle() throws Exception {
        AndroidAutoSettingsTab.setSettingsSource(this::template);
        Object client = new Object();

        List<MediaItem> list = open(AndroidAutoSettingsTab.SETTINGS_MEDIA_ID, client);
        assertEquals(2, list.size());
        assertEquals("Crossfade", list.get(0).getDescription().getTitle().toString());
        // The toggle row's subtitle is its state word, a middle dot, then its own text.
        assertEquals(off() + " \u00B7 Blend songs", list.get(0).getDescription().getSubtitle().toString());
        // A row with a toggle can be opened; a row that only shows text cannot.
        assertTrue(list.get(0).isBrowsable());
        assertEquals("1.0", list.get(1).getDescription().getSubtitle().toString());
        assertFalse(list.get(1).isBrowsable());

        // With crossfade off, the first choice offered is on.
        MediaItem choice = open(list.get(0).getMediaId(), client).get(0);
        assertEquals(on(), choice.getDescription().getTitle().toString());

        // Opening the choice applies it: crossfade turns on, the status shows on and the reload
        // runs once.
        MediaItem status = open(choice.getMediaId(), client).get(0);
        assertTrue(crossfade);
        assertEquals(on(), status.getDescription().getSubtitle().toString());
        assertEquals(1, reloads);
    }

    @Test
    public void aChoiceAppliesOnceAndOnlyForTheClientItWasOfferedTo() throws Exception {
        AndroidAutoSettingsTab.setSettingsSource(this::template);
        Object client = new Object();
        String row = open(AndroidAutoSettingsTab.SETTINGS_MEDIA_ID, client).get(0).getMediaId();

        // Opening the same choice twice toggles only once.
        String first = open(row, client).get(0).getMediaId();
        open(first, client);
        open(first, client);
        assertEquals(1, toggles);

        String second = open(row, client).get(0).getMediaId();
        // A choice opened by a client object it was not offered to has no effect.
        open(second, new Object());
        assertEquals(1, toggles);
        assertTrue(crossfade);
    }

    @Test
    public void settingsIdsAreKnownAndNothingIsShownWithoutASource() throws Exception {
        assertTrue(AndroidAutoSettingsTab.isSettingsMediaId(AndroidAutoSettingsTab.SETTINGS_MEDIA_ID));
        // Any id starting with the settings id and a colon is a settings id; settingsx is not, and
        // null gives false.
        assertTrue(AndroidAutoSettingsTab.isSettingsMediaId("landadex:aa:settings:row:Crossfade"));
        assertFalse(AndroidAutoSettingsTab.isSettingsMediaId("landadex:aa:settingsx"));
        assertFalse(AndroidAutoSettingsTab.isSettingsMediaId(null));

        // With no source, the settings root lists nothing.
        AndroidAutoSettingsTab.setSettingsSource(null);
        assertEquals(List.of(), open(AndroidAutoSettingsTab.SETTINGS_MEDIA_ID, new Object()));
    }
}
