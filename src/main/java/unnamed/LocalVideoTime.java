/*
 * Immutable value pairing a time in milliseconds with a cpn string; equals compares both fields
 * and treats two null cpn values as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LocalVideoTime {
    public final String cpn;
    public final long timeMillis;

    public LocalVideoTime(long timeMillis, String cpn) {
        this.timeMillis = timeMillis;
        this.cpn = cpn;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalVideoTime l)) return false;
        return this.timeMillis == l.timeMillis && Intrinsics.areEqual(this.cpn, l.cpn);
    }

    @Override
    public final int hashCode() {
        // Combines the hashed millis and the cpn hash as 31 times the first plus the second.
        return SharedHelpers.hashLong(timeMillis) * 31 + cpn.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalVideoTime(timeMillis=" + timeMillis + ", cpn=" + cpn + ")";
    }
}
