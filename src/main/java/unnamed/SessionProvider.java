package unnamed;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface SessionProvider {

    /**
     * Returns the current session.
     */
    PlaybackSession getSession();
}
