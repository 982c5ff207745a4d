package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same addressing as RiveListItemProperty, without a payload. Both paths must be non-null for
 * hashCode to work.
 */
public final class ListItemPropertyKey {
    public final String listPath;
    public final int index;
    public final String propertyPath;

    public ListItemPropertyKey(String listPath, int index, String propertyPath) {
        this.listPath = listPath;
        this.index = index;
        this.propertyPath = propertyPath;
    }

    @Override
    public final int hashCode() {
        // Example: path hashes 1 and 3 with index 2 give (1*31+2)*31+3 = 1026.
        return (((this.listPath.hashCode() * 31) + this.index) * 31) + this.propertyPath.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItemPropertyKey)) {
            return false;
        }
        ListItemPropertyKey listItemPropertyKey = (ListItemPropertyKey) obj;
        return Intrinsics.areEqual(this.listPath, listItemPropertyKey.listPath) && this.index == listItemPropertyKey.index && Intrinsics.areEqual(this.propertyPath, listItemPropertyKey.propertyPath);
    }

    @Override
    public final String toString() {
        return "ListItemPropertyKey(listPath=" + this.listPath + ", index=" + this.index + ", propertyPath=" + this.propertyPath + ")";
    }
}
