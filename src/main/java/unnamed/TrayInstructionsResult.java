/*
 * Immutable value that bundles the outcome of processing tray instructions: the added
 * notification's tray id, the replaced and dismissed notifications, a map from targets to
 * reached-limit information, and a flag for whether the added thread should alert on replace.
 * Every field may be null; equals, hashCode and toString cover all five fields, so the class
 * behaves as a plain data value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

public final class TrayInstructionsResult {
    public final Map targetToReachedLimitInfoMultimap;
    public final TrayIdentifier addedNotificationTrayId;
    public final TrayNotificationData replacedNotification;
    public final List dismissedNotifications;
    /**
     * Boxed Boolean, so besides true and false it can be null, and equals and hashCode treat null
     * as a distinct value.
     */
    public final Boolean shouldAddedThreadAlertOnReplace;

    /**
     * Parameter order differs from the field declaration order: the map comes fourth here but is
     * declared first, so callers must follow this signature.
     */
    public TrayInstructionsResult(TrayIdentifier addedNotificationTrayId, TrayNotificationData replacedNotification, List dismissedNotifications, Map targetToReachedLimitInfoMultimap, Boolean shouldAddedThreadAlertOnReplace) {
        this.addedNotificationTrayId = addedNotificationTrayId;
        this.replacedNotification = replacedNotification;
        this.dismissedNotifications = dismissedNotifications;
        this.targetToReachedLimitInfoMultimap = targetToReachedLimitInfoMultimap;
        this.shouldAddedThreadAlertOnReplace = shouldAddedThreadAlertOnReplace;
    }


    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TrayInstructionsResult) {
                TrayInstructionsResult other = (TrayInstructionsResult)o;
                if (Intrinsics.areEqual(this.addedNotificationTrayId, other.addedNotificationTrayId) && Intrinsics.areEqual(this.replacedNotification, other.replacedNotification) && Intrinsics.areEqual(this.dismissedNotifications, other.dismissedNotifications) && Intrinsics.areEqual(this.targetToReachedLimitInfoMultimap, other.targetToReachedLimitInfoMultimap) && Intrinsics.areEqual(this.shouldAddedThreadAlertOnReplace, other.shouldAddedThreadAlertOnReplace)) {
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
        int result = (this.addedNotificationTrayId == null ? 0 : this.addedNotificationTrayId.hashCode());
        // Fields are folded in constructor order, each null counting as 0; e.g. with all five
        // fields null the hash is 0.
        result = ((result * 31 + (this.replacedNotification == null ? 0 : this.replacedNotification.hashCode())) * 31 + (this.dismissedNotifications == null ? 0 : this.dismissedNotifications.hashCode())) * 31;
        return (result + (this.targetToReachedLimitInfoMultimap == null ? 0 : this.targetToReachedLimitInfoMultimap.hashCode())) * 31 + (this.shouldAddedThreadAlertOnReplace == null ? 0 : this.shouldAddedThreadAlertOnReplace.hashCode());
    }

    @Override
    public final String toString() {
        return "TrayInstructionsResult(addedNotificationTrayId=" + this.addedNotificationTrayId + ", replacedNotification=" + this.replacedNotification + ", dismissedNotifications=" + this.dismissedNotifications + ", targetToReachedLimitInfoMultimap=" + this.targetToReachedLimitInfoMultimap + ", shouldAddedThreadAlertOnReplace=" + this.shouldAddedThreadAlertOnReplace + ')';
    }
}
