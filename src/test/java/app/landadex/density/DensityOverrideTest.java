/*
 * Checks that DensityOverride.wrap turns the application context into one whose configuration
 * reports hdpi with screen sizes worked out again from the real pixel count, and that a null base
 * context comes back as null. The wrapped helper reads the configuration of the wrapped
 * application context.
 */
package app.landadex.density;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The base context wrapped at hdpi: the screen's pixels measured again in dp at 240 dpi. */
@RunWith(RobolectricTestRunner.class)
public class DensityOverrideTest {
    private static Configuration wrapped() {
        return DensityOverride.wrap(RuntimeEnvironment.getApplication()).getResources().getConfiguration();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void thePhysicalScreenIsMeasuredAtHdpi() {
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        // At xxhdpi (480 dpi, three pixels per dp) a 360 dp width is 1080 pixels, which shows the
        // qualifiers took effect before the override is measured.
        assertEquals(1080, metrics.widthPixels);

        Configuration configuration = wrapped();

        assertEquals(DisplayMetrics.DENSITY_HIGH, configuration.densityDpi);
        // At 240 dpi a dp is 1.5 pixels, so 1080 px gives 720 dp; the 640 dp height is 1920 px at
        // xxhdpi, so 1280 dp; the smallest width is the shorter side, 720.
        assertEquals(720, configuration.screenWidthDp);
        assertEquals(1280, configuration.screenHeightDp);
        assertEquals(720, configuration.smallestScreenWidthDp);
    }

    @Test
    public void aMissingBaseContextStaysMissing() {
        assertNull(DensityOverride.wrap((Context) null));
    }
}
