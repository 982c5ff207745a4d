/*
 * Reacts to a heartbeat response only when it carries a video transition endpoint. In that case it
 * queues a DispatchingRunnable on the executor, logs a transition heartbeat and returns 1;
 * otherwise it returns 0. Whether heartbeats are sent at all depends on experiment flags and
 * fields of the request. Every other callback does nothing or returns null, so the handler keeps
 * no playback state between calls.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BasicHeartbeatHandler implements HeartbeatHandler {
    private final AbstractEventLogger loggingParams;
    private final ExperimentConfig experimentFlags;
    private final Executor executor;
    public final Provider4 playerProvider;

    public BasicHeartbeatHandler(
            Executor executor,
            Provider4 playerProvider,
            ExperimentConfig experimentFlags,
            AbstractEventLogger loggingParams) {
        this.executor = executor;
        this.playerProvider = playerProvider;
        this.experimentFlags = experimentFlags;
        this.loggingParams = loggingParams;
    }

    @Override
    public final int onPreHeartbeat(HeartbeatResponseContext heartbeatResponseContext) {
        return 0;
    }

    @Override
    public final int onHeartbeat(HeartbeatResponseContext currentVideoContext) {
        if (currentVideoContext.videoTransitionEndpoint != null) {
            // The runnable goes to the executor, so the transition is handled asynchronously and
            // this method returns 1 before it runs.
            executor.execute(RunnableWrapper.wrap(new DispatchingRunnable(this, currentVideoContext, 9, null)));
            UiHelpers.sendPlayerTransitionHeartbeat(6, 2, currentVideoContext.playabilityStatus, loggingParams);
            return 1;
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
    }

    @Override
    public final void onTimingUpdate(VideoTimeEvent timingEvent) {
    }

    @Override
    public final void onCountUpdate(YouTubePlayerStateEvent countEvent) {
    }

    @Override
    public final void onStop() {}

    @Override
    public final boolean shouldSendHeartbeat(PlayerRequest playerRequest, HeartbeatResponseContext responseContext) {
        // Requires a request with heartbeatParams plus at least one enabling condition: the
        // premiere-trailer path, the debug overlay flag, or sponsor enabled on a live request. For
        // example, a non-live request with only sponsor enabled returns false. A null request
        // always returns false.
        if (playerRequest != null) {
            final boolean sponsorEnabled = experimentFlags.isSponsorEnabled() && playerRequest.live;
            if ((playerRequest.enablePremiereTrailerCodepath || experimentFlags.isDebugOverlayEnabled() || sponsorEnabled)
                    && playerRequest.heartbeatParams != null) {
                return true;
            }
        }
        return false;
    }
}
