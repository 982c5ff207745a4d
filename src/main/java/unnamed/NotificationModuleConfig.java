/*
 * Immutable value holding two intents, three int resource values and a project id for a
 * notification module. equals and hashCode both cover exactly these six fields, and each null
 * reference field equals only another null. toString also prints dialogActivityIntent=null, which
 * is text and not a field.
 */
package unnamed;

import android.content.Intent;

public final class NotificationModuleConfig {
    private final String apiaryProjectId;
    public final Intent mainActivityIntent;
    public final int smallIcon;
    public final int largeIcon;
    public final int appLabel;
    public final Intent serviceIntent;

    public NotificationModuleConfig(Intent serviceIntent, Intent mainActivityIntent,
                                    int smallIcon, int largeIcon, int appLabel,
                                    String apiaryProjectId) {
        this.serviceIntent = serviceIntent;
        this.mainActivityIntent = mainActivityIntent;
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.appLabel = appLabel;
        this.apiaryProjectId = apiaryProjectId;
    }

    /**
     * throw null makes this constructor always fail with NullPointerException.
     */
    public NotificationModuleConfig() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof NotificationModuleConfig) {
            NotificationModuleConfig notificationModuleConfig = ((NotificationModuleConfig)obj);
            Intent intent = this.serviceIntent;
            if (intent == null) {
                if (notificationModuleConfig.serviceIntent != null) {
                    return false;
                }
            } else {
                if (!intent.equals(notificationModuleConfig.serviceIntent)) {
                    return false;
                }
            }
            Intent intent2 = this.mainActivityIntent;
            if (intent2 == null) {
                if (notificationModuleConfig.mainActivityIntent != null) {
                    return false;
                }
            } else {
                if (!intent2.equals(notificationModuleConfig.mainActivityIntent)) {
                    return false;
                }
            }
            if (this.smallIcon == notificationModuleConfig.smallIcon && this.largeIcon == notificationModuleConfig.largeIcon && this.appLabel == notificationModuleConfig.appLabel) {
                String string = this.apiaryProjectId;
                if (string == null) {
                    if (notificationModuleConfig.apiaryProjectId != null) {
                        return false;
                    }
                } else {
                    if (!string.equals(notificationModuleConfig.apiaryProjectId)) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Intent intent = this.serviceIntent;
        int n = 0;

        int n2;
        if (intent == null) {
            n2 = 0;
        } else {
            n2 = intent.hashCode();
        }
        Intent intent2 = this.mainActivityIntent;
        if (intent2 != null) {
            n = intent2.hashCode();
        }
        int smallIcon = this.smallIcon;
        int largeIcon = this.largeIcon;
        int appLabel = this.appLabel;
        String apiaryProjectId = this.apiaryProjectId;

        int n3;
        if (apiaryProjectId != null) {
            n3 = apiaryProjectId.hashCode();
        } else {
            n3 = 0;
        }
        // The absent dialog activity intent contributes a zero hash, hence the squared multiplier.
        return (((((n2 ^ 1000003) * 1000003 ^ n) * -721379959 ^ smallIcon) * 1000003 ^ largeIcon) * 1000003 ^ appLabel) * 1000003 ^ n3;
    }

    @Override
    public final String toString() {
        Intent intent = this.mainActivityIntent;
        Intent intent2 = this.serviceIntent;
        int smallIcon = this.smallIcon;
        int largeIcon = this.largeIcon;
        int appLabel = this.appLabel;
        String apiaryProjectId = this.apiaryProjectId;

        // intent2 is serviceIntent and intent is mainActivityIntent, so the output keeps
        // declaration order even though the locals are read the other way round.
        StringBuilder str = new StringBuilder(
                "NotificationModuleConfig{serviceIntent=" + intent2 + ", " +
                        "mainActivityIntent=" + intent + ", " +
                        "dialogActivityIntent=null, " +
                        "smallIcon=" + smallIcon + ", " +
                        "largeIcon=" + largeIcon + ", " +
                        "appLabel=" + appLabel + ", " +
                        "apiaryProjectId=" + apiaryProjectId + "}");
        return str.toString();
    }
}
