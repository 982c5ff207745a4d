/*
 * Answers a single service-state update. It classifies the update by searching its text for
 * nrState values and sends "5g", "n" or "e" to the sink. It then unregisters itself and resets the
 * owner's listening flag.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

final class NrStateListener extends PhoneStateListener {

    private final TelephonyManager telephonyManager;
    private final BitmapCallback sink;
    final NetworkStateMonitor3 owner;

    public NrStateListener(NetworkStateMonitor3 networkStateMonitor2, TelephonyManager telephonyManager, BitmapCallback sink) {
        super();
        this.owner = networkStateMonitor2;
        this.telephonyManager = telephonyManager;
        this.sink = sink;
    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        // A null ServiceState keeps the default "n".
        String result = "n";
        try {
            if (serviceState != null) {
                String stateString = serviceState.toString();
                // Either CONNECTED or NOT_RESTRICTED counts as 5G; any other text, including a
                // missing nrState, gives "n".
                if (stateString.contains("nrState=CONNECTED") || stateString.contains("nrState=NOT_RESTRICTED")) {
                    result = "5g";
                } else {
                    result = "n";
                }
            }
        } catch (RuntimeException e) {
            LogCategory unused = LogCategory.ABR;
            // Any runtime failure while inspecting the state reports "e" rather than propagating.
            result = "e";
        }
        this.sink.onResult(result);
        // Mask 0 stops all updates, so the sink receives exactly one result per registration.
        this.telephonyManager.listen(this, 0);
        NetworkStateMonitor3 monitor = this.owner;
        synchronized (monitor) {
            monitor.listening = false;
        }
    }
}
