/*
 * Describes one playback session as a single interface: it joins several narrower source and
 * holder interfaces and adds getters for the session's metadata, options, timeline, cue ranges and
 * helpers, so callers reach all of them through one reference.
 */
package unnamed;
import io.reactivex.Observable;

public interface ActivePlaybackSession extends PlaybackContext, PlayerStateHolder, PlaybackProgressSource,
        PlaybackErrorSource, PlaybackLoadSource, VideoSessionSource {
    int getIndex();

    String getTitle();

    long getDuration();

    long getPosition();

    PlayerResponse getUser();

    PoToken getPoToken();

    Provider5 getPrimaryProvider();

    Provider5 getSecondaryProvider();

    PlaybackEventLog getPlaybackEvents();

    PlaybackOptions getOptions();

    Lifecycle3 getLifecycle();

    @Override
    CuePointProviderHolder getCuePoints();

    Timeline getTimeline();

    PlaybackStartDescriptor getStartDescriptor();

    AlbumSource getAlbumSource();

    PlaybackStartParameters getStartParameters();

    CueRangeManager getCueRanges();

    NotificationHelper getNotificationHelper();

    PlaybackDispatcher getDispatcher();

    PlaybackState2 getPlaybackState();

    /**
     * A second CueRangeManager, separate from the one getCueRanges returns.
     */
    CueRangeManager getSecondaryCueRanges();

    PlaybackState3 getStateSnapshot();

    CueRangePoller getCueRangePoller();

    PlaybackStatsSession getStatsSession();

    SessionInfoHolder getSessionInfo();

    @Override
    void setPlaybackRate(SpeedTarget c, float f);

    /**
     * Both futures are raw Observables with no declared element type, so subscribers receive plain
     * Object values.
     */
    Observable getReadyFuture();

    Observable getReleaseFuture();
}
