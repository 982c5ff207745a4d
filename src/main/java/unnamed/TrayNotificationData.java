/*
 * Immutable value that holds a tray identifier with its StatusBarNotification, NotificationTarget
 * and NotificationThread; TrayInstructionsResult uses it for the replaced notification. It has the
 * same four fields as TrayModelDataItem, but its instanceof check means the two classes never
 * compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.service.notification.StatusBarNotification;

public final class TrayNotificationData {
    public final TrayIdentifier trayIdentifier;
    public final StatusBarNotification notification;
    public final NotificationTarget notificationTarget;
    public final NotificationThread thread;

    public TrayNotificationData(TrayIdentifier trayIdentifier, StatusBarNotification notification, NotificationTarget notificationTarget, NotificationThread thread) {
        this.trayIdentifier = trayIdentifier;
        this.notification = notification;
        this.notificationTarget = notificationTarget;
        this.thread = thread;
    }


    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TrayNotificationData) {
                TrayNotificationData other = (TrayNotificationData)o;
                // areEqual lets a null field match a null field.
                if (Intrinsics.areEqual(this.trayIdentifier, other.trayIdentifier) && Intrinsics.areEqual(this.notification, other.notification) && Intrinsics.areEqual(this.notificationTarget, other.notificationTarget) && Intrinsics.areEqual(this.thread, other.thread)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.trayIdentifier.hashCode();
        // trayIdentifier and notification are hashed without null checks, so both must be
        // non-null, while target and thread fall back to 0; e.g. hashes h and n with nulls
        // elsewhere give (h*31+n)*961.
        result = result * 31 + this.notification.hashCode();
        result = (result * 31 + (this.notificationTarget == null ? 0 : this.notificationTarget.hashCode())) * 31;
        return result + (this.thread == null ? 0 : this.thread.hashCode());
    }

    @Override
    public final String toString() {
        return "TrayNotificationData(trayIdentifier=" + this.trayIdentifier + ", notification=" + this.notification + ", notificationTarget=" + this.notificationTarget + ", thread=" + this.thread + ')';
    }
}
