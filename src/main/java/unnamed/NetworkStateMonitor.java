/*
 * Answers connectivity questions about the active network and publishes ConnectivityStatus
 * snapshots. Queries go through NetworkStateCache, which either asks ConnectivityManager live or
 * serves cached values that are refreshed once their stale flags are set. Updates come from a
 * subscription to the shared state processor and, on API 29 and later, from a ConnectivityCallback
 * registered as the default network callback. notifyStatusChanged gathers every query into one
 * snapshot, posts a MeteredState on the event bus when connected-or-connecting flips, and emits
 * the snapshot on the session processor.
 */
package unnamed;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import com.google.common.util.concurrent.Futures;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

public final class NetworkStateMonitor
{
    /**
     * Shared with ConnectivityCallback, which writes notMetered and network events into it.
     */
    public final NetworkStateCache networkState;
    private final Provider stateSupplier;
    public final Cellular5gDetector timeProvider;
    public Future networkCheckFuture;
    private ConnectivityManager.NetworkCallback networkCallback;
    
    public NetworkStateMonitor(final NetworkStateCache networkState, final ConnectivityManager connectivityManager, final Provider stateSupplier, final Cellular5gDetector timeProvider, final ScheduledExecutorService executor, final Scheduler scheduler) {
        // Starting from an already-completed future lets the first onBlockedStatusChanged schedule
        // a check.
        this.networkCheckFuture = Futures.immediateVoidFuture();
        this.networkState = networkState;
        this.stateSupplier = stateSupplier;
        this.timeProvider = timeProvider;
        ((Flowable)((MainIntentHandler)stateSupplier.get()).stateSupplier).toObservable().observeOn(scheduler).subscribe(new NetworkCallbackListener(this, 18));
        // The callback is registered only on API 29 and later; older devices get updates from the
        // processor subscription set up above and nothing else.
        if (Build.VERSION.SDK_INT >= 29) {
            this.networkCallback = new ConnectivityCallback(this, executor, networkState);
            try {
                // A SecurityException is swallowed and leaves the callback unregistered, so the
                // monitor then depends on the processor subscription alone.
                connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
            }
            catch (SecurityException ex) {}
        }
    }
    
    /**
     * Truncates toward zero, e.g. 1.2345 s gives 1234 ms; under Java's double-to-long conversion,
     * out-of-range values saturate at the Long limits and NaN gives 0.
     */
    public static long secondsToMillis(final double seconds) {
        return (long)(seconds * 1000.0);
    }
    
    /**
     * Truncates the same way, e.g. 2.5e-6 s gives 2 microseconds.
     */
    public static long secondsToMicros(final double seconds) {
        return (long)(seconds * 1E06);
    }
    
    /**
     * Coarse type code: 2 when there is no active network or it is neither connected nor
     * connecting; otherwise the code comes from the NetworkInfo type and, for mobile networks,
     * from the subtype.
     */
    public final int getNetworkType() {
        int n = 1;
        final NetworkInfo activeNetworkInfo = this.getActiveNetworkInfo();
        if (activeNetworkInfo != null && this.isConnectedOrConnecting()) {
            final int type = activeNetworkInfo.getType();
            // Type 0 is ConnectivityManager.TYPE_MOBILE, 1 is TYPE_WIFI and 6 is TYPE_WIMAX; any
            // other type returns 1.
            if (type != 0) {
                if (type == 1) {
                    // Wi-Fi is split on meteredness: a Wi-Fi network reported as metered yields
                    // 10, otherwise 3.
                    if (this.isActiveNetworkMetered()) {
                        return 10;
                    }
                    return 3;
                }
                else {
                    if (type != 6) {
                        return 1;
                    }
                    return 6;
                }
            }
            else {
                final int subtype = activeNetworkInfo.getSubtype();
                // Subtype 20 is TelephonyManager.NETWORK_TYPE_NR. It yields 11 or 9, depending on
                // is5gEnabled, when isAndroidQOrLater passes, and 7 otherwise, the same as an
                // unknown subtype.
                if (subtype == 20) {
                    if (SharedHelpers.isAndroidQOrLater()) {
                        int n2;
                        if (this.timeProvider.is5gEnabled()) {
                            n2 = 11;
                        }
                        else {
                            n2 = 9;
                        }
                        return n2;
                    }
                    return 7;
                }
                else {
                    // Subtypes 1 and 2 give 4; 3 through 12 plus 14 and 15 give 5 through n; 13
                    // (NETWORK_TYPE_LTE) gives 12 when timeProvider.isActive() is true and 6
                    // otherwise.
                    switch (subtype) {
                        default: {
                            return 7;
                        }
                        case 1:
                        case 2: {
                            return 4;
                        }
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 14:
                        case 15: {
                            n = 5;
                            break;
                        }
                        case 13: {
                            if (this.timeProvider.isActive()) {
                                return 12;
                            }
                            return 6;
                        }
                    }
                    return n;
                }
            }
        }
        return 2;
    }
    
