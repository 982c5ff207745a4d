/*
 * Handles the player-response part of a streamed watch request: it builds the outgoing request,
 * wraps matching parsed messages as streaming watch responses, and turns raw or cached player
 * messages into PlayerResponse objects. Both conversion paths build a WatchRequest from the
 * message, notify every observer, and then create the response through the player service. The
 * construction time is stored once and used as the start time and time offset of every response
 * made by this instance. The parent is registered for the player-response type only.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import kotlin.jvm.internal.Intrinsics;
import com.google.protobuf.MessageLite;

import java.time.Instant;

import java.util.Set;
import com.google.protobuf.BuilderAccess;

public final class StreamingPlayerResponseHandler extends StreamingResponseHandler {
   private final Clock5 clock;
   private final PlayerResponseFactory playerService;
   private final PlayerRequestFactory factory;
   private final Set subscribers;
   private final Set observers;
   private final ExperimentFlags experiments;
   private final PlaybackStartDescriptor requestConfig;
   private final PlaybackStartParameters settings;
   private final String videoId;
   private final int mode;
   private final PlayerRequestConfig playerConfig;
   private final long startTime;

   /**
    * Each dependency except videoId, mode and playerConfig is null-checked through getClass, so a
    * null fails here rather than at first use.
    */
   public StreamingPlayerResponseHandler(Clock5 clock, PlayerResponseFactory playerService, PlayerRequestFactory factory, Set subscribers, Set observers, ExperimentFlags experiments, PlaybackStartDescriptor requestConfig, PlaybackStartParameters settings, String videoId, int mode, PlayerRequestConfig playerConfig) {
      super(PlayerResponseParser.INSTANCE, ImmutableSet.of(StreamingWatchResponseType.STREAMING_WATCH_RESPONSE_TYPE_PLAYER_RESPONSE), new ProtoFieldAccessor(2));
      clock.getClass();
      this.clock = clock;
      playerService.getClass();
      this.playerService = playerService;
      factory.getClass();
      this.factory = factory;
      subscribers.getClass();
      this.subscribers = subscribers;
      observers.getClass();
      this.observers = observers;
      experiments.getClass();
      this.experiments = experiments;
      requestConfig.getClass();
      this.requestConfig = requestConfig;
      settings.getClass();
      this.settings = settings;
      this.videoId = videoId;
      this.mode = mode;
      this.playerConfig = playerConfig;
      // Taken once, so every response from this handler shares the same start time regardless of
      // when it arrives.
      this.startTime = clock.getMillis();
   }

   @Override
   public final NetworkRequest createRequest() {
      PlayerRequest request = factory.createFromSource(requestConfig, mode, playerConfig, subscribers, settings.latencyActionLogger, videoId);
      // Marks the request as streamed so it is sent as part of the streaming watch flow.
      request.streamed = true;
      return request;
   }

   @Override
   public final StreamingWatchResponse parseResponse(RequestKeys keys, MessageLite response) {
      StreamingWatchResponse result;
      // Only messages whose request key equals this handler's stream key and that are player
      // responses are wrapped; anything else yields null, meaning not handled here.
      if (Intrinsics.areEqual(keys.getRequestKey(), getStreamKey()) && response instanceof PlayerResponseProto) {
         StreamingWatchResponseBuilder builder = (StreamingWatchResponseBuilder) StreamingWatchResponse.DEFAULT_INSTANCE.newBuilderForType();
         builder.getClass();
         PlayerResponseProto playerResponse = (PlayerResponseProto) response;
         BuilderAccess.copyOnWrite(builder);
         StreamingWatchResponse instance = (StreamingWatchResponse) BuilderAccess.instance(builder);
         instance.response = playerResponse;
         // Case 2 tells the oneof which field holds the response; it must match the player
         // response stored on the line above.
         instance.responseCase = 2;
         StreamingWatchResponses.setResponseType(StreamingWatchResponseType.STREAMING_WATCH_RESPONSE_TYPE_PLAYER_RESPONSE, builder);
         // Marked complete because a single player response is the entire payload for this type.
         StreamingWatchResponses.setComplete(builder);
         result = StreamingWatchResponses.build(builder);
      } else {
         result = null;
      }
      return result;
   }

   @Override
   public final Object resolveCachedValue(ResponseChunk response) {
      PlayerResponseProto message = (PlayerResponseProto) response.payload;
      // A chunk without payload is treated as an empty default player response, not as an error.
      if (message == null) {
         message = PlayerResponseProto.DEFAULT_INSTANCE;
         message.getClass();
      }
      StreamRequest playbackInfo;
      // Bit 0x10 decides whether the message has the part needed for playback info; without it the
      // builder keeps no playback info.
      if ((message.bitField0 & 0x10) != 0) {
         PlaybackInfoBuilder infoBuilder = new PlaybackInfoBuilder(message);
         infoBuilder.setStartTimeMs(startTime);
         infoBuilder.setRequestConfig(experiments);
         playbackInfo = infoBuilder.buildInfo();
      } else {
         playbackInfo = null;
      }
      ShortcutBuilder requestBuilder = new ShortcutBuilder();
      requestBuilder.playerResponse = message;
      CacheMetadata metadata = response.cacheMetadata;
      Instant receivedAt;
      if (metadata != null) {
         // Example: a cache timestamp of 1,000,000 ms and priority 30 gives a received time of 970
         // seconds after the epoch.
         Instant cachedAt = Instant.ofEpochMilli(metadata.timestampMs);
         ResponseContext context = message.responseContext;
         receivedAt = cachedAt.minusSeconds((context == null ? ResponseContext.DEFAULT_INSTANCE : context).priority);
         if (receivedAt == null) {
            receivedAt = this.clock.getInstant();
         }
      } else {
         // Chunks without cache metadata count as received now.
         receivedAt = this.clock.getInstant();
      }
      requestBuilder.receivedAt = receivedAt;
      requestBuilder.setTimeOffset(startTime);
      if (playbackInfo != null) {
         requestBuilder.playbackInfo = playbackInfo;
      }
      // The cache and prefetch origins are copied only on this path; toCachedValue leaves them at
      // the builder's defaults.
      requestBuilder.fromCache = response.fromCache;
      requestBuilder.fromPrefetch = response.fromPrefetch;
      WatchRequest request = requestBuilder.build();
      // Observers see the watch request before the PlayerResponse is created from it.
      for (WatchRequestListener listener : (Set<WatchRequestListener>) observers) {
         listener.onResult(request);
      }
      PlayerResponse result = playerService.create(request.getResponseKey(), request);
      result.getClass();
      return result;
   }

   @Override
   public final Object toCachedValue(MessageLite response) {
      PlayerResponseProto message = (PlayerResponseProto) response;
      StreamRequest playbackInfo;
      if ((message.bitField0 & 0x10) != 0) {
         PlaybackInfoBuilder infoBuilder = new PlaybackInfoBuilder(message);
         infoBuilder.setStartTimeMs(startTime);
         infoBuilder.setRequestConfig(experiments);
         playbackInfo = infoBuilder.buildInfo();
      } else {
         playbackInfo = null;
      }
      ShortcutBuilder requestBuilder = new ShortcutBuilder();
      requestBuilder.playerResponse = message;
      // Unlike resolveCachedValue, fresh network messages are always stamped with the current
      // clock time.
      requestBuilder.receivedAt = clock.getInstant();
      requestBuilder.setTimeOffset(startTime);
      if (playbackInfo != null) {
         requestBuilder.playbackInfo = playbackInfo;
      }
      WatchRequest request = requestBuilder.build();
      for (WatchRequestListener listener : (Set<WatchRequestListener>) observers) {
         listener.onResult(request);
      }
      PlayerResponse result = playerService.create(request.getResponseKey(), request);
      result.getClass();
      return result;
   }

   @Override
   public final void configure(RequestContextBuilder watchRequests) {
      watchRequests.getClass();
      ((PlayerRequest) getRequest()).attachRequestBuilder(watchRequests);
   }
}
