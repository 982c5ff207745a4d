/*
 * Connects a streaming watch request to the watch-next flow. createRequest builds the request from
 * the stored descriptor and start parameters. parseResponse wraps a matching QueueParams in an
 * action message. Both cache conversions go through createContainer, which schedules a prefetch
 * for the response and wraps it as a WatchNextResult.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;

/**
 * Handles the three watch-next response types. The request is built through
 * WatchNextRequestSetter, and every decoded response becomes a WatchNextResult.
 */
public final class WatchNextRequestHandler extends RequestHandler {
    private final EventBus controller;
    private final WatchNextRequestFactory request;
    private final PrefetchScheduler2 handler;
    private final PlaybackStartDescriptor config;
    private final PlaybackStartParameters settings;

    public WatchNextRequestHandler(EventBus controller, WatchNextRequestFactory watchNextRequestFactory, PrefetchScheduler2 prefetchScheduler2, PlaybackStartDescriptor playbackStartDescriptor, PlaybackStartParameters playbackStartParameters) {
        super(WatchNextRequestSetter.INSTANCE, ResponseTypeSet.of(StreamingResponseType.STREAMING_WATCH_RESPONSE_TYPE_WATCH_NEXT_RESPONSE, StreamingResponseType.STREAMING_WATCH_RESPONSE_TYPE_INCREMENTAL_WATCH_NEXT_RESPONSE, StreamingResponseType.STREAMING_WATCH_RESPONSE_TYPE_AD_WATCH_PAGE_RESPONSE), new ResponseMapper(3));
        // The getClass calls throw NullPointerException right away for a null controller, factory,
        // scheduler or parameters.
        controller.getClass();
        watchNextRequestFactory.getClass();
        prefetchScheduler2.getClass();
        playbackStartParameters.getClass();
        this.controller = controller;
        this.request = watchNextRequestFactory;
        this.handler = prefetchScheduler2;
        this.config = playbackStartDescriptor;
        this.settings = playbackStartParameters;
    }

    @Override
    public final InnerTubeRequest createRequest() {
        EventBus eventBus = this.controller;
        WatchNextRequestFactory requestFactory = this.request;
        PlaybackStartParameters parameters = this.settings;
        PlaybackStartDescriptor descriptor = this.config;
        // Passes each descriptor field and the parameters' latency logger in the order
        // buildVideoRequest takes them.
        return WatchRepository.buildVideoRequest(eventBus, requestFactory, descriptor.getVideoId(), descriptor.getPlaylistId(), descriptor.getSequenceId(), descriptor.getIndex(), descriptor.getClickTrackingParams(), descriptor.getRequestId(), descriptor.getTrackingParams(), descriptor.getPlaybackOverride(), descriptor.getListener(), parameters.latencyActionLogger);
    }

    @Override
    public final ActionMessage3 parseResponse(RequestKeys keys, MessageLite response) {
        Object paramClass = keys.getPrimaryKey();
        Object secondaryKey = getKey();
        // Returns null when the request's primary key differs from this handler's key or the
        // response is not QueueParams.
        if (!Intrinsics.areEqual(paramClass, secondaryKey) || !(response instanceof QueueParams)) {
            return null;
        }

        ActionMessageBuilder actionMessageBuilder = (ActionMessageBuilder) ActionMessage3.DEFAULT_INSTANCE.newBuilderForType();
        actionMessageBuilder.getClass();

        QueueParams queueParams = (QueueParams) response;
        BuilderAccess.copyOnWrite(actionMessageBuilder);
        ActionMessage3 actionMessageInstance = (ActionMessage3) BuilderAccess.instance(actionMessageBuilder);
        actionMessageInstance.queueParams = queueParams;
        // The message is marked kind 3 and tagged with the plain watch-next response type, even
        // when the handler also accepts incremental or ad responses.
        actionMessageInstance.kind = 3;

        ActionMessageHelper.setResponseType(StreamingResponseType.STREAMING_WATCH_RESPONSE_TYPE_WATCH_NEXT_RESPONSE, actionMessageBuilder);
        // The response type is set before finish, and the message is built only after both.
        ActionMessageHelper.finish(actionMessageBuilder);

        ActionMessage3 actionMessage2 = ActionMessageHelper.buildMessage(actionMessageBuilder);
        return actionMessage2;
    }

    @Override
    public final Object resolveCachedValue(ResponseChunk responseChunk) {
        Object obj = responseChunk.payload;
        if (obj == null) {
            // A chunk without a payload is treated as a hard failure rather than a cache miss.
            throw new IllegalStateException("Required value was null.");
        }
        // Each value resolved here or stored through toCachedValue triggers a prefetch through
        // createContainer.
        return createContainer((QueueParams) obj);
    }

    @Override
    public final Object toCachedValue(MessageLite response) {
        return createContainer((QueueParams) response);
    }

    protected final WatchNextResult createContainer(QueueParams response) {
        PrefetchScheduler2 prefetchScheduler2 = this.handler;
        // Scheduling runs on every conversion, before the result is wrapped.
        prefetchScheduler2.schedule(response);
        return new WatchNextResult(response);
    }
}
