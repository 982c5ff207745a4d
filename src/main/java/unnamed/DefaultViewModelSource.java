/*
 * ViewModelSource variant built from one ArtboardDefaultSource. Equality, hash and the
 * Default(...) text all delegate to that wrapped value, so two instances that wrap equal sources
 * compare equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultViewModelSource implements ViewModelSource {
    public final ArtboardDefaultSource vmSource;

    public DefaultViewModelSource(ArtboardDefaultSource vmSource) {
        this.vmSource = vmSource;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof DefaultViewModelSource && Intrinsics.areEqual(vmSource, ((DefaultViewModelSource) o).vmSource);
    }

    @Override
    public final int hashCode() {
        return vmSource.hashCode();
    }

    @Override
    public final String toString() {
        return "Default(vmSource=" + vmSource + ")";
    }
}
