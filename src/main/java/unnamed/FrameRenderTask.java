/*
 * Runs one render tick for the player host. It clamps the clock position to the composition's end
 * and asks the composition renderer for a frame. It then updates positions, readiness, frame
 * statistics, freeze detection and end-of-playback handling. A visual-gap background flag chooses
 * which composition durations are used. The host's stuckSince and frozenSince fields carry timing
 * across ticks.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

public final class FrameRenderTask implements Runnable {
    public final GraphHost renderer;
    /**
     * Read as nanoseconds through Duration.ofNanos and recorded with each rendered or skipped
     * frame.
     */
    public final long timestamp;

    public FrameRenderTask(GraphHost renderer, long timestamp) {
        this.renderer = renderer;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        FrameResult playbackStep;
        GraphHost playerRenderer = this.renderer;
        CompositionProcessor compositionProcessor = playerRenderer.compositionProcessor;
        PlaybackClock clock = playerRenderer.clock;
        // Captured before rendering. End-of-playback handling below runs only if the clock was
        // running when the tick began.
        boolean wasRunning = clock.isRunning();
        CompositeTrack compositeTrack = compositionProcessor.originalComposition;
        boolean fillGaps = ((FeatureFlagsSnapshot) playerRenderer.engineConfig.flags).enableAndroidRenderBackgroundColorInVisualGaps;
        Duration maxDuration;
        Duration spanDuration;
        // With gap filling, the max and snap durations are used. Otherwise the plain duration and
        // the span duration are used.
        if (fillGaps) {
            maxDuration = compositeTrack.getMaxDuration();
            spanDuration = compositeTrack.getSnapDuration();
        } else {
            maxDuration = compositeTrack.getDuration();
            spanDuration = compositeTrack.getSpanDuration();
        }
        // The clock position is clamped to the end. For example, a clock at 12 s with a 10 s end
        // gives 10 s.
        Comparable min = CommonUtils.min(clock.getPosition(), maxDuration);
        // With an empty span nothing is rendered. A case-13 task is offered to the dispatcher, the
        // position is recorded and the result is SKIP.
        if (spanDuration.isZero()) {
            FrameDispatcher frameDispatcher = playerRenderer.frameDispatcher;
            frameDispatcher.offer(new CaseRunnable(frameDispatcher, 13));
            Duration position = (Duration) min;
            playerRenderer.updateRenderedPosition(position);
            if (fillGaps) {
                playerRenderer.stuckSince = null;
                playerRenderer.updateDisplayedPosition(position);
                PlaybackState5 playbackState5 = playerRenderer.playbackState;
                // Extra buffering is attempted here only when the current state is 3.
                if (playbackState5.getCurrentState().state == 3) {
                    playbackState5.enableExtraBuffering();
                }
            }
            playbackStep = RenderStep.SKIP;
        } else {
            // The target stays at least MIN_DURATION before the span's end, and with gap filling
            // it never drops below zero. For example, a 10 s span caps the target at 10 s minus
            // MIN_DURATION.
            Comparable target = fillGaps
                    ? CommonUtils.min(min, CommonUtils.max(Duration.ZERO, spanDuration.minus(CompositionRenderer.MIN_DURATION)))
                    : CommonUtils.min(min, spanDuration.minus(CompositionRenderer.MIN_DURATION));
            long j = this.timestamp;
            playerRenderer.syncRenderState();
            playbackStep = playerRenderer.compositionRenderer.render((Duration) target);
            RenderStep step = (RenderStep) playbackStep;
            StepType stepType = step.type;
            // Ordinal 0 delivers the frame and ordinal 1 throws. Ordinal 2 handles a skip,
            // ordinals 3 and 4 are logged as severe, and any other value does nothing.
            int i = stepType.ordinal();
            if (i != 0) {
                if (i == 1) {
                    throw new UnsupportedOperationException("Instruction based rendering is not supported yet.");
                }
                if (i != 2) {
                    if (i == 3 || i == 4) {
                        MediaEngineLogger mediaEngineLogger = new MediaEngineLogger(GraphHost.LOGGER, LogLevel.SEVERE);
                        mediaEngineLogger.attach();
                        mediaEngineLogger.log("MCR %s status received at %dms this should never happen", stepType.name(), ((Duration) min).toMillis());
                    }
                } else {
                    Duration frameTime = Duration.ofNanos(j);
                    if (playerRenderer.skipPolicy.isLenient()) {
                        // The video is only marked not ready once skipping has lasted past the stuck timeout.
                        if (playerRenderer.stuckSince == null) {
                            playerRenderer.stuckSince = Instant.now();
                        }
                        Duration between = Duration.between(playerRenderer.stuckSince, Instant.now());
                        if (AssetDetailTypes.lessThan(GraphHost.STUCK_TIMEOUT, between)) {
                            playerRenderer.playbackState.markVideoNotReady();
                            playerRenderer.frameStats.onFrameSkipped(frameTime, (Duration) min, true);
                            // The stuck timer restarts after it fires, so another full
                            // STUCK_TIMEOUT of skipping is needed before video is marked not ready
                            // again.
                            playerRenderer.stuckSince = null;
                        } else {
                            playerRenderer.frameStats.onFrameSkipped(frameTime, (Duration) min, false);
                        }
                    } else {
                        // Without a lenient skip policy, every skipped frame marks video not ready
                        // at once.
                        playerRenderer.playbackState.markVideoNotReady();
                        playerRenderer.frameStats.onFrameSkipped(frameTime, (Duration) min, true);
                    }
                }
            } else {
                // A delivered frame clears the stuck timer.
                playerRenderer.stuckSince = null;
                FrameDispatcher frameDispatcher2 = playerRenderer.frameDispatcher;
                EffectEvent effectEvent = step.getFrame();
                // A frame without content isn't offered. If the dispatcher refuses the task, the
                // frame is released here because nothing else took it.
                if (effectEvent.hasContent() && !frameDispatcher2.offer(new DeliverFrameTask(frameDispatcher2, effectEvent))) {
                    effectEvent.release();
                }
                Duration position = (Duration) min;
                playerRenderer.updateRenderedPosition(position);
                playerRenderer.updateDisplayedPosition(position);
                PlaybackState5 playbackState5 = playerRenderer.playbackState;
                playbackState5.enableExtraBuffering();
                if (playbackState5.getCurrentState().isActive()) {
                    // Rendered-frame statistics are recorded only while the state is active.
                    playerRenderer.frameStats.onFrameRendered(Duration.ofNanos(j), position, step.getFrame().getTimestamp());
                }
            }
        }
        boolean isEnabled = playerRenderer.isFreezeDetectionEnabled();
        // The first waiting step starts the freeze timer, and later waiting steps compare against
        // FREEZE_TIMEOUT. A step that isn't waiting, or disabled freeze detection, clears the
        // timer.
        if (isEnabled && ((RenderStep) playbackStep).isWaiting()) {
            Instant frozenSince = playerRenderer.frozenSince;
            if (frozenSince == null) {
                playerRenderer.frozenSince = Instant.now();
            } else {
                Duration between2 = Duration.between(frozenSince, Instant.now());
                Duration duration = GraphHost.FREEZE_TIMEOUT;
                if (AssetDetailTypes.lessThan(duration, between2)) {
                    MediaEngineLogger mediaEngineLogger2 = new MediaEngineLogger(GraphHost.LOGGER, LogLevel.ERROR);
                    mediaEngineLogger2.attach();
                    mediaEngineLogger2.log("Video playback seems to be frozen. Did not render a frame in %s.", duration);
                    // Resetting the timer means the freeze error is logged at most once per
                    // timeout period.
                    playerRenderer.frozenSince = null;
                }
            }
        } else {
            playerRenderer.frozenSince = null;
        }
        // At the end of the composition either loop back to the start or hold at the end.
        if (!((RenderStep) playbackStep).isWaiting() && wasRunning) {
            CompositeTrack compositeTrack2 = compositionProcessor.originalComposition;
            boolean fillGaps2 = ((FeatureFlagsSnapshot) playerRenderer.engineConfig.flags).enableAndroidRenderBackgroundColorInVisualGaps;
            Duration endDuration;
            if (fillGaps2) {
                endDuration = compositeTrack2.getMaxDuration();
            } else {
                endDuration = compositeTrack2.getDuration();
            }
            // Playback loops unless gap filling is on and the end is zero. It seeks to zero only
            // when playWhenReady is set and no seek is already in progress.
            if (playerRenderer.looping && (!fillGaps2 || !endDuration.isZero())) {
                if (playerRenderer.playbackState.getCurrentState().playWhenReady && !playerRenderer.seekController.isSeeking()) {
                    playerRenderer.seekTo(Duration.ZERO);
                }
            } else {
                PlaybackState5 playbackState52 = playerRenderer.playbackState;
                // Under the state lock, extra buffering is flagged and the state moves to 4. The
                // clock is then parked at the end.
                synchronized (playbackState52.stateLock) {
                    playbackState52.bufferExtraFrames = true;
                    playbackState52.transitionTo(4);
                }
                playerRenderer.clock.setPosition(endDuration);
            }
        }
    }
}
