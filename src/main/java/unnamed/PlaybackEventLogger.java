/*
 * Turns each finished HTTP request into a RequestLogEvent and hands it to Pool. onExecutedRequest
 * first decides whether prewarm metadata applies: an annotation decides first, then a stored
 * setting. It then decides whether the request is logged at all. Next it copies timings, byte
 * counts and codes onto the event and builds a RequestDimensions proto from player flags, network
 * errors and any PlaybackRequestStats annotations. Dimensions that differ from the default are
 * wrapped in an ExtensionHost extension set on the event. The only state kept across calls is the
 * synchronized set of query-stripped URLs used to mark first requests.
 */
package unnamed;
import com.google.common.base.Supplier;

import java.util.Objects;
import java.util.Optional;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;

public final class PlaybackEventLogger implements RequestInfoListener {
   /**
    * URLs, without their query string, that were already seen. Only the first request
    * to each of them is marked in the logged dimensions.
    */
   private final Set recentSessionIds = java.util.Collections.synchronizedSet(new HashSet<>());
   /**
    * Every provider here is read with get() inside each onExecutedRequest call rather than once at
    * construction, so each event reflects the values current at that request.
    */
   private final Provider streamInfoSupplier;
   private final Provider playerSupplier;
   private final Provider accountSupplier;
   private final Clock5 clock;
   /**
    * Built once from the config provider and feature-flag accessor; it is queried per request only
    * when no FeatureToggleState annotation decides the prewarm choice.
    */
   private final Supplier prewarmEnabled;
   /**
    * Its k check gates marking of first-seen URLs in the dimensions.
    */
   private final FlagBufferStore flags;

   public PlaybackEventLogger(Provider streamInfoSupplier,
                              Provider playerSupplier,
                              Provider accountSupplier,
                              Clock5 clock,
                              ExperimentFlags featureFlagAccessor,
                              Provider configSupplier,
                              FlagBufferStore experimentFlags) {
      this.streamInfoSupplier = streamInfoSupplier;
      this.playerSupplier = playerSupplier;
      this.accountSupplier = accountSupplier;
      this.clock = clock;
      this.prewarmEnabled = SupplierHelpers.fromFactory(new ContextualSupplierFactory(configSupplier, featureFlagAccessor, 20, null));
      this.flags = experimentFlags;
   }

