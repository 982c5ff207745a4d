package unnamed;

/**
 * Playback events as the cue manager hands them to its listeners (its fixed groups first, then
 * the added ones). Every method does nothing by default, so a listener overrides only the events
 * it needs. The manager's consumers (SwitchConsumer10, ForwardingConsumer, ObservationDispatcher,
 * CallbackConsumer3, ActionConsumer2, PlaybackConsumer, SegmentEventConsumer, ClientEventConsumer)
 * name the events they deliver.
 */
public interface PlaybackListener3 {
    default void onStateChanged(String videoId, int state) {
    }

    default void onVideoSizeChanged(CuePointEvent videoSize) {
    }

    default void onErrorReported(PlayerError error) {
    }

    default void onCpnChanged(CpnHolder cpn) {
    }

    default void onVideoRefChanged(SingleVideoRef singleVideoRef) {
    }

    default void onVideoIdChanged(String videoId) {
    }

    default void onTrackChanged(TrackInfo trackInfo) {
    }

    default void onCaptionChanged(CaptionInfo captionInfo) {
    }

    default void onPlaybackStarted(PlaybackStage stage, PlayerResponse playerResponse, CueSource cueSource, String first, String second) {
    }

    default void onContainerLoaded(WatchNextResult watchNext, String containerAndVideoId, PlayerResponse playerResponse) {
    }

    default void onSessionEvent(int event, String value) {
    }

    default void onStageEntered(String videoId, long parentVideoPosMs, int startState) {
    }

    default void onSessionReset() {
    }

    default void onSourceSet(String from, String to, String extra) {
    }

    default void onTimeUpdated(long position, String videoId) {
    }

    default void onTimeUpdate(String name, long startPosition, long endPosition, long duration, boolean enabled) {
    }

    default void onLayoutChanged(PlayerMode previous, PlayerMode current, int totalEntries, int availableEntries) {
    }
}
