/*
 * Value record of a mount request: component key, source and defaults provider. Equality compares
 * all three, so the same key and source with a provider that is not equal counts as a different
 * config. Hashing dereferences every field, so none may be null there.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PendingMountConfig {
    public final String componentKey;
    public final RiveSource source;
    public final Function1 defaultsProvider;

    public PendingMountConfig(final String componentKey, final RiveSource source, final Function1 defaultsProvider) {
        this.componentKey = componentKey;
        this.source = source;
        this.defaultsProvider = defaultsProvider;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof PendingMountConfig && Intrinsics.areEqual(componentKey, ((PendingMountConfig) o).componentKey) && Intrinsics.areEqual(source, ((PendingMountConfig) o).source) && Intrinsics.areEqual(defaultsProvider, ((PendingMountConfig) o).defaultsProvider));
    }

    @Override
    public final int hashCode() {
        int result = componentKey.hashCode();
        result = result * 31 + source.hashCode();
        result = result * 31 + defaultsProvider.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PendingMountConfig(componentKey=" + componentKey + ", source=" + source + ", defaultsProvider=" + defaultsProvider + ")";
    }
}
