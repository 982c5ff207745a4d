/*
 * Contract for the heartbeat handlers in this package. Two callbacks inspect each heartbeat
 * response and return an int code, event callbacks feed stage, timing and count state, and
 * shouldSendHeartbeat decides whether a heartbeat is sent.
 */
package unnamed;

public interface HeartbeatHandler {
    int onPreHeartbeat(HeartbeatResponseContext responseContext);

    int onHeartbeat(HeartbeatResponseContext responseContext);

    PlayerEvent buildPlayabilityEvent(PlayabilityStatusProto playabilityStatus);

    PlayerEvent buildNavigationEvent(NavigationEndpoint endpoint);

    RequestModifier createRequestModifier();

    void reset();

    void onStateChanged(VideoStageEvent stateEvent);

    void onTimingUpdate(VideoTimeEvent events);

    void onCountUpdate(YouTubePlayerStateEvent outgoingState);

    void onStop();

    boolean shouldSendHeartbeat(PlayerRequest playerRequest, HeartbeatResponseContext responseContext);
}
