/*
 * Measures how often frames of a video surface come close to a configured target colour.
 * scheduleSample records the time and, if no run is pending, schedules a kind-0 DispatchTask9 one
 * second later. That task calls requestPixelCopy and then extendSchedule, which schedules the next
 * run, so sampling repeats about once a second until the reset interval passes or the task is
 * cancelled. PixelCopyListener hands each successful copy to sampleColors, which updates the match
 * and sample counters. summarizeAndReset cancels the pending run, reports the match ratio and
 * sample count, and clears both counters. The counters and timeoutTask are guarded by this
 * object's lock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.view.PixelCopy;
import android.view.Surface;

import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import dagger.Lazy;
import com.google.common.base.Preconditions;

public final class ColorSampler 
{
	private final ScheduledExecutorService executor;
	/**
	 * Supplies the Handler on whose thread PixelCopy reports completion; it is resolved again on
	 * every copy request.
	 */
	private final Lazy handlerProvider;
	public final CacheListener surfaceHost;
	private final Provider5 surfaceProvider;
	/**
	 * Fraction of the 100 pixels, from 0 to 1, that must match for a sample to count as a match.
	 */
	private final float minMatchRatio;
	/**
	 * A pixel matches only when its RGB distance to the target is strictly below this value.
	 */
	private final int colorTolerance;
	/**
	 * Milliseconds after the latest scheduleSample call beyond which rescheduling stops; zero
	 * turns the cutoff off.
	 */
	private final long resetIntervalMillis;
	/**
	 * Sampling is skipped only while this returns TRUE; any other value, null included, lets a
	 * copy go ahead.
	 */
	private final Provider5 suspended;
	private final int targetRed;
	private final int targetGreen;
	private final int targetBlue;
	/**
	 * The same 10x10 bitmap receives every copy, and PixelCopyListener reads it back through this
	 * field.
	 */
	public final Bitmap sampleBitmap;
	/**
	 * The pending scheduled run, or null when none is scheduled.
	 */
	private Future timeoutTask;
	private int matchCount;
	private int sampleCount;
	/**
	 * elapsedRealtime of the latest scheduleSample call, which extendSchedule compares with
	 * resetIntervalMillis.
	 */
	private long lastScheduledAt;
	
	public ColorSampler(ScheduledExecutorService executor, Lazy handlerProvider,
			PlayerFlags2 flags, CacheListener surfaceHost, Provider5 suspended, 
			Provider5 surfaceGenerator) {
		this.executor = executor;
		this.surfaceHost = surfaceHost;
		this.suspended = suspended;
		this.surfaceProvider = surfaceGenerator;
		this.minMatchRatio = flags.getSamplerConfig().minMatchRatio;
		this.colorTolerance = flags.getSamplerConfig().colorTolerance;
		this.resetIntervalMillis = flags.getSamplerConfig().resetIntervalMillis;
		int targetColor = flags.getSamplerConfig().targetColor;
		// Only the RGB channels are kept, so the target's alpha plays no part in matching.
		this.targetRed = Color.red(targetColor);
		this.targetGreen = Color.green(targetColor);
		this.targetBlue = Color.blue(targetColor);
		Bitmap.Config config = Bitmap.Config.ARGB_8888;
		this.sampleBitmap = Bitmap.createBitmap(10,10,config);
		this.handlerProvider = handlerProvider;
	}
	
	// Counts a sample as matching when enough of the 10x10 pixels lie within the tolerance of the target colour.
	public final synchronized void sampleColors(Bitmap bitmap) {
		int pixelCount = 100;
		int[] pixels = new int[pixelCount];
		// Reads the 10x10 bitmap row by row into 100 ints, using a stride of 10.
		bitmap.getPixels(pixels,0,10,0,0,10,10);
		float matchScore = 0.0F;
		int index = 0;
		while(index < pixelCount) {
			int pixel = pixels[index];
			double redDelta = Math.pow(this.targetRed - Color.red(pixel), 2.0);
			double blueDelta = Math.pow(this.targetBlue - Color.blue(pixel), 2.0);
			double squaredDistance = redDelta + Math.pow(this.targetGreen - Color.green(pixel), 2.0) + blueDelta;
			// Example: with a tolerance of 30, a pixel off by 10, 20 and 20 gives sqrt(900) = 30,
			// which is not below 30, so it does not match.
			if( Math.sqrt(squaredDistance) < this.colorTolerance ) {
				matchScore += 1.0F;
			}
			index += 1;
		}
		float ratio = matchScore / 100.0F;
		// Example: 60 matching pixels give a ratio of 0.6, which counts as a match when
		// minMatchRatio is 0.5.
		if (ratio >= this.minMatchRatio) {
			matchCount += 1;
		}
		this.sampleCount += 1;
	}
	
	public final synchronized void requestPixelCopy() {
		Provider5 suspendedProvider = this.suspended;
		if(!Boolean.TRUE.equals(suspendedProvider.get())) {
			Object provided = this.surfaceProvider.get();
			// An absent provider or a SECURE_SURFACE is skipped, and no sample is counted for that
			// run.
			if(provided != null && ((EventSink2) provided).getSurfaceType() != SurfaceType.SECURE_SURFACE) {
				Surface surface = ((EventSink2) provided).getSurface();
				if (surface != null && surface.isValid()) {
					PixelCopyListener listener = new PixelCopyListener(this);
					Handler handler = (Handler) this.handlerProvider.get();
					// PixelCopy scales the surface into the 10x10 bitmap and reports the result to
					// the listener on the handler's thread.
					PixelCopy.request(surface,this.sampleBitmap,listener,handler);
				}
			}
		}
	}
	
	public final void scheduleSample() {
		synchronized (this) {
			this.lastScheduledAt = SystemClock.elapsedRealtime();
			// Only a call with no run pending starts a chain. Later calls just refresh
			// lastScheduledAt, which keeps the existing chain going longer.
			if(this.timeoutTask == null) {
				DispatchRunnable29 task = new DispatchRunnable29(this,11);
				TimeUnit unit = TimeUnit.MILLISECONDS;
				this.timeoutTask = this.scheduleDelayed(task,unit);
			}
		}
	}
	
	private Future scheduleDelayed(Runnable task,TimeUnit unit) {
		// Kind 0 makes the task request a copy and then call extendSchedule with this same
		// runnable and unit, which repeats the chain.
		DispatchTask9 sampleTask = new DispatchTask9(this,task,unit,0);
		// Each run fires 1000 units after it is scheduled, and every caller shown passes
		// MILLISECONDS.
		return this.executor.schedule(sampleTask,1000L,unit);
	}
	
	// Reschedules sampling until the task is cancelled or the reset interval has passed.
	public final void extendSchedule(Runnable task,TimeUnit unit) {
		synchronized (this) {
			// Requires a pending task, because only runs that scheduleDelayed created reach this
			// method.
			Preconditions.checkNotNull(timeoutTask);
			if(!timeoutTask.isCancelled()) {
				long resetInterval = this.resetIntervalMillis;
				// Example: with a 5000 ms interval and scheduleSample at time 0, runs continue
				// about every second until one finds more than 5000 ms elapsed. That run clears
				// timeoutTask, so the next scheduleSample starts a new chain.
				if(resetInterval != 0L && SystemClock.elapsedRealtime() - lastScheduledAt > resetInterval) {
					timeoutTask = null;
				}
				else {
					this.timeoutTask = this.scheduleDelayed(task, unit);
				}
			}
		}
	}
	
	public final String summarizeAndReset() {
		String message;
		synchronized (this) {
			Future pendingTask = this.timeoutTask;
			if (pendingTask != null) {
				// cancel(false) lets a run already in progress finish.
				pendingTask.cancel(false);
				this.timeoutTask = null;
			}
			// With no samples the result is an empty string and the counters are left as they are.
			if (this.sampleCount == 0) {
				message = "";
			} else {
				float score = (float) this.matchCount / this.sampleCount;
				// Locale.US keeps a dot as the decimal separator. Example: 3 matches in 4 samples
				// give "m.0.75;t.4".
				message = String.format(Locale.US, "m.%.2f;t.%d", Float.valueOf(score), Integer.valueOf(this.sampleCount));
				this.sampleCount = 0;
				this.matchCount = 0;
			}
		}
		return message;
	}
}
