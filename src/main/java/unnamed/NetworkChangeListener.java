/*
 * Forwards every MeteredState event to the held DistributionScheduler, which cancels and may
 * repost its pending snapshot task.
 */
package unnamed;

public final class NetworkChangeListener {
  public final Object scheduler;

  public NetworkChangeListener(Object scheduler) {
    this.scheduler = scheduler;
  }

  @EventSubscriber
  public void onNetworkChange(MeteredState state) {
    ((DistributionScheduler) scheduler).reschedule();
  }
}
