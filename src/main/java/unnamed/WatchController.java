package unnamed;

/**
 * Entry points for starting watch playback, either from a start descriptor or from a command, each
 * with start parameters.
 */
public interface WatchController {
    void onWatchPlayback(PlaybackStartDescriptor playbackStartDescriptor, WatchStartParameters watchStartParameters);

    void onWatchSession(CommandProto commandProto, WatchStartParameters watchStartParameters);
}
