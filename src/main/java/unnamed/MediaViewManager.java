/*
 * Connects an ExoPlayer to the video view currently held by the crossfade session. For each
 * playback session it picks a renderer and a surface type, and it hands surfaces and render sinks
 * to renderers through player messages, most of which it waits on. attachView is the main entry
 * point: it swaps the view, chooses the render target and view type, and then calls
 * updatePlayback. updatePlayback reads the view's surface and sink and pushes them through
 * applySurface and updateSink. The view lifecycle callbacks run updatePlayback again, and the
 * fields surface, callbackHandler, renderTarget, previousTarget and overlayActive record what was
 * last sent, so repeated calls resend only on a change.
 */
package unnamed;

import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.media3.decoder.av1.Libdav1dVideoRenderer;
import androidx.media3.exoplayer.ExoPlayer;

import app.landadex.extension.music.patches.CrossfadePatch;
import app.landadex.extension.shared.patches.VideoEffectsPatch;

import java.util.Objects;
import java.util.Optional;

import java.util.concurrent.TimeoutException;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

/**
 * attachView registers the instance as the renderer listener of the attached view and unregisters
 * it when that view is replaced. patch_setPlayerReference can swap the player after construction.
 */
public final class MediaViewManager implements MediaEventListener, CrossfadePatch.VideoSurfaceAccess {

    public final CrossfadeSession session;
    final MediaEventSink analytics;
    final AudioTrackSelector videoSurfaceManager;
    public ExoPlayer player;
    public ExtendedMediaCodecVideoRenderer defaultSink;
    public ExtendedVp9VideoRenderer secondarySink;
    public Libdav1dVideoRenderer dav1dRenderer;
    public CodecSpliceVideoRenderer videoSink;
    public VideoFrameMetadataListener eventTracker;
    /**
     * The last RenderSink sent to both dav1dRenderer and secondarySink; null means none has been
     * sent. updateSink compares against it to avoid resending.
     */
    RenderSink callbackHandler;
    /**
     * Whether the pipeline was active and not paused at the last updateMediaState call. attachView
     * reads it as keepActive when choosing the view type.
     */
    boolean previousState;
    final PlaybackController8 reporter;
    /**
     * Makes sure attachView installs the frame metadata bridge on videoSink only once per
     * instance.
     */
    private boolean listenerRegistered = false;
    private final LazyValue yqvProvider;
    private final DelayedStateNotifier playbackController;
    private final CodecReuseFactory frameDropper;
    private final Optional zfdOptional;
    private final SurfaceRenderer surfaceManager;
    /**
     * The decoder chosen for the current session by attachView; null when the session offers no
     * decision. applySurface's preemption check reads it.
     */
    private DecoderImplementation codec;
    /**
     * True while the player renders into surfaceManager's surface and surfaceManager draws into
     * the view's real surface. Every place that leaves this mode also calls
     * surfaceManager.setSurface(null).
     */
    private boolean overlayActive;
    /**
     * The render target that was in use before attachView last chose one. In dual-surface mode,
     * applySurface and releaseSurfaces send it a null surface so the old renderer lets go.
     */
    private PlayerMessage.Target previousTarget;
    /**
     * The renderer that receives the surface in dual-surface mode. It starts as defaultSink, or
     * videoSink when the splice pipeline is on.
     */
    private PlayerMessage.Target renderTarget;
    /**
     * The width and height stored by setViewSize and replayed by notifyViewSize whenever the
     * surface changes.
     */
    private int viewWidth;
    private int viewHeight;

    public final PlayerFlags2 settings;
    /**
     * The surface most recently delivered to the player. applySurface compares against it, and
     * setting it to null after a timeout forces the next call to resend.
     */
    public Surface surface;

    public MediaViewManager(
            ExoPlayer player,
            CrossfadeSession session,
            MediaEventSink analytics,
            AudioTrackSelector videoSurfaceManager,
            ExtendedMediaCodecVideoRenderer defaultSink,
            ExtendedVp9VideoRenderer secondarySink,
            Libdav1dVideoRenderer dav1dRenderer,
            CodecSpliceVideoRenderer videoSink,
            PlaybackController8 reporter,
            LazyValue yqvProvider,
            DelayedStateNotifier playbackController,
            PlayerFlags2 settings,
            CodecReuseFactory frameDropper,
            Optional zfdOptional,
            SurfaceRenderer surfaceManager) {
        this.player = player;
        this.session = session;
        this.analytics = analytics;
        this.videoSurfaceManager = videoSurfaceManager;
        this.defaultSink = defaultSink;
        this.secondarySink = secondarySink;
        this.dav1dRenderer = dav1dRenderer;
        this.videoSink = videoSink;
        this.reporter = reporter;
        this.yqvProvider = yqvProvider;
        this.playbackController = playbackController;
        this.frameDropper = frameDropper;
        this.zfdOptional = zfdOptional;
        this.surface = null;
        this.renderTarget = defaultSink;
        this.previousTarget = null;
        this.settings = settings;
        this.codec = DecoderImplementation.MEDIA_CODEC;
        this.surfaceManager = surfaceManager;
        // The splice pipeline replaces defaultSink as the starting render target. attachView may
        // later pick another target per session.
        if (settings.useSplicePipeline()) {
            this.renderTarget = videoSink;
        }
    }

    /**
     * Sends the sink to the dav1d and secondary renderers only when it differs from the last one
     * sent, and returns true in that case. callbackHandler is assigned only after both sends
     * succeed, so a timeout or interrupt leaves the old value and the next call retries.
     */
    private boolean updateSink(RenderSink sink, DebugLogger debugLogger) throws InterruptedException, TimeoutException {
        boolean result = false;
        if (callbackHandler != sink) {
            debugLogger.logEvent("sobrd", "1");
            setSink(dav1dRenderer, sink);
            setSink(secondarySink, sink);
            callbackHandler = sink;
            result = true;
        }
        return result;
    }

