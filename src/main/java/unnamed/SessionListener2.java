/*
 * Callbacks for a session starting, stopping and being updated, each passed the session.
 */
package unnamed;

public interface SessionListener2 {
    void onSessionStarted(MdxSession mdxSession);
    void onSessionStopped(MdxSession mdxSession);
    void onSessionUpdated(MdxSession mdxSession);
}