   @Override
   public final void onExecutedRequest(ExecutedHttpRequestInfo requestInfo) {
      // One snapshot is taken per request; its secondary config supplies both the cloud-logging
      // gate and the muted flag for the dimensions.
      SettingsSnapshot context = (SettingsSnapshot)this.playerSupplier.get();
      Collection annotations = requestInfo.annotations;
      // A feature state among the annotations wins over the stored setting.
      Boolean annotatedState = annotations == null ? null : findFeatureState(annotations);
      boolean prewarmMetadata;
      if (annotatedState != null) {
         prewarmMetadata = annotatedState;
      } else {
         prewarmMetadata = ((BooleanSetting)this.prewarmEnabled.get()).a();
      }

      // A null config entry is replaced by the default instance, so the flag reads below never hit
      // null.
      FeatureFlags5 media = context.getSecondaryConfig().e;
      if (media == null) {
         media = FeatureFlags5.DEFAULT_INSTANCE;
      }

      boolean cloudLogging = media.exported;
      int requestType = requestInfo.requestFailedReason;
      boolean sampleStream;
      // With prewarm metadata on, every request is logged. Otherwise a request is logged only when
      // the exported flag is set and requestFailedReason is nonzero. For example, prewarm off,
      // exported true and reason 0 returns early, while reason 3 is logged.
      if (!prewarmMetadata) {
         if (!cloudLogging) {
            return;
         }

         // True when there is no failure reason; it is reused below to decide whether the reason
         // is copied onto the event.
         sampleStream = requestType == 0;
         if (requestType == 0) {
            return;
         }
      } else {
         sampleStream = requestType == 0;
      }

      Long startTime = requestInfo.requestStartTimeMillis;
      String url = requestInfo.url;
      // A request without a recorded start time is stamped with the clock's current instant.
      long epoch = startTime == null ? this.clock.getInstant().toEpochMilli() : startTime;
      RequestLogEvent logEvent = new RequestLogEvent(null, url, false, epoch);
      String negotiatedProtocol = requestInfo.negotiatedProtocol;
      if (negotiatedProtocol != null) {
         logEvent.i = negotiatedProtocol;
      }

      String responseContentType = requestInfo.responseContentType;
      if (responseContentType != null) {
         logEvent.b(responseContentType);
      }

      Long numberBytesDownloaded = requestInfo.numberBytesDownloaded;
      // Missing counts become 0. intValue keeps only the low 32 bits, so a count above
      // Integer.MAX_VALUE, such as 3,000,000,000, wraps to a negative int.
      int numbytesDownloaded = numberBytesDownloaded == null ? 0 : numberBytesDownloaded.intValue();
      Long numberBytesUploaded = requestInfo.numberBytesUploaded;
      int numbytesUploaded = numberBytesUploaded == null ? 0 : numberBytesUploaded.intValue();
      logEvent.a(numbytesDownloaded, numbytesUploaded);
      Integer statusCode = requestInfo.statusCode;
      if (statusCode != null) {
         int statusCodeInt = statusCode;
         // Negative status codes are not copied, while 0 is kept.
         if (statusCodeInt >= 0) {
            logEvent.j = statusCodeInt;
         }
      }

      Long timeToResponseHeadersMillis = requestInfo.timeToResponseHeadersMillis;
      if (timeToResponseHeadersMillis != null) {
         logEvent.b = timeToResponseHeadersMillis;
      }

      Long timeToCompleteElapsedTime = requestInfo.timeToResponseCompletedMillis;
      if (timeToCompleteElapsedTime != null) {
         logEvent.c = timeToCompleteElapsedTime;
      }

      int requestStatus = requestInfo.requestStatus;
      // A status of 0 is treated as absent and leaves the event field unset.
      if (requestStatus != 0) {
         logEvent.v = requestStatus;
      }

      // The failure reason is copied only when it is nonzero, matching the early-return rule
      // above.
      if (!sampleStream) {
         logEvent.u = requestType;
      }

      Integer quicNetError = requestInfo.quicDetailedErrorCode;
      if (quicNetError != null) {
         quicNetError.intValue();
         logEvent.n = quicNetError;
      }

      // The builder starts from the default instance, which is also the value compared against
      // before attaching the dimensions.
      RequestDimensions defaultInstance = RequestDimensions.a;
      GeneratedMessageLite.Builder dimension = defaultInstance.newBuilderForType();
      FeatureFlags5 flags = context.getSecondaryConfig().e;
      FeatureFlags5 playerFlags = flags == null ? FeatureFlags5.DEFAULT_INSTANCE : flags;
      // The visibility element type is recorded only under the muted player flag, and only when
      // the VE logger currently has a state.
      if (playerFlags.muted) {
         VisibilityState2 streamInfo = ((VeLogger)this.streamInfoSupplier.get()).a();
         if (streamInfo != null) {
            int elementId = streamInfo.getVeType().a;
            // Every write follows the same pattern. copyOnWrite first gives the builder its own
            // message, then the field is set, and its presence bit is ORed into b. A field written
            // without its bit would not count as present.
            BuilderAccess.copyOnWrite(dimension);
            RequestDimensions dim = (RequestDimensions)BuilderAccess.instance(dimension);
            dim.b |= 0x200000;
            dim.y = elementId;
         }
      }

      Integer cronetError = requestInfo.cronetNetworkInternalErrorCode;
      if (cronetError != null) {
         int cronetErrorInt = cronetError;
         BuilderAccess.copyOnWrite(dimension);
         RequestDimensions dim = (RequestDimensions)BuilderAccess.instance(dimension);
         dim.b |= 0x4000000;
         dim.E = cronetErrorInt;
      }

      // This field is written on every request, with 1 when prewarm metadata applies and 2 when it
      // does not, so the two cases stay distinguishable in the logs.
      if (prewarmMetadata) {
         BuilderAccess.copyOnWrite(dimension);
         RequestDimensions dim = (RequestDimensions)BuilderAccess.instance(dimension);
         dim.z = 1;
         dim.b |= 0x400000;
      } else {
         BuilderAccess.copyOnWrite(dimension);
         RequestDimensions dim = (RequestDimensions)BuilderAccess.instance(dimension);
         dim.z = 2;
         dim.b |= 0x400000;
      }

      // Each PlaybackRequestStats annotation is merged in turn. With two of them, scalar
      // dimensions end up with the later one's values, while the reason, frame and RPC URL lists
      // collect the entries of both.
      if (annotations != null && !annotations.isEmpty()) {
         for (Object annotation : annotations) {
            if (annotation instanceof PlaybackRequestStats) {
               PlaybackRequestStats prewarm = (PlaybackRequestStats) annotation;
               logEvent.p = prewarm.x;
               long metricId = prewarm.a;
               BuilderAccess.copyOnWrite(dimension);
               RequestDimensions dim = (RequestDimensions) BuilderAccess.instance(dimension);
               dim.b |= 1;
               dim.c = metricId;
               int networkTypeMetric = prewarm.w;
               BuilderAccess.copyOnWrite(dimension);
               RequestDimensions dimBuilder = (RequestDimensions) BuilderAccess.instance(dimension);
               dimBuilder.b |= 0x100000;
               dimBuilder.w = networkTypeMetric;
               Internal.ProtobufList prewarmReasons = prewarm.y;
               BuilderAccess.copyOnWrite(dimension);
               RequestDimensions dimProto = (RequestDimensions) BuilderAccess.instance(dimension);
               Internal.ProtobufList strings = dimProto.x;
               // A list still shared with the default message cannot be modified, so it is
               // replaced by a mutable copy before entries are appended to it.
               if (!strings.isModifiable()) {
                  RequestDimensions reasonsDim = (RequestDimensions) BuilderAccess.instance(dimension);
                  reasonsDim.x = MessageAccess.mutableCopy(strings);
               }

               MessageAccess.addAll(prewarmReasons, ((RequestDimensions) BuilderAccess.instance(dimension)).x);
               int videoStartupMs = prewarm.d;
               BuilderAccess.copyOnWrite(dimension);
               RequestDimensions startupDim = (RequestDimensions) BuilderAccess.instance(dimension);
               startupDim.b |= 8;
               startupDim.f = videoStartupMs;
               int initializeMs = prewarm.c;
               BuilderAccess.copyOnWrite(dimension);
               RequestDimensions initDim = (RequestDimensions) BuilderAccess.instance(dimension);
               initDim.b |= 4;
               initDim.e = initializeMs;
               Internal.ProtobufList frames = prewarm.C;
               BuilderAccess.copyOnWrite(dimension);
               RequestDimensions framesDim = (RequestDimensions) BuilderAccess.instance(dimension);
               Internal.ProtobufList frameValues = framesDim.H;
               if (!frameValues.isModifiable()) {
                  RequestDimensions framesTarget = (RequestDimensions) BuilderAccess.instance(dimension);
                  framesTarget.H = MessageAccess.mutableCopy(frameValues);
               }

               MessageAccess.addAll(frames, ((RequestDimensions) BuilderAccess.instance(dimension)).H);
               // The damaged and timed-out markers are only ever set to true; a false value leaves
               // the field absent rather than explicitly false.
               boolean damaged = prewarm.e;
               if (damaged) {
                  BuilderAccess.copyOnWrite(dimension);
                  RequestDimensions damagedDim = (RequestDimensions) BuilderAccess.instance(dimension);
                  damagedDim.b |= 0x10;
                  damagedDim.g = true;
               }

               boolean timedOut = prewarm.v;
               if (timedOut) {
                  BuilderAccess.copyOnWrite(dimension);
                  RequestDimensions timedOutDim = (RequestDimensions) BuilderAccess.instance(dimension);
                  timedOutDim.b |= 0x2000000;
                  timedOutDim.D = true;
               }

               // Everything from here to the end of this block is recorded only while buffering is
               // active. With buffering on and a max duration of 0, only the buffering flag and a
               // positive total duration are written.
               boolean bufferingActive = prewarm.f;
               if (bufferingActive) {
                  BuilderAccess.copyOnWrite(dimension);
                  RequestDimensions bufferingDim = (RequestDimensions) BuilderAccess.instance(dimension);
                  bufferingDim.b |= 0x80000;
                  bufferingDim.v = true;
                  int totalDuration = prewarm.g;
                  if (totalDuration > 0) {
                     BuilderAccess.copyOnWrite(dimension);
                     RequestDimensions totalDim = (RequestDimensions) BuilderAccess.instance(dimension);
                     totalDim.b |= 0x20;
                     totalDim.h = totalDuration;
                  }

                  int maxDuration = prewarm.n;
                  // A positive max duration gates its base value and the min-duration, video and
                  // audio groups below. Each of those groups is further gated on its own duration
                  // being nonzero.
                  if (maxDuration > 0) {
                     int maxDurationBase = prewarm.b;
                     BuilderAccess.copyOnWrite(dimension);
                     RequestDimensions baseDim = (RequestDimensions) BuilderAccess.instance(dimension);
                     baseDim.b |= 2;
                     baseDim.d = maxDurationBase;
                     BuilderAccess.copyOnWrite(dimension);
                     RequestDimensions maxDim = (RequestDimensions) BuilderAccess.instance(dimension);
                     maxDim.b |= 0x200;
                     maxDim.l = maxDuration;
                     int minDuration = prewarm.p;
                     if (minDuration != 0) {
                        int minDurationBase = prewarm.i;
                        BuilderAccess.copyOnWrite(dimension);
                        RequestDimensions minBaseDim = (RequestDimensions) BuilderAccess.instance(dimension);
                        minBaseDim.b |= 0x80;
                        minBaseDim.j = minDurationBase;
                        BuilderAccess.copyOnWrite(dimension);
                        RequestDimensions minDim = (RequestDimensions) BuilderAccess.instance(dimension);
                        minDim.b |= 0x800;
                        minDim.n = minDuration;
                        int stallCount = prewarm.r;
                        BuilderAccess.copyOnWrite(dimension);
                        RequestDimensions stallCountDim = (RequestDimensions) BuilderAccess.instance(dimension);
                        stallCountDim.b |= 0x4000;
                        stallCountDim.q = stallCount;
                        int stallDuration = prewarm.k;
                        // The transfer and append stall parts are written only when the overall
                        // stall duration is positive. Each part must also be positive itself, so a
                        // part of 0 or less is left absent.
                        if (stallDuration > 0) {
                           BuilderAccess.copyOnWrite(dimension);
                           RequestDimensions stallDim = (RequestDimensions) BuilderAccess.instance(dimension);
                           stallDim.b |= 0x10000;
                           stallDim.s = stallDuration;
                           int stallFromTransfer = prewarm.l;
                           if (stallFromTransfer > 0) {
                              BuilderAccess.copyOnWrite(dimension);
                              RequestDimensions transferDim = (RequestDimensions) BuilderAccess.instance(dimension);
                              transferDim.b |= 0x20000;
                              transferDim.t = stallFromTransfer;
                           }

                           int stallFromAppend = prewarm.m;
                           if (stallFromAppend > 0) {
                              BuilderAccess.copyOnWrite(dimension);
                              RequestDimensions appendDim = (RequestDimensions) BuilderAccess.instance(dimension);
                              appendDim.b |= 0x40000;
                              appendDim.u = stallFromAppend;
                           }
                        }
                     }

                     // A nonzero video duration brings its base value and the seek count with it.
                     int videoDurationint = prewarm.o;
                     if (videoDurationint != 0) {
                        int videoDurationBase = prewarm.h;
                        BuilderAccess.copyOnWrite(dimension);
                        RequestDimensions videoBaseDim = (RequestDimensions) BuilderAccess.instance(dimension);
                        videoBaseDim.b |= 0x40;
                        videoBaseDim.i = videoDurationBase;
                        BuilderAccess.copyOnWrite(dimension);
                        RequestDimensions videoDim = (RequestDimensions) BuilderAccess.instance(dimension);
                        videoDim.b |= 0x400;
                        videoDim.m = videoDurationint;
                        int seekCount = prewarm.s;
                        BuilderAccess.copyOnWrite(dimension);
                        RequestDimensions seekDim = (RequestDimensions) BuilderAccess.instance(dimension);
                        seekDim.b |= 0x2000;
                        seekDim.p = seekCount;
                     }

                     // A nonzero audio duration brings its base value and the average bitrate with
                     // it.
                     int audioDurationint = prewarm.q;
                     if (audioDurationint != 0) {
                        int audioDurationBase = prewarm.j;
                        BuilderAccess.copyOnWrite(dimension);
                        RequestDimensions audioBaseDim = (RequestDimensions) BuilderAccess.instance(dimension);
                        audioBaseDim.b |= 0x100;
                        audioBaseDim.k = audioDurationBase;
                        BuilderAccess.copyOnWrite(dimension);
                        RequestDimensions audioDim = (RequestDimensions) BuilderAccess.instance(dimension);
                        audioDim.b |= 0x1000;
                        audioDim.o = audioDurationint;
                        int averageBitrate = prewarm.t;
                        BuilderAccess.copyOnWrite(dimension);
                        RequestDimensions bitrateDim = (RequestDimensions) BuilderAccess.instance(dimension);
                        bitrateDim.b |= 0x8000;
                        bitrateDim.r = averageBitrate;
                     }
                  }
               }

               NetworkErrorResponseInfo rpcError = prewarm.z;
               // For an RPC error, the status code is set and the type URLs are appended to any
               // already collected from earlier annotations.
               if (rpcError != null) {
                  int rpcStatusCode = rpcError.rpcStatusCode;
                  BuilderAccess.copyOnWrite(dimension);
                  RequestDimensions rpcDim = (RequestDimensions) BuilderAccess.instance(dimension);
                  rpcDim.b |= 0x800000;
                  rpcDim.A = rpcStatusCode;
                  Internal.ProtobufList rpcTypeUrls = rpcError.rpcTypeUrls;
                  BuilderAccess.copyOnWrite(dimension);
                  RequestDimensions rpcUrlsDim = (RequestDimensions) BuilderAccess.instance(dimension);
                  Internal.ProtobufList strings2 = rpcUrlsDim.B;
                  if (!strings2.isModifiable()) {
                     RequestDimensions rpcUrlsTarget = (RequestDimensions) BuilderAccess.instance(dimension);
                     rpcUrlsTarget.B = MessageAccess.mutableCopy(strings2);
                  }

                  MessageAccess.addAll(rpcTypeUrls, ((RequestDimensions) BuilderAccess.instance(dimension)).B);
               }

               NestedMetrics durationMetric = prewarm.B;
               if (durationMetric != null) {
                  BuilderAccess.copyOnWrite(dimension);
                  RequestDimensions durationDim = (RequestDimensions) BuilderAccess.instance(dimension);
                  durationDim.b |= 0x10000000;
                  durationDim.G = durationMetric;
               }

               Optional cpnSupplier = prewarm.A;
               dimension.getClass();
               cpnSupplier.isPresent();
               FlagBufferStore experimentFlags = this.flags;
               int flagBase = FeatureFlags6.baseValue;
               if (experimentFlags.k(1073828988)) {
                  int urlKey = url.indexOf('?');
                  String sessionId = url;
                  if (urlKey != -1) {
                     sessionId = url.substring(0, urlKey);
                  }

                  // add returns true only when the key was not yet in the set, and the
                  // synchronized set lets just one concurrent caller win. Later requests to the
                  // same key leave F unset.
                  if (this.recentSessionIds.add(sessionId)) {
                     BuilderAccess.copyOnWrite(dimension);
                     RequestDimensions firstSeenDim = (RequestDimensions) BuilderAccess.instance(dimension);
                     firstSeenDim.b |= 0x8000000;
                     firstSeenDim.F = true;
                  }
               }
            }
         }
      }

      UiHelpers2 notNull = (UiHelpers2)this.accountSupplier.get();
      RequestDimensions sideChannel = (RequestDimensions)dimension.build();
      // The dimensions are attached only when the built message differs from the default instance.
      // Otherwise the event's extension field is left unset.
      if (!Objects.equals(sideChannel, defaultInstance)) {
         GeneratedMessageLite.ExtendableBuilder hostBuilder = (GeneratedMessageLite.ExtendableBuilder) ExtensionHost.DEFAULT_INSTANCE.newBuilderForType();
         GeneratedMessageLite.GeneratedExtension dimensionsExtension = DimensionsExtension.extension;
         GeneratedMessageLite.Builder extensionBuilder = DimensionsExtension.defaultInstance.newBuilderForType();
         BuilderAccess.copyOnWrite(extensionBuilder);
         DimensionsExtension extensionProto = (DimensionsExtension) BuilderAccess.instance(extensionBuilder);
         sideChannel.getClass();
         // The dimensions go into field d of the extension with presence bit 1, and the extension
         // is set on a fresh ExtensionHost that becomes the event's m field.
         extensionProto.d = sideChannel;
         extensionProto.c |= 1;
         hostBuilder.setExtension(dimensionsExtension, (DimensionsExtension) extensionBuilder.build());
         logEvent.m = (ExtensionHost) hostBuilder.build();
         sideChannel.getSerializedSize();
      }

      // The event is handed off whether or not dimensions were attached.
      Pool.a().c(logEvent);
   }

   /**
    * Returns the first feature state found among the annotations, or null if there is none.
    */
   private static Boolean findFeatureState(Collection annotations) {
      Iterator r = annotations.iterator();

      while (r.hasNext()) {
         Object o = r.next();
         // Non-toggle annotations are skipped, as are toggle values other than DISABLED and
         // ENABLED. For example, [stats, ENABLED, DISABLED] yields true because the first decisive
         // toggle wins.
         if (o instanceof FeatureToggleState) {
            FeatureToggleState state = (FeatureToggleState)o;
            if (state == FeatureToggleState.DISABLED) {
               return false;
            }

            if (state == FeatureToggleState.ENABLED) {
               return true;
            }
         }
      }

      return null;
   }
}