    /**
     * Syncs the player with the attached view's current surface and sink and returns TRUE only
     * when every step finishes without an exception. A timeout clears the surface field, resets
     * the player and reports an error to the session. An interrupt restores the thread's interrupt
     * flag and reports a fatal error. The session may be null, in which case logging goes to
     * DebugLogger.NO_OP and nothing is reported.
     */
    private Boolean updatePlayback(MediaPlaybackSession mediaPlaybackSession) {
        Boolean shouldDropFrame = Boolean.FALSE;
        try {
            DebugLogger debugLogger = mediaPlaybackSession == null
                    ? DebugLogger.NO_OP
                    : mediaPlaybackSession.logger;

            long startTime = SystemClock.elapsedRealtime();
            SurfaceType surfaceType = SurfaceType.NONE;

            EventSink2 eventSink = session.mediaPlayer;
            Surface newSurface = null;
            RenderSink newSink = null;
            if (eventSink != null) {
                if (eventSink.isSurfaceAvailable()) {
                    // With a surface-holder view, a DualSurfaceVideoView's own holder supplies the
                    // surface; any other delegate view falls back to the view's getSurface.
                    if (settings.usesSurfaceHolder()) {
                        View view = ((SwitchableVideoView) eventSink).getDelegateView();
                        if (view instanceof DualSurfaceVideoView) {
                            SurfaceHolder holder = ((DualSurfaceVideoView) view).getHolder();
                            newSurface = holder != null
                                    ? holder.getSurface()
                                    : null;
                        } else {
                            newSurface = eventSink.getSurface();
                        }
                    } else {
                        newSurface = eventSink.getSurface();
                    }
                }

                if (eventSink.isSurfaceAvailable()) {
                    surfaceType = eventSink.getSurfaceType();
                    newSink = eventSink.getSink();
                }
            }

            boolean changed = false;
            // With neither a surface nor a sink, the player's surface and the renderers' sink are
            // both cleared, and any overlay is shut down first. View size is not re-sent here
            // because there is no view surface to size.
            if (newSurface == null && newSink == null) {
                if (overlayActive) {
                    SurfaceRenderer manager = surfaceManager;
                    overlayActive = false;
                    manager.setSurface(null);
                }
                changed |= applySurface(null);
                changed |= updateSink(null, debugLogger);
            } else {
                SurfaceRenderer manager = surfaceManager;
                // Overlay mode applies only to a plain SURFACE view with no sink while
                // surfaceManager is ready. eventSink cannot be null here, because a non-null
                // surface or sink only comes from it.
                if (manager.isReady()
                        && eventSink.getSurfaceType() == SurfaceType.SURFACE
                        && eventSink.getSink() == null) {
                    overlayActive = true;
                    // The player gets surfaceManager's own surface, and only after that is
                    // surfaceManager pointed at the view's surface. Reversing the order would give
                    // surfaceManager its target before the player has switched away.
                    Surface placeholder = manager.getSurface();
                    changed = applySurface(placeholder);
                    manager.setSurface(newSurface);
                } else {
                    if (overlayActive) {
                        overlayActive = false;
                        manager.setSurface(null);
                    }
                    changed = applySurface(newSurface);
                }
                // A null sink is not pushed here, so a view that has a surface but no sink keeps
                // whatever sink the renderers already hold.
                if (newSink != null) {
                    changed |= updateSink(newSink, debugLogger);
                }
                if (changed) {
                    notifyViewSize();
                }
            }
            // The first call for a session that is not yet live records the surface type and
            // render time even when nothing changed. After that, only changes are recorded.
            if (mediaPlaybackSession != null && (changed || !mediaPlaybackSession.isLive)) {
                debugLogger.setAbrMode(surfaceType.code);
                mediaPlaybackSession.isLive = true;
                if (newSurface != null) {
                    mediaPlaybackSession.eventSink.getMediaCapabilities()
                            .recordRenderTime(startTime, SystemClock.elapsedRealtime());
                }
            }

            if (eventSink != null) {
                // In overlay mode frame metadata comes from surfaceManager's sink instead of the
                // view. The listener is stored in eventTracker only when isLegacyOutputEnabled,
                // and only a stored listener is cleared once the view is gone.
                VideoFrameMetadataListener target = overlayActive
                        ? this.surfaceManager.getSink()
                        : eventSink;
                if (isLegacyOutputEnabled()) {
                    this.eventTracker = target;
                }
                ExoPlayer player = this.player;
                player.setVideoFrameMetadataListener(target);
            } else if (isLegacyOutputEnabled()) {
                VideoFrameMetadataListener tracker = this.eventTracker;
                if (tracker != null) {
                    this.player.clearVideoFrameMetadataListener(tracker);
                    this.eventTracker = null;
                }
            }

            shouldDropFrame = Boolean.TRUE;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            reportError(mediaPlaybackSession, "player.fatalexception", e);
        } catch (TimeoutException timeoutException) {
            surface = null;
            PlaybackController8 playbackController = reporter;
            playbackController.resetPlayer();
            if (mediaPlaybackSession != null) {
                PlayerError playerError = new PlayerError(
                        RequestType.DEFAULT,
                        "player.timeout",
                        playbackController.getPosition(),
                        "c.MediaViewManager",
                        timeoutException,
                        null
                );
                playerError.getDescription();
                mediaPlaybackSession.eventSink.onError(playerError);
            }
        }
        return shouldDropFrame;
    }



    /**
     * True when either of two remote flags is on; both default to false if the lookup fails.
     */
    private boolean isLegacyOutputEnabled() {
        PlayerFlags2 flags = this.settings;
        return flags.dynamicFlags.getBooleanFlagSafe(190, 45766435L, false)
                || flags.featureFlags.getBooleanFlagSafe(558, 45881446L, false);
    }

