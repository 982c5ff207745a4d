/*
 * Links one player session to a shared PlaybackController9 and handles transitions, pauses, errors
 * and buffering according to the session's current role. getVariant works out that role each time
 * it is called: with seamless mode off it always returns PRIMARY. With seamless mode on, a flushed
 * session is OUTGOING_FADING, a session that is not the controller's primaryRenderer is
 * AUXILIARY_PREFETCH, and any other is PRIMARY. Most callbacks combine a call to the base class
 * with changes to controller state (queuedVideos, prefetchQueue, fading collections) and
 * DispatchTask7 work posted to the controller's handler. Several callbacks therefore check that
 * they run on the main thread before touching that state.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PrimaryVideoSession extends BaseRenderer2 {
    /**
     * Shared with other sessions; every role check and queue change goes through this object's
     * config, queues and handler.
     */
    public final PlaybackController9 controller;

    public PrimaryVideoSession(PlaybackController9 controller, PlaybackListener10 listener) {
        super(listener);
        this.controller = controller;
    }

    @Override
    public final void dispatchEvent(long transitionPositionMs, long contentDurationMs,
                                    PlayerConfig6 playerConfig, boolean isTransitionDownload,
                                    long requestReceivedTimeMs, TransitionMode transitionMode) {
        // Only the primary session consumes queued videos; other roles return here without calling
        // the base dispatch.
        AndroidUtils.checkOnMainThread();
        if (!isPrimary()) return;
        PlaybackController9 c = this.controller;
        // An empty queue is fatal: the error goes to the role-aware base path when seamless is on
        // and the plain path otherwise, then handleFatal(false, 40) runs and the base dispatch is
        // skipped.
        if (c.queuedVideos.isEmpty()) {
            PlayerError error = new PlayerError("player.fatalexception",
                    c.getCurrentVideoId(), "onTransition without queued video");
            if (c.config.isSeamlessEnabled()) {
                super.onErrorForRole(error, getVariant());
            } else {
                super.onError(error);
            }
            c.handleFatal(false, 40);
            return;
        }
        AnalyticsLogger s = playerConfig.stats;
        // For example, clock.now() = 5000 and getTotalBytes() = 2000000 give 5000 - 2000.0 =
        // 3000.0, which is stored under the "gts" tag as text.
        double gapMs = c.clock.now() - s.getTotalBytes() / 1000.0;
        s.addTag("gts", String.valueOf(gapMs));
        // The head of the queue is consumed here, so the checks, the AdSlotCoordinator and
        // onQueuedVideoRemoved below all refer to this entry.
        QueuedVideo2 nextVideo = (QueuedVideo2) c.queuedVideos.remove(0);
        PlayerSettings2 ps = c.playerSettings;
        if (ps != null) {
            PlayerFlags2 fc = c.config;
            // The two disable checks are identical except for the prefetch flag: with prefetch off
            // the session is disabled before the route is applied, with prefetch on only after it.
            // Both apply only to a download transition whose queued entry has no position (-1).
            if (!fc.isPrefetchEnabled() && isTransitionDownload && nextVideo.transitionPositionMs == -1) {
                disable();
            }
            c.adSlotCoordinator = new AdSlotCoordinator(c.analytics, ps.videoId,
                    ps.streamInfo.clientPlaybackNonce, transitionPositionMs, contentDurationMs, nextVideo, true);
            String videoId = playerConfig.playbackId;
            c.applyRoute(fc.sourceResolver.resolve(videoId));
            if (fc.isPrefetchEnabled() && isTransitionDownload && nextVideo.transitionPositionMs == -1) {
                disable();
            }
        }
        // The controller is told about the removal before the base dispatch runs.
        c.onQueuedVideoRemoved(nextVideo);
        super.dispatchEvent(transitionPositionMs, contentDurationMs, playerConfig, isTransitionDownload, requestReceivedTimeMs, transitionMode);
        Handler handler = c.handler;
        // Task 14 is always posted and task 15 only in seamless mode; the handler runs them in
        // posting order.
        handler.post(new DispatchTask7(c, 14));
        if (c.config.isSeamlessEnabled()) {
            handler.post(new DispatchTask7(c, 15));
        }
    }

    @Override
    public final void renderPosition(long positionMs, long durationMs, PlayerConfig6 playerConfig, long requestReceivedTimeMs) {
        // Goes straight to the base dispatch as a download with an overlapping transition and
        // skips this class's queue handling, then posts the same task 14 as a normal transition.
        super.dispatchEvent(positionMs, durationMs, playerConfig, true, requestReceivedTimeMs, OverlappingTransition.INSTANCE);
        PlaybackController9 c = this.controller;
        DispatchTask7 task = new DispatchTask7(c, 14);
        c.handler.post(task);
    }

    @Override
    public final void onFormatChanged(long formatChangeMs, PlayerConfig6 playerConfig) {
        // The timeline's adState is passed in the duration slot; the request time is the clock's
        // current instant in epoch milliseconds, and the dispatch is a non-download sequential
        // transition.
        super.dispatchEvent(formatChangeMs, playerConfig.timeline.adState,
                playerConfig, false, controller.clock.nowInstant().toEpochMilli(), SequentialTransition.INSTANCE);
    }

    @Override
    public final void disable() {
        // Without seamless mode, disabling is treated as a pause in the base class.
        if (!controller.config.isSeamlessEnabled()) {
            super.onPlaybackPaused();
        } else {
            super.disable();
        }
    }

    @Override
    public final PlayerRole getVariant() {
        PlaybackController9 c = this.controller;
        if (c.config.isSeamlessEnabled()) {
            // The flushed check comes first, so a flushed session counts as fading even while it
            // is still the controller's primaryRenderer.
            if (this.flushed) return PlayerRole.OUTGOING_FADING;
            if (this != c.primaryRenderer) return PlayerRole.AUXILIARY_PREFETCH;
        }
        return PlayerRole.PRIMARY;
    }

    @Override
    public final void onPlaybackEnded() {
        AndroidUtils.checkOnMainThread();
        super.onPlaybackEnded();
        if (!isPrimary()) return;
        PlaybackController9 c = this.controller;
        // Cancels pending pause, finish and release runnables; onReset does the same after its own
        // base call.
        if (c.config.isSeamlessEnabled()) {
            Handler handler = c.handler;
            handler.removeCallbacks(c.pauseRunnable);
            handler.removeCallbacks(c.finishRunnable);
            handler.removeCallbacks(c.releaseRunnable);
        }
    }

    @Override
    public final void onPlaybackPaused() {
        AndroidUtils.checkOnMainThread();
        PlaybackController9 c = this.controller;
        // A fading session starts its fade, if the controller still tracks it, before disable
        // runs.
        if (c.config.isSeamlessEnabled() && getVariant() == PlayerRole.OUTGOING_FADING) {
            FadingVideo fv = c.findFadingVideo(this);
            if (fv != null) c.startFade(fv, 1);
        }
        // disable runs for every role; only the primary session then stops everything and posts
        // task 17 for this session.
        disable();
        if (!isPrimary()) return;
        PlaybackController9.stopAll(c);
        c.handler.post(new DispatchTask7(this, 17));
    }

    @Override
    public final void onError(PlayerError error) {
        AndroidUtils.checkOnMainThread();
        PlayerRole v = getVariant();
        // PRIMARY errors fall through to the final report at the end, while other roles report and
        // return inside their own branch.
        if (v == PlayerRole.PRIMARY) {
            if (error.fatal) {
                if (error.getName().equals("load.next")) {
                    PlaybackController9 c = this.controller;
                    // Queued videos go back to the front of prefetchQueue in their original order
                    // before the queue is cleared, so none are lost when retrying.
                    c.prefetchQueue.addAll(0, c.queuedVideos);
                    c.queuedVideos.clear();
                    if (c.config.isSeamlessEnabled()) {
                        c.activatePrimary();
                    }
                    error = error.withRetryReason(PlayerRetryReason.LOAD_NEXT_VIDEO);
                    long delay = error.getDelayMs();
                    // The retry reason is applied first, so the delay is read from the error that
                    // carries LOAD_NEXT_VIDEO.
                    DispatchTask6 task = new DispatchTask6(this, delay, 5);
                    PlaybackUtils.scheduleWithErrorReporting(c.scheduler, task, 0L, c.analytics, c.reporter, "Failed to doFallbackTransition.");
                } else {
                    this.controller.resumeAfterError();
                }
            } else if (error.isRecoverable() || (this.controller.config.isStrictMode() && Objects.equals(error.source, "other.playback") && error.details != null && error.details.startsWith(PlayerError.ERROR_PREFIX))) {
                PlaybackController9 c = this.controller;
                List q = c.queuedVideos;
                c.prefetchQueue.addAll(0, q);
                // Worked out before q.clear(): true only when the head entry had a real transition
                // position (not -1).
                boolean hasQueued = !q.isEmpty() && ((QueuedVideo2) q.get(0)).transitionPositionMs != -1;
                if (error.isRecoverable() && hasQueued) {
                    // Strict-mode errors that are not recoverable never set needsReset; they
                    // switch to the outgoing session instead of the primary.
                    c.needsReset = true;
                }
                q.clear();
                if (c.config.isSeamlessEnabled()) {
                    if (error.isRecoverable()) c.activatePrimary();
                    else c.activateOutgoing();
                }
                if (hasQueued) {
                    Handler handler = c.handler;
                    DispatchTask7 task = new DispatchTask7(this, 13);
                    handler.post(task);
                }
            }
        } else if (v == PlayerRole.OUTGOING_FADING) {
            if (error.fatal) {
                PlaybackController9 c = this.controller;
                FadingVideo fv = c.findFadingVideo(this);
                // A fading session the controller no longer tracks returns without reporting the
                // error; the non-fatal branch below does the same.
                if (fv == null) return;
                c.fadingVideos.remove(fv);
                c.removeSession(fv.session);
                // The forwarding listener is reset only once the last fading video is removed.
                if (c.fadingVideos.isEmpty()) {
                    c.forwardingListener.reset();
                }
            } else {
                FadingVideo fv = this.controller.findFadingVideo(this);
                if (fv == null) return;
            }
            super.onErrorForRole(error, v);
            return;
        } else if (error.fatal) {
            PlaybackController9 c = this.controller;
            QueuedVideo2 fadingKey = null;
            InputPanelController fadingSession = null;
            // Finds the first fading entry whose video's controller is this session; if there is
            // none, the error is dropped at the check below.
            Iterator iterator = c.fadingSessions.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry e = (Map.Entry) iterator.next();
                if (((QueuedVideo2) e.getKey()).video.controller == this) {
                    fadingKey = (QueuedVideo2) e.getKey();
                    fadingSession = (InputPanelController) e.getValue();
                    break;
                }
            }
            if (fadingKey == null || fadingSession == null) return;
            ForwardingListener2 fl = c.forwardingListener;
            MediaPlaybackSession restored = (MediaPlaybackSession) fadingSession.owner;
            fl.setSession(restored);
            fl.detach();
            // This is the same requeue-and-clear step as in the primary branch; hasQueued is read
            // before the clear.
            c.prefetchQueue.addAll(0, c.queuedVideos);
            boolean hasQueued = !c.queuedVideos.isEmpty() && ((QueuedVideo2) c.queuedVideos.get(0)).transitionPositionMs != -1;
            c.queuedVideos.clear();
            c.activateOutgoing();
            if (hasQueued) {
                c.handler.post(new DispatchTask7(c, 11));
            }
            // The fatal error is reported with the QUEUED_VIDEO_ERROR retry reason; non-fatal
            // errors in this role are passed on unchanged below.
            PlayerError promoted = error.withRetryReason(PlayerRetryReason.QUEUED_VIDEO_ERROR);
            super.onErrorForRole(promoted, v);
            return;
        } else {
            super.onErrorForRole(error, v);
            return;
        }
        // Reached only for PRIMARY errors, including non-fatal ones that match neither condition
        // above.
        if (this.controller.config.isSeamlessEnabled()) {
            super.onErrorForRole(error, v);
        } else {
            super.onError(error);
        }
    }

    @Override
    public final void onErrorForRole(PlayerError error, PlayerRole playerRole) {
        // The given role is ignored; onError works it out again, so this override and onError give
        // the same result.
        onError(error);
    }

    @Override
    public final void onReset() {
        AndroidUtils.checkOnMainThread();
        super.onReset();
        if (!isPrimary()) return;
        PlaybackController9 c = this.controller;
        if (c.config.isSeamlessEnabled()) {
            Handler handler = c.handler;
            handler.removeCallbacks(c.pauseRunnable);
            handler.removeCallbacks(c.finishRunnable);
            handler.removeCallbacks(c.releaseRunnable);
        }
    }

    @Override
    public final void onBufferingEnded() {
        AndroidUtils.checkOnMainThread();
        // The role is read before the base call, and all later branches use this value.
        PlayerRole v = getVariant();
        PlaybackController9 c = this.controller;
        unnamed.PlayerConfig7 flags = c.config;
        // In seamless mode the base role-change handler runs instead of the base buffering-end
        // handler.
        if (flags.isSeamlessEnabled()) {
            super.onRoleChanged(v);
        } else {
            super.onBufferingEnded();
        }
        if (v == PlayerRole.PRIMARY) {
            PlaybackController9.stopAll(c);
            Handler handler = c.handler;
            DispatchTask7 showOverlay = new DispatchTask7(this, 16);
            handler.post(showOverlay);
            if (flags.isSeamlessEnabled()) {
                handler.post(new DispatchTask7(c, 15));
                // The fullscreen check runs only in seamless mode; a fading session there only
                // dismisses the overlay.
                if (c.activeSession.isFullscreen()) {
                    c.hideControls();
                    c.dismissOverlay();
                }
            }
        } else if (v == PlayerRole.OUTGOING_FADING && flags.isSeamlessEnabled() && c.activeSession.isFullscreen()) {
            c.dismissOverlay();
        }
    }

    @Override
    public final void onRoleChanged(PlayerRole playerRole) {
        // Delegates to onBufferingEnded, which works out the role again instead of using
        // playerRole.
        onBufferingEnded();
    }

    private final boolean isPrimary() {
        return this.getVariant() == PlayerRole.PRIMARY;
    }
}
