/*
 * Immutable value holding a notification's status text and its ongoing and autoCancel flags, with
 * equality and hashing over all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ProgressNotificationState {
    public final String status;
    public final boolean ongoing;
    public final boolean autoCancel;

    public ProgressNotificationState(String status, boolean ongoing, boolean autoCancel) {
        // getClass on a null status throws NullPointerException, which enforces the non-null
        // status that hashCode relies on.
        status.getClass();
        this.status = status;
        this.ongoing = ongoing;
        this.autoCancel = autoCancel;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof ProgressNotificationState) {
                ProgressNotificationState progressNotificationState = (ProgressNotificationState) obj;
                if (Intrinsics.areEqual(status, progressNotificationState.status) && ongoing == progressNotificationState.ongoing && autoCancel == progressNotificationState.autoCancel) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashCode = status.hashCode();
        boolean z = autoCancel;
        // Uses the usual 31-multiplier combination: the status hash, then ongoing, then
        // autoCancel, with each boolean turned into an int by SharedHelpers.hashBoolean.
        return ((((hashCode * 31) + SharedHelpers.hashBoolean(ongoing)) * 31) + SharedHelpers.hashBoolean(z));
    }

    @Override
    public final String toString() {
        return "ProgressNotificationState(status=" + this.status + ", ongoing=" + this.ongoing + ", autoCancel=" + this.autoCancel + ")";
    }
}
