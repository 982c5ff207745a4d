/*
 * Turns MotionEvents on one axis into fling velocities for a MotionCallback. Each applyMotion call
 * first re-resolves the minimum and maximum fling velocity into flingLimits when the source,
 * device id or axis differs from the previous call. It uses ViewConfiguration on API 34 and up,
 * and ViewConfigurationHelper with platform resources below that. The event then goes into a
 * pooled VelocityTracker. Below API 34, rotary-encoder events are also kept in a 20-slot
 * VelocityBuffer registered in VelocityTrackerStates, and the scroll velocity is estimated from it
 * by hand. The scaled velocity is checked against the limits, clamped and sent to scrollBy.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Tracks the velocity of motion events on a single axis and hands fling velocities to a
 * {@link MotionCallback}.
 */
public final class FlingVelocityTracker {
  private final Context context;
  private final MotionCallback callback;

  // Minimum and maximum fling velocity for the last seen source, device and axis.
  private final int[] flingLimits = new int[] {Integer.MAX_VALUE, 0};

  /**
   * Cache key for flingLimits; lastAction holds the axis. Starting at -1 makes the first event
   * normally differ and trigger a lookup.
   */
  private int lastAction = -1;
  private int lastSource = -1;
  private int lastDeviceId = -1;
  /**
   * Last velocity the callback accepted in scrollBy, or 0 when it declined; only its sign is read,
   * to detect a reversal.
   */
  private float flingVelocity;

  /**
   * Obtained lazily on the first event of a flingable axis; recycled and cleared when the minimum
   * rules flinging out.
   */
  private VelocityTracker velocityTracker;

  public FlingVelocityTracker(Context context, MotionCallback callback) {
    this.context = context;
    this.callback = callback;
  }

  public void applyMotion(MotionEvent event, int axis) {
    int motionSource = event.getSource();
    int motionDeviceId = event.getDeviceId();
    // Computed before the cache fields are overwritten, so it still reports the change when the
    // callback is notified below.
    boolean sourceOrDeviceIdChanged =
        lastSource != motionSource
            || lastDeviceId != motionDeviceId
            || lastAction != axis;

    if (sourceOrDeviceIdChanged) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Before API 34 the per-device fling velocities are resolved from resources.
        if (Build.VERSION.SDK_INT >= 34) {
            flingLimits[0] =
                    configuration.getScaledMinimumFlingVelocity(
                            event.getDeviceId(), axis, event.getSource());
        } else if (!ViewConfigurationHelper.isAxisSupported(
                event.getDeviceId(), axis, event.getSource())) {
            // Integer.MAX_VALUE marks no fling on this axis; the check after the lookup drops the
            // tracker and returns on it.
            flingLimits[0] = Integer.MAX_VALUE;
        } else {
            Resources resources = context.getResources();
            // Only rotary-encoder scroll looks up a platform dimen; every other source and axis
            // combination passes -1.
            int resourceId =
                    event.getSource() == InputDevice.SOURCE_ROTARY_ENCODER && axis == MotionEvent.AXIS_SCROLL
                            ? resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen", "android")
                            : -1;
            flingLimits[0] =
                    ViewConfigurationHelper.getFlingVelocity(
                            resources, resourceId, new FlingVelocitySupplier(configuration, 0), Integer.MAX_VALUE);
        }
        if (Build.VERSION.SDK_INT >= 34) {
            flingLimits[1] =
                    configuration.getScaledMaximumFlingVelocity(
                            event.getDeviceId(), axis, event.getSource());
        } else if (!ViewConfigurationHelper.isAxisSupported(
                event.getDeviceId(), axis, event.getSource())) {
            flingLimits[1] = Integer.MIN_VALUE;
        } else {
            Resources resources = context.getResources();
            int resourceId =
                    event.getSource() == InputDevice.SOURCE_ROTARY_ENCODER && axis == MotionEvent.AXIS_SCROLL
                            ? resources.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen", "android")
                            : -1;
            flingLimits[1] =
                    ViewConfigurationHelper.getFlingVelocity(
                            resources, resourceId, new FlingVelocitySupplier(configuration, 1), Integer.MIN_VALUE);
        }

        // Recorded only after both limits resolve, so an exception during lookup leaves the key
        // unchanged and the next call retries.
        lastSource = motionSource;
        lastDeviceId = motionDeviceId;
        lastAction = axis;
    }

