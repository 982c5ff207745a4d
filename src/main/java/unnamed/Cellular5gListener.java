/*
 * Strategy contract the 5G detector delegates to: reset state, register on a TelephonyManager,
 * report whether 5G is active.
 */
package unnamed;

import android.telephony.TelephonyManager;

public interface Cellular5gListener {
    void reset();

    void registerListener(TelephonyManager telephonyManager);

    boolean isActive();
}
