/*
 * Connectivity callback that forwards each network gained or lost to its owner's state processor
 * as AVAILABLE or UNAVAILABLE.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

final class NetworkStateCallback2 extends ConnectivityManager.NetworkCallback {
    final NetworkMonitor owner;
    public NetworkStateCallback2(NetworkMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onAvailable(final Network network) {
        super.onAvailable(network);
        owner.state.onNext(NetworkState.AVAILABLE);
    }

    @Override
    public final void onLost(final Network network) {
        super.onLost(network);
        // Emits UNAVAILABLE for every lost network without checking whether another matching
        // network is still up.
        owner.state.onNext(NetworkState.UNAVAILABLE);
    }
}
