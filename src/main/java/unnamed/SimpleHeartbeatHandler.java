/*
 * Always allows heartbeats and returns 5 from both heartbeat callbacks. It keeps only a retry
 * count and the latest timing event, which RequestModifierAdapter writes into each request.
 */
package unnamed;

public final class SimpleHeartbeatHandler implements HeartbeatHandler {
    /**
     * Set from each count update and reset to 0 when the stage becomes NEW; at 0 the adapter skips
     * the state field.
     */
    public int retryCount;
    /**
     * Latest timing event, cleared on NEW or ENDED so no playback times are sent for a new or
     * finished video.
     */
    public VideoTimeEvent endpoint;

    public SimpleHeartbeatHandler() {
        retryCount = 0;
    }

    @Override
    public final int onPreHeartbeat(HeartbeatResponseContext heartbeatResponseContext) {
        return 5;
    }

    @Override
    public final int onHeartbeat(HeartbeatResponseContext heartbeatResponseContext) {
        return 5;
    }

    @Override
    public final PlayerEvent buildPlayabilityEvent(PlayabilityStatusProto playabilityStatus) {
        return null;
    }

    @Override
    public final PlayerEvent buildNavigationEvent(NavigationEndpoint navigationEndpoint) {
        return null;
    }

    @Override
    public final RequestModifier createRequestModifier() {
        // The adapter holds a reference to this handler and reads its fields when applied, not
        // now.
        return new RequestModifierAdapter(this, 0);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void onStateChanged(VideoStageEvent stateEvent) {
        final PlaybackStage[] newOnly = new PlaybackStage[1];
        final PlaybackStage newStage = PlaybackStage.NEW;
        newOnly[0] = newStage;
        final PlaybackStage stage = stateEvent.stage;
        if (stage.isIn(newOnly)) {
            retryCount = 0;
        }
        if (stage.isIn(newStage, PlaybackStage.ENDED)) {
            endpoint = null;
        }
    }

    @Override
    public final void onTimingUpdate(VideoTimeEvent timingEvent) {
        endpoint = timingEvent;
    }

    @Override
    public final void onCountUpdate(YouTubePlayerStateEvent countEvent) {
        retryCount = countEvent.state;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final boolean shouldSendHeartbeat(PlayerRequest playerRequest, HeartbeatResponseContext heartbeatResponseContext) {
        return true;
    }
}
