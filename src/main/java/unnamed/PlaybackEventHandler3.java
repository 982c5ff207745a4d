/*
 * Handles playback events for one media item in a player view. The constructor seeds the item's
 * start position and seek parameters from a PlayerConfig6. applyAudioFocus pushes a bif to the
 * ExoPlayer when the derived mode changes, and onStop runs the settings' stop handler on the main
 * thread. onSegmentLoaded either hands playback over to the item's queued previousSession or
 * reports a fatal error. Shared state lives on the ElementsView and its CrossfadeSession, and
 * onConfigApplied can replace eventSink later.
 */
package unnamed;
import androidx.media3.common.util.Util;
import com.google.common.base.Stopwatch;

import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Objects;
import java.util.Optional;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.common.Timeline;

public final class PlaybackEventHandler3 extends StreamingUtils {
    public final ElementsView player;
    public final PlaybackSession4 mediaItem;
    public final PlaybackListener10 sourceInfo;
    public final SeekParameters positionTracker;
    public Optional pendingSeek;
    EventSink2 eventSink;
    public float rate;
    public final PlaybackListener10 listener;
    public float playbackSpeed;

    public PlaybackEventHandler3(ElementsView player, PlayerConfig6 config, PlaybackSession4 mediaItem, boolean resume, PlaybackListener10 listener) {
        // The cast to byte[] selects the parent constructor that takes a byte array.
        super((byte[])null);
        this.player = player;
        this.eventSink = player.session.mediaPlayer;
        this.playbackSpeed = config.speed;
        this.sourceInfo = config.listener;
        // Optional.of needs a non-null seek request; a null one throws NullPointerException here.
        this.pendingSeek = Optional.of(config.seekRequest);
        PlaybackPosition2 position = config.startPosition;
        this.mediaItem = mediaItem;
        // When resuming to a position different from the item's current one, pendingSeekType is
        // reset to 0 before setPosition records the new start.
        if (resume && mediaItem.currentPosition != position.positionMillis) {
            mediaItem.pendingSeekType = 0;
        }
        mediaItem.setPosition(position.positionMillis, SeekSource.SEEK_SOURCE_START_PLAYBACK);
        ConfigHolder configHolder = player.session.settings;
        // Both snap tolerances go from milliseconds to microseconds, for example 1000 ms becomes
        // 1,000,000 µs. The after-tolerance applies only when flag 477 is on; otherwise it is 0.
        this.positionTracker = new SeekParameters(Util.msToUs(position.snapBeforeMillis), !configHolder.experimentFlags.getFlag(477, 45839360L, false) ? 0L : Util.msToUs(position.snapAfterMillis));
        this.rate = config.rate;
        this.listener = listener;
    }

    /**
     * Sets the fading-out mark before switching the shared session's video, so that switch happens
     * with the mark already set.
     */
    private final void prepareMedia(PlaybackSession4 media) {
        CrossfadeSession session = player.session;
        session.isFadingOut = true;
        session.setVideo(media);
    }

    /**
     * Logs the requested usage when the override is on. True z gives state value 4, false gives 1.
     * Only when that value differs from renderMode does it build a bif from the usage and the
     * state value, using 2 when there is no override or no usage. It pushes the bif unless the
     * player's x flag is set, and renderMode is updated on that path even when x skipped the push.
     * A repeated call with the same z therefore does nothing.
     */
    public final void applyAudioFocus(boolean z, Optional optional) {
        ElementsView player = this.player;
        ConfigHolder configHolder = player.session.settings;
        if (configHolder.isAudioUsageOverrideEnabled()) {
            SwitchConsumer13 holder = new SwitchConsumer13(this, 2);
            if (true == optional.isPresent()) {
                Object value = optional.get();
                // The target is cast to this handler type, and the usage integer is logged as a
                // decimal string under the aact key.
                Object target = holder.target;
                Integer integer = (Integer)value;
                ((PlaybackEventHandler3)target).player.session.getPlaybackStats().log("aact", Integer.toString(integer.intValue()));
            }
        }
        int stateValue;
        if (true != z) {
            stateValue = 1;
        } else {
            stateValue = 4;
        }
        if (stateValue != player.renderMode) {
            ExoPlayer exoPlayer = player.player;
            int firstValue;
            if (configHolder.isAudioUsageOverrideEnabled() && !optional.isEmpty()) {
                firstValue = ((Integer)optional.get()).intValue();
            } else {
                firstValue = 2;
            }
            bif focusParams = new bif(firstValue, stateValue);
            btd exo = (btd)exoPlayer;
            exo.ae();
            if (!exo.x) {
                // The bif is stored and forwarded only when it differs from the current one. The
                // two calls after this block still run on every path where x is off.
                if (!Objects.equals(exo.u, focusParams)) {
                    exo.u = focusParams;
                    exo.Y(1, 3, focusParams);
                    exo.E.e(20, new bsm(focusParams, 6));
                }
                exo.e.g(exo.u);
                exo.E.d();
            }
            player.renderMode = stateValue;
        }
    }

