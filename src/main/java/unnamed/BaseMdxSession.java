/*
 * Holds the device-independent state of one remote playback session and forwards commands to an
 * attached MdxSessionImpl once attachSession supplies it. Until then, playlists and listeners are
 * buffered in pendingPlaylist and pendingListeners, and attachSession replays them. Queries such
 * as getState and getDisconnectReason prefer the attached implementation's values when one exists
 * and otherwise fall back to fields here. resetSession logs a session start and clears per-session
 * fields. doDisconnect records the first disconnect reason, moves state to 2 and hands teardown to
 * the attached implementation or to sessionRegistry.
 */
package unnamed;
import com.google.common.flogger.StackSize;
import com.google.common.flogger.MetadataKey;

import com.google.common.util.concurrent.ListenableScheduledFuture;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

public abstract class BaseMdxSession extends CloudPlaybackController {
    public static final int LOG_LEVEL_NONE;
    private static final GoogleLogger LOGGER;
    private boolean ready;
    /**
     * Playlist to start with while no implementation is attached; attachSession passes it to
     * initialize, and resetSession replaces it.
     */
    public PlaybackDescriptor pendingPlaylist = PlaybackDescriptor.DEFAULT;
    /**
     * Listeners added before attachSession; they are drained into the implementation and the list
     * is cleared there.
     */
    private final List pendingListeners = new ArrayList();
    /**
     * Stays UNKNOWN until doDisconnect records the first reason; resetSession sets it back to
     * UNKNOWN.
     */
    private DisconnectReason disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_UNKNOWN;
    private Optional disconnectDetail = Optional.empty();
    public SessionHandle2 sessionHandle = null;
    public final Context context;
    protected final DevicePickerSession sessionRegistry;
    public final DevicePickerSession recoveryRegistry;
    public final InnerTubeManager eventLogger;
    public final ElementLogger2 taskRunner;
    /**
     * 0 after construction and resetSession, 2 once doDisconnect has run; getState returns it only
     * when no MdxSessionImpl is attached.
     */
    protected int state;
    protected int activeCount;
    protected final int timeoutMillis;
    protected QueueTransitionType mode;
    protected final CastConfigSource config;
    public final MdxSessionSource sessionSource;
    public final Optional sessionExtras;
    private final ExperimentFlags experiments;
    protected MdxSessionInfo sessionInfo;
    private boolean paused;

    static {
        LOG_LEVEL_NONE = 0;
        LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/remote/internal/MdxSessionImpl");
    }

    protected BaseMdxSession(Context context, DevicePickerSession devicePickerSession, DevicePickerSession devicePickerSession2, InnerTubeManager innerTubeManager, ElementLogger2 elementLogger2, CastConfigSource castConfigSource, MdxSessionSource sessionSource, Optional optional, ExperimentFlags featureFlagAccessor, MdxSessionInfo mdxSessionInfo) {
        this.context = context;
        this.sessionRegistry = devicePickerSession;
        this.recoveryRegistry = devicePickerSession2;
        this.eventLogger = innerTubeManager;
        this.taskRunner = elementLogger2;
        this.state = 0;
        this.activeCount = 0;
        // Read from the config once here, so the value is fixed for the life of this object.
        this.timeoutMillis = castConfigSource.getTimeoutMillis();
        this.mode = QueueTransitionType.DEFAULT;
        this.config = castConfigSource;
        this.sessionSource = sessionSource;
        this.sessionExtras = optional;
        this.experiments = featureFlagAccessor;
        this.sessionInfo = mdxSessionInfo;
    }

