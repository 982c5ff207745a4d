/*
 * Holds a delegate and a PlaybackRateSelectionController, and offers two static error handlers.
 * Each logs the throwable at severe level through the controller's shared logger, tagged
 * "PlaybackRateSelector". One handler covers a failed playback-rate update and the other a failed
 * write of the stored trim-silence value.
 */
package unnamed;

public final class PlaybackRateCallback implements InjectableMarker {
    public final InjectableMarker delegate;
    public final PlaybackRateSelectionController controller;

    public PlaybackRateCallback(PlaybackRateSelectionController controller, InjectableMarker delegate) {
        this.delegate = delegate;
        this.controller = controller;
    }

    /**
     * Static, so it can be passed as an error handler without an instance; the trailing arguments
     * describe the log site.
     */
    public static void onPlaybackRateError(Throwable t) {
        SharedHelpers.logDebugWithCause(PlaybackRateSelectionController.logger.atSevere().with(LogTags.TAG, "PlaybackRateSelector"), "Failed to update non-music audio playback rate.",
                "com/google/android/apps/youtube/music/player/controls/PlaybackRateSelectionController$1",
                "onPlaybackRate", '_', "PlaybackRateSelectionController.java", t);
    }

    public static void onTrimSilenceError(Throwable t) {
        SharedHelpers.logDebugWithCause(PlaybackRateSelectionController.logger.atSevere().with(LogTags.TAG, "PlaybackRateSelector"), "Failed to update stored trim silence enabled value.",
                "com/google/android/apps/youtube/music/player/controls/PlaybackRateSelectionController$1",
                "onTrimSilence", 'i', "PlaybackRateSelectionController.java", t);
    }
}
