/*
 * Wraps an object that each method casts to either PlaybackService or
 * InvideoProgrammingOverlayPresenter. It builds state snapshots, loads, plays and stops videos,
 * and reacts to controls visibility events on the overlay view. loadVideo, playVideo and stop
 * assert that they run on the main thread before touching service state. loadVideo is the
 * first-load path, and playVideo falls back to it when nothing is loaded yet.
 */
package unnamed;

import android.os.Parcelable;

public final class PlaybackController2
{
    public final Object player;

    public PlaybackController2(Object player) {
        this.player = player;
    }
      
    /**
     * Without an active player the snapshot holds only the settings and ducking settings. With one
     * it also holds the current video, the client state and the renderer at rendererIndex, and it
     * leaves out the settings when rendererIndex is 0.
     */
    public final PlaybackStateSnapshot buildState(int rendererIndex, Parcelable clientState) {
        PlaybackService service = (PlaybackService)player;
        PlayerAdapter sequencer = (PlayerAdapter)service.playerHolder.activePlayer;
        if (sequencer == null) {
            return new PlaybackStateSnapshot(
                null,
                service.playbackSettings.snapshot(),
                null,
                null,
                service.audioFocusHelper.duckingSettings);
        }
        PlaybackSettingsSnapshot mdxState;
        if (rendererIndex == 0) {
            mdxState = null;
        } else {
            mdxState = service.playbackSettings.snapshot();
        }
        return new PlaybackStateSnapshot(
            service.getCurrentVideo(),
            mdxState,
            clientState,
            sequencer.getRendererAt(rendererIndex),
            service.audioFocusHelper.duckingSettings);
    }

    public final void stopSubscriptions() {
        ((PlaybackService)player).mediaSessionState.clear();
    }

    public final void clearPlayer() {
        PlaybackService service = (PlaybackService)player;
        PlayerAdapter sequencer = (PlayerAdapter)service.playerHolder.activePlayer;
        if (sequencer != null) {
            sequencer.attach();
        }
    }

    /**
     * Order matters here. The ready event is posted and latency is logged before the queue, focus
     * settings and session are updated, and the state machine is loaded before it is started. A
     * descriptor with playback disabled then posts a NAVIGATION trigger. descriptor must not be
     * null.
     */
    public final void loadVideo(PlaybackStartDescriptor descriptor, PlaybackStartParameters trigger) {
        AndroidUtils.checkOnMainThread();
        descriptor.getClass();
        PlaybackReadyEvent readyEvent = new PlaybackReadyEvent();
        PlaybackService service = (PlaybackService)player;
        EventBus eventBus = service.eventBus;
        eventBus.post(readyEvent);

        if (trigger != null) {
            ActionLoggerInstance latencyLogger = trigger.latencyActionLogger;
            
            if (latencyLogger != null) {
                latencyLogger.onEvent(PerformanceEvent.PLAYER_INITIALIZED);
            }
        }
           
        service.playbackQueue.onNewVideo();
        service.focusRequester.bindSettings(service.playbackSettings);
        service.updateSessionIfNeeded();
        service.notifyPlaybackChanged();
        PlaybackStateMachine stateMachine = service.playbackState;
        stateMachine.load(descriptor,trigger);
        stateMachine.start();
        if (descriptor.isPlaybackDisabled()) {
            eventBus.postTrigger(PlaybackTrigger.NAVIGATION);
        }

        // Looping, mute and playlist are copied from the descriptor after start. The start
        // callback then fires and the headset receiver is registered.
        MediaSessionState sessionState = service.mediaSessionState;
        sessionState.setLooping(descriptor.isLooping());
        sessionState.setMuted(descriptor.isMuted());
        sessionState.setPlaylistId(descriptor.getPlaylistId());
        service.callbackFactory.onPlaybackStart(descriptor,trigger);
        service.headsetReceiver.register();
    }



    /**
     * With no loaded video this hands off to loadVideo. Otherwise telemetry is flushed first, and
     * flag true cancels buffering and pending state. The start callback fires only when there is
     * no active player or the player declines the descriptor.
     */
    public final void playVideo(PlaybackStartDescriptor descriptor, PlaybackStartParameters parameters, boolean flag) {
        AndroidUtils.checkOnMainThread();
        PlaybackService service = (PlaybackService)player;
        PlaybackStateMachine stateMachine = service.playbackState;
        if (!stateMachine.hasLoadedVideo()) {
            loadVideo(descriptor,parameters);
        } else {
            service.telemetryReporter.flush();
            if (parameters != null) {
                ActionLoggerInstance actionLogger = parameters.latencyActionLogger;
                if (actionLogger != null) {
                    actionLogger.onEvent(PerformanceEvent.PLAY_NEXT_INITIALIZED);
                }
            }
            
            if (flag) {
                service.bufferController.cancel();
                stateMachine.clearPending();
            }
            if (DeviceChecks.isEnabledFor(service.context)) {
                service.updateMediaSession();
            }
            Object p = service.playerHolder.activePlayer;
            if (p == null || !((PlayerAdapter)p).canStartPlayback(descriptor,parameters)) {
                service.callbackFactory.onPlaybackStart(descriptor, parameters);
            }
        }
    }

    /**
     * isRepeatEnabled decides whether the player is detached before or after buffers and state are
     * released. Either way it is detached once, before teardownSession and the holder reset.
     */
    public final void stop() {
        AndroidUtils.checkOnMainThread();
        PlaybackService service = (PlaybackService)player;
        FeatureFlags flags = service.experiments;
        if (!flags.isRepeatEnabled()) {
            service.playerHolder.detachPlayer();
        }

        BufferController bufferctl = service.bufferController;
        bufferctl.cancel();
        PlaybackStateMachine stateMachine = service.playbackState;
        stateMachine.clearPending();
        bufferctl.releaseBuffers();
        stateMachine.release();
        if (flags.isRepeatEnabled()) {
            service.playerHolder.detachPlayer();
        }
        service.teardownSession(false,12);
        service.playerHolder.resetState();
    }

    public final boolean isPlaybackEnabled() {
        return ((PlaybackService)player).mediaSessionState.isPlaybackEnabled();
    }

    public final boolean hasSequence() {
        return ((PlaybackService)player).playerHolder.activePlayer != null;
    }

    /**
     * Margins are updated only when visibility changes. The shown animation then plays if the view
     * is visible, and the hidden animation plays when updateVisibility returns true.
     */
    @EventSubscriber
    public void handleVideoControlsVisibilityEvent(VideoControlsVisibilityEvent event) {
        boolean visible = event.visible;
        InvideoOverlayView view = ((InvideoProgrammingOverlayPresenter)player).overlayView;
        if (visible != view.controlsVisible) {
            view.controlsVisible = visible;
            view.updateMargins();
            if (view.controlsVisible && view.getVisibility() == 0) {
                view.startAnimation(view.controlsShownAnimation);
            } else if (!view.controlsVisible && view.updateVisibility()) {
                view.startAnimation(view.controlsHiddenAnimation);
            }
        }
    }
}
