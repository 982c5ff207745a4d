/*
 * Immutable value that bundles the outcome of placing a notification in the tray: the resulting
 * tray model map, the tray id of the added notification, the entry it replaced and the list of
 * dismissed entries. Equality, hashing and the string form all cover the four fields in
 * declaration order, so two results with the same contents compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

final class NotificationSlotResult {
    public final Map trayModel;
    public final TrayIdentifier addedNotificationTrayId;
    public final TrayModelDataItem replacedNotificationTrayModelData;
    public final List dismissedNotificationsTrayModelData;

    public NotificationSlotResult(Map trayModel, TrayIdentifier addedNotificationTrayId, TrayModelDataItem replacedNotificationTrayModelData, List dismissedNotificationsTrayModelData) {

        this.trayModel = trayModel;
        this.addedNotificationTrayId = addedNotificationTrayId;
        this.replacedNotificationTrayModelData = replacedNotificationTrayModelData;
        this.dismissedNotificationsTrayModelData = dismissedNotificationsTrayModelData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NotificationSlotResult)) {
            return false;
        } else {
            NotificationSlotResult other = (NotificationSlotResult) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields
            // that are null compare without throwing.
            return Intrinsics.areEqual(this.trayModel, other.trayModel) && Intrinsics.areEqual(this.addedNotificationTrayId, other.addedNotificationTrayId) && Intrinsics.areEqual(this.replacedNotificationTrayModelData, other.replacedNotificationTrayModelData) && Intrinsics.areEqual(this.dismissedNotificationsTrayModelData, other.dismissedNotificationsTrayModelData);
        }
    }

    @Override
    public final int hashCode() {
        // Only trayModel is hashed without a null check, so it must be non-null here; the other
        // three fields count as 0 when null before the usual multiply-by-31 fold.
        return (((this.trayModel.hashCode() * 31 + (this.addedNotificationTrayId == null ? 0 : this.addedNotificationTrayId.hashCode())) * 31 + (this.replacedNotificationTrayModelData == null ? 0 : this.replacedNotificationTrayModelData.hashCode())) * 31 + (this.dismissedNotificationsTrayModelData == null ? 0 : this.dismissedNotificationsTrayModelData.hashCode()));
    }

    @Override
    public final String toString() {
        return "NotificationSlotResult(trayModel=" + this.trayModel + ", addedNotificationTrayId=" + this.addedNotificationTrayId + ", replacedNotificationTrayModelData=" + this.replacedNotificationTrayModelData + ", dismissedNotificationsTrayModelData=" + this.dismissedNotificationsTrayModelData + ')';
    }
}
