package unnamed;

/**
 * Value holder compared field by field. hashCode dereferences all three fields, so none may be
 * null once the object is hashed.
 */
public final class PendingMountConfig {
    public final String componentKey;
    public final RiveSource source;
    public final awvv defaultsProvider;

    public PendingMountConfig(final String componentKey, final RiveSource source, final awvv defaultsProvider) {
        this.componentKey = componentKey;
        this.source = source;
        this.defaultsProvider = defaultsProvider;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof PendingMountConfig && awws.c(componentKey, ((PendingMountConfig) o).componentKey) && awws.c(source, ((PendingMountConfig) o).source) && awws.c(defaultsProvider, ((PendingMountConfig) o).defaultsProvider));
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
