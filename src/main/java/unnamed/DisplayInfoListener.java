/*
 * One-shot phone-state listener for the display-info strategy. The first display-info callback is
 * handed to the owning Sdk31Detector, and then the listener unregisters, which also clears the
 * detector's pending flag.
 */
package unnamed;

import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

final class DisplayInfoListener extends UnregisterablePhoneStateListener {
    final Sdk31Detector owner;

    public DisplayInfoListener(Sdk31Detector owner, TelephonyManager telephonyManager) {
        super(owner.detector, telephonyManager);
        this.owner = owner;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        owner.updateFromDisplayInfo(telephonyDisplayInfo);
        unregister();
    }
}
