package unnamed;

import androidx.media3.common.VideoSize;

/**
 * Playback events as the player hands them to its listeners. Every method does nothing by
 * default, so a listener overrides only the events it needs.
 */
public interface PlaybackListener3 {
    default void onStateChanged(String videoId, int state) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onErrorReported(ElementResult elementResult) {
    }

    default void onCpnChanged(PlaybackCpn playbackCpn) {
    }

    default void onVideoRefChanged(SingleVideoRef singleVideoRef) {
    }

    default void onVideoIdChanged(String videoId) {
    }

    default void onTrackChanged(TrackInfo trackInfo) {
    }

    default void onCaptionChanged(CaptionInfo captionInfo) {
    }

    default void onPlaybackStarted(PlaybackState state, PlayerResponse playerResponse, CueSource cueSource, String first, String second) {
    }

    default void onAdStarted(String videoId, long parentVideoPosMs, long instanceId, long adBreakId, boolean learnMore) {
    }

    default void onContainerLoaded(PlaybackContainer playbackContainer, String containerAndVideoId, PlayerResponse playerResponse) {
    }

    default void onSessionEvent(int event, String value) {
    }

    default void onStageEntered(String videoId, long parentVideoPosMs, int startState) {
    }

    default void onPresentationModeChanged(PresentationMode presentationMode, PresentationMode previousMode, int first, int second) {
    }

    default void onSessionReset() {
    }

    default void onSourceSet(String from, String to, String extra) {
    }

    default void onTimeUpdated(long position, String videoId) {
    }

    default void onBufferStarted(String videoId, long timestamp, int flags) {
    }

    default void onTimeUpdate(String name, long startPosition, long endPosition, long duration, boolean enabled) {
    }

    default void onLayoutChanged(LayoutState previous, LayoutState current, int totalEntries, int availableEntries) {
    }
}
