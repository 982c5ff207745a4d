/*
 * Value type that pairs an integer tray id with an optional tag. Equality and hashing use both
 * fields, and tags are compared in a null-safe way.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrayIdentifier {
    /**
     * Has id 0 and no tag, so it equals any other identifier built with those same values.
     */
    public static final TrayIdentifier NONE = new TrayIdentifier(0, null);
    public final String tag;
    public final int trayId;

    public TrayIdentifier(int trayId, String tag) {
        this.trayId = trayId;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Tags go through areEqual, so two identifiers with the same id and null tags are
            // equal.
            return (other instanceof TrayIdentifier) && this.trayId == ((TrayIdentifier) other).trayId && Intrinsics.areEqual(this.tag, ((TrayIdentifier) other).tag);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, id 2 with a null tag hashes to 0 + 31 * 2 = 62.
        return (this.tag == null ? 0 : this.tag.hashCode()) + (31 * trayId);
    }

    @Override
    public final String toString() {
        return "TrayIdentifier(id=" + trayId + ", tag=" + tag + ")";
    }
}
