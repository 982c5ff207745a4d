/*
 * Value pair of a recovery state number and a screen name, compared and printed by both fields.
 * The no-arg constructor gives state 0 and an empty name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionRecoveryStatus {
    public final int recoveryState;
    public final String screenName;

    public SessionRecoveryStatus(int i, String str) {
        this.recoveryState = i;
        this.screenName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SessionRecoveryStatus) && this.recoveryState == ((SessionRecoveryStatus) obj).recoveryState && Intrinsics.areEqual(this.screenName, ((SessionRecoveryStatus) obj).screenName));
    }

    @Override
    public final int hashCode() {
        // screenName must be non-null here even though equals accepts null. For example, state 2
        // with name TV hashes to 2*31 + 2690 = 2752.
        return (this.recoveryState * 31) + this.screenName.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionRecoveryStatus(recoveryState=" + this.recoveryState + ", screenName=" + this.screenName + ")";
    }

    public SessionRecoveryStatus() {
        this(0, "");
    }
}
