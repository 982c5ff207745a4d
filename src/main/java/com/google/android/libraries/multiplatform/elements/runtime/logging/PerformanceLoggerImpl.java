/*
 * Schedules a recurring report of performance spans and exposes native entry points for checking,
 * reading and queuing span data. start wraps this logger in a PerformanceSpanReporter and passes
 * it, with the stored clock and executor, to PeriodicScheduler. The returned future is kept in the
 * future field, which marks reporting as started so later start calls do nothing.
 */
package com.google.android.libraries.multiplatform.elements.runtime.logging;
import java.util.concurrent.Executor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

import unnamed.Clock5;
import unnamed.ExtensionHolder9;
import unnamed.PerformanceSpanReporter;
import unnamed.PeriodicScheduler;
import unnamed.TaskExecutor;

/** Implements the logging of PerformanceSpans. */
public class PerformanceLoggerImpl {

  public static final Object lock = new Object();
  public final ExtensionHolder9 cancellable;
  /**
   * Null until start runs; nothing in this class clears it again.
   */
  public ListenableFuture future;
  private final Executor executor;
  private final Clock5 clock;

  public PerformanceLoggerImpl(ExtensionHolder9 cancellable, Executor executor, Clock5 clock) {
    this.cancellable = cancellable;
    this.executor = executor;
    this.clock = clock;
  }

  /** Starts reporting queued spans every second, unless reporting has already been started. */
  public final void start() {
    if (this.future == null) {
      PerformanceSpanReporter performanceSpanReporter =
          new PerformanceSpanReporter(this);
      Clock5 clock2 = this.clock;
      Executor executor = this.executor;
      // Both 1000 values are in milliseconds, matching the one-second cadence in the doc comment.
      ListenableFuture scheduled = PeriodicScheduler.schedulePeriodically(performanceSpanReporter, 1000L, 1000L, TimeUnit.MILLISECONDS, clock2, executor);
      this.future = scheduled;
      return;
    }
    
  }

  public static native boolean jniHasPerformanceSpans();

  public static native long[] jniLogPerformanceSpans();

  private static native void jniQueuePerformanceSpan(long startTime, long duration, int type);
}
