/*
 * Tests SmartLoudnessMenuPatch under Robolectric: getSmartLoudnessMenuItem returns the serialized
 * row to add, or null when the setting is off or the menu already holds a row whose renderer
 * carries the Smart Loudness flag, and onMenuItemClick opens a dialog once the main looper runs.
 * Each test first resets the context cached by Utils and starts an activity, so the patch sees
 * this test's application and activity. The font test copies a font file into a temp file, names
 * it in the custom font setting, opens the dialog again and reads the typefaces of its two section
 * titles.
 */
package app.landadex.extension.music.patches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.os.Looper;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.innertube.Menu;
import app.landadex.extension.shared.settings.Setting;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Smart Loudness row of the app's menu: added once, opening its dialog. */
@RunWith(RobolectricTestRunner.class)
public class SmartLoudnessMenuPatchTest {
    private static void setSmartLoudness(boolean on) {
        Setting.preferences.preferences.edit().putBoolean("landadex_music_smart_loudness", on).commit();
    }

    /**
     * Utils finds the application once a process, while each test here gets an application of its
     * own: it is pointed at this test's application, so it sees this test's activity.
     */
    private static void trackThisTestsActivities() throws Exception {
        // setAccessible lets the test write the static field, and a null target is used because
        // the field is static.
        Field context = Utils.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(null, null);
        // With the field cleared, this call looks the application up again, this time the current
        // test's.
        Utils.getContext();
    }

    @Test
    public void theRowIsAddedOnceAndOpensTheDialog() throws Exception {
        setSmartLoudness(true);
        trackThisTestsActivities();
        // setup() takes the activity through its start to the resumed state, so there is an
        // activity shown when the click is handled.
        Robolectric.buildActivity(Activity.class).setup();

        // A default item has no Smart Loudness flag, so a row is returned as bytes and parsed back
        // to check its flag.
        byte[] row = SmartLoudnessMenuPatch.getSmartLoudnessMenuItem(List.of(Menu.MenuItem.getDefaultInstance()));
        Menu.MenuItem item = Menu.MenuItem.parseFrom(row);
        assertTrue(item.getMenuNavigationItemRenderer().getLandadexSmartLoudness());
        // Once the returned row is in the menu, a second call returns null: the row is added only
        // once.
        assertNull(SmartLoudnessMenuPatch.getSmartLoudnessMenuItem(List.of(Menu.MenuItem.getDefaultInstance(), item)));

        SmartLoudnessMenuPatch.onMenuItemClick(item);
        // The click's work runs on the main looper, so it is drained before the dialog is looked
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withTheSettingOffTheMenuIsLeftAsItIs() throws Exception {
        setSmartLoudness(false);
        trackThisTestsActivities();
        Robolectric.buildActivity(Activity.class).setup();

        // With the setting off no row is returned, even for an empty menu.
        assertNull(SmartLoudnessMenuPatch.getSmartLoudnessMenuItem(List.of()));
        SmartLoudnessMenuPatch.onMenuItemClick(Menu.MenuItem.newBuilder()
                .setMenuNavigationItemRenderer(Menu.MenuNavigationItemRenderer.newBuilder().setLandadexSmartLoudness(true))
                .build());
        shadowOf(Looper.getMainLooper()).idle();
        // A click on a flagged item opens nothing while the setting is off.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The typefaces of the dialog's section titles, the dialog opened in a new activity. */
    private static List<Typeface> sectionTitleTypefaces() throws Exception {
        trackThisTestsActivities();
        Robolectric.buildActivity(Activity.class).setup();
        SmartLoudnessMenuPatch.onMenuItemClick(Menu.MenuItem.newBuilder()
                .setMenuNavigationItemRenderer(Menu.MenuNavigationItemRenderer.newBuilder().setLandadexSmartLoudness(true))
                .build());
        shadowOf(Looper.getMainLooper()).idle();
        // Collects every TextView under the dialog's decor view, then keeps those whose text
        // equals either section title string.
        List<TextView> texts = new ArrayList<>();
        textsOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        List<Typeface> typefaces = new ArrayList<>();
        for (TextView text : texts) {
            if (text.getText().toString().equals(StringRef.str("landadex_music_smart_loudness_target_title"))
                    || text.getText().toString().equals(StringRef.str("landadex_music_smart_loudness_max_gain"))) {
                typefaces.add(text.getTypeface());
            }
        }
        return typefaces;
    }

    private static void textsOf(View view, List<TextView> texts) {
        // Depth-first walk: each TextView is added, and each ViewGroup's children are visited in
        // order.
        if (view instanceof TextView) texts.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textsOf(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The section titles are bold in the font file that the custom font setting names, else in the system's. */
    @Test
    public void theSectionTitlesTakeTheCustomFont() throws Exception {
        setSmartLoudness(true);
        File font = File.createTempFile("font", ".ttf");
        font.deleteOnExit();
        // The font is read from the class path that holds Typeface and copied to a real file,
        // since the setting names a file path.
        try (InputStream in = Typeface.class.getClassLoader().getResourceAsStream("fonts/AndroidClock.ttf")) {
            Files.copy(in, font.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }

        Setting.preferences.preferences.edit().putString("landadex_custom_font", font.getPath()).commit();
        List<Typeface> custom = sectionTitleTypefaces();
        // Both section titles were found, and neither uses the system's default typefaces.
        assertEquals(2, custom.size());
        for (Typeface typeface : custom) {
            assertNotEquals(Typeface.DEFAULT_BOLD, typeface);
            assertNotEquals(Typeface.DEFAULT, typeface);
        }

        // An empty path means no custom font, so both titles fall back to Typeface.DEFAULT_BOLD.
        Setting.preferences.preferences.edit().putString("landadex_custom_font", "").commit();
        assertEquals(List.of(Typeface.DEFAULT_BOLD, Typeface.DEFAULT_BOLD), sectionTitleTypefaces());
    }
}
