/*
 * Sends one heartbeat and feeds the reply back into the shared HeartbeatManager. The request
 * fields come from the manager's state, and the reply updates the manager's sequence number and
 * live status. Depending on flags and response bits, the reply either posts a dispatch and logs a
 * player transition, or advances the sequence and reports success, an unplayable status or a
 * failure code to the manager.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

final class HeartbeatRunnable implements Runnable {
    final HeartbeatManager request;

    public HeartbeatRunnable(HeartbeatManager request) {
        this.request = request;
    }

    @Override
    public final void run() {
        // The fetch below runs synchronously on this thread, so this run is meant for a background
        // thread and is checked before any work starts.
        AndroidUtils.checkNotOnMainThread();
        HeartbeatManager request = this.request;
        ServiceFetcher eventSink = request.eventSink;
        PlayerFlags experiments = request.experiments;
        boolean liveStatusEnabled = experiments.isLiveStatusEnabled();
        RequestContext3 requestContext = eventSink.newRequest();
        requestContext.playerId = request.playerId;
        requestContext.allowRetry = request.retryConfig.allowRetry;
        requestContext.setSessionKey(request.sessionKey);
        requestContext.setSessionId(request.sessionId);
        requestContext.setSequence(request.sequence);
        PlaybackEventListener listener = request.listener;
        if (experiments.isSmartDownloadsEnabled() && listener != null) {
            // The listener is cast to HeartbeatListenerImpl to reach its observers, so any other
            // listener type throws ClassCastException; observers are told before the request is
            // sent.
            Iterator iterator = ((Set) ((HeartbeatListenerImpl) listener).observerRegistry.values).iterator();
            while (iterator.hasNext()) {
                ((HeartbeatObserver) iterator.next()).onHeartbeatSent();
            }
        }
        PlaybackStateSnapshot latestState = request.latestState;
        if (latestState != null) {
            GeneratedMessageLite.Builder snapshotBuilder = StateSnapshotProto.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(snapshotBuilder);
            StateSnapshotProto snapshot = (StateSnapshotProto) BuilderAccess.instance(snapshotBuilder);
            // Bits 1 and 2 of bitField mark currentTimeMs and mediaTimeMs as present; the snapshot
            // is attached only when the manager has a latest state.
            snapshot.bitField |= 1;
            snapshot.currentTimeMs = latestState.currentTimeMs;
            BuilderAccess.copyOnWrite(snapshotBuilder);
            StateSnapshotProto snapshot2 = (StateSnapshotProto) BuilderAccess.instance(snapshotBuilder);
            snapshot2.bitField |= 2;
            snapshot2.mediaTimeMs = latestState.mediaTimeMs;
            requestContext.stateSnapshot = (StateSnapshotProto) snapshotBuilder.build();
        }
        if (experiments.mainFlags.getBooleanFlagFromProvider(368, 45774531L)) {
            String clientVersion = request.clientVersion;
            if (clientVersion != null) {
                requestContext.setClientVersion(clientVersion);
            }
        }
        if (liveStatusEnabled) {
            requestContext.liveStatus = request.liveStatus;
        }
        HeartbeatResponse response;
        try {
            response = eventSink.fetch(requestContext);
        } catch (RequestException e) {
            // Failure code 8 marks a request error, and the run ends without advancing the
            // sequence number.
            request.onHeartbeatFailed(e, 8);
            return;
        }
        // The stored live status is replaced only when bit 0x100 says the response carries one, so
        // the next heartbeat sends the newest value back.
        if (liveStatusEnabled && (response.bitField & 0x100) != 0) {
            request.liveStatus = response.liveStatus;
        }
        PlayerFlags flags = request.experiments;
        FlagProvider mainFlags = flags.mainFlags;
        // This branch needs flag 77, bit 0x10 in the response and a current playback; it posts a
        // DispatchingRunnable and logs a player transition, and unlike the else branch it never
        // increments the sequence.
        if (mainFlags.getBooleanFlagOrDefault(77, 45422606L, false) && (response.bitField & 0x10) != 0 && request.playbackSource.getCurrentPlayback() != null) {
            request.handler.post(TraceWrapper.wrap(new DispatchingRunnable(request, response, 12)));
            // A missing playability status is replaced by the default instance, whose
            // contextParams become the transition's tracking params.
            PlayabilityStatusMessage status = response.playabilityStatus;
            if (status == null) {
                status = PlayabilityStatusMessage.defaultInstance;
            }
            AbstractEventLogger eventLogger = request.eventLogger;
            GeneratedMessageLite.Builder transitionBuilder = PlayerTransitionProto.defaultInstance.newBuilderForType();
            BuilderAccess.copyOnWrite(transitionBuilder);
            PlayerTransitionProto transition = (PlayerTransitionProto) BuilderAccess.instance(transitionBuilder);
            transition.action = 4;
            transition.bitField |= 1;
            BuilderAccess.copyOnWrite(transitionBuilder);
            PlayerTransitionProto transition2 = (PlayerTransitionProto) BuilderAccess.instance(transitionBuilder);
            transition2.source = 1;
            transition2.bitField |= 2;
            if (status != null) {
                ByteString contextParams = status.contextParams;
                BuilderAccess.copyOnWrite(transitionBuilder);
                PlayerTransitionProto transition3 = (PlayerTransitionProto) BuilderAccess.instance(transitionBuilder);
                contextParams.getClass();
                transition3.bitField |= 4;
                transition3.trackingParams = contextParams;
            }
            // With batching, the event takes the next sequence number from its own queue before it
            // is enqueued, and the method returns; without batching, the built transition is
            // wrapped in a ClientErrorEvent and logged at once.
            if (eventLogger.batchingEnabled) {
                PendingAction event = eventLogger.createEvent(transitionBuilder, LogEventType.HEARTBEAT_ACTION_PLAYER_TRANSITIONED);
                EventQueue eventQueue = event.logContext.eventQueue;
                event.sequenceNumber = eventQueue.nextSequence();
                eventQueue.enqueue(event);
                return;
            }
            ClientErrorEventBuilder logEventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(logEventBuilder);
            ClientErrorEvent logEvent = (ClientErrorEvent) BuilderAccess.instance(logEventBuilder);
            PlayerTransitionProto builtTransition = (PlayerTransitionProto) transitionBuilder.build();
            builtTransition.getClass();
            logEvent.d = builtTransition;
            logEvent.c = 330;
            eventLogger.logEvent((ClientErrorEvent) logEventBuilder.build());
        } else {
            // The sequence advances for every response that reaches this branch, before its
            // content is checked, so a reply later treated as a failure still counts.
            request.sequence++;
            // Bit 2 shows that the response carries a playability status; without it the run
            // reports failure code 7.
            if ((response.bitField & 2) != 0) {
                PlayabilityStatusMessage status = response.playabilityStatus;
                if (status == null) {
                    status = PlayabilityStatusMessage.defaultInstance;
                }
                if (flags.isPlayabilityCallbackEnabled()) {
                    int statusCode = status.statusCode;
                    PlayabilityStatus parsed = PlayabilityStatus.forNumber(statusCode);
                    // A status code unknown to forNumber is treated as OK, so only a recognised
                    // non-OK code is posted, and only when a listener is present.
                    PlayabilityStatus effective = parsed == null ? PlayabilityStatus.OK : parsed;
                    PlayabilityStatus ok = PlayabilityStatus.OK;
                    if (effective != ok && listener != null) {
                        PlayabilityStatus parsedAgain = PlayabilityStatus.forNumber(statusCode);
                        PlayabilityStatus reported = parsedAgain == null ? ok : parsedAgain;
                        request.handler.post(new DispatchingRunnable(listener, reported, 13));
                    }
                }
                // An ERROR status reports failure code 7; any other unplayable status becomes a
                // playback error built with flag 297 and the detailed-error flag, and is handed to
                // onHeartbeatResponse.
                if (!PlayabilityUtils.isPlayable(status)) {
                    PlayabilityStatus parsed = PlayabilityStatus.forNumber(status.statusCode);
                    if ((parsed == null ? PlayabilityStatus.OK : parsed) == PlayabilityStatus.ERROR) {
                        request.onHeartbeatFailed(null, 7);
                    } else {
                        request.onHeartbeatResponse(PlaybackErrorFactory.create(status, mainFlags.getBooleanFlagOrDefault(297, 45735140L, false), flags.isDetailedErrorEnabled()), status, false);
                    }
                } else {
                    request.onHeartbeatSucceeded();
                }
            } else {
                request.onHeartbeatFailed(null, 7);
            }
        }
    }
}
