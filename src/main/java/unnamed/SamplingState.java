/*
 * Keeps the timing of a sampling session: a deadline, the last and next sample times, a queue of
 * pending times, and sample and error counters, with helpers to read the remaining time, peek the
 * queue and pull the next sample time earlier.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class SamplingState {
  public final PowerStateTracker clock;
  public long deadline;
  public long lastSampleTime;
  public long nextSampleTime;
  public Queue pending;

  public int sampleCount;

  public int errorCount;

  public SamplingState(long startTime, PowerStateTracker clock) {
    // The -1 starting values make getRemainingMs return 0 until either time is set.
    this.deadline = -1;
    this.lastSampleTime = -1;
    this.pending = new ArrayDeque();
    this.sampleCount = 1;
    this.errorCount = 0;
    this.nextSampleTime = startTime;
    this.clock = clock;
  }

  public final long getRemainingMs() {
    // Clamped at 0 once the last sample passes the deadline: deadline 1000 and lastSampleTime 1200
    // give 0, not -200.
    return Math.max(0, deadline - lastSampleTime);
  }

  public final Long peekPending() {
    // Returns the head without removing it, or null when the queue is empty; an entry that isn't a
    // Long throws ClassCastException.
    return (Long) pending.peek();
  }

  public final void limitNextSampleTime(long timeMs) {
    // Only moves the next sample earlier: with 500 stored, 300 sets 300 while 800 leaves 500.
    this.nextSampleTime = Math.min(this.nextSampleTime, timeMs);
  }
}