    public final NetworkInfo getActiveNetworkInfo() {
        return this.networkState.getNetworkInfo();
    }
    
    /**
     * A live cache re-queries on every call. Otherwise the cached list is refreshed only on the
     * first call after networksStale is set, then served until the flag is set again.
     */
    public final List getAllNetworks() {
        final NetworkStateCache networkState = this.networkState;
        if (networkState.isLive()) {
            return NetworkStateCache.queryAllNetworks();
        }
        if (networkState.networksStale) {
            networkState.cachedNetworks = NetworkStateCache.queryAllNetworks();
            networkState.networksStale = false;
        }
        return networkState.cachedNetworks;
    }
    
    /**
     * Unlike getNetworkType, this reports a specific type only when the network is fully
     * connected, not merely connecting.
     */
    public final int getDetailedNetworkType() {
        return this.toDetailedNetworkType(this.networkState.getNetworkInfo());
    }
    
    /**
     * Returns false without asking the system when the network is not connected or connecting;
     * otherwise it follows the same live-or-cached pattern as getAllNetworks, using meteredStale.
     */
    public final boolean isActiveNetworkMetered() {
        if (!this.isConnectedOrConnecting()) {
            return false;
        }
        final NetworkStateCache networkState = this.networkState;
        boolean cachedMetered;
        if (networkState.isLive()) {
            cachedMetered = networkState.connectivityManager.isActiveNetworkMetered();
        }
        else {
            if (networkState.meteredStale) {
                networkState.cachedMetered = networkState.connectivityManager.isActiveNetworkMetered();
                networkState.meteredStale = false;
            }
            cachedMetered = networkState.cachedMetered;
        }
        return cachedMetered;
    }
    
