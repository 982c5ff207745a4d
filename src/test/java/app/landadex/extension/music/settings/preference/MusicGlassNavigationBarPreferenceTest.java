/*
 * Checks the glass navigation bar preview: its five settings end with opacity and rim, and it
 * turns those slider values into scales where 50 means 1. It also checks that the indicator
 * follows the hide setting. A fresh preference is built after the preferences are cleared, so
 * every setting starts at its default.
 */
package app.landadex.extension.music.settings.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.settings.Setting;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The glass navigation bar preview: which slider drives which glass scale, and the indicator option. */
@RunWith(RobolectricTestRunner.class)
public class MusicGlassNavigationBarPreferenceTest {
    private MusicGlassNavigationBarPreference preview;

    @Before
    public void setUp() {
        Setting.preferences.preferences.edit().clear().commit();
        preview = new MusicGlassNavigationBarPreference(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void opacityAndRimAreTheLastTwoSlidersWithFiftyAsOne() {
        // Slider values in the order of the preview's settings: height, width, spacing, opacity, rim.
        int[] values = {100, 90, 10, 75, 25};
        assertEquals(5, preview.getSettings().length);
        // Index 3 is opacity and index 4 is rim, matching the order of the values array.
        assertEquals(Settings.NAVIGATION_BAR_GLASS_OPACITY, preview.getSettings()[3]);
        assertEquals(Settings.NAVIGATION_BAR_GLASS_RIM, preview.getSettings()[4]);

        // Each scale is the slider value over 50: 75 / 50 gives 1.5 for opacity and 25 / 50 gives
        // 0.5 for rim.
        assertEquals(1.5f, preview.getOpacityScale(values), 0f);
        assertEquals(0.5f, preview.getRimScale(values), 0f);
    }

    @Test
    public void hidingTheIndicatorHidesItInThePreview() {
        // With the store cleared, the indicator is shown by default.
        assertTrue(preview.isIndicatorShown());

        Settings.NAVIGATION_BAR_GLASS_HIDE_INDICATOR.save(true);

        // The same preview object picks up the saved setting without being rebuilt.
        assertFalse(preview.isIndicatorShown());
    }
}