    @Override // unnamed.CloudPlaybackController
    public void resetSession(PlaybackDescriptor playbackDescriptor) {
        // Builds the session-start entry: each copyOnWrite comes before a field write, and each
        // bitField0 bit marks the field just written as present.
        MdxSessionInfo mdxSessionInfo = this.sessionInfo;
        GeneratedMessageLite.Builder createBuilder = ScheduleEntry.DEFAULT_INSTANCE.newBuilderForType();
        int i = mdxSessionInfo.sessionType;
        BuilderAccess.copyOnWrite(createBuilder);
        ScheduleEntry scheduleEntry = (ScheduleEntry) BuilderAccess.instance(createBuilder);
        // The logged type is one less than the stored type, e.g. a stored 3 is logged as 2.
        scheduleEntry.sessionType = i - 1;
        scheduleEntry.bitField0 |= 16;
        BuilderAccess.copyOnWrite(createBuilder);
        ScheduleEntry scheduleEntry2 = (ScheduleEntry) BuilderAccess.instance(createBuilder);
        scheduleEntry2.sessionSource = this.sessionSource.number;
        scheduleEntry2.bitField0 |= 32;
        String str = mdxSessionInfo.sessionNonce;
        BuilderAccess.copyOnWrite(createBuilder);
        ScheduleEntry scheduleEntry3 = (ScheduleEntry) BuilderAccess.instance(createBuilder);
        scheduleEntry3.bitField0 |= 64;
        scheduleEntry3.sessionNonce = str;
        long j = mdxSessionInfo.sessionIndex;
        BuilderAccess.copyOnWrite(createBuilder);
        ScheduleEntry scheduleEntry4 = (ScheduleEntry) BuilderAccess.instance(createBuilder);
        scheduleEntry4.bitField0 |= 128;
        scheduleEntry4.sessionIndex = j;
        BuilderAccess.copyOnWrite(createBuilder);
        ScheduleEntry scheduleEntry5 = (ScheduleEntry) BuilderAccess.instance(createBuilder);
        scheduleEntry5.bitField0 |= 256;
        scheduleEntry5.recovered = false;
        BuilderAccess.copyOnWrite(createBuilder);
        ScheduleEntry scheduleEntry6 = (ScheduleEntry) BuilderAccess.instance(createBuilder);
        scheduleEntry6.bitField0 |= 512;
        scheduleEntry6.transferred = false;
        this.eventLogger.logSessionStart((ScheduleEntry) createBuilder.build());
        // Resetting the reason to UNKNOWN and state to 0 lets the next doDisconnect record a fresh
        // reason instead of returning early.
        this.disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_UNKNOWN;
        this.disconnectDetail = Optional.empty();
        this.activeCount = 0;
        this.mode = QueueTransitionType.DEFAULT;
        this.state = 0;
        this.pendingPlaylist = playbackDescriptor;
        clearState();
        this.sessionRegistry.onSessionChanged(this);
    }

    @Override // unnamed.CloudPlaybackController
    public final void disconnectByUser() {
        // Goes through doDisconnect, so if a reason was already recorded, this call leaves that
        // reason in place.
        disconnect(DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER, Optional.empty());
    }

    @Override // unnamed.CloudPlaybackController
    public void onEvent(SessionEvent event) {
        MdxSessionInfo mdxSessionInfo = this.sessionInfo;
        if (mdxSessionInfo != null && mdxSessionInfo.sessionType == 2) {
            return;
        }
        MetadataKey logTag2 = LogTags.TAG;
    }

    @Override // unnamed.CloudPlaybackController
    public final void notifyPlaybackEnded() {
        MdxSessionInfo mdxSessionInfo = this.sessionInfo;
        // Acts only for session type 2 with an attached implementation; every other case returns
        // without posting anything.
        if (mdxSessionInfo == null || mdxSessionInfo.sessionType != 2) {
            MetadataKey logTag2 = LogTags.TAG;
            return;
        }
        SessionHandle2 sessionHandle2 = this.sessionHandle;
        if (sessionHandle2 == null) {
            return;
        }
        Handler handler = ((MdxSessionImpl) sessionHandle2).handler;
        // Drops any queued message 3 and posts message 6 to the implementation's handler, so the
        // work runs on that handler's thread.
        Message message = Message.obtain(handler, 6);
        handler.removeMessages(3);
        handler.sendMessage(message);
    }