    /**
     * Hands newSurface to the player and returns true when it did so, or false when nothing needed
     * sending. A same-surface call resends only in dual-surface mode with previousTarget set.
     * previousTarget is assigned only in attachView and never reset to null, so once set, every
     * such call resends. On a delivery timeout or interrupt, the surface field keeps its old value
     * and the exception propagates.
     */
    private boolean applySurface(Surface newSurface)
            throws InterruptedException, TimeoutException {
        boolean stateChanged = false;
        if (surface != newSurface
                || (settings.isDualSurface() && previousTarget != null)) {

            CodecReuseFactory reuseFactory = frameDropper;
            // When the surface is cleared, or an overlay moves to a different surface,
            // frameDropper posts a release.
            if (reuseFactory != null && newSurface == null) {
                reuseFactory.postRelease();
            }
            if (overlayActive && reuseFactory != null
                    && newSurface != null && surface != newSurface) {
                reuseFactory.postRelease();
            }

            PlayerConfig7 config = session.settings;
            // When true, the surface message is sent without waiting for delivery. Clearing the
            // surface qualifies either while the player is in state 1 (Player.STATE_IDLE) or 4
            // (Player.STATE_ENDED) with releaseOnIdle set, or when a feature flag is on.
            boolean negotiationRequired =
                    (config.getPlaybackConfig().releaseOnIdle
                            && newSurface == null && (player.getPlaybackState() == 1 || player.getPlaybackState() == 4))
                            || (config.featureFlags.isFlagEnabled(463, 45831337L)
                            && newSurface == null);
            boolean removalPending = config.isRemovalPending();
            boolean preemptionHandling =
                    config.experimentFlags.isFlagEnabled(261, 45703763L)
                            && codec == null;

            // In placeholder mode the surface goes straight to player.setVideoSurface, unless the
            // request is an unblocked negotiation without a pending removal. That case falls
            // through to the message path below; the assignment inside the if keeps
            // negotiationRequired as it was.
            if (config.usesPlaceholderSurface()) {
                if (!removalPending && negotiationRequired && !preemptionHandling) {
                    negotiationRequired = true;
                } else {
                    createSurfaceMessage(newSurface, videoSink);
                    player.setVideoSurface(newSurface);
                    if (removalPending) {
                        Surface current = surface;
                        if (current != null && !current.equals(newSurface)) {
                            waitForSurfaceChange();
                        }
                    }
                    analytics.onReplaceSurface(surface, newSurface, PlayerType.ANDROID_EXOPLAYER_V2);
                    surface = newSurface;
                    return true;
                }
            }

            long timeout = config.getWaitTimeoutMs();
            PlayerMessage previousMessage = null;
            // When the render target changed in dual-surface mode, the old target first gets a
            // null surface, so two renderers never hold the same surface.
            if (settings.isDualSurface()
                    && previousTarget != null
                    && previousTarget != renderTarget) {
                previousMessage = player.createMessage(previousTarget);
                previousMessage.setType(1);
                previousMessage.setPayload(null);
                previousMessage.send();
            }

            // Example: in dual-surface mode with renderTarget = videoSink, the order is null to
            // previousTarget, then the timestamp message (if any), then newSurface to videoSink.
            // Outside dual-surface mode, only defaultSink is messaged.
            PlayerMessage.Target target = settings.isDualSurface() ? renderTarget : defaultSink;
            PlayerMessage timestampMessage = createSurfaceMessage(newSurface, target);
            PlayerMessage currentMessage = player.createMessage(target);
            currentMessage.setType(1);
            currentMessage.setPayload(newSurface);
            currentMessage.send();

            try {
                // While a removal is pending, neither message is awaited here. Instead, the
                // bounded waitForSurfaceChange below waits when the surface actually changed.
                if (previousMessage != null && !removalPending) {
                    previousMessage.blockUntilDelivered(timeout);
                }
                if (!negotiationRequired && !removalPending) {
                    currentMessage.blockUntilDelivered(timeout);
                }
            } catch (TimeoutException | InterruptedException delivery) {
                // Cancelling is optional, but the failure is always rethrown, so analytics and the
                // surface field are left untouched.
                if (settings.shouldCancelOnError()) {
                    if (previousMessage != null) {
                        previousMessage.cancel();
                    }
                    if (timestampMessage != null) {
                        timestampMessage.cancel();
                    }
                    currentMessage.cancel();
                }
                throw delivery;
            }

            if (removalPending) {
                Surface old = surface;
                if (old != null && !old.equals(newSurface)) {
                    waitForSurfaceChange();
                }
            }

            analytics.onReplaceSurface(surface, newSurface, PlayerType.ANDROID_EXOPLAYER_V2);
            surface = newSurface;
            stateChanged = true;
        }
        return stateChanged;
    }

    /**
     * Sends videoSink the surface tagged with the dual view's primary generation and returns that
     * message so the caller can cancel it. It returns null, sending nothing, unless all of these
     * hold: the surface is non-null, there is no overlay, the target is videoSink, dual-surface
     * and timestamp flags are on, the view delegates to a DualSurfaceVideoView whose holder owns
     * this very surface, and the generation is non-zero.
     */
    private PlayerMessage createSurfaceMessage(Surface surface, PlayerMessage.Target sink) {
        if (surface == null || overlayActive || sink == null
                || !Objects.equals(sink, this.videoSink)) {
            return null;
        }
        PlayerConfig7 config = this.settings;
        if (!config.isDualSurface() || !config.useTimestampSurface()) {
            return null;
        }

        DualSurfaceVideoView dualView = null;
        EventSink2 sinkView = this.session.mediaPlayer;
        if (sinkView instanceof SwitchableVideoView) {
            View delegate = ((SwitchableVideoView) sinkView).getDelegateView();
            if (delegate instanceof DualSurfaceVideoView) {
                dualView = (DualSurfaceVideoView) delegate;
            }
        }
        if (dualView == null) {
            return null;
        }
        SurfaceHolder holder = dualView.getHolder();
        if (holder == null || holder.getSurface() != surface) {
            return null;
        }
        long generation = dualView.primaryGeneration.get();
        if (generation == 0L) {
            return null;
        }
        PlayerMessage message = player.createMessage(sink);
        message.setType(10105);
        message.setPayload(new SurfaceOwner(surface, generation));
        message.send();
        return message;
    }

