/*
 * Handles the reel watch page response inside the streaming watch flow. The superclass receives
 * ReelItemWatchRequestSetter to place the reel request, the one response type this handler covers,
 * and a ResponseMatcher. createRequest builds a streaming ReelItemRequest from the playback
 * descriptor. parseResponse wraps a matching ReelItemWatchResponse into one final ActionMessage3
 * chunk. resolveCachedValue and toCachedValue turn responses into ReelResult values.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.MessageLite;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

/** Reel watch page client message handler. */
public final class ReelWatchPageResponseHandler extends StreamingResponseHandler {
    private final ReelLoaderImpl cacheStore;
    private final AutoOfflineController flags;
    private final Provider innertubeClient;
    private final Provider requestFactory;
    private final Lazy scheduler;
    private final PlaybackStartDescriptor playerSettings;

    public ReelWatchPageResponseHandler(ReelLoaderImpl cacheStore, AutoOfflineController flags,
            Provider innertubeClient, Provider requestFactory, Lazy scheduler,
            PlaybackStartDescriptor playerSettings, PlaybackStartParameters startParameters) {
        // These null checks run before super, so a null dependency throws before the superclass is
        // built.
        cacheStore.getClass();
        flags.getClass();
        innertubeClient.getClass();
        scheduler.getClass();
        playerSettings.getClass();
        startParameters.getClass();
        super(ReelItemWatchRequestSetter.INSTANCE,
                ImmutableSet.of(StreamingWatchResponseType.STREAMING_WATCH_RESPONSE_TYPE_REEL_WATCH_PAGE_RESPONSE),
                new ResponseMatcher(0));
        this.cacheStore = cacheStore;
        this.flags = flags;
        this.innertubeClient = innertubeClient;
        this.requestFactory = requestFactory;
        this.scheduler = scheduler;
        this.playerSettings = playerSettings;
    }

    @Override
    public final InnerTubeRequest createRequest() {
        ReelItemRequest database;
        // The request is keyed by the descriptor proto from the playback settings, with null as
        // the final argument.
        database =
                ReelRequestFactory.newReelItemRequest(playerSettings.descriptorProto, this.cacheStore, this.flags, innertubeClient, requestFactory, scheduler, null);
        database.streaming = true;
        return database;
    }

    @Override
    public final ActionMessage3 parseResponse(RequestKeys requestKeys,
            com.google.protobuf.MessageLite clientMessageResponse) {
        // Returns null when the response key differs from this handler's key or when the message
        // is not a ReelItemWatchResponse.
        if (!Intrinsics.areEqual(requestKeys.getResponseKey(), getResponseKey())
                || !(clientMessageResponse instanceof ReelItemWatchResponse)) {
            return null;
        }
        // Wraps the reel item watch response in a streaming watch response.
        GeneratedMessageLite.Builder clientMessageBuilder = (GeneratedMessageLite.Builder) ActionMessage3.DEFAULT_INSTANCE.newBuilderForType();
        clientMessageBuilder.getClass();
        ReelItemWatchResponse watchResponse = (ReelItemWatchResponse) clientMessageResponse;

        BuilderAccess.copyOnWrite(clientMessageBuilder);
        ActionMessage3 clientMessage = (ActionMessage3) BuilderAccess.instance(clientMessageBuilder);
        clientMessage.reelWatchResponse = watchResponse;
        // The field and its case value 9 are both set on the builder's own instance, which
        // copyOnWrite has just made.
        clientMessage.responseCase = 9;

        StreamingResponses.setResponseType(StreamingWatchResponseType.STREAMING_WATCH_RESPONSE_TYPE_REEL_WATCH_PAGE_RESPONSE, clientMessageBuilder);
        // Each matching response becomes one complete chunk that is marked as the last one.
        StreamingResponses.markLastChunk(clientMessageBuilder);
        return StreamingResponses.buildResponse(clientMessageBuilder);
    }

    @Override
    public final Object resolveCachedValue(ResponseChunk responseChunk) {
        // A chunk without a payload throws instead of returning null.
        Object message = responseChunk.payload;
        if (message == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // The chunk's cached flag becomes the third ReelResult argument; the second argument is
        // always null in this class.
        boolean isStreamingDataFresh = responseChunk.cached;
        ReelItemWatchResponse response = (ReelItemWatchResponse) message;
        return new ReelResult(response, null, isStreamingDataFresh);
    }

    @Override
    public final Object toCachedValue(com.google.protobuf.MessageLite messageLite) {
        // A response that has not come from the cache always gets false for that flag.
        ReelItemWatchResponse response = (ReelItemWatchResponse) messageLite;
        return new ReelResult(response, null, false);
    }

}
