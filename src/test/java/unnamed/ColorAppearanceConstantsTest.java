/*
 * Checks the precomputed fields of the ColorAppearanceConstants singleton against expected values,
 * each within a tolerance chosen for the size of the number.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The default viewing conditions (D65, L* 50 background, average surround) the colour maths rests on. */
public class ColorAppearanceConstantsTest {

    private static final ColorAppearanceConstants C = ColorAppearanceConstants.INSTANCE;

    @Test
    public void backgroundAndAdaptationMatchTheStandardConditions() {
        assertEquals(0.18418652f, C.luminance, 1e-5f);
        assertEquals(0.38848145f, C.lightness, 1e-4f);
        assertEquals(0.78948262f, C.achromaticResponse, 1e-4f);
        assertEquals(1.90916957f, C.hueAdjustment, 1e-4f);
        // Compared with zero tolerance, so the float must be exactly 0.69f.
        assertEquals(0.69f, C.nonlinearity, 0f);
    }

    @Test
    public void inductionFactorsAndWhiteResponseMatchTheStandardConditions() {
        assertEquals(1.01691918f, C.impact, 1e-4f);
        // impact and chromaticInduction are expected to hold the same value.
        assertEquals(1.01691918f, C.chromaticInduction, 1e-4f);
        // The looser 1e-2 tolerance suits a value near 30.
        assertEquals(29.9809972f, C.brightness, 1e-2f);
    }

    @Test
    public void discountingFactorsScaleEachChannelTowardTheWhitePoint() {
        // Three factors, one per channel, compared element by element.
        assertArrayEquals(new float[] {1.02117770f, 0.98630773f, 0.93396051f}, C.whitePoint, 1e-4f);
    }
}
