/*
 * Tracks a position counted in ticks of 30 per second and reports it as a Duration plus a sub-tick
 * offset. The controller moves by frameDuration on each advance, and addSample can re-estimate
 * that duration from a sliding window of timestamp samples. When the position moves, the listener
 * is called once for each queued in-between tick; which ticks get queued depends on mode. Setting
 * the position directly caps it at maxDuration, and isPastDue reports once advancing carries it
 * beyond that cap. Most methods synchronize on lock, which guards position, offset and both
 * collections.
 */
package unnamed;

import java.time.Duration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** PTS timestamp based Frame Rate Controller * */
public final class FrameRateController implements Expirable {

  /**
   * Mode 1 queues the skipped ticks during advance, and mode 2 lets scheduleFrame queue ticks from
   * buffer timestamps; other values queue nothing.
   */
  private final int mode;

  private final List frameDurations = new ArrayList();
  private final HashSet pendingFrames = new HashSet();
  public FrameListener3 listener;

  public final Object lock = new Object();
  private final FrameRateConfig config;

  private final long minDuration;
  public long frameDuration = 1L;
  private long offset = 0L;
  private long position;
  /** The position at the time the last frame was generated. */
  private long previousPosition;

  /** The last tick before the controller is past due. */
  private long maxDuration;

  public FrameRateController(FrameRateConfig config, java.time.Duration
      maxFrameDuration, int mode) {
    this.config = config;
    this.mode = mode;
    // Converts sampleCapTicks from ticks to units of 1,000,000 per second, at 30 ticks per second;
    // addSample clamps each sample to this value.
    this.minDuration = MediaUtils2.floorDivide(config.sampleCapTicks * 1_000_000L, 30);
    // This is the last tick strictly before maxFrameDuration: for one second, (999,999 × 30) /
    // 1,000,000 floors to 29.
    this.maxDuration = MediaUtils2.floorDivide((TimeUtil.toMicros(maxFrameDuration) - 1) * 30, 1000000);
  }

  public final void scheduleFrame(long bufferPTS) {
    synchronized (this.lock) {
      switch (this.mode) {
        case 2:
          long position = nanosToTicks(bufferPTS, /* roundUp= */ false);
          // Only ticks strictly between the last two positions are queued, and nothing is queued
          // while previousPosition is -1 after setPosition.
          if (this.previousPosition != -1 && position > this.previousPosition
              && position < this.position) {
            this.pendingFrames.add(position);
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * Converts a position in time to ticks, capped at the maximum tick.
   *
   * @param nanos The input time.
   * @param roundUp Whether the resulting tick is rounded up.
   * @return The corresponding tick.
   */
  public final long nanosToTicks(long nanos, boolean roundUp) {
    // For example, 500,000 × 30 / 1,000,000 gives 15 ticks, and 510,000 gives 15 rounded down or
    // 16 with roundUp; the result never exceeds maxDuration.
    long product = nanos * 30;
    return Math.min(roundUp ? MediaUtils2.floorDivide(product + 999_999, 1_000_000) :
        MediaUtils2.floorDivide(product, 1_000_000), maxDuration);
  }

  public final void addSample(long pts) {
    synchronized (this.lock) {
      if (!this.config.averagingEnabled) {
        return;
      }

      this.frameDurations.add(Math.min(this.minDuration, pts));
      // Once the window is full, the mean sample is converted to ticks, rounding up: three samples
      // of 33,333 give 99,999 × 30 = 2,999,970 over 3,000,000, which is 1. Removing the oldest
      // sample keeps the window full, so each later sample recomputes the estimate.
      if (this.frameDurations.size() == this.config.windowSize) {
        long sum = this.frameDurations.stream()
            .mapToLong(duration -> (Long) duration).sum() * 30L;
        long denominator = this.config.windowSize * 1000_000L;
        long q = MediaUtils2.floorDivide(sum + denominator - 1L, denominator);
        // An estimate that differs from the current value by less than changeThreshold leaves
        // frameDuration unchanged.
        if (Math.abs(q - this.frameDuration) >= this.config.changeThreshold) {
          this.frameDuration = q;
        }
        this.frameDurations.remove(0);
      }
    }
  }

  public final Duration getCurrentDuration() {
    synchronized (this.lock) {
      return TimeUtil.fromMicros(ticksToNanos(this.position) + this.offset);
    }
  }

  @Override
  public final boolean isPastDue() {
    synchronized (this.lock) {
      return this.position > this.maxDuration;
    }
  }

  public final void advance() {
    synchronized (this.lock) {
      if (this.listener != null) {
        // The listener is called once per queued tick, in no defined order, and the queue is
        // cleared before the position moves.
        for (Long frame : (HashSet<Long>) this.pendingFrames) {
          FrameListener3 listener = this.listener;
          listener.getClass();
          TimeUtil.fromMicros(ticksToNanos(frame));
          listener.onTick();
        }
      }

      this.pendingFrames.clear();
      this.previousPosition = this.position;
      // Advancing isn't capped, so position can pass maxDuration, which isPastDue then reports.
      // Resetting offset makes the reported duration fall back to the tick's own time.
      this.position += this.frameDuration;
      this.offset = 0;
      switch (this.mode) {
        case 1:
          // With frameDuration 3 and a previous position of 10, ticks 11 and 12 are queued for the
          // next advance.
          for (int i = 1; i < this.frameDuration; i++) {
            this.pendingFrames.add(this.previousPosition + i);
          }
          break;
        default:
          break;
      }

      return;
    }
  }

  public final Duration updateOffset(Duration adjusted) {
    synchronized (this.lock) {
      Duration newOffset = this.computeAdjusted(adjusted);
      // With a zero previous offset, 510,000 moves position to tick 15 (500,000) and keeps 10,000
      // as offset, so getCurrentDuration reports 510,000. At or past maxDuration the offset is set
      // to zero.
      this.offset =
          this.position < this.maxDuration
              ? TimeUtil.toMicros(adjusted.minus(newOffset))
              : 0;
      return this.getCurrentDuration();
    }
  }

  public final void setMaxDuration(Duration maxFrameDuration) {
    synchronized (this.lock) {
      this.maxDuration =
          MediaUtils2.floorDivide((TimeUtil.toMicros(maxFrameDuration) - 1) * 30L, 1_000_000L);
    }
  }

  public final Duration computeAdjusted(Duration frameAdjustedDuration) {
    synchronized (this.lock) {
      return this.setPosition(nanosToTicks(TimeUtil.toMicros(frameAdjustedDuration), /* roundUp= */ false));
    }
  }

  private static long ticksToNanos(long ticks) {
    // Converts ticks back at 1,000,000 units per second, so 15 ticks gives 500,000.
    return Math.round(ticks * 1_000_000L / 30.0);
  }

  public final Duration setPosition(long position) {
    // Within this class, computeAdjusted calls this while holding lock. The -1 marks the position
    // as jumped, so scheduleFrame queues nothing until the next advance.
    this.previousPosition = -1;
    this.position = Math.min(position, this.maxDuration);
    return this.getCurrentDuration();
  }

  public final boolean isAveraging() {
    return this.config.averagingEnabled;
  }
}
