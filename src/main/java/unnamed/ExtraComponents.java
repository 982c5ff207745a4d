/*
 * Declares accessors for a background Clock3 and the PlaybackCoordinator.
 */
package unnamed;

public interface ExtraComponents {

    Clock3 getBackgroundClock();

    PlaybackCoordinator getPlaybackCoordinator();
}
