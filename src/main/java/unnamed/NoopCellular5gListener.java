/*
 * No-op strategy: reset does nothing, isActive always returns false, and registerListener throws
 * IllegalAccessError.
 */
package unnamed;

import android.telephony.TelephonyManager;

final class NoopCellular5gListener implements Cellular5gListener {
    @Override
    public void reset() {
    }

    @Override
    public void registerListener(TelephonyManager telephonyManager) {
        throw new IllegalAccessError();
    }

    @Override
    public boolean isActive() {
        return false;
    }

    public NoopCellular5gListener() {
    }
}
