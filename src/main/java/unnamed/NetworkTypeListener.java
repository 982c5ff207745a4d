/*
 * Listens for telephony display-info changes and reports a network type to the monitor: 10 when
 * the override type is 3, 4 or 5, and 5 otherwise.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final NetworkTypeMonitor listener;

    public NetworkTypeListener(NetworkTypeMonitor networkTypeListener) {
        listener = networkTypeListener;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int networkType = telephonyDisplayInfo.getOverrideNetworkType();
        // Override types 3 to 5 are the NR (5G) override types.
        int fastNetwork = 0;
        if (networkType == 3 || networkType == 4 || networkType == 5) {
            fastNetwork = 1;
        }
        // For example, override type 4 sets fastNetwork to 1 and reports 10, while type 0 reports
        // 5.
        listener.updateNetworkType(1 == fastNetwork ? 10 : 5);
    }
}
