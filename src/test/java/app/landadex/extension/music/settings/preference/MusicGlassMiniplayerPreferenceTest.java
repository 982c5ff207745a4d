package app.landadex.extension.music.settings.preference;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;
import app.landadex.extension.shared.settings.Setting;
import app.landadex.extension.shared.ui.Dim;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The glass mini player preview: its corner follows the first slider, capped as on the real bar. */
@RunWith(RobolectricTestRunner.class)
public class MusicGlassMiniplayerPreferenceTest {

    @Test
    public void theCornerFollowsTheRadiusSliderUpToHalfTheHeight() {
        Setting.preferences.preferences.edit().clear().commit();
        // Slider values in the order of the preview's settings: corner radius, artwork padding, rim, opacity.
        int[] values = {10, 4, 50, 50};
        MusicGlassMiniplayerPreference.PreviewView preview =
                new MusicGlassMiniplayerPreference.PreviewView(RuntimeEnvironment.getApplication(), values);
        RectF capsule = new RectF(0, 0, Dim.dp(300), Dim.dp(56));

        assertEquals(Dim.dp(10), preview.getCornerRadius(capsule), 0f);

        // The preview reads the slider array it was given, so a moved slider shows at once.
        values[0] = 40;
        assertEquals(Dim.dp(56) / 2f, preview.getCornerRadius(capsule), 0f);
    }
}
