/*
 * Attaches heartbeat parameters to ad break requests. setEntity records the current video and
 * clears any stored heartbeat response, and onHeartbeat stores each later response. visit then
 * copies the stored response's ad break parameters, or otherwise the video's player response
 * parameters, into the request's client context. The remaining playback and heartbeat callbacks
 * are empty or return fixed values, and onPlaybackEvent subscribes to a provided change stream.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import com.google.protobuf.BuilderAccess;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class HeartbeatParamsDecorator implements HeartbeatListener, AdBreakVisitor, PlaybackCallback {
    /**
     * Written by onHeartbeat without taking the lock, and cleared by setEntity while holding it.
     */
    private HeartbeatResponse currentPlaybackParams = null;
    private VideoEntity currentEntity = null;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Provider dispatcher;

    public HeartbeatParamsDecorator(Provider provider3) {
        this.dispatcher = provider3;
    }

    @Override
    public final void visit(AdBreakRequest adBreakRequest) {
        // Uses the same monitor as setEntity, so the entity cannot be swapped by setEntity while
        // this method reads it.
        synchronized (this) {
            VideoEntity entity = this.currentEntity;
            if (entity != null) {
                PlayerResponse user = entity.getUser();
                HeartbeatResponse params = this.currentPlaybackParams;
                // A stored response wins even when its adBreakHeartbeatParams is null. The player
                // response is consulted only when no heartbeat response has arrived since the last
                // setEntity.
                ByteString heartbeatParams = params != null ? params.adBreakHeartbeatParams : user != null ? user.heartbeatParams() : null;
                // Null or empty parameters leave the request's client context untouched.
                if (heartbeatParams != null && !heartbeatParams.isEmpty()) {
                    GeneratedMessageLite.Builder createBuilder = HeartbeatContext.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(createBuilder);
                    HeartbeatContext context = (HeartbeatContext) BuilderAccess.instance(createBuilder);
                    context.bitField0 |= 2;
                    context.heartbeatParams = heartbeatParams;
                    HeartbeatContext built = (HeartbeatContext) createBuilder.build();
                    // Replaces any client context already on the request.
                    adBreakRequest.clientContext = built;
                }
            }
        }
    }

    @Override
    public final int onPreHeartbeat(HeartbeatResponse response) {
        return 5;
    }

    @Override
    public final int onHeartbeat(HeartbeatResponse response) {
        this.currentPlaybackParams = response;
        return 5;
    }

    @Override
    public final PlayerEvent buildPlayabilityEvent(PlayabilityData playabilityData) {
        return null;
    }

    @Override
    public final PlayerEvent buildNavigationEvent(RequestException3 requestException3) {
        return null;
    }

    @Override
    public final RequestModifier createRequestModifier() {
        return null;
    }

    @Override
    public final void reset() {
    }

    /**
     * Clearing the response keeps parameters from the previous video's heartbeat off requests made
     * for the new video.
     */
    public final synchronized void setEntity(VideoChangeEvent videoChangeEvent) {
        this.currentEntity = videoChangeEvent.video;
        this.currentPlaybackParams = null;
    }

    @Override
    public final void onStateChanged(PlaybackStateEvent playbackStateEvent) {
    }

    @Override
    public final void onTimingUpdate(PlaybackTimingEvent playbackTimingEvent) {
    }

    @Override
    public final void onCountUpdate(YouTubePlayerStateEvent playerStateEvent) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final boolean shouldSendHeartbeat(HeartbeatRequest heartbeatRequest, HeartbeatResponse response) {
        // Every heartbeat is allowed; this decorator never vetoes one.
        return true;
    }

    @Override
    public final void onPlaybackEvent() {
        // Each call adds another subscription to disposables. Errors on the stream go to
        // PlayerErrorHandlers index 0.
        Disposable subscription = ((Observable) this.dispatcher.get()).observeChanges().subscribe(new DispatchingConsumer(this, 18), new PlayerErrorHandlers(0));
        this.disposables.add(subscription);
    }
}
