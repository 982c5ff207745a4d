/*
 * One-shot phone-state listener for the service-state strategy. The first ServiceState is
 * forwarded to the owner's updateFromServiceState, and then the listener unregisters, which clears
 * the detector's pending flag.
 */
package unnamed;

import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

final class ServiceStateListener extends UnregisterablePhoneStateListener {
    final ServiceStateCellular5gListener owner;

    public ServiceStateListener(ServiceStateCellular5gListener owner, TelephonyManager telephonyManager) {
        super(owner.detector, telephonyManager);
        this.owner = owner;
    }

    @Override
    public void onServiceStateChanged(ServiceState state) {
        owner.updateFromServiceState(state);
        unregister();
    }
}
