/*
 * Checks that the website sign-in row for spoofed streams is enabled while SPOOF_VIDEO_STREAMS is
 * on, as it is after clearing, and disabled once it is saved as false. The same row object is
 * asked both times, so isSettingEnabled reads the setting on each call.
 */
package app.landadex.extension.music.settings.preference;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.landadex.extension.shared.settings.Setting;
import app.landadex.extension.shared.settings.SharedYouTubeSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The website sign-in row for spoofed streams: enabled only while stream spoofing is on. */
@RunWith(RobolectricTestRunner.class)
public class SpoofVideoStreamsWebsiteSignInPreferenceTest {

    @Test
    public void theRowFollowsTheSpoofSetting() {
        Setting.preferences.preferences.edit().clear().commit();
        SpoofVideoStreamsWebsiteSignInPreference row =
                new SpoofVideoStreamsWebsiteSignInPreference(RuntimeEnvironment.getApplication());
        assertTrue(row.isSettingEnabled());

        // The row is not rebuilt after this save.
        SharedYouTubeSettings.SPOOF_VIDEO_STREAMS.save(false);

        assertFalse(row.isSettingEnabled());
    }
}
