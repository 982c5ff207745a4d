/*
 * Schedules a one-off route distribution snapshot on the main thread. The constructor builds a
 * NetworkChangeListener and a RouteDistributionTask, and both hold this scheduler. The listener
 * calls reschedule on each network change, which cancels any pending task. It then posts the task
 * one minute later, but only when connected and the check for network type 1 passes. The task
 * reads snapshotSource, logger and sequenceNumber from here.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public final class DistributionScheduler {
  public final DownloadCoordinator snapshotSource;
  public final AbstractEventLogger logger;

  public final Handler mainHandler;
  private final NetworkStateMonitor connectivity;
  public final EventBus castRegistry;
  public final StreamingUtils clock;

  final NetworkChangeListener networkListener;
  final RouteDistributionTask distributionTask;
  /**
   * Reset to zero by reschedule. RouteDistributionTask adds DELAY_MILLIS before each snapshot, so
   * the first snapshot after a reschedule carries 60000.
   */
  long sequenceNumber = 0L;

  static final long DELAY_MILLIS;

  static {
    TimeUnit unit = TimeUnit.MINUTES;
    // One minute, so 60000 ms.
    DELAY_MILLIS = 1L * unit.toMillis(1L);
  }

  public DistributionScheduler(
      DownloadCoordinator snapshotSource,
      AbstractEventLogger logger,
      NetworkStateMonitor connectivity, 
      EventBus castRegistry) {
    Handler mainHandler = new Handler(Looper.getMainLooper());
    StreamingUtils streamingUtils = new StreamingUtils(0);
    
    // getClass() serves only as a null check: a null argument throws NullPointerException here,
    // before any field is set.
    snapshotSource.getClass();
    this.snapshotSource = snapshotSource;
    logger.getClass();
    this.logger = logger;
    this.mainHandler = mainHandler;
    connectivity.getClass();
    this.connectivity = connectivity;
    castRegistry.getClass();
    this.castRegistry = castRegistry;
    this.clock = streamingUtils;
    this.networkListener = new NetworkChangeListener(this);
    this.distributionTask = new RouteDistributionTask(this);
  }

  public final void reschedule() {
    sequenceNumber = 0L;
    mainHandler.removeCallbacks(distributionTask);
    NetworkStateMonitor connectivity = this.connectivity;
    if (connectivity.isConnected()) {
      if (connectivity.isNetworkType(1)) {
        mainHandler.postDelayed(distributionTask, DELAY_MILLIS);
      }
    }
  }
}
