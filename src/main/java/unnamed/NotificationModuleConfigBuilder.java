/*
 * Mutable holder of NotificationModuleConfig values. Each int setter also records in flags which
 * value was set: bit 1 for the small icon, 2 for the large icon and 4 for the app label, so all
 * three give 7.
 */
package unnamed;

import android.content.Intent;

public final class NotificationModuleConfigBuilder {
    public Intent serviceIntent;
    public Intent mainActivityIntent;
    public int smallIcon;
    public int largeIcon;
    public int appLabel;
    public String apiaryProjectId;
    public byte flags;

    public final void setAppLabel(int value) {
        this.appLabel = value;
        this.flags = (byte)(this.flags | 4);
    }

    public final void setLargeIcon(int value) {
        this.largeIcon = value;
        this.flags = (byte)(this.flags | 2);
    }

    public final void setSmallIcon(int value) {
        this.smallIcon = value;
        this.flags = (byte)(this.flags | 1);
    }
}
