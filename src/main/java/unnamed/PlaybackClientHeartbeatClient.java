/*
 * Heartbeat client that republishes each heartbeat's logging token through a PublishProcessor.
 * When the flag read at construction is on, reset subscribes a pipeline that pairs the latest
 * token with the latest playback client manager, mapped from source by BoundFunctionReference case
 * 0, then filters the pairs and hands them to consumers. onStop disposes that subscription. The
 * same flag decides shouldSendHeartbeat.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.PublishProcessor;
import java.util.Optional;

public final class PlaybackClientHeartbeatClient implements HeartbeatClient {
    private final boolean enabled;
    private Disposable subscription;
    private final Flowable source;
    private final PublishProcessor subject;

    public PlaybackClientHeartbeatClient(PlaybackConfig config, Flowable source) {
        config.getClass();
        source.getClass();
        this.source = source;
        // Read only here, so a later change to the flag does not affect this instance.
        this.enabled = config.mainFlags.getBoolean(250, 45717339L, false);
        subject = PublishProcessor.create();
    }

    @Override
    public final int onPreHeartbeat(HeartbeatData dataDao) {
        // Optional.ofNullable turns a null token into Optional.empty(), because RxJava streams
        // reject null items.
        this.subject.onNext(Optional.ofNullable(dataDao.heartbeatLoggingToken));
        return 5;
    }

    @Override
    public final int onHeartbeat(HeartbeatData dataDao) {
        this.subject.onNext(Optional.ofNullable(dataDao.heartbeatLoggingToken));
        return 5;
    }

    @Override
    public final HeartbeatEvent buildPlayabilityEvent(StreamFormat modifiers) {
        return null;
    }

    @Override
    public final HeartbeatEvent buildNavigationEvent(RequestException3 a) {
        return null;
    }

    @Override
    public final RequestModifier createRequestModifier() {
        return null;
    }

    @Override
    public final void onStateChanged(PlayerStateUpdate host) {
    }

    @Override
    public final void onTimingUpdate(TimingUpdate layout) {
    }

    @Override
    public final void onCountUpdate(YouTubePlayerStateEvent intent) {
    }

    @Override
    public final boolean shouldSendHeartbeat(HeartbeatContext faceDao, HeartbeatData face) {
        return this.enabled;
    }

    @Override
    public final void reset() {
        // With the flag off, reset never subscribes, and published tokens have no consumer.
        if (enabled) {
            Disposable previous = this.subscription;
            // Subscribe only once while a live subscription exists.
            if (previous == null || previous.isDisposed()) {
                Flowable source = this.source;
                BoundFunctionReference playbackClientManager = new BoundFunctionReference(this, 0);
                Flowable managers = source.map(new ChunkWrapper(playbackClientManager, 4));
                PublishProcessor subject = this.subject;
                OptionalPairConstructor pairConstructor = OptionalPairConstructor.INSTANCE;
                // combineLatest emits only after both the token stream and the manager stream have
                // produced a value. A PublishProcessor does not replay, so tokens published while
                // no pipeline is subscribed are lost.
                Flowable combined = Flowable.combineLatest(subject, managers, new FunctionDispatcher3(pairConstructor, 7));
                CaseHolder filterCase = new CaseHolder(14);
                Flowable filtered = combined.filter(new ItemMatcher(filterCase, 18));
                CaseHolder nextCase = new CaseHolder(15);
                DispatchingConsumer2 dispatchingConsumer2 = new DispatchingConsumer2(nextCase, 10);
                CaseHolder errorCase = new CaseHolder(16);
                // Stored so a later reset can see the live subscription and onStop can dispose it.
                this.subscription = filtered.subscribe(dispatchingConsumer2, new DispatchingConsumer2(errorCase, 11));
            }
        }
    }

    @Override
    public final void onStop() {
        // The field is not cleared here, so a later reset resubscribes only once previous.isDisposed()
        // returns true. Disposing the subscription cancels the upstream.
        Disposable previous = subscription;
        if (previous != null) {
            previous.dispose();
        }
    }
}