    @Override // unnamed.CloudPlaybackController
    public final void setPlaylist(PlaybackDescriptor playbackDescriptor) {
        // With an implementation attached, the descriptor must name a video or playlist or
        // checkArgument throws IllegalArgumentException; without one it is only stored for
        // attachSession.
        SessionHandle2 sessionHandle2 = this.sessionHandle;
        if (sessionHandle2 != null) {
            Preconditions.checkArgument(playbackDescriptor.hasVideoOrPlaylist());
            MdxSessionImpl mdxSessionImpl = (MdxSessionImpl) sessionHandle2;
            PlaybackDescriptor d = mdxSessionImpl.resolvePlaylist(playbackDescriptor);
            int i = mdxSessionImpl.connectionState;
            // In connection states 0 and 1 the unresolved descriptor is kept as the
            // implementation's pending playlist instead of being sent.
            if (i == 0 || i == 1) {
                MetadataKey logTag2 = LogTags.TAG;
                mdxSessionImpl.pendingPlaylist = playbackDescriptor;
                return;
            }
            // A descriptor matching the queued or current playlist is not resent; a queued match
            // is consumed, and playback state is resynced unless it is still UNSTARTED.
            boolean h = mdxSessionImpl.queuedPlaylist.matches(d);
            boolean h2 = mdxSessionImpl.currentPlaylist.matches(d);
            if (h || h2) {
                MetadataKey logTag22 = LogTags.TAG;
                if (h) {
                    mdxSessionImpl.queuedPlaylist = PlaybackDescriptor.DEFAULT;
                }
                if (mdxSessionImpl.playbackState != AdState2.UNSTARTED) {
                    mdxSessionImpl.syncPlaybackState();
                    return;
                }
                return;
            }
            // Any other descriptor goes to the receiver as a SET_PLAYLIST request built from the
            // resolved form.
            mdxSessionImpl.sendMessage(ChannelRequest.SET_PLAYLIST, mdxSessionImpl.buildSetPlaylistParams(d));
            return;
        }
        this.pendingPlaylist = playbackDescriptor;
    }

    @Override // unnamed.CloudPlaybackController
    public final void addListener(StreamingUtils streamingUtils) {
        // Listeners go to the implementation when one is attached, otherwise into pendingListeners
        // for attachSession to replay.
        SessionHandle2 sessionHandle2 = this.sessionHandle;
        if (sessionHandle2 != null) {
            sessionHandle2.addListener(streamingUtils);
        } else {
            this.pendingListeners.add(streamingUtils);
        }
    }

    @Override // unnamed.CloudPlaybackController
    public final void removeListener(StreamingUtils streamingUtils) {
        // Removes from the implementation's own listener list, or from the buffer before
        // attachment, so a listener removed early is never replayed.
        SessionHandle2 sessionHandle2 = this.sessionHandle;
        if (sessionHandle2 != null) {
            ((MdxSessionImpl) sessionHandle2).listeners.remove(streamingUtils);
        } else {
            this.pendingListeners.remove(streamingUtils);
        }
    }

    @Override // unnamed.CloudPlaybackController
    protected final SessionHandle2 getSession() {
        return this.sessionHandle;
    }

    @Override // unnamed.CloudPlaybackController
    public final int getState2() {
        return this.state;
    }

    public final ListenableFuture requestReceiverStatus() {
        // Returns null when no MdxSessionImpl is attached. It returns an immediate FALSE when the
        // configured check timeout is 0 or less or the receiver is not ready. Otherwise it returns
        // a future tied to a freshly scheduled check.
        SessionHandle2 sessionHandle2 = this.sessionHandle;
        ListenableFuture p;
        if (sessionHandle2 instanceof MdxSessionImpl) {
            MdxSessionImpl mdxSessionImpl = (MdxSessionImpl) sessionHandle2;
            CastConfigSource castConfigSource = mdxSessionImpl.config;
            if (castConfigSource.postConnectionReceiverStatusCheckTimeoutMs() > 0 && mdxSessionImpl.isReceiverReady()) {
                mdxSessionImpl.sendMessage(ChannelRequest.GET_RECEIVER_STATUS, new Params2());
                // Cancels the previous check's timer without interrupting it, so only the newest
                // scheduled task stays live.
                ListenableScheduledFuture scheduledResult = mdxSessionImpl.receiverStatusFuture;
                if (scheduledResult != null) {
                    scheduledResult.cancel(false);
                }
                mdxSessionImpl.receiverStatusFuture = mdxSessionImpl.scheduler.schedule(new CallbackTask(15), castConfigSource.postConnectionReceiverStatusCheckTimeoutMs(), TimeUnit.MILLISECONDS);
                // The scheduled result is mapped by ResponseMapper2; a cancellation or any other
                // exception is caught and mapped as well, instead of failing the returned future.
                p = FluentFuture.from(mdxSessionImpl.receiverStatusFuture).transform(new ResponseMapper2(15), MoreExecutors.directExecutor())
                        .catching(CancellationException.class, new ResponseMapper2(16), MoreExecutors.directExecutor())
                        .catching(Exception.class, new ResponseMapper2(17), MoreExecutors.directExecutor());
            } else {
                p = Futures.immediateFuture(Boolean.FALSE);
            }
        } else {
            p = null;
        }
        return p;
    }