    public final boolean isConnected() {
        final NetworkInfo activeNetworkInfo = this.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    
    public final boolean isConnectedOrConnecting() {
        final NetworkInfo activeNetworkInfo = this.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    
    public final boolean isNetworkType(final int n) {
        final NetworkInfo activeNetworkInfo = this.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.getType() == n;
    }
    
    /**
     * Recomputes only while capabilitiesStale is set, then caches the result. The result stays
     * false below API 30, with no active network, on SecurityException or when capabilities are
     * null. ConnectivityCallback can also fill this cache directly.
     */
    public final boolean isNotMetered() {
        final NetworkStateCache networkState = this.networkState;
        if (networkState.capabilitiesStale) {
            final ConnectivityManager connectivityManager = networkState.connectivityManager;
            boolean notMetered = false;
            if (Build.VERSION.SDK_INT >= 30) {
                final Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities;
                    try {
                        networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    }
                    catch (SecurityException ex) {
                        networkCapabilities = null;
                    }
                    if (networkCapabilities != null) {
                        // 25 is NET_CAPABILITY_TEMPORARILY_NOT_METERED
                        notMetered = networkCapabilities.hasCapability(25);
                    }
                }
            }
            networkState.notMetered = notMetered;
            networkState.capabilitiesStale = false;
        }
        return networkState.notMetered;
    }
    
    /**
     * Handle of the active network, or 0 when there is none (the value Network.getNetworkHandle
     * never returns for a real network).
     */
    public final long currentHandle() {
        final Network activeNetwork = this.networkState.connectivityManager.getActiveNetwork();
        return activeNetwork == null ? 0L : activeNetwork.getNetworkHandle();
    }
    
    /**
     * This and isThrottled both delegate to the throttler held by the cache.
     */
    public final long getLatestTimestamp() {
        return this.networkState.throttler.getLatestTimestamp();
    }
    
    public final boolean isThrottled() {
        return this.networkState.throttler.isThrottled();
    }
    
    /**
     * Fine-grained code: 123 when the network is missing or not connected. Non-mobile types map 1
     * to 117, 7 to 118, 9 (TYPE_ETHERNET) to 119 and 6 to 120, with any other type giving 122;
     * mobile networks are decided by subtype.
     */
    public final int toDetailedNetworkType(final NetworkInfo networkInfo) {
        if (networkInfo == null || !networkInfo.isConnected()) {
            return 123;
        }
        final int type = networkInfo.getType();
        if (type != 0) {
            int n;
            if (type != 1) {
                if (type != 9) {
                    if (type != 6) {
                        if (type != 7) {
                            return 122;
                        }
                        n = 118;
                    }
                    else {
                        n = 120;
                    }
                }
                else {
                    n = 119;
                }
            }
            else {
                n = 117;
            }
            return n;
        }
        final int subtype = networkInfo.getSubtype();
        final int n2 = 121;
        // NR checks is5gEnabled here without the API-level test that getNetworkType applies: 126
        // when enabled, otherwise 121.
        if (subtype == 20) {
            if (this.timeProvider.is5gEnabled()) {
                return 126;
            }
            return n2;
        }
        else {
            // Each known subtype has its own code, e.g. 1 gives 103 and 15 gives 115; unlisted
            // subtypes share 121 with NR when 5G is not enabled.
            switch (subtype) {
                default: {
                    return n2;
                }
                case 1: {
                    return 103;
                }
                case 2: {
                    return 102;
                }
                case 3: {
                    return 112;
                }
                case 4: {
                    return 105;
                }
                case 5: {
                    return 106;
                }
                case 6: {
                    return 107;
                }
                case 7: {
                    return 104;
                }
                case 8: {
                    return 108;
                }
                case 9: {
                    return 110;
                }
                case 10: {
                    return 109;
                }
                case 11: {
                    return 111;
                }
                case 12: {
                    return 113;
                }
                // LTE is split on timeProvider.isActive(), the same test getNetworkType uses: 127
                // when true, 116 otherwise.
                case 13: {
                    int n3;
                    if (this.timeProvider.isActive()) {
                        n3 = 127;
                    }
                    else {
                        n3 = 116;
                    }
                    return n3;
                }
                case 14: {
                    return 114;
                }
                case 15: {
                    return 115;
                }
            }
        }
    }
    
    /**
     * Reads every query once, in this order, to build one snapshot. The ConnectivityStatus
     * arguments map notMetered to temporarilyUnmetered, the metered result to chargeable, and a
     * restrict-background status of 3 (RESTRICT_BACKGROUND_STATUS_ENABLED) to dataSaverEnabled.
     */
    public final void notifyStatusChanged() {
        final MainIntentHandler value = (MainIntentHandler)this.stateSupplier.get();
        final ConnectivityManager connectivityManager = this.networkState.connectivityManager;
        final boolean connectedOrConnecting = this.isConnectedOrConnecting();
        final boolean connected = this.isConnected();
        final boolean notMetered = this.isNotMetered();
        final boolean activeNetworkMetered = this.isActiveNetworkMetered();
        final int restrictBackgroundStatus = connectivityManager.getRestrictBackgroundStatus();
        final int networkType = this.getNetworkType();
        final int detailedNetworkType = this.getDetailedNetworkType();
        // A MeteredState carrying connectedOrConnecting is posted only when none has been posted
        // yet or the value flipped, e.g. three calls seeing true, true, false post twice; the
        // ConnectivityStatus below is emitted on every call.
        if (value.pendingLogEvent == null || connectedOrConnecting != ((MeteredState)value.pendingLogEvent).metered) {
            value.pendingLogEvent = new MeteredState(connectedOrConnecting);
            ((EventBus)((Provider)value.settingsSupplier).get()).post(value.pendingLogEvent);
        }
        ((FlowableProcessor)value.sessionSupplier).onNext(new ConnectivityStatus(connectedOrConnecting, connected, notMetered, activeNetworkMetered, restrictBackgroundStatus == 3, networkType, detailedNetworkType));
    }
}