    /**
     * Waits a flag-controlled number of milliseconds for an empty marker message to be delivered;
     * a value of zero or below skips the wait. Delivery shows the playback thread has reached the
     * marker, after the messages sent before it. A timeout is logged and reported to the current
     * video without being thrown, but an interrupt propagates.
     */
    private void waitForSurfaceChange() throws InterruptedException {
        PlayerConfig7 config = this.session.settings;
        long timeoutMs = config.featureFlags.getLongFlag(60, 45852455L);
        if (timeoutMs <= 0L) {
            return;
        }
        PlayerMessage message = player.createMessage(new EmptyEventListener());
        message.setType(10000);
        message.send();
        try {
            message.blockUntilDelivered(timeoutMs);
        } catch (TimeoutException timeout) {
            MediaLog.logWarningFormat(
                    LogCategory.EXO,
                    "Bounded wait for surface change elapsed after %dms; proceeding.",
                    timeoutMs);
            MediaPlaybackSession current = this.session.currentVideo;
            reportError(current, "player.timeout", timeout);
        }
    }

    /**
     * Does nothing without a session. Otherwise it reports the error code with the reporter's
     * current position and the cause.
     */
    private void reportError(MediaPlaybackSession session, String code, Exception cause) {
        if (session != null) {
            PlaybackController8 reporter = this.reporter;
            PlayerError error = new PlayerError(
                    RequestType.DEFAULT,
                    code,
                    reporter.getPosition(),
                    "c.MediaViewManager",
                    cause,
                    null);
            session.eventSink.onError(error);
        }
    }

    /**
     * Sends a render sink to one renderer and waits up to the configured timeout for delivery. In
     * placeholder mode, a null sink clears the player's whole video surface instead and skips the
     * message.
     */
    private void setSink(PlayerMessage.Target sink, RenderSink sink2)
            throws InterruptedException, TimeoutException {
        PlayerConfig7 config = this.session.settings;
        if (config.usesPlaceholderSurface() && sink2 == null) {
            this.player.clearVideoSurface();
            return;
        }

        long timeout = config.getWaitTimeoutMs();
        PlayerMessage message = player.createMessage(sink);
        message.setType(1);
        message.setPayload(sink2);
        message.send();
        try {
            message.blockUntilDelivered(timeout);
        } catch (TimeoutException | InterruptedException delivery) {
            // This reads session.settings again rather than the local config, so both go through
            // the same object.
            if (session.settings.shouldCancelOnError()) {
                message.cancel();
            }
            throw delivery;
        }
    }

    /**
     * Skipped when there is no view or it has no surface. In overlay mode, surfaceManager also
     * needs the size because it scales frames into the view.
     */
    private void notifyViewSize() {
        EventSink2 bridge = session.mediaPlayer;
        if (bridge == null || !bridge.isSurfaceAvailable()) {
            return;
        }
        bridge.setViewSize(viewWidth, viewHeight);
        if (overlayActive) {
            surfaceManager.setVideoSize(viewWidth, viewHeight);
        }
    }

    @Override
    public void recordDebugEntry(String key, String value) {
        session.getPlaybackStats().logEvent(key, value);
    }

    @Override
    public void onSurfaceReady() {
        // A newly available surface goes through the same sync as any other view change, using the
        // session's current video.
        updatePlayback(session.currentVideo);
    }

    @Override
    public void onForeground() {
        analytics.onSurfaceCreated(PlayerType.ANDROID_EXOPLAYER_V2);
        // After the analytics callback, the controller is asked to pause if it is in state 7
        // before the surface is synced again. releasePlayback moves it to state 7 when the app
        // goes to the background.
        playbackController.pauseIfState(7);
        updatePlayback(session.currentVideo);
    }

    @Override
    public void onBackground() {
        releasePlayback();
    }

    @Override
    public void reportGlError(boolean fatal, String detail) {
        analytics.onSurfaceError(PlayerType.ANDROID_EXOPLAYER_V2);
        // Reported only while a video is current. The builder carries the playback position, the
        // detail text and whether the error is fatal, and the result goes to the reporter.
        if (session.currentVideo != null) {
            FailureDetailsBuilder builder = new FailureDetailsBuilder("gl");
            PlaybackController8 controller = this.reporter;
            builder.setDurationMillis(controller.getPosition());
            builder.details = detail;
            builder.finalizeOnBuild = fatal;
            controller.reportCurrentError(builder.build());
        }
    }

    @Override
    public void onSurfaceChanged(Surface surface, int width, int height) {
        CrossfadeSession session = this.session;
        // Does nothing unless an experiment flag is on, or when a view exists whose type is not
        // SURFACE. A null view still proceeds.
        if (!session.settings.experimentFlags.isFlagEnabled(179, 45624386L)) {
            return;
        }
        EventSink2 bridge = session.mediaPlayer;
        if (bridge != null && bridge.getSurfaceType() != SurfaceType.SURFACE) {
            return;
        }
        MediaPlaybackSession mediaSession = session.currentVideo;
        if (mediaSession != null) {
            if (session.getPlaybackStats() != null) {
                session.getPlaybackStats();
            }
            LazyValue sources = session.mediaSource;
            LayoutSpec layout = (LayoutSpec) sources.getValue();
            // get() on the Optional throws NoSuchElementException when it is empty.
            SurfaceSupplier supplier = (SurfaceSupplier) zfdOptional.get();
            int sourceWidth = layout.width;
            int sourceHeight = layout.height;
            FormatInfo format = mediaSession.streamInfo.formatInfo.selectedFormat;
            if (format == null) {
                format = FormatInfo.DEFAULT_INSTANCE;
            }
            boolean fallback = format.formatFlag;
            // Only runs when a video is current.
            supplier.refreshSurface();
        }
        // The surface goes straight to the player, skipping applySurface, so the surface field and
        // analytics are not updated. The new width and height are then sent to defaultSink as
        // message type 14.
        if (surface != null) {
            this.player.setVideoSurface(surface);
            PlayerMessage sizeMessage = this.player.createMessage(this.defaultSink);
            sizeMessage.setType(14);
            sizeMessage.setPayload(new SurfaceSizeMessage(width, height));
            sizeMessage.send();
        }
    }

