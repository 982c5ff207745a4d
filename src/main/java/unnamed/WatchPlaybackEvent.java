package unnamed;

/**
 * What the watch-page interaction logging hears about one playback: VideoStarted,
 * PlayerResponseLoaded, WatchNextLoaded, InterstitialLoaded or PlaybackReset. The session
 * controller handles each kind in turn (FunctionReferenceAdapter).
 */
public interface WatchPlaybackEvent {
}
