/*
 * Drives SphericalGestureTracker with a clock that a lambda reads from the field now, so each test
 * sets time in nanoseconds by hand. The vibrator is the Robolectric one, so pulses can be read
 * from its shadow. startTouch begins a drag. Each onMove turns the pixel delta into pitch and yaw
 * and, when time has passed, stores a velocity sample. Other tests set tracker fields directly to
 * check the yaw clamp, the snap reading of getAngle and the pending vibration.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Vibrator;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Dragging a spherical view: pixels to angles, sampled velocities, the yaw bound, the snap angle, haptics. */
@RunWith(RobolectricTestRunner.class)
public class SphericalGestureTrackerTest {
    private long now;
    private Vibrator vibrator;
    private SphericalGestureTracker tracker;

    @Before
    public void setUp() {
        vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // The third argument turns haptics on; the silent tracker in the last test passes false.
        tracker = new SphericalGestureTracker(() -> now, vibrator, true);
    }

    @Test
    public void aDragTurnsTheViewAndSamplesACappedVelocity() {
        tracker.startTouch(0, 0);
        // 10_000_000 ns is 10 ms after the touch at time 0.
        now = 10_000_000L;

        // 100 px right over a 1000 px wide view with the default angle 1.74533, in 10 ms.
        tracker.onMove(100, 0, 1000, 500);

        // Trace: 100 px over a 1000 px width is 0.1 of the default angle 1.74533, so pitch moves
        // by -0.174533. A sideways drag leaves yaw at 0.
        assertEquals(-0.174533f, tracker.pitch, 1e-5f);
        assertEquals(0f, tracker.yaw, 1e-6f);
        // The sample is the angle over the elapsed time: -0.174533 rad in 0.01 s gives -17.4533
        // per second.
        assertEquals(-17.4533f, tracker.ySamples[0], 1e-3f);
        assertEquals(100, tracker.distance);
        // 200 px more in 1 ms is past the cap.
        now += 1_000_000L;
        tracker.onMove(300, 0, 1000, 500);
        // 200 px in 1 ms would give -0.349066 / 0.001, about -349 per second, but the stored
        // sample is held at -18.84956.
        assertEquals(-18.84956f, tracker.ySamples[1], 1e-5f);
        assertEquals(2, tracker.sampleCount);
    }

    @Test
    public void aMoveWithNoTimePassedTakesNoSampleAndANewTouchClearsThem() {
        tracker.startTouch(0, 0);
        // now still equals the touch time, so with zero elapsed time no sample is stored.
        tracker.onMove(0, 50, 1000, 500);
        assertEquals(0, tracker.sampleCount);

        now = 10_000_000L;
        tracker.onMove(0, 100, 1000, 500);
        assertEquals(1, tracker.sampleCount);
        // startTouch clears sampleCount and zeroes xSamples, which holds five samples.
        tracker.startTouch(0, 100);
        assertEquals(0, tracker.sampleCount);
        assertArrayEquals(new float[5], tracker.xSamples, 0f);
    }

    @Test
    public void yawIsHeldWithinTheLimitAndOnlyVelocityPastItStops() {
        // Trace: on the positive side the bound is the limit 1.2 less yawBias 0.5, that is 0.7.
        // Yaw 1.0 is pulled back to 0.7, and the velocity pushing further out is zeroed.
        tracker.yawBias = 0.5f;
        tracker.yaw = 1.0f;
        tracker.velocity = 2f;
        tracker.clampYaw(1.2f);
        assertEquals(0.7f, tracker.yaw, 1e-6f);
        assertEquals(0f, tracker.velocity, 0f);

        // On the negative side the bound is -1.2 less the bias, that is -1.7. Yaw -2.0 is held
        // there, but velocity 2 points back inside, so it is kept.
        tracker.yaw = -2.0f;
        tracker.velocity = 2f;
        tracker.clampYaw(1.2f);
        assertEquals(-1.7f, tracker.yaw, 1e-6f);
        assertEquals(2f, tracker.velocity, 0f);
    }

    @Test
    public void whileSnappingAnAngleNearTheDefaultReadsAsTheDefault() {
        // While snapping, 1.9 reads as the default 1.74533 but 2.0 does not; with snapping off,
        // the raw angle is returned.
        tracker.snapping = true;
        tracker.currentAngle = 1.9f;
        assertEquals(1.74533f, tracker.getAngle(), 0f);
        tracker.currentAngle = 2.0f;
        assertEquals(2.0f, tracker.getAngle(), 0f);
        tracker.snapping = false;
        tracker.currentAngle = 1.9f;
        assertEquals(1.9f, tracker.getAngle(), 0f);
    }

    @Test
    public void aPendingTapVibratesOnceAndNotWithHapticsOff() {
        SphericalGestureTracker silent = new SphericalGestureTracker(() -> now, vibrator, false);
        // With haptics off, the pending flag stays set and the vibrator runs for 0 ms.
        silent.vibrationPending = true;
        silent.vibrateIfPending(silent.lightTap);
        assertTrue(silent.vibrationPending);
        assertEquals(0, Shadows.shadowOf(vibrator).getMilliseconds());

        tracker.vibrationPending = true;
        // With haptics on, the flag is cleared and the light tap runs the vibrator for 10 ms.
        tracker.vibrateIfPending(tracker.lightTap);
        assertFalse(tracker.vibrationPending);
        assertEquals(10, Shadows.shadowOf(vibrator).getMilliseconds());
    }
}
