/*
 * ViewModelSource variant that identifies the view model at path within parentInstance; equality
 * compares both fields by Intrinsics.areEqual.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ReferenceViewModelSource implements ViewModelSource {
    public final ViewModelInstance parentInstance;
    public final String path;

    public ReferenceViewModelSource(ViewModelInstance parentInstance, String path) {
        this.parentInstance = parentInstance;
        this.path = path;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReferenceViewModelSource)) {
            return false;
        }
        ReferenceViewModelSource other = (ReferenceViewModelSource) o;
        return Intrinsics.areEqual(parentInstance, other.parentInstance) && Intrinsics.areEqual(path, other.path);
    }

    @Override
    public final int hashCode() {
        // Parent hash 1 and path hash 2 give 1*31+2 = 33. Unlike equals, this dereferences both
        // fields and so requires them to be non-null.
        return parentInstance.hashCode() * 31 + path.hashCode();
    }

    @Override
    public final String toString() {
        return "Reference(parentInstance=" + parentInstance + ", path=" + path + ")";
    }
}
