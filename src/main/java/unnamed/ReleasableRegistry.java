package unnamed;

/**
 * Keeps the Releasables of an owner; a LifecycleRegistrar2 leaves it when its lifecycle is destroyed.
 */
public interface ReleasableRegistry {
    void unregister(Releasable releasable);
}
