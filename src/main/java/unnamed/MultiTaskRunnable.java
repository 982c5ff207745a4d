/*
 * Runs one of many unrelated actions, chosen by taskId, on target, which is cast to the type that
 * id expects. Ids 0 to 19 each have a case, and any other id treats target as a PendingTask. A
 * caller must pair each id with a target of the matching type, or run fails with
 * ClassCastException. For example, PlaybackAudioManager.requestFocus submits id 0 with itself as
 * target to its executor. Case 0 then builds and sends the audio focus request and writes the
 * request and the outcome back into the manager and its focus listener.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.flogger.GoogleLogger;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.media.AudioAttributesCompat;

import app.landadex.extension.music.patches.DisableAudioDuckingPatch;

import com.google.cardboard.sdk.CardboardView;

import java.util.Optional;

import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MultiTaskRunnable implements Runnable {
    private final int taskId;
    public final Object target;

    public MultiTaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                PlaybackAudioManager manager = (PlaybackAudioManager) this.target;
                // Focus is requested only when sessionCoordinator.remote is false; otherwise case
                // 0 does nothing.
                if (!manager.sessionCoordinator.remote) {
                    LogTag logTag = LogTag.AUDIOMANAGER;
                    PlayerLogger.warn(logTag, "AudioFocus Requested");
                    int i = AudioAttributesCompat.b;
                    MediaComponentWrapper attributesBuilder;
                    AudioManager audioManager;
                    FocusRequest focusRequest;
                    attributesBuilder = new MediaComponentWrapper((byte[])null, (byte[])null);
                    Optional contentType = Optional.empty();
                    Handler handler;
                    AudioAttributesCompat attributes;
                    int contentTypeValue;
                    boolean moded = false;
                    // The content type is taken from the player's playback data only when both
                    // exist; otherwise contentType stays empty.
                    if (manager.player != null && manager.player.getPlaybackData() != null) {
                        contentType = manager.player.getPlaybackData().getAudioContentType();
                    }

                    // With the flag on and a content type present, that type is used; otherwise
                    // focusType 3 maps to 1 and any other focusType to 0, so the default focusType
                    // 2 gives 0.
                    if (manager.experiments.mainFlags.isEnabled(264, 45725426L, false) && !contentType.isEmpty()) {
                        contentTypeValue = ((Integer)contentType.get()).intValue();
                    } else {
                        contentTypeValue = manager.focusType == 3 ? 1 : 0;
                    }

                    ((AudioAttributes.Builder)attributesBuilder.target).setContentType(contentTypeValue);
                    AudioAttributesFactory.configure(attributesBuilder);
                    AudioAttributesFactory.setUsage(3, attributesBuilder);
                    attributes = AudioAttributesFactory.build(attributesBuilder);
                    int flags = FocusRequest.DEFAULT_FLAGS;
                    AudioFocusState focusListener = manager.focusListener;
                    handler = new Handler(Looper.getMainLooper());
                    if (focusListener == null) {
                        throw new IllegalArgumentException("OnAudioFocusChangeListener must not be null");
                    } else {
                        if (manager.focusType == 3) {
                            moded = true;
                        }

                        // moded is true only for focusType 3 and passes through
                        // DisableAudioDuckingPatch.willPauseWhenDucked to become the request's
                        // last argument; the request is stored on the manager before any attempt
                        // to send it.
                        manager.audioFocusRequest = new FocusRequest(focusListener, handler, attributes, DisableAudioDuckingPatch.willPauseWhenDucked(moded));
                        audioManager = manager.audioManager;
                        // With no AudioManager the request is built but never sent, and control
                        // falls through to the DENIED log.
                        if (audioManager != null) {
                            focusRequest = manager.audioFocusRequest;
                            if (focusRequest == null) {
                                throw new IllegalArgumentException("AudioFocusRequestCompat must not be null");
                            } else {
                                Object platformRequest = focusRequest.platformRequest;
                                // AudioManager returns 1 (AUDIOFOCUS_REQUEST_GRANTED) on success;
                                // only then does focusState become 2 and the listener is marked
                                // neither paused nor ducked.
                                if(audioManager.requestAudioFocus(((AudioFocusRequest)platformRequest)) == 1) {
                                    PlayerLogger.warn(logTag, "AudioFocus Granted");
                                    focusListener.owner.focusState = 2;
                                    focusListener.setPaused(false);
                                    focusListener.setDucked(false);
                                    break;
                                }
                            }
                        }
                        // Reached when the request is not granted and also when audioManager is
                        // null.
                        PlayerLogger.warn(logTag, "AudioFocus DENIED");
                    }
                }
                break;
            case 1:
                ((Watchdog) this.target).check();
                return;
            case 2:
                ((BackgroundTransitioner) this.target).stopPlayback();
                return;
            case 3:
                PlaybackLoader loader = (PlaybackLoader) this.target;
                // Nothing is dispatched without a pending result; otherwise the cached frame is
                // sent wrapped with false as the second AutoCropData argument.
                if (loader.pendingResult != null) {
                    InputPanelController panelController = loader.pendingResult;
                    AutocropResult cachedFrame = loader.cachedFrame;
                    panelController.dispatchEvent(
                            new AutoCropData(cachedFrame, false)
                    );
                    return;
                }
                break;
            case 4:
                ((CardboardView) this.target).onSettingsButtonClick();
                return;
            case 5:
                ((SceneRenderer) this.target).release();
                return;
            case 6:
                ViewController viewController = (ViewController) this.target;
                // The tracker and the renderer are checked for null independently: an existing
                // tracker gets orientationDirty set, and an existing renderer is invalidated.
                if (viewController.tracker != null) {
                    boolean moded = viewController.dirty;
                    OrientationTracker tracker = viewController.tracker;
                    moded = viewController.dirty;
                    VideoScene videoScene = tracker.videoScene;
                    tracker.orientationDirty = true;
                }
                ViewRenderer renderer = viewController.renderer;
                if (renderer != null) {
                    boolean moded = viewController.dirty;
                    renderer.invalidate();
                    return;
                }
                return;
            case 7:
                EGL10 egl = (EGL10) EGLContext.getEGL();
                Object textureTarget = this.target;
                RgbVideoTexture videoTexture = (RgbVideoTexture) textureTarget;
                // updateTexImage needs a current EGL context on the calling thread; without one,
                // or without a surface texture, only frameAvailable is set and the texture is left
                // alone.
                if (videoTexture.surfaceTexture == null || egl.eglGetCurrentContext().equals(EGL10.EGL_NO_CONTEXT)) {
                    ((RgbVideoTexture) textureTarget).frameAvailable = true;
                    return;
                }
                // Any RuntimeException from the update is logged at warning and swallowed, so this
                // case never throws out of run.
                try {
                    ((RgbVideoTexture) textureTarget).surfaceTexture.updateTexImage();
                    ((RgbVideoTexture) textureTarget).surfaceTexture.getTransformMatrix(((RgbVideoTexture) textureTarget).transformMatrix);
                    // getTimestamp reports nanoseconds, so dividing by 1000 stores microseconds;
                    // for example, 33,366,000 ns becomes 33,366.
                    long l = ((RgbVideoTexture) textureTarget).surfaceTexture.getTimestamp() / ((long)1000);
                    ((RgbVideoTexture) textureTarget).timestamp = l;
                } catch(RuntimeException runtimeException) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) RgbVideoTexture.LOGGER.atWarning()).withCause(runtimeException))
                            .withInjectedLogSite("com/google/android/libraries/youtube/player/features/gl/RgbVideoTexture$UpdateTextureRunnable", "run", 159, "RgbVideoTexture.java"))
                            .log();
                }
                return;
            case 8:
                // Cases 8 and 9 record on a PlaybackTracker which attach step was logged; cases 12
                // and 13 set the same two states on a PlaybackSessionController.
                Object attachPlayerTracker = this.target;
                LogState attachPlayerState = LogState.LOGGED_ATTACH_PLAYER;
                ((PlaybackTracker) attachPlayerTracker).markLogged(attachPlayerState);
                return;
            case 9:
                Object attachWatchNextTracker = this.target;
                LogState attachWatchNextState = LogState.LOGGED_ATTACH_WATCH_NEXT;
                ((PlaybackTracker) attachWatchNextTracker).markLogged(attachWatchNextState);
                return;
            case 10:
                ((InteractionManager) this.target).runPendingTasks();
                return;
            case 11:
                ((InteractionManager) this.target).resetBuffers();
                return;
            case 12:
                Object attachPlayerController = this.target;
                LogState playerState = LogState.LOGGED_ATTACH_PLAYER;
                ((PlaybackSessionController) attachPlayerController).setState(playerState);
                return;
            case 13:
                Object attachWatchNextController = this.target;
                LogState watchNextState = LogState.LOGGED_ATTACH_WATCH_NEXT;
                ((PlaybackSessionController) attachWatchNextController).setState(watchNextState);
                return;
            case 14:
                ProgressTimer progressTimer = (ProgressTimer) this.target;
                ControlsPresenter controller = progressTimer.controller;
                Experiments session = controller.session;
                // Progress is updated directly unless the session is headphones-aware; in that
                // case it is skipped while controller.sourceTracks is null.
                if (session == null || !session.isHeadphonesAware()) {
                    progressTimer.controller.updateProgress();
                    return;
                }
                Object lock = controller.lock;
                // Only the null check runs under controller.lock; updateProgress is called after
                // the monitor is released.
                synchronized (lock) {
                    if (controller.sourceTracks == null) {
                        return;
                    }
                }
                progressTimer.controller.updateProgress();
                return;
            case 15:
                ((SubtitleController) this.target).stopSubtitles();
                return;
            case 16:
                // Case 16 must run off the main thread. It wires the serializer's observable into
                // group.handler, then starts a prefetch.
                AndroidUtils.checkNotOnMainThread();
                ArbitrationGroup group = (ArbitrationGroup) this.target;
                Object holderTarget = group.serializer.getHolder().target;
                Mapper mapper = new Mapper(1);
                Observable future = ((Observable) holderTarget).transform(mapper);

                EventObserver observer = group.observer;
                // getClass throws NullPointerException when the group has no observer, before
                // anything is wired.
                observer.getClass();
                EventMapper eventMapper = new EventMapper(
                        new EventTarget(observer, 2),
                        "PPT",
                        1);

                group.handler = future.then(eventMapper, new ResultHandler(12));
                SessionHolder source = group.source;
                // Without a source the prefetch reports to the no-op listener; with one, it
                // reports to a PrefetchCallback built on this runnable.
                PrefetchListener prefetchListener = PrefetchManager.NO_OP_LISTENER;
                boolean moded = (source != null);
                if(moded) prefetchListener = new PrefetchCallback(this);

                // When isGlobalKillSwitch is true, the prefetch carries an action logger tagged
                // with a fresh random session id; otherwise it runs with the plain listener and a
                // null logger.
                moded = group.options.isGlobalKillSwitch();
                if (moded) {
                    String s = UUID.randomUUID().toString();
                    ActionLoggerInstance actionLogger = group.timer.newLogger(144);
                    GeneratedMessageLite.Builder configBuilder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.Builder trackingBuilder = ReelTrackingInfo.DEFAULT_INSTANCE.newBuilderForType();

                    // Each write to the builder's instance is preceded by copyOnWrite, as in the
                    // protobuf-lite builder pattern; the three writes set bits 1, 2 and 4, so the
                    // built info has bits 7, the session id, active true and kind 3.
                    BuilderAccess.copyOnWrite(trackingBuilder);
                    ReelTrackingInfo sessionInfo = (ReelTrackingInfo) BuilderAccess.instance(trackingBuilder);
                    // getClass here and on reelInfo below serves only as a null check, throwing
                    // NullPointerException before a null is stored.
                    s.getClass();
                    sessionInfo.bits |= 1;
                    sessionInfo.sessionId = s;

                    BuilderAccess.copyOnWrite(trackingBuilder);
                    ReelTrackingInfo activeInfo = (ReelTrackingInfo) BuilderAccess.instance(trackingBuilder);
                    activeInfo.bits |= 2;
                    activeInfo.active = true;

                    BuilderAccess.copyOnWrite(trackingBuilder);
                    ReelTrackingInfo kindInfo = (ReelTrackingInfo) BuilderAccess.instance(trackingBuilder);
                    kindInfo.kind = 3;
                    kindInfo.bits |= 4;

                    BuilderAccess.copyOnWrite(configBuilder);
                    ClientConfig2 config = (ClientConfig2) BuilderAccess.instance(configBuilder);
                    ReelTrackingInfo reelInfo = (ReelTrackingInfo)trackingBuilder.build();
                    reelInfo.getClass();
                    config.reelInfo = reelInfo;
                    // config.bits gains 67108864, which is 1 << 26, together with the reel info it
                    // now holds.
                    config.bits |= 67108864;

                    actionLogger.applyConfig((ClientConfig2)configBuilder.build());
                    group.listener = actionLogger;
                    PlaybackStartDescriptor descriptor = group.buildConfig();

                    PrefetchManager prefetchManager = group.meta;
                    String videoId = descriptor.getVideoId();

                    Object cacheEntry = prefetchManager.executorHolder.get();
                    // The session id is stored under the video id only when the prefetch manager
                    // holds a cache entry and the video id is non-empty.
                    if (cacheEntry != null && !TextUtils.isEmpty(videoId)) {
                        ((CacheEntry) cacheEntry).sessionIds.put(videoId, s);
                    }

                    // The listener is wrapped with the group in a PrefetchDelegate, and the same
                    // action logger goes along with the request.
                    prefetchManager
                            .prefetch(descriptor,
                                    group.buildSpec(),
                                    new PrefetchDelegate(group, prefetchListener),
                                    actionLogger);
                    return;
                }

                group.meta
                        .prefetch(group.buildConfig(),
                                group.buildSpec(),
                                prefetchListener,
                                null);
                return;
            case 17:
                Object listenerHolder = this.target;
                synchronized(listenerHolder) {
                    // Listeners are iterated while holding the holder's monitor, and onReset is
                    // called on each in the set's iteration order.
                    Iterator iterator = ((Set<FrameListener>) ((ListenerHolder)listenerHolder).listeners).iterator();
                    while(true) {
                        if (!iterator.hasNext()) break;
                        else {
                            ((FrameListener)iterator.next()).onReset();
                        }
                    }
                }
                return;
            case 18:
                PlaybackService playerUi = ((ActionDispatcher2)this.target).playerUi;
                // play is called only when the service is not buffering; while it is buffering the
                // case does nothing.
                if (!playerUi.isBuffering()) {
                    playerUi.play();
                    return;
                }
                break;
            case 19:
                ((TimedTask)this.target).fire();
                return;
            default:
                PendingTask pendingTask = (PendingTask) this.target;
                // A cancelled PendingTask is skipped; otherwise its payload is handed to its
                // dispatcher.
                if (pendingTask.cancelled) return;
                pendingTask.dispatcher.dispatch(
                        pendingTask.payload
                );
                return;
        }
    }

    public MultiTaskRunnable(Object target, int taskId, byte[] marker) {
        this.taskId = taskId;
        this.target = target;
    }
}