    /**
     * Sends a null surface to the previous and current render targets and waits for both, using
     * the same target choice as applySurface. The surface field and analytics are left untouched.
     * A timeout resets the player and an interrupt restores the thread's flag; neither is thrown.
     * With no player it returns at once.
     */
    public void releaseSurfaces() {
        PlayerFlags2 flags = this.settings;
        if (this.player == null) return;
        try {
            long timeout = flags.getWaitTimeoutMs();
            PlayerMessage previousMessage = null;
            if (flags.isDualSurface() && previousTarget != null
                    && !previousTarget.equals(renderTarget)) {
                previousMessage = player.createMessage(previousTarget);
                previousMessage.setType(1);
                previousMessage.setPayload(null);
                previousMessage.send();
            }
            PlayerMessage.Target sink = flags.isDualSurface() ? renderTarget : defaultSink;
            PlayerMessage currentMessage = null;
            if (sink != null) {
                currentMessage = player.createMessage(sink);
                currentMessage.setType(1);
                currentMessage.setPayload(null);
                currentMessage.send();
            }
            try {
                if (previousMessage != null) previousMessage.blockUntilDelivered(timeout);
                if (currentMessage != null) currentMessage.blockUntilDelivered(timeout);
            } catch (TimeoutException | InterruptedException repl) {
                if (settings.shouldCancelOnError()) {
                    if (previousMessage != null) previousMessage.cancel();
                    if (currentMessage != null) currentMessage.cancel();
                }
                throw repl;
            }
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
        } catch (TimeoutException timeout) {
            reporter.resetPlayer();
        }
    }

    public void releasePlayback() {
        analytics.onSurfaceDestroyed(PlayerType.ANDROID_EXOPLAYER_V2);
        // The controller is moved to state 7 with a background reason before updatePlayback. This
        // state is what onForeground's pauseIfState(7) checks later.
        playbackController.onStateChanged(7, CodecInitReason.CODEC_INIT_REASON_BACKGROUND);
        updatePlayback(session.currentVideo);
    }

    /**
     * Sends a type-10101 message with the given payload to videoSink, which may be a bare Surface
     * or a SurfaceOwner. When a feature flag is on, it waits for delivery, restores the interrupt
     * flag or resets the player on failure, and throws neither. Otherwise it sends without
     * waiting.
     */
    public void sendFrameMessage(Object surface) {
        if (videoSink == null) {
            return;
        }

        PlayerFlags2 flags = this.settings;
        if (flags.featureFlags.getBooleanFlagFromProvider(400, 45791375L)) {
            long timeout = flags.getWaitTimeoutMs();
            PlayerMessage message = player.createMessage(videoSink);
            message.setType(10101);
            message.setPayload(surface);
            message.send();
            try {
                message.blockUntilDelivered(timeout);
            } catch (InterruptedException interrupted) {
                if (settings.shouldCancelOnError()) {
                    message.cancel();
                }
                Thread.currentThread().interrupt();
            } catch (TimeoutException timeoutException) {
                if (settings.shouldCancelOnError()) {
                    message.cancel();
                }
                reporter.resetPlayer();
            }
        } else {
            PlayerMessage message = player.createMessage(videoSink);
            message.setType(10101);
            message.setPayload(surface);
            message.send();
        }
    }

    /**
     * Sends a type-10100 message to videoSink without waiting. The surface is wrapped in a
     * SurfaceOwner with the timestamp only when the timestamp is non-zero and timestamp surfaces
     * are enabled; otherwise the bare surface is sent. Example: timestamp 0 sends the bare
     * surface.
     */
    public void sendTimedSurface(Surface surface, long timestamp) {
        if (videoSink == null) {
            return;
        }
        if (timestamp != 0L && settings.useTimestampSurface()) {
            PlayerMessage message = player.createMessage(videoSink);
            message.setType(10100);
            message.setPayload(new SurfaceOwner(surface, timestamp));
            message.send();
        } else if (videoSink != null) {
            PlayerMessage message = player.createMessage(videoSink);
            message.setType(10100);
            message.setPayload(surface);
            message.send();
        }
    }

    /**
     * Wraps the surface with its time only when the surface is non-null, the time is non-zero and
     * timestamp surfaces are on, then sends it through sendFrameMessage. Example: a null surface
     * passes through as null.
     */
    public void sendSurfaceWithTime(Surface surface, long time) {
        Object payload;
        if (surface == null || time == 0L || !settings.useTimestampSurface()) {
            payload = surface;
        } else {
            payload = new SurfaceOwner(surface, time);
        }
        sendFrameMessage(payload);
    }

    /**
     * Logs under key "ecdi". Example: primary=true, targetDuration=33, actualDuration=40 and
     * expectedHit=false give "sf_swap.pri_drop;req.33;cur.40".
     */
    public void logSwapStats(boolean primary, long targetDuration,
                             long actualDuration, boolean expectedHit) {
        String source = primary ? "pri" : "sec";
        String miss = expectedHit ? "fb" : "drop";
        recordDebugEntry("ecdi", new StringBuilder()
                .append("sf_swap.")
                .append(source)
                .append('_')
                .append(miss)
                .append(";req.")
                .append(targetDuration)
                .append(";cur.")
                .append(actualDuration)
                .toString());
    }

