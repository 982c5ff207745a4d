/*
 * Publishes Wi-Fi internet availability as a stream and registers the system callback under
 * reference counting. The first acquire registers a NetworkCallback for Wi-Fi networks with
 * internet capability. The release that brings the count back to zero unregisters it, so calls
 * must be paired. NetworkStateCallback2 pushes AVAILABLE and UNAVAILABLE into a BehaviorProcessor,
 * and stateStream replays the latest state to new subscribers, starting with UNKNOWN.
 */
package unnamed;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.BehaviorProcessor;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import io.reactivex.Flowable;

public final class NetworkMonitor {
    private final ConnectivityManager connectivityManager;
    private int refCount;
    private final ConnectivityManager.NetworkCallback callback;
    public final FlowableProcessor state;
    public final Flowable stateStream;

    public NetworkMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        this.state = BehaviorProcessor.createDefault(NetworkState.UNKNOWN);
        // hide stops subscribers from casting back to the processor and calling onNext; share lets
        // all subscribers use one upstream subscription.
        this.stateStream = state.hide().share();
        this.refCount = 0;
        this.callback = new NetworkStateCallback2(this);
    }

    public final synchronized void acquire() {
        if (refCount == 0) {
            connectivityManager.registerNetworkCallback(
                    new NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .build(),
                    callback);
        }
        refCount++;
    }

    public final synchronized void release() {
        // A release at count zero is ignored, so the count never goes negative and unregister is
        // never called twice.
        if (refCount > 0) {
            refCount--;
            if (refCount == 0) {
                connectivityManager.unregisterNetworkCallback(callback);
            }
        }
    }
}