    @Override
    public final void onStop() {
        // On the main looper the stop handler runs directly. On any other thread, including one
        // with no looper where myLooper is null, the work goes to the player's executor as a
        // wrapped TaskRunner7.
        Looper looper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        ElementsView player = this.player;
        if (looper == mainLooper) {
            ConfigHolder s = player.session.settings;
            s.stopHandler.stop();
            return;
        }
        Runnable runnable = RunnableWrapper.wrap(new TaskRunner7(this, 20));
        player.executor.execute(runnable);
    }

    @Override
    public final void onConfigApplied(EventSink2 eventSink) {
        this.eventSink = eventSink;
    }

    /**
     * With a queued previousSession that has a config, it logs the outgoing item, updates config
     * and tracker state, and dispatches a transition event. It then builds a handler for the
     * queued session and loads it. Otherwise it posts a fatal mismatch error to the callback
     * handler.
     */
    @Override
    public final void onSegmentLoaded(bup loadInfo, long startTime, long position, int mode) {
        ElementsView player = this.player;
        int playbackState = player.player.n();
        // The offset between the wall clock and elapsed realtime, which is later added to
        // loadInfo.a. Example: wall 1,000,000 ms and elapsed 200,000 ms give 800,000, so an a of
        // 250,000 becomes 1,050,000.
        long clockOffset = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        PlaybackSession4 mediaItem = this.mediaItem;
        PlaybackSession4 previousSession = mediaItem.previousSession;
        PlayerConfig6 config;
        if (previousSession != null) {
            config = previousSession.config;
        } else {
            config = null;
        }
        player.logDecoderInfo(mediaItem);
        if (previousSession != null && config != null) {
            if (previousSession.usesPlatypus) {
                ((VideoPipeline)player.sessionPool.get()).onOutputFormatChanged(previousSession, this.eventSink != null);
            } else {
                player.logPlaybackEvent(previousSession.logger);
            }
            long adjustedTime = clockOffset + loadInfo.a;
            player.stateTracker.reset();
            CrossfadeSession session = player.session;
            PlayerFlags2 clientConfig = session.settings;
            ConfigState configState = clientConfig.configState;
            String videoId = previousSession.videoId;
            configState.update(videoId, previousSession.getMediaKey());
            ConfigHolder configHolder = clientConfig;
            PlaybackListener10 listener = mediaItem.eventSink;
            boolean flag;
            // mode ^ 1 equals 1 only when mode is 0, so flag is true only for mode 0. For example,
            // mode 1 gives 0 and flag false.
            if (1 != (mode ^ 1)) {
                flag = false;
            } else {
                flag = true;
            }
            listener.dispatchEvent(startTime, position, config, flag, adjustedTime, SequentialTransition.INSTANCE);
            // Logs only when the configured start is not the default and the actual position is
            // more than 500 ms away from it. Start 10,000 with position 10,600 logs; position
            // 10,400 does not.
            if (config.startPosition.positionMillis != configHolder.getDefaultStartPosition() && (position < config.startPosition.positionMillis ? config.startPosition.positionMillis - position : position - config.startPosition.positionMillis) > 500L) {
                previousSession.logger.log("ttwp", "np." + position + ";sp." + config.startPosition.positionMillis);
            }
            // With flag 564 on, prepareMedia runs here, before the tracker updates. With it off,
            // it runs later, after the new handler exists. Either way it runs once.
            boolean useNewFlow = configHolder.experimentFlags.getFlag(564, 45883727L, false);
            if (useNewFlow) {
                this.prepareMedia(previousSession);
                player.currentVideoId = videoId;
            }
            // Split mode updates position and then state in two calls; otherwise a single combined
            // call does both.
            if (configHolder.isSplitStateUpdateEnabled()) {
                PlaybackStateTracker tracker = previousSession.executor;
                tracker.updatePosition(loadInfo, true);
                tracker.updateState(loadInfo, playbackState);
            } else {
                previousSession.executor.update(loadInfo, true, playbackState);
            }
            // The start time is set only when the player state read at entry was 3.
            if (playbackState == 3) {
                previousSession.eventSink.setStartTime(adjustedTime);
            }
            PlaybackEventHandler3 handler;
            PlayerConfig6 configCopy = new PlayerConfig6(config);
            ElementsView playerRef;
            PlaybackSession4 mediaRef;
            // Resume is true, so the new handler's constructor may set pendingSeekType to 0. The
            // next line then sets it to 2 whatever that step did.
            handler = new PlaybackEventHandler3(playerRef = player, configCopy, mediaRef = previousSession, true, null);
            mediaRef.pendingSeekType = 2;
            if (!useNewFlow) {
                this.prepareMedia(mediaRef);
            }
            playerRef.loadController.load(mediaRef.streamInfo, mediaRef.logger);
            playerRef.sessionStore.save(mediaItem.logger, configHolder.getStoreOptions(), mediaItem.streamInfo);
            session.isPrepared = true;
            playerRef.onPlaybackReady(handler);
            // bandwidthTracker.state must hold a Stopwatch. Resetting and then starting it makes
            // its timing count from this handover.
            Stopwatch bandwidthSnapshot = (Stopwatch) mediaRef.bandwidthTracker.state;
            bandwidthSnapshot.reset();
            bandwidthSnapshot.start();
            // Only with server flag 76 on is the queued session unlinked from the item.
            if (configHolder.serverFlags.getFlag(76, 45381672L, false)) {
                mediaItem.previousSession = null;
            }
        } else {
            Timeline timeline = loadInfo.b;
            PlaybackSession4 resolved;
            int index;
            // The window is read only when the timeline has windows and index c is below the
            // window count; otherwise resolved stays null.
            if (!timeline.isEmpty() && (index = loadInfo.c) < timeline.getWindowCount()) {
                Timeline.Window window = new Timeline.Window();
                timeline.getWindow(index, window, 0L);
                resolved = ItemProperties.fromWindow(window);
            } else {
                resolved = null;
            }
            String resolvedId;
            if (resolved != null) {
                resolvedId = resolved.videoId;
            } else {
                // Missing ids become the literal text null, so the message can always be built.
                resolvedId = "null";
            }
            String mediaCpn;
            if (previousSession != null) {
                mediaCpn = previousSession.videoId;
            } else {
                mediaCpn = "null";
            }
            String message = SharedHelpers.concatFourParts(mediaCpn, resolvedId, "eventTimeCpn:", ";queuedPlaybackCpn.");
            MediaLog.logWarningFormat(LogCategory.EXO, "%s", message);
            FailureDetailsBuilder builder = new FailureDetailsBuilder("player.fatalexception");
            builder.setDurationMillis(player.getPosition());
            builder.details = message;
            PlayerError error = builder.build();
            // Flag 43 decides whether the error is marked fatal. Either way it is posted to the
            // callback handler rather than delivered on this thread.
            if (player.session.settings.experimentFlags.hasFlag(43, 45389058L)) {
                error.markFatal();
            }
            player.callbackHandler.post(new EventDispatchTask(this, error, 4));
        }
    }
}
