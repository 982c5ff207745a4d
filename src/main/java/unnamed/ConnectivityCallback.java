/*
 * Receives default-network callbacks from ConnectivityManager and forwards them into
 * NetworkStateMonitor and its NetworkStateCache. Blocked-status changes are debounced through the
 * monitor's networkCheckFuture. Capability changes on API 30 and later update the cache under its
 * lock and then ask the monitor to publish a new status.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class ConnectivityCallback extends ConnectivityManager.NetworkCallback
{
    final NetworkStateMonitor monitor;
    final ScheduledExecutorService executor;
    final NetworkStateCache networkState;
    
    public ConnectivityCallback(final NetworkStateMonitor monitor, final ScheduledExecutorService executor, final NetworkStateCache networkState) {
        this.executor = executor;
        this.networkState = networkState;
        this.monitor = monitor;
    }
    
    @Override
    public final void onBlockedStatusChanged(final Network network, final boolean b) {
        super.onBlockedStatusChanged(network, b);
        final NetworkStateMonitor monitor = this.monitor;
        // A task is scheduled only when the previous one has finished, so a burst of changes
        // within the 25 ms delay produces a single queued DispatchRunnable17.
        if (monitor.networkCheckFuture.isDone()) {
            monitor.networkCheckFuture = this.executor.schedule(new DispatchRunnable17(this.networkState, 11), 25L, TimeUnit.MILLISECONDS);
        }
    }
    
    @Override
    public final void onCapabilitiesChanged(final Network network, final NetworkCapabilities networkCapabilities) {
        if (Build.VERSION.SDK_INT >= 30) {
            final NetworkStateMonitor monitor = this.monitor;
            final NetworkStateCache networkState = monitor.networkState;
            final Network activeNetwork = networkState.activeNetwork;
            if (Build.VERSION.SDK_INT >= 30) {
                // Capability 25 (temporarily not metered) is cached and the stale flag cleared, so
                // isNotMetered returns this value instead of querying the system again.
                networkState.notMetered = networkCapabilities.hasCapability(25);
                networkState.capabilitiesStale = false;
            }
            final NetworkEvent networkEvent = new NetworkEvent(network.getNetworkHandle(), NetworkStateCache.toSnapshot(networkCapabilities));
            synchronized (networkState.lock) {
                final Network activeNetwork2 = networkState.activeNetwork;
                networkState.updateNetworkState(networkEvent);
            }
            // Publishing happens after the synchronized block, so the lock is held only while the
            // cache is updated.
            monitor.notifyStatusChanged();
        }
    }
}
