/*
 * Runs one heartbeat cycle off the main thread and reschedules itself through the controller. Each
 * run builds a request from the shared HeartbeatState, fetches it, folds the response back into
 * that state, asks the controller whether to continue, and stores the next delay. cancel marks the
 * state cancelled, resets the sequence and clears the hooks. A cancelled task does nothing when
 * run.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

final class HeartbeatTask implements Runnable {

    /**
     * Future of the pending run; isScheduled reports true only while it exists, has not finished,
     * and the state is not cancelled.
     */
    public ScheduledFuture scheduledTask;
    /**
     * Set when a run is skipped because the controller is suspended with a stop requested; cleared
     * at the start of every run that proceeds.
     */
    public boolean deferred;
    /**
     * Count of successful fetches, sent as the request sequence; it starts at 0 and goes back to 0
     * on cancel.
     */
    private int sequence;
    final HeartbeatController controller;
    /**
     * Passed by reference to each request context, so hooks added or cleared here affect requests
     * built later.
     */
    public final List requestHooks;
    public final HeartbeatState params;

    public HeartbeatTask(HeartbeatController controller, PlayerResponseHeartbeatInfo info) {
        this.controller = controller;
        this.requestHooks = new ArrayList();
        this.params = new HeartbeatState(info);
    }

    public final void cancel() {
        this.params.cancelled = true;
        this.sequence = 0;
        this.deferred = false;
        ScheduledFuture future = this.scheduledTask;
        if (future != null) {
            // cancel(false) lets a run already in progress finish; the cancelled flag keeps that
            // run from rescheduling after a successful fetch.
            future.cancel(false);
            this.scheduledTask = null;
        }
        this.requestHooks.clear();
    }

    public final boolean isScheduled() {
        if (!this.params.cancelled) {
            ScheduledFuture future = this.scheduledTask;
            if (future != null && !future.isDone()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void run() {
        AndroidUtils.checkNotOnMainThread();
        HeartbeatState params = this.params;
        if (!params.cancelled) {
            HeartbeatController controller = this.controller;
            boolean suspended = controller.isSuspended();
            boolean scheduleNext = true;
            // A stop requested while suspended means the fetch is skipped, the task is marked
            // deferred, and nothing is scheduled.
            if (suspended && controller.stopRequested) {
                this.deferred = true;
                return;
            }
            int liveFlag = 0;
            this.deferred = false;
            Provider provider = controller.provider;
            RequestContext3 request = ((HeartbeatFetcher) provider.get()).newRequest();
            request.setVideoId(params.videoId);
            request.setTrackingBytes(params.trackingParams);
            List requestHooks = this.requestHooks;
            HeartbeatRequestContext context = (HeartbeatRequestContext) request;
            context.requestHooks = requestHooks;
            request.serverDataToken = params.heartbeatServerDataToken;
            // The cpn, not the tracking bytes, goes into the context's tracking params field; the
            // bytes go through setTrackingBytes above.
            context.trackingParams = params.cpn;
            PlayerExperiments experiments = controller.experiments;
            if (experiments.isSmartDownloadsEnabled()) {
                PlayerEventListener listener = controller.playerEventListener;
                if (listener != null) {
                    // With smart downloads enabled, each state listener is flushed before the
                    // request is sent.
                    Iterator iterator = ((Set) ((ListenerSet) listener).listeners.items).iterator();
                    while (iterator.hasNext()) {
                        ((StateListener) iterator.next()).flush();
                    }
                }
            }
            if (experiments.isSponsorEnabled()) {
                PlayerResponseHeartbeatInfo responseInfo = controller.responseInfo;
                if (responseInfo != null && responseInfo.live) {
                    liveFlag = 1;
                }
            }
            // The sequence is sent only when the debug overlay is enabled, or for a live response
            // when the sponsor experiment is on.
            if (experiments.isDebugOverlayEnabled() || liveFlag != 0) {
                request.setSequence(this.sequence);
            }
            HeartbeatResponse response;
            try {
                if (false) {
                    throw (RequestException3) null;
                }
                response = ((HeartbeatFetcher) provider.get()).fetch(request);
            } catch (RequestException3 exception) {
                // Asks each listener in turn for an event; the first non-null one is dispatched
                // and ends the cycle. If none answers, the task retries after the previously
                // computed delay.
                Iterator iterator = controller.hooks.iterator();
                HeartbeatEvent event;
                do {
                    if (!iterator.hasNext()) {
                        event = null;
                        break;
                    }
                    event = ((HeartbeatListener) iterator.next()).buildNavigationEvent(exception);
                } while (event == null);
                if (event != null) {
                    controller.dispatchEvent(event);
                    return;
                } else {
                    controller.schedule(this, controller.nextDelayMs);
                    return;
                }
            }
            // Counts only fetches that did not throw, so the first request sends sequence 0 and
            // the next one sends 1.
            this.sequence++;
            HeartbeatState state = this.params;
            // A null response clears every response-derived field; videoId, trackingParams, cpn
            // and the server data token are kept.
            if (response == null) {
                state.playabilityStatus = null;
                state.streamingData = null;
                state.cueRangeSets = ImmutableList.of();
                state.playerConfig = null;
                state.heartbeatServerData = null;
                state.compositeLiveStatusToken = null;
                state.compositeLiveIngestionOffsetToken = null;
                state.heartbeatLoggingToken = null;
            } else {
                PlayabilityStatusProto playabilityStatus;
                // Flag bits mark which optional fields the response carries: 2 for playability, 16
                // for streaming data and 64 for player settings, and for these a set bit with a
                // null field yields the default instance.
                if ((response.flags & 2) != 0) {
                    playabilityStatus = response.playerResponse;
                    if (playabilityStatus == null) {
                        playabilityStatus = PlayabilityStatusProto.defaultInstance;
                    }
                } else {
                    playabilityStatus = null;
                }
                state.playabilityStatus = playabilityStatus;
                CommandProto streamingData;
                if ((response.flags & 16) != 0) {
                    streamingData = response.streamingData;
                    if (streamingData == null) {
                        streamingData = CommandProto.DEFAULT_INSTANCE;
                    }
                } else {
                    streamingData = null;
                }
                state.streamingData = streamingData;
                if (!response.cueRangeSets.isEmpty()) {
                    state.cueRangeSets = response.cueRangeSets;
                } else if (!response.cueRangeIds.isEmpty()) {
                    // Wrap the bare cue range ids in a single embargo cue range set.
                    GeneratedMessageLite.Builder builder = CueRangeSetGroup.DEFAULT_INSTANCE.newBuilderForType();
                    PlayerCueRangeSetIdentifier identifier = PlayerCueRangeSetIdentifier.PLAYER_CUE_RANGE_SET_IDENTIFIER_EMBARGO;
                    BuilderAccess.copyOnWrite(builder);
                    CueRangeSetGroup instance = (CueRangeSetGroup) BuilderAccess.instance(builder);
                    instance.identifier = identifier.number;
                    instance.b = 1 | instance.b;
                    builder.addAllCueRangeIds(response.cueRangeIds);
                    state.cueRangeSets = ImmutableCueRangeList.fromGroup((CueRangeSetGroup) builder.build());
                } else {
                    state.cueRangeSets = ImmutableList.of();
                }
                PlayerSettings playerSettings = null;
                if ((response.flags & 64) != 0) {
                    playerSettings = response.playerSettings;
                    if (playerSettings == null) {
                        playerSettings = PlayerSettings.DEFAULT_INSTANCE;
                    }
                }
                state.playerConfig = playerSettings;
                state.heartbeatServerData = response.heartbeatServerData;
                // Unlike the other fields, the token keeps its previous value when bit 256 is
                // unset.
                if ((response.flags & 256) != 0) {
                    state.heartbeatServerDataToken = response.heartbeatServerDataToken;
                }
                state.heartbeatLoggingToken = response.heartbeatLoggingToken;
                state.compositeLiveStatusToken = response.compositeLiveStatusToken;
                state.compositeLiveIngestionOffsetToken = response.compositeLiveIngestionOffsetToken;
            }
            // buildRequest runs only when the state is not cancelled, and it can throw
            // IllegalStateException. The delay is computed and stored even when no next run is
            // scheduled, so the failure path can reuse it.
            boolean shouldDispatch = !state.cancelled && controller.shouldDispatch(state.buildRequest());
            long nextDelay = controller.nextDelayMs = controller.computeDelay(response);
            if (shouldDispatch) {
                controller.schedule(this, nextDelay);
            }
        }
    }
}