    public final void disconnect(DisconnectReason reason, Optional optional) {
        // Runs doDisconnect, then attaches a callback to the future it returns.
        ListenableFuture doDisconnect = doDisconnect(reason, optional);
        FutureCallbacks.addCallback(doDisconnect, new CompletionConsumer(5));
    }

    @Override // unnamed.CloudPlaybackController
    public final void disconnect(DisconnectReason reason, Integer num) {
        // A null code becomes an empty Optional, so doDisconnect keeps any detail that is already
        // stored.
        disconnect(reason, Optional.ofNullable(num));
    }

    public final void attachSession(MdxSessionImpl mdxSessionImpl) {
        // The handle is set first so that later addListener calls go straight to the
        // implementation.
        this.sessionHandle = mdxSessionImpl;
        List list = this.pendingListeners;
        int size = list.size();
        // Replays buffered listeners in insertion order and then clears the buffer, so each one is
        // added once; initialize runs with the pending playlist and extras only after the
        // listeners are in place.
        for (int i = 0; i < size; i++) {
            mdxSessionImpl.addListener((StreamingUtils) list.get(i));
        }
        list.clear();
        mdxSessionImpl.initialize(this.pendingPlaylist, this.sessionExtras);
    }

    @Override // unnamed.CloudPlaybackController
    public final void setReady(boolean z) {
        this.ready = z;
    }

    @Override // unnamed.CloudPlaybackController
    public final boolean isSessionActive() {
        // True only when getState() is 2 and the disconnect reason is neither NO_ACTIVE_PLAYBACK
        // nor a number listed in the config's expected disconnect reasons.
        return getState() == 2 && getDisconnectReason() != DisconnectReason.MDX_SESSION_DISCONNECT_REASON_NO_ACTIVE_PLAYBACK && !this.config.expectedDisconnectReasonList().contains(getDisconnectReason().number);
    }

    @Override // unnamed.CloudPlaybackController
    public final void setPaused(boolean z) {
        this.paused = z;
    }

    @Override // unnamed.CloudPlaybackController
    public final void queuePlaylist(PlaybackDescriptor playbackDescriptor) {
        SessionHandle2 sessionHandle2 = this.sessionHandle;
        if (sessionHandle2 != null) {
            Preconditions.checkArgument(playbackDescriptor.hasVideoOrPlaylist());
            MdxSessionImpl mdxSessionImpl = (MdxSessionImpl) sessionHandle2;
            PlaybackDescriptor d = mdxSessionImpl.resolvePlaylist(playbackDescriptor);
            int i = mdxSessionImpl.connectionState;
            // Unlike setPlaylist, a connected implementation always records the resolved
            // descriptor as queued and sends it, without comparing it to the current or queued
            // playlist.
            if (i != 0 && i != 1) {
                mdxSessionImpl.queuedPlaylist = d;
                mdxSessionImpl.sendMessage(ChannelRequest.SET_PLAYLIST, mdxSessionImpl.buildSetPlaylistParams(d));
                return;
            }
            MetadataKey logTag2 = LogTags.TAG;
            mdxSessionImpl.pendingPlaylist = playbackDescriptor;
            return;
        }
        this.pendingPlaylist = playbackDescriptor;
    }

    @Override // unnamed.CloudPlaybackController
    public final void setMode(QueueTransitionType queueTransitionType) {
        this.mode = queueTransitionType;
    }

    @Override // unnamed.CloudPlaybackController
    public boolean supportsReconnect() {
        return false;
    }

    @Override // unnamed.CloudPlaybackController
    public final boolean isPaused() {
        return this.paused;
    }

    @Override // unnamed.CloudPlaybackController
    public final boolean isReady2() {
        return this.ready;
    }

    @Override // unnamed.CloudPlaybackController
    public final boolean hasActiveRequests() {
        return this.activeCount > 0;
    }

    @Override // unnamed.CloudPlaybackController
    public final boolean hasPendingRetry() {
        // A sessionIndex above 0 counts as a pending retry, e.g. index 0 gives false and index 1
        // gives true.
        return this.sessionInfo.sessionIndex > 0;
    }

