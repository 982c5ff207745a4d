/*
 * Base for the one-shot phone-state listeners. It keeps the detector and the TelephonyManager it
 * was registered with so that unregister can stop callbacks and hand control back to the
 * detector's scheduling.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class UnregisterablePhoneStateListener extends PhoneStateListener {
    final Cellular5gDetector detector;
    private final TelephonyManager manager;

    public UnregisterablePhoneStateListener(Cellular5gDetector detector, TelephonyManager manager) {
        this.detector = detector;
        this.manager = manager;
    }

    /**
     * listen with 0 (LISTEN_NONE) stops all callbacks to this listener. A runtime failure is only
     * logged, and the finally block clears pending either way, so the detector can schedule again.
     */
    final void unregister() {
        try {
            this.manager.listen(this, 0);
        } catch (RuntimeException e) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) Cellular5gDetector.LOGGER.atWarning()).withCause(e))
                    .withInjectedLogSite(
                            "com/google/android/libraries/youtube/common/network/Cellular5gDetector$UnregisterablePhoneStateListener",
                            "unregister",
                            325,
                            "Cellular5gDetector.java"))
                    .log("TelephonyManager threw error when unregistering listener.");
        } finally {
            Cellular5gDetector.clearPending(detector);
        }
    }
}
