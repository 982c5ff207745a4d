/*
 * Strategy for the display-info path. registerListener installs a one-shot DisplayInfoListener,
 * and each callback, or a reset, records whether the override network type indicates 5G and
 * publishes that on the detector's is5gFlow. isActive combines the recorded value with the
 * detector's cached config flag.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

final class Sdk31Detector implements Cellular5gListener {
    final Cellular5gDetector detector;
    private boolean is5gActive;

    public Sdk31Detector(Cellular5gDetector detector) {
        this.detector = detector;
    }

    @Override
    public void reset() {
        // Reset records and publishes false, so a refresh starts from "not 5G" until new display
        // info arrives.
        this.updateFromDisplayInfo(null);
    }

    @Override
    public void registerListener(TelephonyManager telephonyManager) {
        DisplayInfoListener listener = new DisplayInfoListener(this, telephonyManager);
        try {
            telephonyManager.listen(listener, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED);
        } catch (RuntimeException e) {
            // A registration failure is logged and pending is cleared, so the next scheduleRefresh
            // can post again; no listener remains registered.
            SharedHelpers.logDebugWithCause(Cellular5gDetector.LOGGER.atWarning(),
                    "TelephonyManager threw error when registering listener.",
                    "com/google/android/libraries/youtube/common/network/Cellular5gDetector$Sdk31Detector",
                    "record5gInfo", '\u011e', "Cellular5gDetector.java", e);
            Cellular5gDetector.clearPending(this.detector);
        }
    }

    @Override
    public boolean isActive() {
        // True only when the config enables detection and the last display info indicated 5G.
        return this.detector.is5gEnabled() && this.is5gActive;
    }

    public final void updateFromDisplayInfo(TelephonyDisplayInfo displayInfo) {
        Cellular5gDetector detector = this.detector;
        // Holds the detector's monitor, the same one scheduleRefresh uses, so the stored flag and
        // the published value change together.
        synchronized (detector) {
            if (displayInfo == null) {
                is5gActive = false;
                detector.is5gFlow.onNext(false);
            } else {
                int overrideNetworkType = displayInfo.getOverrideNetworkType();
                // override types 3, 4 and 5 are the NR (5G) ones
                boolean isNrOverride = overrideNetworkType == 4
                        || overrideNetworkType == 5;
                boolean is5g = isNrOverride || overrideNetworkType == 3;
                is5gActive = is5g;
                detector.is5gFlow.onNext(is5g);
            }
        }
    }
}