    @Override // unnamed.CloudPlaybackController
    public final int getState() {
        // Maps the implementation's connection state: 0 or 1 give 0, 3 gives 2, and any other
        // value gives 1; without an MdxSessionImpl the local state field is returned.
        SessionHandle2 sessionHandle2 = this.sessionHandle;
        if (sessionHandle2 instanceof MdxSessionImpl) {
            int i = ((MdxSessionImpl) sessionHandle2).connectionState;
            if (i == 0) {
                return 0;
            }
            if (i != 1) {
                return i != 3 ? 1 : 2;
            }
            return 0;
        }
        return this.state;
    }

    @Override // unnamed.CloudPlaybackController
    public final MdxSessionInfo getSessionInfo() {
        return this.sessionInfo;
    }

    @Override // unnamed.CloudPlaybackController
    public final QueueTransitionType getMode() {
        return this.mode;
    }

    @Override // unnamed.CloudPlaybackController
    public ListenableFuture doDisconnect(DisconnectReason reason, Optional optional) {
        // Only the first reason since the last reset is kept, and a detail is stored only when
        // present.
        if (this.disconnectReason == DisconnectReason.MDX_SESSION_DISCONNECT_REASON_UNKNOWN) {
            this.disconnectReason = reason;
            if (optional.isPresent()) {
                this.disconnectDetail = optional;
            }
        }
        // Calls after the first one return TRUE at once; state is set to 2 before the teardown
        // below, so a call made during that teardown also returns early.
        if (this.state == 2) {
            MetadataKey logTag2 = LogTags.TAG;
            return Futures.immediateFuture(Boolean.TRUE);
        }
        this.state = 2;
        DisconnectReason disconnectReason = getDisconnectReason();
        // Disconnects that DisconnectReasons, together with an experiment flag, does not class as
        // expected are logged as warnings with a stack trace.
        if (!DisconnectReasons.isExpectedDisconnect(disconnectReason, this.experiments.getBooleanFlagSafe(84, 45419306L, false))) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning().with(LogTags.TAG, "MDX.BaseMdxSession")).withStackTrace(StackSize.MEDIUM)).withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/internal/MdxSessionImpl", "doDisconnect", 191, "MdxSessionImpl.java")).log("Disconnecting without user initiation, reason: %s, code: %s", disconnectReason.number, getDisconnectDetail());
        }
        // The flag passed to prepareDisconnect is true only when the disconnect was not by the
        // user, isReady() holds and the experiment flag is off.
        boolean z = !DisconnectReasons.isDisconnectedByUser(disconnectReason) && isReady() && !this.experiments.getBooleanFlagSafe(14, 45361021L, false);
        MetadataKey logTag22 = LogTags.TAG;
        prepareDisconnect(z);
        SessionHandle2 sessionHandle2 = this.sessionHandle;
        // Without an attached implementation, the registry is notified and mode is reset here;
        // otherwise the implementation is told to disconnect with the resolved reason.
        if (sessionHandle2 == null) {
            this.sessionRegistry.onSessionChanged(this);
            this.mode = QueueTransitionType.DEFAULT;
        } else {
            sessionHandle2.disconnect(disconnectReason, null);
        }
        // The returned future is always already complete with TRUE.
        return Futures.immediateFuture(Boolean.TRUE);
    }

    @Override // unnamed.CloudPlaybackController
    public final DisconnectReason getDisconnectReason() {
        DisconnectReason reason = this.disconnectReason;
        SessionHandle2 sessionHandle2 = this.sessionHandle;
        // Uses the implementation's reason only while the local one is still UNKNOWN, so a reason
        // recorded by doDisconnect takes precedence.
        return (reason == DisconnectReason.MDX_SESSION_DISCONNECT_REASON_UNKNOWN && sessionHandle2 != null) ? ((MdxSessionImpl) sessionHandle2).disconnectReason : reason;
    }

    @Override // unnamed.CloudPlaybackController
    public final MdxSessionSource getSessionSource() {
        return this.sessionSource;
    }

    @Override // unnamed.CloudPlaybackController
    public final Optional getDisconnectDetail() {
        // Falls back lazily to the Optional supplied by ConsumerAdapter2 when no detail was
        // stored.
        return this.disconnectDetail.or(new ConsumerAdapter2(this, 9));
    }
}
