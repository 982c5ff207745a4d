package unnamed;

/**
 * Implementers expose their registry through this single accessor.
 */
public interface ActivityResultRegistryOwner {
    rc getActivityResultRegistry();
}
