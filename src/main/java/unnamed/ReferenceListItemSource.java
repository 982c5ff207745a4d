/*
 * ViewModelSource variant that identifies the item at index in the list at pathToList within
 * parentInstance. Equality compares all three fields, so instances work as value keys.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ReferenceListItemSource implements ViewModelSource {
    public final ViewModelInstance parentInstance;
    public final String pathToList;
    public final int index;

    public ReferenceListItemSource(ViewModelInstance parentInstance, String pathToList, int index) {
        this.parentInstance = parentInstance;
        this.pathToList = pathToList;
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReferenceListItemSource)) {
            return false;
        }
        ReferenceListItemSource other = (ReferenceListItemSource) o;
        return Intrinsics.areEqual(parentInstance, other.parentInstance) && Intrinsics.areEqual(pathToList, other.pathToList) && index == other.index;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31: parent hash 1, path hash 2 and index 3 give
        // (1*31+2)*31+3 = 1026. Unlike equals, this dereferences both reference fields, so they
        // must be non-null.
        return (parentInstance.hashCode() * 31 + pathToList.hashCode()) * 31 + index;
    }

    @Override
    public final String toString() {
        return "ReferenceListItem(parentInstance=" + parentInstance + ", pathToList=" + pathToList + ", index=" + index + ")";
    }
}
