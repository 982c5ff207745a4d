/*
 * Immutable value that pairs a tray identifier with its StatusBarNotification, NotificationTarget
 * and NotificationThread; TrayItemComparator reads its notification and thread to order tray
 * entries. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.service.notification.StatusBarNotification;

public final class TrayModelDataItem {
    public final TrayIdentifier trayIdentifier;
    public final StatusBarNotification notification;
    public final NotificationTarget notificationTarget;
    public final NotificationThread thread;

    public TrayModelDataItem(TrayIdentifier trayIdentifier, StatusBarNotification notification, NotificationTarget notificationTarget, NotificationThread thread) {
        this.trayIdentifier = trayIdentifier;
        this.notification = notification;
        this.notificationTarget = notificationTarget;
        this.thread = thread;
    }


    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TrayModelDataItem) {
                TrayModelDataItem other = (TrayModelDataItem)o;
                // Fields are compared in declaration order with Intrinsics.areEqual, which treats
                // two nulls as equal.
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
        // trayIdentifier is hashed without a null check and must be non-null, while the other
        // fields count as 0 when null; e.g. with only the identifier set, hashing to h, the result
        // is h*31*31*31.
        int result = this.trayIdentifier.hashCode();
        result = (result * 31 + (this.notification == null ? 0 : this.notification.hashCode())) * 31;
        result = (result + (this.notificationTarget == null ? 0 : this.notificationTarget.hashCode())) * 31;
        return result + (this.thread == null ? 0 : this.thread.hashCode());
    }

    @Override
    public final String toString() {
        return "TrayModelDataItem(trayIdentifier=" + this.trayIdentifier + ", notification=" + this.notification + ", notificationTarget=" + this.notificationTarget + ", thread=" + this.thread + ')';
    }
}
