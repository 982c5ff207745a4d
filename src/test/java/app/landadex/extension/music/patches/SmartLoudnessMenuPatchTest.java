package app.landadex.extension.music.patches;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.innertube.Menu;
import app.landadex.extension.shared.settings.Setting;
import java.lang.reflect.Field;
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
        Field context = Utils.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(null, null);
        Utils.getContext();
    }

    @Test
    public void theRowIsAddedOnceAndOpensTheDialog() throws Exception {
        setSmartLoudness(true);
        trackThisTestsActivities();
        Robolectric.buildActivity(Activity.class).setup();

        byte[] row = SmartLoudnessMenuPatch.getSmartLoudnessMenuItem(List.of(Menu.MenuItem.getDefaultInstance()));
        Menu.MenuItem item = Menu.MenuItem.parseFrom(row);
        assertTrue(item.getMenuNavigationItemRenderer().getLandadexSmartLoudness());
        assertNull(SmartLoudnessMenuPatch.getSmartLoudnessMenuItem(List.of(Menu.MenuItem.getDefaultInstance(), item)));

        SmartLoudnessMenuPatch.onMenuItemClick(item);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withTheSettingOffTheMenuIsLeftAsItIs() throws Exception {
        setSmartLoudness(false);
        trackThisTestsActivities();
        Robolectric.buildActivity(Activity.class).setup();

        assertNull(SmartLoudnessMenuPatch.getSmartLoudnessMenuItem(List.of()));
        SmartLoudnessMenuPatch.onMenuItemClick(Menu.MenuItem.newBuilder()
                .setMenuNavigationItemRenderer(Menu.MenuNavigationItemRenderer.newBuilder().setLandadexSmartLoudness(true))
                .build());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
