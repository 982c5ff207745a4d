/*
 * Turns touch drags into yaw and pitch angles, scaled so that a drag across the full width changes
 * the angle sum by the current angle. startTouch and beginGesture set up a gesture, onMove adds
 * angle deltas and records clamped rates in five-slot ring buffers, and clampYaw keeps yaw plus
 * bias within a limit while zeroing velocity that points outward. Haptic taps fire only when
 * enabled and flagged pending. reset returns angles, flags and velocity to their start values.
 */
package unnamed;

import androidx.core.math.MathUtils;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.Arrays;

public final class SphericalGestureTracker {
    public final float maxYaw;
    public final float maxPitch;
    public final float minPitch;
    private final boolean hapticsEnabled;
    private final Vibrator vibrator;
    public final MonotonicClock clock;
    private long lastEventTime;
    public long startTime;
    public long pauseTime;
    public float startAngle;
    public float currentAngle;
    public float elapsed;
    public float velocity;
    public boolean started;
    public boolean tracking;
    public boolean paused;
    public int lastX;
    public int lastY;
    public boolean firstSample;
    public float yaw;
    public float pitch;
    public float yawBias;
    public float flingDecay;
    public final float[] xSamples;
    public final float[] ySamples;
    private int sampleIndex;
    public int sampleCount;
    public int distance;
    public boolean snapping;
    public long flingStartTime;
    public final VibrationEffect lightTap;
    public final VibrationEffect heavyTap;
    public boolean vibrationPending;
    public long vibrateTime;
    public float roll;

    public SphericalGestureTracker(MonotonicClock clock, Vibrator vibrator, boolean hapticsEnabled) {
        this.xSamples = new float[5];
        this.ySamples = new float[5];
        this.hapticsEnabled = hapticsEnabled;
        this.clock = clock;
        this.vibrator = vibrator;
        // Two 10 ms one-shot effects that differ only in amplitude, 32 versus 96 on the 1 to 255
        // scale.
        this.lightTap = VibrationEffect.createOneShot(10L, 32);
        this.heavyTap = VibrationEffect.createOneShot(10L, 96);
        this.maxYaw = 1.9547695f;
        this.maxPitch = 1.5358905f;
        this.minPitch = 0.8726665f;
        reset();
    }

    /**
     * While snapping, an angle within 0.2094395 of 1.74533 reads as exactly 1.74533; e.g. 1.9
     * returns 1.74533, but 2.0 returns 2.0.
     */
    public final float getAngle() {
        if (this.snapping) {
            float angle = this.currentAngle;
            if (Math.abs((-1.74533f) + angle) < 0.2094395f) {
                return 1.74533f;
            }
            return angle;
        }
        return this.currentAngle;
    }

    /**
     * Clamps yaw + yawBias into [-limit, limit] by changing yaw alone. With limit 1.0, bias 0.3
     * and yaw 0.9, the total 1.2 becomes yaw 0.7; a positive velocity, which points further out,
     * is zeroed, while a negative one is kept.
     */
    public final void clampYaw(float limit) {
        float bias = this.yawBias;
        float total = this.yaw + bias;
        if (total > limit) {
            this.yaw = limit - bias;
            if (this.velocity > 0.0f) {
                this.velocity = 0.0f;
            }
        } else if (total < (-limit)) {
            this.yaw = (-limit) - bias;
            if (this.velocity < 0.0f) {
                this.velocity = 0.0f;
            }
        }
    }

    /**
     * Starts a gesture from the current angle, leaving yaw and pitch as they are while clearing
     * velocity, elapsed time and travelled distance.
     */
    public final void beginGesture() {
        this.startAngle = this.currentAngle;
        this.tracking = true;
        this.firstSample = true;
        this.started = false;
        this.snapping = false;
        this.elapsed = 0.0f;
        this.velocity = 0.0f;
        this.distance = 0;
    }