    /**
     * Stores the size so later surface changes can replay it through notifyViewSize, then pushes
     * it immediately.
     */
    void setViewSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        notifyViewSize();
    }

    public void applyProtection(boolean encrypted, byte[] keyId, long chunkIndex) {
        EventSink2 m = this.session.mediaPlayer;
        if (m != null) {
            // Encrypted frames get a zero delay. Otherwise the reporter's position is scaled by
            // 1000, so 2500 becomes 2,500,000.
            long delayUs = encrypted
                    ? 0L
                    : this.reporter.getPosition() * 1_000L;
            m.feedFrameData(encrypted, keyId, chunkIndex, delayUs);
        }
    }

    /**
     * Ignored when no view is attached. Otherwise analytics, the view and the reporter all receive
     * the new type.
     */
    void setViewType(SurfaceType viewType) {
        EventSink2 mv = session.mediaPlayer;
        if (mv != null) {
            analytics.onSetMediaViewType(viewType, PlayerType.ANDROID_EXOPLAYER_V2);
            mv.setSurfaceType(viewType);
            reporter.updateLicense(viewType);
        }
    }

    /**
     * Sets or clears flag bit 1 on the attached view and does nothing when no view is attached.
     */
    void setAbrEnabled(boolean enabled) {
        EventSink2 bridge = session.mediaPlayer;
        if (bridge != null) {
            LogCategory category;
            if (enabled) {
                bridge.setFlags(1);
                category = LogCategory.ABR;
            } else {
                bridge.clearFlags(1);
                category = LogCategory.ABR;
            }
        }
    }

    public boolean hasViewport() {
        return session.mediaPlayer != null;
    }

    /**
     * Returns true only when the active-and-not-paused state flipped since the last call, and
     * stores the new state for attachView. Example: previousState false, then active and not
     * paused, gives true and stores true. A null session returns false and keeps the stored state.
     */
    boolean updateMediaState(MediaPlaybackSession mediaPlaybackSession) {
        boolean changed = false;
        if (mediaPlaybackSession != null) {
            CrossfadeSession session = this.session;
            PlayerConfig7 config = session.settings;
            PlaybackStateTracker stateTracker = session.pipeline;
            boolean current = stateTracker.isActive && !stateTracker.isPaused;
            if (this.previousState != current) {
                changed = true;
            }
            this.previousState = current;
        }
        return changed;
    }

    /**
     * Makes mediaPlayer the session's view, which may be null to detach. For the given playback
     * session it chooses the decoder, render target and view type, then returns updatePlayback's
     * result. The old view is detached and loses the renderer listener before the new one is set.
     */
    public boolean attachView(EventSink2 mediaPlayer, MediaPlaybackSession mediaPlaybackSession,
                              boolean pipFallback, boolean resetListeners) {

        if (videoSink != null && !listenerRegistered) {
            MediaPlayerBridge bridge = new MediaPlayerBridge(
                    new ValueProducer(this, 10));
            videoSink.setFrameMetadataListener(bridge);
            listenerRegistered = true;
        }

        CrossfadeSession session = this.session;
        EventSink2 existingView = session.mediaPlayer;

        if (existingView != mediaPlayer) {
            if (existingView != null) {
                PlayerConfig7 config = session.settings;
                // Detaching the old view turns its ABR flag off unless the playback config says to
                // keep it active.
                if (!config.getPlaybackConfig().keepActive) {
                    this.setAbrEnabled(false);
                }
                existingView.detachView();
                existingView.setRendererListener(null);
                this.analytics.onSetListener(null, PlayerType.ANDROID_EXOPLAYER_V2);
            }

            boolean isExisting = existingView == null;
            boolean isNew = mediaPlayer == null;

            session.mediaPlayer = mediaPlayer;
            boolean mediaPlayerNotNull = mediaPlayer != null;

            PlayerFlags2 settings = this.settings;
            // isExisting is true when there was no old view, and isNew is true when the new view
            // is null. Their XOR is 1 only when going from no view to a view or the reverse.
            // Example: replacing one view with another gives 0, so the surface selection is not
            // touched.
            int changeFlag = (isExisting ^ isNew) ? 1 : 0;

            // When changeFlag is set, the new flow either postpones through an initialized
            // pipeline or resets the selection directly. The older flow postpones without the
            // final flag and always resets.
            if (settings.usesNewSurfaceFlow()) {
                if (changeFlag != 0) {
                    LazyValue yqvProvider = this.yqvProvider;
                    if (yqvProvider.isInitialized()) {
                        VideoPipeline pipeline = (VideoPipeline) yqvProvider.getValue();
                        AudioTrackSelector selector = this.videoSurfaceManager;
                        pipeline.tryPostpone(
                                mediaPlayerNotNull,
                                new DispatchRunnable27(selector, 0),
                                true);
                    } else {
                        this.videoSurfaceManager.resetSelection(null);
                    }
                }
            } else {
                if (changeFlag != 0) {
                    LazyValue yqvProvider = this.yqvProvider;
                    boolean initialized = yqvProvider.isInitialized();
                    if (initialized) {
                        VideoPipeline pipeline = (VideoPipeline) yqvProvider.getValue();
                        AudioTrackSelector selector = this.videoSurfaceManager;
                        pipeline.tryPostpone(
                                mediaPlayerNotNull,
                                new DispatchRunnable27(selector, 0),
                                false);
                    }
                    this.videoSurfaceManager.resetSelection(null);
                }
            }
        }

        if (mediaPlayer != null) {
            mediaPlayer.setRendererListener(this);
            this.analytics.onSetListener(this, PlayerType.ANDROID_EXOPLAYER_V2);

            if (mediaPlaybackSession != null) {
                DebugLogger debugLogger = mediaPlaybackSession.logger;
                this.analytics.checkListenerAndFlush(debugLogger);

                // Tracking restarts for a session that has not attached yet, or when
                // resetListeners forces it.
                if (!mediaPlaybackSession.isAttached || resetListeners) {
                    PlaybackStateTracker tracker = session.pipeline;
                    tracker.reset();
                    tracker.attach(mediaPlaybackSession);
                }

                // Refreshes previousState, which both view-type branches below read as keepActive.
                this.updateMediaState(mediaPlaybackSession);

                SelectionMode mode = mediaPlaybackSession.sessionMode;
                DecoderImplementation codecImpl;

                // ordinal 1 selects by video track, ordinal 0 by player status
                switch (mode.getMode().ordinal()) {
                    case 1:
                        VideoTrackFactory pair = mediaPlaybackSession.getVideoTrackSource();
                        codecImpl = (pair != null) ? ((VideoTrackInfo) pair).implementation : null;
                        break;
                    case 0:
                        codecImpl = mediaPlaybackSession.getPlayerStatus();
                        break;
                    default:
                        throw new AssertionError(mode.getMode());
                }

                this.codec = codecImpl;

                PlayerFlags2 settings = this.settings;
                PlayerMessage.Target nextTarget;

                // In dual-surface mode the splice pipeline takes the session when there are no
                // non-empty video tracks, unless libvpx fallback is allowed and the decoder is
                // LIBVPX. Otherwise decoder ordinal 3 picks secondarySink, ordinal 6 picks
                // dav1dRenderer, and any other ordinal picks defaultSink.
                if (settings.isDualSurface()) {
                    DecoderImplementation decoder = this.codec;
                    if (decoder != null) {
                        VideoTrackFactory pair = mediaPlaybackSession.getVideoTrackSource();
                        boolean hasServerTracks = pair != null
                                && !((VideoTrackInfo) pair).trackInfo.isEmpty();

                        if (settings.useSplicePipeline()
                                && !hasServerTracks
                                && (!settings.allowsLibvpxFallback() || decoder != DecoderImplementation.LIBVPX)) {
                            nextTarget = this.videoSink;
                        } else {
                            int ordinal = decoder.ordinal();
                            switch (ordinal) {
                                case 3:
                                    nextTarget = this.secondarySink;
                                    break;
                                case 6:
                                    nextTarget = this.dav1dRenderer;
                                    break;
                                default:
                                    nextTarget = this.defaultSink;
                                    break;
                            }
                        }
                        // The old target is kept so applySurface can clear it. With no decoder,
                        // both fields end up equal, so no clear is sent but applySurface still
                        // resends the surface.
                        this.previousTarget = this.renderTarget;
                        this.renderTarget = nextTarget;
                    } else {
                        this.previousTarget = this.renderTarget;
                    }
                }

                PlayerFlags2 flags = session.settings;
                SelectionMode mediaFlags = mediaPlaybackSession.sessionMode;
                SurfaceType viewType = null;

                // Without track data, the view keeps its current type. Otherwise a secure,
                // fallback or unsupported-projection stream gets a flat surface type, and the rest
                // get GL_CARDBOARD.
                switch (mediaFlags.getMode().ordinal()) {
                    case 1: {
                        VideoTrackFactory pair = mediaPlaybackSession.getVideoTrackSource();
                        if (pair == null) {
                            viewType = mediaPlayer.getSurfaceType();
                        } else {
                            if (flags.isDebugEnabled()) {
                                debugLogger.logEvent("mvc",
                                        new StringBuilder()
                                                .append("s;rt.")
                                                .append(((VideoTrackInfo) pair).implementation.toString())
                                                .append(";vdgsv.")
                                                .append(flags.getSurfaceGroupVersion())
                                                .toString());
                            }
                            VideoTrackInfo videoTrack = (VideoTrackInfo) pair;
                            TrackFormat format = videoTrack.trackInfo;
                            DecoderImplementation decoder = videoTrack.implementation;
                            int projection = format.getProjectionMode();
                            int stereoMode = format.getStereoMode();
                            boolean secure = format.isSecure();
                            MediaRequest streamInfo = mediaPlaybackSession.streamInfo;
                            StereoInfo stereoInfo = mediaPlaybackSession.mediaPlaylist.stereoInfo;
                            boolean allowFallback = mediaPlaybackSession.streamInfo.isFallbackAllowed;
                            boolean keepActive = this.previousState;
                            ProjectionType projectionType;
                            // Example: projection 2 with stereo mode 3 maps to RECTANGULAR_3D,
                            // while projection 2 with stereo mode 0 maps to RECTANGULAR_2D. A
                            // stereoInfo mode of 1 overrides the projection.
                            if (stereoInfo.mode == 1) {
                                projectionType = ProjectionType.RECTANGULAR_3D;
                            } else if (projection == 3) {
                                projectionType = ProjectionType.SPHERICAL;
                            } else if (projection == 4) {
                                projectionType = ProjectionType.SPHERICAL_3D;
                            } else if (projection == 5) {
                                projectionType = ProjectionType.MESH;
                            } else if (projection == 2 && (stereoMode == 2 || stereoMode == 3)) {
                                projectionType = ProjectionType.RECTANGULAR_3D;
                            } else {
                                projectionType = ProjectionType.RECTANGULAR_2D;
                            }
                            // Any non-2D projection counts as supported, and so does any stream
                            // while keepActive is true.
                            boolean supportsProjection = keepActive
                                    || projectionType != ProjectionType.RECTANGULAR_2D
                                    || streamInfo.supportsProjection(projectionType);
                            // && binds tighter than ||. Example: a 2D stream with keepActive false
                            // that the stream cannot project, with no secondary decoder, goes
                            // flat. The same stream with keepActive true gets GL_CARDBOARD unless
                            // it is secure or fallback is allowed.
                            if (!PlaybackUtils.shouldUseSecondaryDecoder(flags, streamInfo, decoder == DecoderImplementation.LIBVPX)
                                    && !supportsProjection
                                    || secure || allowFallback) {
                                if (decoder == DecoderImplementation.LIBDAV1D) {
                                    viewType = PlaybackUtils.selectSurfaceType(flags);
                                } else if (secure) {
                                    viewType = SurfaceType.SECURE_SURFACE;
                                } else if (flags.useGlSurface()) {
                                    viewType = VideoEffectsPatch.getVideoViewType(SurfaceType.GL_SURFACE);
                                } else if (flags.isDualSurface() && !PlaybackUtils.shouldUseSurfaceTexture(flags, streamInfo)) {
                                    viewType = VideoEffectsPatch.getVideoViewType(SurfaceType.DUAL_SURFACE);
                                } else {
                                    viewType = SurfaceType.SURFACE;
                                }
                            } else {
                                viewType = SurfaceType.GL_CARDBOARD;
                            }
                            // A plain SURFACE becomes SECURE_SURFACE when secure output is forced
                            // or the stream requires it.
                            if (viewType == SurfaceType.SURFACE && (flags.isSecureOutput() || streamInfo.requiresSecureSurface())) {
                                viewType = SurfaceType.SECURE_SURFACE;
                            }
                        }
                        break;
                    }

                    case 0: {
                        if (flags.isDebugEnabled()) {
                            debugLogger.logEvent("mvc",
                                    new StringBuilder()
                                            .append("c;rt.")
                                            .append(mediaPlaybackSession.getPlayerStatus())
                                            .append(";vdgsv.")
                                            .append(flags.getSurfaceGroupVersion())
                                            .toString());
                        }

                        StreamRequest track = mediaPlaybackSession.mediaPlaylist;
                        MediaRequest streamInfo = mediaPlaybackSession.streamInfo;
                        DecoderImplementation decoder = mediaPlaybackSession.getPlayerStatus();
                        boolean allowFallback = mediaPlaybackSession.streamInfo.isFallbackAllowed;
                        boolean keepActive = this.previousState;
                        if (streamInfo != null && track != null) {
                            boolean supportsProjection = keepActive
                                    || track.getProjectionType() != ProjectionType.RECTANGULAR_2D
                                    || streamInfo.supportsProjection(track.getProjectionType());
                            // Unlike the track branch, a stream goes flat when
                            // shouldUseFallbackFormat returns false, instead of when it is secure
                            // or allows fallback.
                            if (!PlaybackUtils.shouldUseSecondaryDecoder(flags, streamInfo, decoder == DecoderImplementation.LIBVPX)
                                    && !supportsProjection
                                    || !PlaybackUtils.shouldUseFallbackFormat(track, allowFallback)) {
                                if (decoder == DecoderImplementation.LIBDAV1D) {
                                    viewType = PlaybackUtils.selectSurfaceType(flags);
                                } else if (track.isSecure) {
                                    viewType = SurfaceType.SECURE_SURFACE;
                                } else if (flags.useGlSurface()) {
                                    viewType = VideoEffectsPatch.getVideoViewType(SurfaceType.GL_SURFACE);
                                } else if (flags.isDualSurface() && !PlaybackUtils.shouldUseSurfaceTexture(flags, streamInfo)) {
                                    viewType = VideoEffectsPatch.getVideoViewType(SurfaceType.DUAL_SURFACE);
                                } else {
                                    viewType = SurfaceType.SURFACE;
                                }
                            } else {
                                viewType = SurfaceType.GL_CARDBOARD;
                            }
                        } else {
                            viewType = mediaPlayer.getSurfaceType();
                        }
                        if (viewType == SurfaceType.SURFACE && (flags.isSecureOutput() || (streamInfo != null && streamInfo.requiresSecureSurface()))) {
                            viewType = SurfaceType.SECURE_SURFACE;
                        }
                        break;
                    }

                    default:
                        throw new AssertionError(mediaFlags.getMode());
                }

                // The pipeline is updated before the view type is applied.
                session.pipeline.update(mediaPlaybackSession);
                this.setViewType(viewType);

                // This is checked after setViewType has pushed the chosen type to the view.
                // Cardboard mode is 2 for LIBVPX or LIBDAV1D and 1 for any other decoder.
                if (mediaPlayer.getSurfaceType().equals(SurfaceType.GL_CARDBOARD)) {
                    int cardboardMode = (mediaPlaybackSession.getPlayerStatus() != DecoderImplementation.LIBVPX
                            && mediaPlaybackSession.getPlayerStatus() != DecoderImplementation.LIBDAV1D) ? 1 : 2;
                    mediaPlayer.setCardboardMode(cardboardMode);
                }

                // ABR stays on only when pipFallback is set and the executor's status is not 4.
                boolean abrEnabled = pipFallback && mediaPlaybackSession.executor.status != 4;
                this.setAbrEnabled(abrEnabled);
            }

            this.notifyViewSize();
        } else {
            // With no view, the reporter is told there is no surface type, and updatePlayback
            // below clears the player's surface.
            this.reporter.updateLicense(SurfaceType.NONE);
        }

        return this.updatePlayback(mediaPlaybackSession);
    }

    /**
     * Drops any overlay and clears the player's surface. A timeout also clears the surface field,
     * so the next applySurface resends even the same surface. Both failures are reported to the
     * current video rather than thrown.
     */
    void detachSurface() {
        MediaPlaybackSession session = this.session.currentVideo;
        try {
            if (overlayActive) {
                SurfaceRenderer manager = this.surfaceManager;
                overlayActive = false;
                manager.setSurface(null);
            }
            applySurface(null);
        } catch (InterruptedException cause) {
            Thread.currentThread().interrupt();
            reportError(session, "player.fatalexception", cause);
        } catch (TimeoutException cause) {
            surface = null;
            reportError(session, "player.timeout", cause);
        }
    }

    @Override
    public final void patch_setPlayerReference(Object player) {
        // The cast throws ClassCastException for anything that is not an ExoPlayer.
        this.player = (ExoPlayer) player;
    }
}
