/*
 * Immutable pair of integer codes, a sync trigger and a failure reason, with value equality and a
 * readable toString.
 */
package unnamed;

import java.util.Objects;

import java.util.Locale;

public final class FailedDownloadSync {
    public final int trigger;
    public final int reason;

    public FailedDownloadSync(int trigger, int reason) {
        this.trigger = trigger;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            if (obj instanceof FailedDownloadSync) {
                FailedDownloadSync failedDownloadSync = (FailedDownloadSync) obj;
                if (failedDownloadSync.trigger == this.trigger && failedDownloadSync.reason == this.reason) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.trigger), Integer.valueOf(this.reason));
    }

    @Override
    public final String toString() {
        // Locale.US keeps the formatted text the same on every device locale.
        Locale locale = Locale.US;
        int i = this.trigger;
        // Codes 1 to 4 map to the four named triggers; any other value, such as 0 or 5, prints as
        // EXPLICIT_DOWNLOAD_SYNC.
        String str = i != 1 ? i != 2 ? i != 3 ? i != 4 ? "EXPLICIT_DOWNLOAD_SYNC" : "AUTO_OFFLINE_SYNC" : "EXPLICIT_DOWNLOAD" : "AUTO_OFFLINE" : "NONE";
        int i2 = this.reason;
        // Codes 1 to 6 map to the named reasons; every other value prints as CURRENTLY_PLAYING.
        String str2 = i2 != 1 ? i2 != 2 ? i2 != 3 ? i2 != 4 ? i2 != 5 ? i2 != 6 ? "CURRENTLY_PLAYING" : "NETWORK_ERROR" : "BATTERY_LOW" : "NEEDS_WIFI_OR_UNMETERED_DATA" : "NO_NETWORK" : "PENDING_FEEDBACK_TOKENS" : "NONE";
        return String.format(locale, "FailedDownloadSync[trigger=%s, reason=%s]", str, str2);
    }
}