    /**
     * The angle returns to 1.74533, while the sample buffers, ring index and last touch position
     * keep their values until startTouch.
     */
    public final void reset() {
        this.started = false;
        this.tracking = false;
        this.firstSample = false;
        this.yaw = 0.0f;
        this.yawBias = 0.0f;
        this.pitch = 0.0f;
        this.flingDecay = 0.0f;
        this.roll = 0.0f;
        this.velocity = 0.0f;
        this.elapsed = 0.0f;
        this.currentAngle = 1.74533f;
        this.startAngle = 1.74533f;
        this.vibrationPending = false;
        this.snapping = false;
        this.distance = 0;
        this.paused = false;
    }

    public final void onMove(int x, int y, int width, int height) {
        long now = this.clock.nanoTime();
        float angle = getAngle();
        long elapsedNanos = now - this.lastEventTime;
        // Half the vertical span comes from the horizontal angle and the aspect ratio; e.g. angle
        // 1.74533, width 1000, height 500: tan(0.8727) is about 1.19, times 500 is 596, divided by
        // 1000 is 0.596, and atan gives verticalAngle about 0.537.
        double scaledHeight = Math.tan(angle / 2.0f) * height;
        float widthF = width;
        float verticalAngle = (float) Math.atan(scaledHeight / widthF);
        int dy = y - this.lastY;
        int dx = x - this.lastX;
        double roll = this.roll;
        // Drags become negated angles: a full-width drag spans the current angle and a full-height
        // drag spans twice verticalAngle.
        double horizontal = dx * -angle / widthF;
        double rotatedHorizontal = Math.cos(roll) * horizontal;
        double vertical = dy * -(verticalAngle + verticalAngle) / height;
        double rotatedVertical = Math.sin(this.roll) * vertical;
        // The pair is rotated by roll; at roll 0 the vertical term feeds yaw and the horizontal
        // term feeds pitch.
        float yawDelta = (float) ((Math.cos(this.roll) * vertical) + (Math.sin(this.roll) * horizontal));
        this.yaw += yawDelta;
        float pitchDelta = (float) (rotatedHorizontal - rotatedVertical);
        this.pitch += pitchDelta;
        // Nanoseconds to seconds; a zero or negative interval skips the velocity sample and so
        // avoids dividing by zero.
        float seconds = elapsedNanos * 1.0E-9f;
        if (seconds > 0.0f) {
            // Velocities go into a ring buffer of five samples.
            float[] xs = this.xSamples;
            // Rates are clamped to plus or minus 18.84956 per second, so an event with a tiny
            // interval cannot store an extreme value.
            float xVelocity = MathUtils.clamp(yawDelta / seconds, -18.84956f, 18.84956f);
            float yVelocity = MathUtils.clamp(pitchDelta / seconds, -18.84956f, 18.84956f);
            int index = this.sampleIndex;
            xs[index] = xVelocity;
            this.ySamples[index] = yVelocity;
            int next = index + 1;
            // The index wraps after slot 4 and the count stops at 5, so the buffers hold the
            // latest five samples.
            this.sampleIndex = next >= 5 ? 0 : next;
            this.sampleCount = Math.min(this.sampleCount + 1, 5);
        }
        // Manhattan distance in pixels is added even when no velocity sample was taken.
        this.distance += Math.abs(this.lastX - x) + Math.abs(this.lastY - y);
        this.lastX = x;
        this.lastY = y;
        this.lastEventTime = now;
    }

    /**
     * Vibrates only with haptics enabled, a pending request and a non-null effect, and clears the
     * pending flag only when it does vibrate.
     */
    public final void vibrateIfPending(VibrationEffect vibrationEffect) {
        if (this.hapticsEnabled && this.vibrationPending && vibrationEffect != null) {
            this.vibrator.vibrate(vibrationEffect);
            this.vibrationPending = false;
        }
    }

    /**
     * Records the start time and position that the first onMove measures against, and empties both
     * sample buffers so no samples from earlier gestures remain.
     */
    public final void startTouch(int x, int y) {
        this.started = true;
        this.lastEventTime = this.clock.nanoTime();
        this.lastX = x;
        this.lastY = y;
        this.elapsed = 0.0f;
        this.velocity = 0.0f;
        Arrays.fill(this.xSamples, 0.0f);
        Arrays.fill(this.ySamples, 0.0f);
        this.sampleIndex = 0;
        this.sampleCount = 0;
        this.distance = 0;
    }
}
