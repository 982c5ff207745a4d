/*
 * Adds dispatch, role, track-selection and quality calls to PlayerEngine. NO_OP is a shared
 * do-nothing implementation used as the default listener.
 */
package unnamed;

public interface PlaybackListener10 extends PlayerEngine {

    PlaybackListener10 NO_OP = new NoOpPlaybackListener2();

    void dispatchEvent(long positionMs, long durationMs, PlayerConfig6 config, boolean shouldResume, long timestamp, TransitionMode metadata);

    PlayerRole getVariant();

    EventListener3 getTrackSelection();

    void setTrackIndex(int index);

    void setQuality(int quality);
}
