package unnamed;

/**
 * The build merged several small classes into this one; each caller reads the role it created.
 * The role written here is the holder of one object in {@link #context}, made with the
 * {@code (Object)} constructor: a provider or lazy value that the element fetchers resolve, the
 * view whose lifecycle ViewLifecycleBinder observes, and the head view matrix (a float[16]) that
 * each scene node update reads.
 */
public final class OfflineNotifier {
    public final Object context;

    public OfflineNotifier(Object context) {
        this.context = context;
    }
}
