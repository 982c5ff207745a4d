package unnamed;

/**
 * Exposes an id, a name and a session future, with release to free it.
 */
public interface PlaybackCallbacks2 {

    public abstract ChainedFuture getSession();

    public abstract void release();

    public abstract String getId();

    public abstract String getName();

}
