/*
 * Consumes stage events from the hub's main stage stream and turns each one into presenter state.
 * It first maps some interstitial stages to VIDEO_PLAYING, then writes the loaded and ended flags.
 * It resets the presenter on NEW or posts a play/pause state for the stage, and stores the stage
 * and event. It then rebuilds the controls layout and sends the listener a single enable flag.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import java.util.Optional;

public final class PlaybackStateConsumer implements Consumer {
    public final PlayerEventSubscriber owner;

    public PlaybackStateConsumer(PlayerEventSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object data) {
        VideoStageEvent event = (VideoStageEvent) data;
        boolean live = event.live;
        boolean enabled = true;
        boolean seekableLive;
        PlayerResponse liveVideo;
        // Live is seekable only when the video response reports DVR enabled; for example, a live
        // event without videoData counts as not seekable.
        if (live && (liveVideo = event.videoData) != null && liveVideo.isDvrEnabled()) {
            seekableLive = true;
        } else {
            seekableLive = false;
        }
        PlaybackStage stage = event.stage;
        PlayerResponse videoData = event.videoData;
        // Interstitial stages count as main video playback when the response allows it.
        if (videoData != null) {
            if (videoData.getPlaybackConfig().checksInterstitialData()) {
                PlayerResponse interstitialData = event.interstitialData;
                if (interstitialData != null && interstitialData.isPlayable()
                        && stage.isIn(PlaybackStage.INTERSTITIAL_REQUESTED, PlaybackStage.INTERSTITIAL_PLAYING, PlaybackStage.PLAYBACK_INTERRUPTED)) {
                    stage = PlaybackStage.VIDEO_PLAYING;
                }
            } else if (videoData.getPlaybackConfig().skipsInterstitials()
                    && stage.isIn(PlaybackStage.INTERSTITIAL_REQUESTED, PlaybackStage.INTERSTITIAL_PLAYING, PlaybackStage.PLAYBACK_INTERRUPTED)) {
                stage = PlaybackStage.VIDEO_PLAYING;
            }
        }
        PlayerEventSubscriber owner = this.owner;
        // The local stage, possibly remapped above, drives everything below, not event.stage.
        boolean loaded = stage.isAtLeast(PlaybackStage.PLAYBACK_LOADED);
        PlayerControlsPresenter controller = (PlayerControlsPresenter) owner.controller;
        controller.playbackLoaded = loaded;
        controller.ended = stage == PlaybackStage.ENDED;
        // NEW clears every field back to its initial value, notifies the listener of the reset,
        // posts a NEW state, stops the timer and drops the source tracks under stateLock.
        if (stage == PlaybackStage.NEW) {
            controller.currentMarkers = null;
            controller.lastState = PlaybackStage.NEW;
            controller.playbackLoaded = false;
            controller.interrupted = false;
            controller.adShowing = false;
            controller.ended = false;
            controller.positionMs = 0L;
            controller.durationMs = 0L;
            controller.bufferedMs = 0L;
            controller.liveEdgeMs = 0L;
            controller.seekWindowMs = 0L;
            controller.controlsState = null;
            controller.listener.onReset();
            controller.adInfo = Optional.empty();
            controller.postState(new PlayPauseEvent(PlayPauseState.NEW, false));
            controller.setTimerEnabled(false);
            synchronized (controller.stateLock) {
                controller.sourceTracks = null;
            }
        } else {
            // For a loaded, non-loading stage, only INTERRUPTED, INTERSTITIAL_REQUESTED, READY and
            // ENDED post a state here. Otherwise the posted state carries true and is PLAYING when
            // the config reports buffering, else PAUSED.
            if (controller.playbackLoaded && !stage.isLoading()) {
                if (stage == PlaybackStage.PLAYBACK_INTERRUPTED) {
                    controller.postState(new PlayPauseEvent(PlayPauseState.PAUSED, false));
                } else if (stage.isIn(PlaybackStage.INTERSTITIAL_REQUESTED, PlaybackStage.READY)) {
                    controller.postState(new PlayPauseEvent(PlayPauseState.PAUSED, false));
                } else if (stage == PlaybackStage.ENDED) {
                    controller.postState(new PlayPauseEvent(PlayPauseState.ENDED, false));
                }
            } else {
                controller.postState(controller.config.isBuffering()
                        ? new PlayPauseEvent(PlayPauseState.PLAYING, true)
                        : new PlayPauseEvent(PlayPauseState.PAUSED, true));
            }
        }
        // interrupted is cleared before posting PLAYING because postState may drop non-error
        // states while that flag is set.
        if (stage.isVideoPlaying()) {
            controller.interrupted = false;
            controller.postState(new PlayPauseEvent(PlayPauseState.PLAYING, false));
            controller.setTimerEnabled(true);
        }
        // updateControls reads lastState and currentMarkers, so both must be stored before it
        // runs.
        controller.lastState = stage;
        controller.currentMarkers = event;
        controller.updateControls();
        ExperimentFlags clock = controller.clock;
        // Loaded-stage autoplay counts as ready only when the experiment flag is on; a null clock
        // disables it.
        boolean loadedAutoPlay = clock != null && clock.getBooleanFlagSafe(99, 45461656L, false) && controller.autoPlay
                && stage.isIn(PlaybackStage.PLAYBACK_LOADED);
        // The flag sent below is true only when the stage qualifies, the event is not non-seekable
        // live, and no ad is active. For example, a READY live event without DVR sends false.
        if (stage.isAtLeast(PlaybackStage.READY) || loadedAutoPlay || PlayerControlsPresenter.isDibsRequest(event)) {
            boolean eventLive = event.live;
            if (eventLive && !seekableLive || controller.isAdActive()) {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        controller.listener.setBuffering(enabled);
        controller.refreshAccessibility();
    }
}