    int minimumFlingVelocity = flingLimits[0];
    if (minimumFlingVelocity == Integer.MAX_VALUE) {
      // Release the existing VelocityTracker.
      if (velocityTracker != null) {
        velocityTracker.recycle();
        velocityTracker = null;
      }
      // Returns without any callback, not even onDirectionChange, although the cache key already
      // records the new source.
      return;
    }

    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }

    velocityTracker.addMovement(event);

    // Below API 34, rotary motion is also kept in a VelocityBuffer stored in VelocityTrackerStates
    // under this tracker instance.
    if (Build.VERSION.SDK_INT < 34 && event.getSource() == InputDevice.SOURCE_ROTARY_ENCODER) {
      if (!VelocityTrackerStates.states.containsKey(velocityTracker)){
	  VelocityTrackerStates.states.put(velocityTracker, new VelocityBuffer());
	}
      VelocityBuffer velocityBuffer = (VelocityBuffer) VelocityTrackerStates.states.get(velocityTracker);
      // Event times are in milliseconds, so the 40 and 100 limits below and the rates are per
      // millisecond.
      long lastEventTime = event.getEventTime();
      // size holds the slot of the newest sample and index the count of stored samples. A gap over
      // 40 ms empties the buffer: newest at 1000, event at 1050 gives 50 > 40.
      if (velocityBuffer.index != 0){
	  long lastSampleEventTime = velocityBuffer.timestamps[velocityBuffer.size];
	  if (lastEventTime - lastSampleEventTime > 40L){
	      velocityBuffer.index = 0;
	      velocityBuffer.lastVelocity = 0F;
	  }
      }
      int bufferIndex = velocityBuffer.index;
      // Advances the newest slot with wraparound (19 becomes 0) and grows the count up to 20; once
      // full, the oldest sample is overwritten.
      velocityBuffer.size = (velocityBuffer.size + 1) % 20;
      if (bufferIndex != 20){
	  bufferIndex++;
	  velocityBuffer.index = bufferIndex;
      }
      velocityBuffer.samples[velocityBuffer.size] = event.getAxisValue(26);
      velocityBuffer.timestamps[velocityBuffer.size] = lastEventTime;
    }

    // Float.MAX_VALUE leaves the tracker's result uncapped; the maximum from flingLimits is
    // applied at the end instead.
    velocityTracker.computeCurrentVelocity(1000, Float.MAX_VALUE);
    VelocityBuffer velocityBuffer = VelocityTrackerStates.getState(velocityTracker);
      if (velocityBuffer != null) {
          float velocityEstimate = 0f;
          if (velocityBuffer.index >= 2){
	      int size = velocityBuffer.size;
	      // Slot of the oldest stored sample: with count 5 and newest slot 3, (23 - 4) % 20 = 19,
	      // walking 19, 0, 1, 2, 3.
	      int i = size + 20;
	      int index;
	      long currentTimestamp;
	      // Skip samples that are more than 100ms older than the newest one.
	      for (index = (i - (velocityBuffer.index - 1)) % 20;
		   ;
		   velocityBuffer.index = velocityBuffer.index + -1){
		   // Each skipped sample lowers the stored count for good. The loop always stops by the
		   // newest slot, whose gap is 0.
		   long timestampi = velocityBuffer.timestamps[index];
		  if ((velocityBuffer.timestamps[size] - timestampi) <= 100L) {
                      currentTimestamp = timestampi;
		      break;
		  }
	          index++;index %= 20;
	      }
	      // Rechecked because skipping can leave fewer than two samples, which yields 0.
	      if (velocityBuffer.index >= 2){
		  if (velocityBuffer.index == 2) {
		    // Two samples: the newer value over the time gap, e.g. 3.0 over 10 ms is 0.3 per ms,
		    // 300 per second below. Equal times give 0.
		    int nextIndex = (index+1)  % 20;
		    long v2 =  velocityBuffer.timestamps[nextIndex];
		    if(currentTimestamp == v2) velocityEstimate = 0f;
		    else {
		      float v3 = velocityBuffer.samples[nextIndex];
		      velocityEstimate= v3 / ((float) (v2 - currentTimestamp));
		    }
		  }else{
		      velocityEstimate = 0f;
		      int measurementCount = 0;
		      // Three or more samples: walks each adjacent pair from the oldest kept one, skipping
		      // pairs with equal times so the division never sees zero.
		      for(int j = 0; j < (velocityBuffer.index - 1); j++){
			  int k = (j + index);
			  int ks = k % 20;
			  int kp = (k + 1) % 20;
			  long velocity = velocityBuffer.timestamps[ks];
			  long velocityprime = velocityBuffer.timestamps[kp];
			  if (velocityprime != velocity) {
			      measurementCount++;
			      // Each pair moves the running value by its rate minus signedSqrt of the value so
			      // far, weighted by the rate's magnitude. The first counted pair is halved, and
			      // signedSqrt is applied once more after the loop.
			      float prevVelocity= VelocityBuffer.signedSqrt(velocityEstimate);
			      float newVelocity = velocityBuffer.samples[kp] / (velocityBuffer.timestamps[kp] - velocity);
			      float diff = newVelocity-prevVelocity;
			      float weight;
			      weight = Math.abs(newVelocity);
			      velocityEstimate += diff * weight;
			      if (measurementCount == 1) velocityEstimate *= 0.5f;
			  }
		      }
                      velocityEstimate = VelocityBuffer.signedSqrt(velocityEstimate);
		  }
	      }else{
		  velocityEstimate = 0f;
	      }
	  }

	  // Per-millisecond to per-second, matching computeCurrentVelocity(1000, ...); the clamp turns
	  // an infinite result into the largest finite float.
	  velocityEstimate = velocityEstimate*1000;
	  velocityBuffer.lastVelocity = velocityEstimate;
	  if(velocityBuffer.lastVelocity < -Float.MAX_VALUE) velocityBuffer.lastVelocity = -Float.MAX_VALUE;
	  else if (velocityBuffer.lastVelocity > Float.MAX_VALUE) velocityBuffer.lastVelocity = Float.MAX_VALUE;
      }
    float axisVelocity;
    if (Build.VERSION.SDK_INT >= 34) {
      axisVelocity = velocityTracker.getAxisVelocity(axis);
    }else{
      VelocityBuffer buffer = VelocityTrackerStates.getState(velocityTracker);
      // Below API 34, only the scroll axis gets a velocity, from the buffer; any other axis gets
      // 0.
      axisVelocity = buffer != null && axis == MotionEvent.AXIS_SCROLL ? buffer.lastVelocity : 0F;
    }

    float scale = callback.getScale();
    float velocity = axisVelocity * scale;
    float sign = Math.signum(velocity);
    // Notify the callback when the source, device or axis changed, or when the direction flipped.
    if (sourceOrDeviceIdChanged || (sign != Math.signum(flingVelocity) && sign != 0)) {
      // A declined fling leaves flingVelocity at 0, so the next nonzero velocity also counts as a
      // change; a zero velocity never does.
      callback.onDirectionChange();
    }
    // Dispatch fling gesture if needed.
    if (Math.abs(velocity) < flingLimits[0]) {
      // Too slow to fling, so flingVelocity keeps its old value.
      return;
    }

    // Clamps to plus or minus the maximum: -12000 with a maximum of 8000 becomes -8000.
    velocity = Math.max(-flingLimits[1], Math.min(velocity, flingLimits[1]));
    flingVelocity = true == callback.scrollBy(velocity) ? velocity : 0;
  }
}
