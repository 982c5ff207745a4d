/*
 * Tests DualSplineCurve, built from two ratios, source and display peak brightness, an anchor
 * count and an anchor array. It exposes a threshold and two LinearSpline parts: lowCurve for
 * inputs up to the threshold and highCurve above it. When the source peak is not above the display
 * peak, the two parts are one shared spline. LinearSpline's interpolation, clamping, NaN handling
 * and length check are tested directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The tone-mapping curve: a linear part up to the knee, a smooth part above it, one line for a source dimmer than the display. */
public class DualSplineCurveTest {
    private static final float EPS = 1e-3f;

    @Test
    public void withoutAnchorsTheKneeSitsAtTheThresholdAndTheLowPartPassesThrough10And17() {
        // A 4000-nit source on a 1000-nit display, the knee at half the display's range.
        DualSplineCurve curve = new DualSplineCurve(0.5f, 0.3f, 4000f, 1000f, 0, null);

        // Without anchors the threshold is 0.5 of the 1000-nit display, which is 500.
        assertEquals(500f, curve.threshold, EPS);
        assertEquals(17f, curve.lowCurve.evaluate(10f), EPS);
        // 255 lies between the points (10, 17) and the knee (500, 300), so the value is 17 + 245 *
        // 283 / 490 = 158.5.
        assertEquals(158.5f, curve.lowCurve.evaluate(255f), EPS);
        // The high part starts at the knee (500, 0.3 * 1000 = 300) and ends with the 4000-nit
        // source peak mapped to the 1000-nit display peak.
        assertEquals(300f, curve.highCurve.evaluate(500f), EPS);
        assertEquals(1000f, curve.highCurve.evaluate(4000f), EPS);
    }

    @Test
    public void withoutAnchorsTheMiddlePointSitsThreeQuartersAlongTheOutputSpan() {
        DualSplineCurve curve = new DualSplineCurve(0.5f, 0.3f, 4000f, 1000f, 0, null);

        // Halfway between the knee (500, 300) and (4000, 1000) in input: 300 + 0.75 * 700.
        assertEquals(825f, curve.highCurve.evaluate(2250f), EPS);
    }

    @Test
    public void aKneeBelow10And17IsRaisedToThem() {
        // 0.001 of 1000 puts the knee at 1 nit, below 10, so it is raised to 10, and the high part
        // then starts at (10, 17).
        DualSplineCurve curve = new DualSplineCurve(0.001f, 0.001f, 4000f, 1000f, 0, null);

        assertEquals(10f, curve.threshold, EPS);
        assertEquals(17f, curve.highCurve.evaluate(10f), EPS);
    }

    @Test
    public void withAnchorsTheKneeFollowsTheSourceAndTheAnchorsAreSpreadEvenly() {
        DualSplineCurve curve = new DualSplineCurve(0.5f, 0.3f, 4000f, 1000f, 3, new float[] {0.5f, 0.7f, 0.9f});

        // With anchors the threshold is 0.5 of the 4000-nit source instead of the display.
        assertEquals(2000f, curve.threshold, EPS);
        // 150 at 1000 is what a straight line from (0, 0) to the knee (2000, 300) gives.
        assertEquals(150f, curve.lowCurve.evaluate(1000f), EPS);
        // Anchors at 0.625, 0.75 and 0.875 of the source's range.
        assertEquals(500f, curve.highCurve.evaluate(2500f), EPS);
        // Each anchor times the 1000-nit display gives the output: 0.5, 0.7 and 0.9 become 500,
        // 700 and 900 at inputs 2500, 3000 and 3500.
        assertEquals(700f, curve.highCurve.evaluate(3000f), EPS);
        assertEquals(900f, curve.highCurve.evaluate(3500f), EPS);
    }

    @Test
    public void aSourceDimmerThanTheDisplayUsesOneLineForAllInputs() {
        DualSplineCurve curve = new DualSplineCurve(0.5f, 0.3f, 500f, 1000f, 0, null);

        // A 500-nit source on a 1000-nit display gives threshold 0 and the same spline object for
        // both parts.
        assertEquals(0f, curve.threshold, EPS);
        assertSame(curve.lowCurve, curve.highCurve);
        assertEquals(17f, curve.lowCurve.evaluate(10f), EPS);
        // The source peak 500 maps to the display peak 1000, and inputs beyond it stay clamped at
        // 1000.
        assertEquals(1000f, curve.lowCurve.evaluate(500f), EPS);
        assertEquals(1000f, curve.lowCurve.evaluate(600f), EPS);
    }

    @Test
    public void theLinePassesNaNAndClampsOutsideItsPointsAndRefusesUnequalArrays() {
        // Points (0, 0), (10, 17) and (100, 200). The x and y arrays must be the same length.
        LinearSpline line = new LinearSpline(new float[] {0f, 10f, 100f}, new float[] {0f, 17f, 200f});

        // 55 is halfway from 10 to 100, so the value is 17 + 0.5 * 183 = 108.5.
        assertEquals(108.5f, line.evaluate(55f), EPS);
        assertTrue(Float.isNaN(line.evaluate(Float.NaN)));
        // Inputs below the first point give the first y, and inputs above the last point give the
        // last y, with no extrapolation.
        assertEquals(0f, line.evaluate(-5f), EPS);
        assertEquals(200f, line.evaluate(150f), EPS);
        assertThrows(IllegalArgumentException.class, () -> new LinearSpline(new float[] {0f, 1f}, new float[] {0f}));
    }
}
