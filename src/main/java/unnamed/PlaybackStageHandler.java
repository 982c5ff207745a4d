/*
 * An event subscriber that casts its owner to a different type in each method. The three event
 * handlers treat the owner as a PlaybackRetryController, while createCommand treats it as an
 * EntityStore5. A sequencer event records whether the loaded video is playable. An error with code
 * 10 schedules a delayed retry while under the limit. A playing video stage cancels the pending
 * retry and resets the count.
 */
package unnamed;

import android.os.Handler;

public final class PlaybackStageHandler {
    public final Object owner;

    public PlaybackStageHandler(Object owner) {
        this.owner = owner;
    }

    public final Entity2 createCommand(EntityModelBuilder commonUtils3) {
        return commonUtils3.resolveSpec((EntityStore5) this.owner);
    }

    @EventSubscriber
    public void handlePlaybackServiceException(PlaybackServiceEvent playbackServiceEvent) {
        if (playbackServiceEvent.errorCode == 10) {
            PlaybackRetryController playbackRetryController = (PlaybackRetryController) this.owner;
            if (playbackRetryController.playing && playbackRetryController.retryCount < playbackRetryController.playbackConfig.maximumConsecutiveSkippedUnplayableVideos) {
                Handler handler = playbackRetryController.handler;
                // Removing before posting keeps at most one retry pending. Repeated errors
                // therefore push the retry to 3 seconds after the latest error instead of
                // stacking.
                handler.removeCallbacks(playbackRetryController.retryTask);
                handler.postDelayed(playbackRetryController.retryTask, 3000L);
            }
        }
    }

    @EventSubscriber
    public void handleSequencerStageEvent(SequencerStageEvent sequencerStageEvent) {
        PlayerResponse playerResponse = sequencerStageEvent.playerResponse;
        if (playerResponse != null && sequencerStageEvent.stage == VideoLoadState.VIDEO_PLAYBACK_LOADED) {
            PlaybackRetryController playbackRetryController = (PlaybackRetryController) this.owner;
            boolean playable = playerResponse.isPlayable();
            // Only a loaded stage with a response updates playing; other stages leave the last
            // value in place.
            playbackRetryController.playing = playable;
        }
    }

    @EventSubscriber
    public void handleVideoStageEvent(VideoStageEvent videoStageEvent) {
        if (videoStageEvent.stage.isPlaying()) {
            PlaybackRetryController playbackRetryController = (PlaybackRetryController) this.owner;
            playbackRetryController.handler.removeCallbacks(playbackRetryController.retryTask);
            playbackRetryController.retryCount = 0;
        }
    }

    public PlaybackStageHandler(ListenerTarget listenerTarget) {
        this.owner = listenerTarget;
    }
}
