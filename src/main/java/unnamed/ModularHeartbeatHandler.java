/*
 * Decides, from each heartbeat response's playability status, whether to hand a live transition to
 * the executor. Player callbacks keep its state current: stage from onStateChanged, position and
 * duration from onTimingUpdate, request state from onCountUpdate, and the latest status and live
 * token from onPreHeartbeat. onHeartbeat then checks, in order, a live-token change, a transition
 * endpoint in the live details, and an offline-to-online switch. It returns 1 after queuing work,
 * 3 for a still-offline stream that is due, and 0 otherwise.
 */
package unnamed;
import io.reactivex.Flowable;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ModularHeartbeatHandler implements HeartbeatHandler {
    /**
     * 25 seconds is 25000 ms; isHeartbeatDue holds only when expiryTimeMs minus lastUpdateTimeMs
     * is below this.
     */
    public static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(25);
    private final TelemetryReporter eventSink;
    private final AbstractEventLogger loggingParams;
    private final ExperimentConfig experimentFlags;
    private final Executor executor;
    /**
     * Read once from the experiment flags in the constructor, so later flag changes do not affect
     * this instance. When true, isHeartbeatDue also needs a positive duration, and active playback
     * freezes timing and can suppress the 3 result.
     */
    private final boolean useTokenFlag;
    public final Provider4 primaryProvider;
    public final Provider4 secondaryProvider;

    public ModularHeartbeatHandler(
            TelemetryReporter eventSink,
            Executor executor,
            Provider4 primaryProvider,
            Provider4 secondaryProvider,
            AbstractEventLogger loggingParams,
            ExperimentConfig experimentFlags,
            Flowable endpointProvider) {
        this.eventSink = eventSink;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        // getClass() throws NullPointerException at once for a null executor, instead of at the
        // first execute call.
        executor.getClass();
        this.executor = executor;
        this.loggingParams = loggingParams;
        this.experimentFlags = experimentFlags;
        this.useTokenFlag = experimentFlags.mainFlags.getBoolean(525, 45861146L, false);
        // Subscribing last ensures every field is assigned before any emission can call back into
        // this handler.
        endpointProvider.subscribe(new DispatchingConsumer2(this, 12));
    }

    /**
     * Returns the transition endpoint carried in the status's live details, or null if there is none.
     */
    public static CommandProto extractAttestationConfig(PlayabilityStatusProto status) {
        // A missing submessage at any level falls back to DEFAULT_INSTANCE, so nothing here throws
        // on null. If the address's 4 bit is set but it has no transitionEndpoint, the result is
        // CommandProto.DEFAULT_INSTANCE, so a non-null result does not guarantee the endpoint has
        // content.
        if (hasAttestation(status)) {
            final Endpoint2 endpoint = status.endpoint;
            final LiveStreamDetails attestation = (endpoint == null ? Endpoint2.DEFAULT_INSTANCE : endpoint).address;
            if ((4 & (attestation == null ? LiveStreamDetails.DEFAULT_INSTANCE : attestation).bitField0) != 0) {
                final Endpoint2 endpoint2 = status.endpoint;
                final LiveStreamDetails attestation2 = (endpoint2 == null ? Endpoint2.DEFAULT_INSTANCE : endpoint2).address;
                final CommandProto callback = (attestation2 == null ? LiveStreamDetails.DEFAULT_INSTANCE : attestation2).transitionEndpoint;
                return callback == null ? CommandProto.DEFAULT_INSTANCE : callback;
            }
        }
        return null;
    }

    /**
     * Whether the status's endpoint is marked as present.
     */
    private static boolean hasAttestation(PlayabilityStatusProto status) {
        final Endpoint2 endpoint = status.endpoint;
        return (1 & (endpoint == null ? Endpoint2.DEFAULT_INSTANCE : endpoint).status) != 0;
    }

    private long expiryTimeMs;
    private long lastUpdateTimeMs;
    /**
     * Latest state from onCountUpdate; onHeartbeat never returns 3 while it is 2 or 3.
     */
    private int requestState;
    /**
     * Status from the previous heartbeat, used to detect a switch away from LIVE_STREAM_OFFLINE.
     * It starts as OK, so the first heartbeat can never count as coming back online.
     */
    private PlayabilityStatus lastLiveStatus = PlayabilityStatus.OK;
    /**
     * Starts empty. An empty stored token is overwritten by the first differing token without
     * queuing a transition.
     */
    private String lastLiveToken = "";

    /**
     * Read by onHeartbeat to reach the session's stats tracker when the live token changes; while
     * it holds null, the tracker notification is skipped.
     */
    public final AtomicReference currentSessionRef = new AtomicReference();
    private PlaybackStage playbackState = null;

    private boolean isHeartbeatDue() {
        // Example: duration 600000 and position 580000 leave 20000, under 25000, so the heartbeat
        // is due. With useTokenFlag set and duration 0 it is never due; with the flag clear and
        // both values 0 it is due.
        return (!useTokenFlag || expiryTimeMs > 0L) && expiryTimeMs - lastUpdateTimeMs < TIMEOUT_MS;
    }

    private boolean isPlaybackActive() {
        final PlaybackStage playbackState = this.playbackState;
        return playbackState != null && playbackState.isActive();
    }

    @Override
    public final int onPreHeartbeat(HeartbeatResponseContext heartbeatResponseContext) {
        // Always returns 0. It only records lastLiveStatus and lastLiveToken and may report an
        // offline event. A status number unknown to fromNumber maps to OK, and a null status
        // leaves all state unchanged.
        final PlayabilityStatusProto status = heartbeatResponseContext.playabilityStatus;
        if (status != null) {
            final PlayabilityStatus value = PlayabilityStatus.fromNumber(status.index);
            final PlayabilityStatus playabilityStatus = value == null ? PlayabilityStatus.OK : value;
            lastLiveStatus = playabilityStatus;
            if (hasAttestation(status)) {
                final Endpoint2 endpoint = status.endpoint;
                final LiveStreamDetails attestation = (endpoint == null ? Endpoint2.DEFAULT_INSTANCE : endpoint).address;
                lastLiveToken = (attestation == null ? LiveStreamDetails.DEFAULT_INSTANCE : attestation).liveToken;
            }
            final PlayabilityStatus currentStatus = PlayabilityStatus.fromNumber(status.index);
            // An offline status is reported to eventSink with the status label, unless the live
            // details' offlineDetails has its 1 bit set; then the method returns early without
            // reporting.
            if ((currentStatus == null ? PlayabilityStatus.OK : currentStatus) == PlayabilityStatus.LIVE_STREAM_OFFLINE) {
                if (hasAttestation(status)) {
                    final Endpoint2 endpoint2 = status.endpoint;
                    final LiveStreamDetails attestation2 = (endpoint2 == null ? Endpoint2.DEFAULT_INSTANCE : endpoint2).address;
                    final OfflineDetails offlineDetails = (attestation2 == null ? LiveStreamDetails.DEFAULT_INSTANCE : attestation2).offlineDetails;
                    if ((1 & (offlineDetails == null ? OfflineDetails.DEFAULT_INSTANCE : offlineDetails).bitField0) != 0) {
                        return 0;
                    }
                }
                eventSink.report(new PlayerEvent(3, false, 2, status.label, null, null, null, null, null));
            }
        }
        return 0;
    }

    @Override
    public final int onHeartbeat(HeartbeatResponseContext currentVideoContext) {
        final PlayabilityStatusProto status = currentVideoContext.playabilityStatus;
        if (status != null) {
            final PlayabilityStatus value = PlayabilityStatus.fromNumber(status.index);
            PlayabilityStatus playabilityStatus = value == null ? PlayabilityStatus.OK : value;
            if (hasAttestation(status)) {
                final Endpoint2 endpoint = status.endpoint;
                final LiveStreamDetails address = (endpoint == null ? Endpoint2.DEFAULT_INSTANCE : endpoint).address;
                final String string = (address == null ? LiveStreamDetails.DEFAULT_INSTANCE : address).liveToken;
                // If a differing token is not acted on, the old token stays stored, so the same
                // change is detected and sent to the tracker again on the next heartbeat.
                final String s = lastLiveToken;
                if (!s.equals(string)) {
                    final PlayerSession session = (PlayerSession) currentSessionRef.get();
                    if (session != null) {
                        final StatsTracker tracker = (StatsTracker) session.trackerSupplier().get();
                        if (tracker != null) {
                            tracker.notifyNetEvent("lbidh", string, false);
                        }
                    }
                    // The change is acted on only when both tokens are non-empty and the heartbeat
                    // is due. Example: stored token empty and a new token arrives: the token is
                    // stored, nothing is queued, and the later checks still run.
                    final boolean attestation_changed = !s.isEmpty()
                                                     && !string.isEmpty()                     // both not empty
                                                     && isHeartbeatDue();
                    boolean attestation_go_back_online = false;
                    if (!s.isEmpty()) {
                        attestation_go_back_online = attestation_changed;                     // previous token not empty
                    }
                    // A non-empty stored token is only replaced when the change is acted on.
                    if (s.isEmpty() || attestation_go_back_online) {
                        lastLiveToken = string;
                    }
                    if (attestation_go_back_online) {
                        executor.execute(RunnableWrapper.wrap(new DispatchingRunnable(this, currentVideoContext, 7, null)));
                        UiHelpers.sendPlayerTransitionHeartbeat(4, 2, status, loggingParams);
                        return 1;
                    }
                }
            }
            // Second check. It applies only when the live details carry a transition endpoint and
            // a transition type other than 4. It fires when the heartbeat is due, or when
            // status.kind has the 0x80000 bit and the details either set shouldTransition or use
            // type 3.
            if (extractAttestationConfig(status) != null) {
                if (hasAttestation(status)) {
                    final Endpoint2 endpoint2 = status.endpoint;
                    final LiveStreamDetails address2 = (endpoint2 == null ? Endpoint2.DEFAULT_INSTANCE : endpoint2).address;
                    final int transitionType = EnumMapper.toTransitionType((address2 == null ? LiveStreamDetails.DEFAULT_INSTANCE : address2).transitionType);
                    if (transitionType == 0 || transitionType != 4) {
                        final boolean latch;
                        latch = isHeartbeatDue();
                        int type_and_trigger_refresh3 = 0;
                        if ((0x80000 & status.kind) != 0) {
                            final Endpoint2 endpoint3 = status.endpoint;
                            final LiveStreamDetails address3 = (endpoint3 == null ? Endpoint2.DEFAULT_INSTANCE : endpoint3).address;
                            if ((address3 == null ? LiveStreamDetails.DEFAULT_INSTANCE : address3).shouldTransition) {
                                type_and_trigger_refresh3 = 1;
                            } else {
                                final Endpoint2 endpoint4 = status.endpoint;
                                final LiveStreamDetails address4 = (endpoint4 == null ? Endpoint2.DEFAULT_INSTANCE : endpoint4).address;
                                final int transitionType2 = EnumMapper.toTransitionType((address4 == null ? LiveStreamDetails.DEFAULT_INSTANCE : address4).transitionType);
                                if (transitionType2 != 0 && transitionType2 == 3) {
                                    type_and_trigger_refresh3 = 1;
                                }
                            }
                        }
                        if (latch || type_and_trigger_refresh3 != 0) {
                            executor.execute(RunnableWrapper.wrap(new StatusTransitionRunnable(this, currentVideoContext, status, 1)));
                            // The second argument is 3 when the due check fired, and 2 when only
                            // the kind-bit path did.
                            UiHelpers.sendPlayerTransitionHeartbeat(5, true == latch ? 3 : 2, status, loggingParams);
                            return 1;
                        }
                    }
                }
            }
            final PlayabilityStatus lastLiveStatus2 = lastLiveStatus;
            final PlayabilityStatus offline = PlayabilityStatus.LIVE_STREAM_OFFLINE;
            // Compares this call's playabilityStatus with lastLiveStatus before the update below.
            // onPreHeartbeat also writes lastLiveStatus, so if it ran first on the same response,
            // the previous status is already gone. The early returns above skip the update,
            // leaving lastLiveStatus at its older value.
            final boolean onlineResource = lastLiveStatus2 == offline && playbackState == PlaybackStage.PLAYBACK_LOADED && playabilityStatus != offline;
            final PlayabilityStatus value2 = PlayabilityStatus.fromNumber(status.index);
            playabilityStatus = value2 == null ? PlayabilityStatus.OK : value2;
            lastLiveStatus = playabilityStatus;
            if (onlineResource) {
                executor.execute(RunnableWrapper.wrap(new DispatchingRunnable(this, currentVideoContext, 8, null)));
                UiHelpers.sendPlayerTransitionHeartbeat(2, 2, status, loggingParams);
                return 1;
            }
            // Returns 3 only when all of these hold: the stream is live and still offline, the
            // heartbeat is due, requestState is not 2 or 3, and, when useTokenFlag is set,
            // playback is not active. Otherwise it returns 0.
            if (!OfflineVideoUtils.isLiveStream(status)) {
                return 0;
            } else if (playabilityStatus != offline) {
                return 0;
            } else if (!isHeartbeatDue()) {
                return 0;
            } else if (requestState == 2 || requestState == 3) {
                return 0;
            } else if (useTokenFlag) {
                if (!isPlaybackActive()) {
                    return 3;
                }
            } else {
                return 3;
            }
        }
        return 0;
    }

    @Override
    public final PlayerEvent buildPlayabilityEvent(PlayabilityStatusProto status) {
        return null;
    }

    @Override
    public final PlayerEvent buildNavigationEvent(NavigationEndpoint endpoint) {
        return null;
    }

    @Override
    public final RequestModifier createRequestModifier() {
        return null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void onStateChanged(VideoStageEvent stateEvent) {
        playbackState = stateEvent.stage;
    }

    @Override
    public final void onTimingUpdate(VideoTimeEvent timingEvent) {
        // With useTokenFlag set, updates are dropped while playback is active, so isHeartbeatDue
        // keeps the last values taken while inactive.
        if (!useTokenFlag || !isPlaybackActive()) {
            lastUpdateTimeMs = timingEvent.positionMs;
            expiryTimeMs = timingEvent.durationMs;
        }
    }

    @Override
    public final void onCountUpdate(YouTubePlayerStateEvent countEvent) {
        requestState = countEvent.state;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final boolean shouldSendHeartbeat(PlayerRequest currentAttemptRequest, HeartbeatResponseContext currentVideoContext) {
        // When flag 229 is on, only the request's heartbeatParams matter. Otherwise the response
        // context's status decides when present, falling back to the request's initial status, and
        // either one is judged by hasAttestation.
        return experimentFlags.mainFlags.getBoolean(229, 45708918L, false)
               ? (currentAttemptRequest != null && currentAttemptRequest.heartbeatParams != null)
               : currentVideoContext != null && currentVideoContext.playabilityStatus != null
                 ? hasAttestation(currentVideoContext.playabilityStatus)
                 : (currentAttemptRequest != null && hasAttestation(currentAttemptRequest.initialPlayabilityStatus));
    }
}
