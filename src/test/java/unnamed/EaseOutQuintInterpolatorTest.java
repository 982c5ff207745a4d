/*
 * Tests the interpolator's output at fixed inputs against exact expected values, with a small
 * float tolerance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The ease-out quintic curve: fixed ends, fast start, slow finish. */
public class EaseOutQuintInterpolatorTest {

    @Test
    public void endsAreFixed() {
        EaseOutQuintInterpolator interpolator = new EaseOutQuintInterpolator();

        assertEquals(0f, interpolator.getInterpolation(0f), 1e-6f);
        assertEquals(1f, interpolator.getInterpolation(1f), 1e-6f);
    }

    @Test
    public void curveRunsAheadOfLinearTime() {
        EaseOutQuintInterpolator interpolator = new EaseOutQuintInterpolator();

        // The expected values match 1 - (1 - t)^5: at t = 0.5 that is 1 - 0.03125 = 0.96875, and
        // at t = 0.2 it is 1 - 0.32768 = 0.67232, checked with a looser tolerance.
        assertEquals(0.96875f, interpolator.getInterpolation(0.5f), 1e-6f);
        assertEquals(0.67232f, interpolator.getInterpolation(0.2f), 1e-5f);
    }
}
