/*
 * Holds the player's playback status and its video and audio readiness, and turns readiness
 * changes into state transitions. Reads and writes of the current status happen under stateLock.
 * setState notifies the host, cast to GraphHost: it posts audio tasks, starts or pauses the clock,
 * syncs render state and dispatches an update. markVideoNotReady and enableExtraBuffering set
 * videoReady and then recompute the state through refreshState, except when the state is 4.
 */
package unnamed;

public final class PlaybackState5 {
    private final PlayerConfiguration config;
    private final PlaybackStateListener host;

    public boolean audioReady;
    public final Object stateLock = new Object();
    public boolean bufferExtraFrames = false;
    /**
     * Starts in state 1 with playWhenReady false.
     */
    private PlaybackStatus currentState = new PlaybackStatus(1, false);
    public boolean videoReady;

    public PlaybackState5(PlayerConfiguration config, PlaybackStateListener host) {
        this.config = config;
        this.host = host;
        this.audioReady = true;
    }

    public final PlaybackStatus getCurrentState() {
        synchronized (stateLock) {
            return this.currentState;
        }
    }

    /**
     * Ready video gives state 2 unless the state is already 4, which is kept. Not-ready video
     * gives state 3. The callers shown call this while holding stateLock.
     */
    public final void refreshState() {
        if (videoReady) {
            int nextState = 2;
            if (currentState.state == 4) {
                nextState = 4;
            }
            transitionTo(nextState);
        } else {
            transitionTo(3);
        }
    }

    public final void setState(PlaybackStatus newState) {
        synchronized (stateLock) {
            PlaybackStatus previous = currentState;
            // The call does nothing when both the state and playWhenReady are unchanged, so
            // notifications are never repeated for the same status.
            if (previous.state == newState.state && previous.playWhenReady == newState.playWhenReady) {
                return;
            }
            currentState = newState;
            PlaybackStateListener listener = host;
            boolean wasActive = previous.isActive();
            boolean isActive = newState.isActive();
            // Leaving an active state posts audio case 7 and pauses the clock. Any move into or
            // within an active state posts case 9 and starts the clock. A move between inactive
            // states only syncs and dispatches.
            if (wasActive && !isActive) {
                AudioController audioController = ((GraphHost) listener).audioController;
                if (audioController != null) {
                    audioController.executor.post(new CaseRunnable(audioController, 7));
                }
                ((GraphHost) listener).clock.pause();
            } else if (isActive) {
                AudioController audioController = ((GraphHost) listener).audioController;
                if (audioController != null) {
                    audioController.executor.post(new CaseRunnable(audioController, 9));
                }
                ((GraphHost) listener).clock.start();
            }
            ((GraphHost) listener).syncRenderState();
            ((GraphHost) listener).dispatch(new SwitchConsumer9(listener, 11));
        }
    }

    /**
     * Keeps the current state number and replaces only playWhenReady.
     */
    public final void setVideoReady(boolean playWhenReady) {
        synchronized (stateLock) {
            setState(new PlaybackStatus(currentState.state, playWhenReady));
        }
    }

    public final void markVideoNotReady() {
        synchronized (stateLock) {
            // State 4 is left alone, so marking video not ready can't leave that state.
            if (currentState.state != 4) {
                videoReady = false;
                refreshState();
            }
        }
    }

    public final void enableExtraBuffering() {
        int bufferedFrames;
        synchronized (stateLock) {
            // While bufferExtraFrames is set, enough frames must be buffered ahead first. With gap
            // filling and a zero snap duration, the buffer counts as unlimited.
            if (bufferExtraFrames) {
                PlaybackStateListener host = this.host;
                if (((FeatureFlagsSnapshot) ((GraphHost) host).engineConfig.flags).enableAndroidRenderBackgroundColorInVisualGaps && ((GraphHost) host).compositionProcessor.originalComposition.getSnapDuration().isZero()) {
                    bufferedFrames = Integer.MAX_VALUE;
                } else {
                    PlaybackClock clock = ((GraphHost) host).clock;
                    bufferedFrames = ((GraphHost) host).compositionRenderer.bufferTracker.bufferedFrameCount(clock.getPosition());
                }
                // Not enough frames buffered ahead yet.
                if (bufferedFrames < this.config.globalForwardBufferSize) {
                    // For example, a forward buffer size of 5 with 3 frames buffered returns here
                    // and changes nothing.
                    return;
                }
            }
            // Once the check passes, or when it didn't apply, the flag is set, so later calls run
            // the buffer check.
            this.bufferExtraFrames = true;
            if (this.currentState.state != 4) {
                this.videoReady = true;
                refreshState();
            }
        }
    }

    /**
     * Keeps the current playWhenReady and changes only the state number.
     */
    public final void transitionTo(int state) {
        synchronized (stateLock) {
            setState(new PlaybackStatus(state, currentState.playWhenReady));
        }
    }

    @Override
    public final String toString() {
        synchronized (stateLock) {
            DescriptionBuilder description = Describers.describe(this);
            description.add("currentState", currentState);
            description.add("isVideoReady", videoReady);
            description.add("isAudioReady", audioReady);
            description.add("shouldBufferExtraFrames", bufferExtraFrames);
            return description.toString();
        }
    }
}
