/*
 * Hook that adjusts a PlaybackSession; the session factory calls configure after filling the
 * session's fields.
 */
package unnamed;

public interface PlaybackConfigurator {
   void configure(PlaybackSession session);
}
