/*
 * Creates panel requests and runs them along one of several paths. Requests marked client-routed
 * go to the network cache helper. When the streaming flag is on, streaming panel requests are
 * refused on the unary path. Other requests are fetched either directly through the proto call
 * built in the constructor, or, for supported engagement types, after an account lookup prepares
 * the request. The request queue passed to the parent is chosen once, at construction, from an
 * experiment flag.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Provider;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.BuilderAccess;

public final class PanelRequestHandler extends RequestFactory7 {
   public final Context context;
   public final Provider lazyStreamingConfig;
   public final Executor executor;
   private final boolean useChunks;
   private final ResultSource3 pageContext;
   public final ProtoCall requestFactory;
   public final RequestFactory6 serviceClient;
   private final BackgroundTaskScheduler authClient;
   private final Provider lazyExperiments;
   private final ExperimentFlags experiments;
   private final NetworkCacheHelper chunkHandler;

   public PanelRequestHandler(DownloadCoordinator registry, Provider batchConfigProvider, Provider lazyStreamingConfig, ResultSource3 pageContext, ConfigSource4 configSource, RequestFactory6 serviceClient, ExperimentFlags experiments, Executor executor, NetworkCacheHelper chunkHandler, Provider lazyExperiments, Context context, BackgroundTaskScheduler authClient) {
      // The ternary calls get on only one provider: the streaming queue provider when the flag is
      // on, otherwise the batch one.
      super(registry, experiments.getBooleanFlagSafe(105, 45791019L, false) ? (RequestQueue)lazyStreamingConfig.get() : (RequestQueue)batchConfigProvider.get());
      this.pageContext = pageContext;
      this.useChunks = ConfigDefaults.resolveFlag(configSource);
      this.serviceClient = serviceClient;
      this.lazyStreamingConfig = lazyStreamingConfig;
      this.experiments = experiments;
      this.executor = executor;
      this.chunkHandler = chunkHandler;
      this.lazyExperiments = lazyExperiments;
      this.context = context;
      this.authClient = authClient;
      // StreamingChunkParser turns each decoded PanelState2 into a ChunkPayload, so fetches
      // through requestFactory yield ChunkPayload results.
      this.requestFactory = new StreamingChunkParser(serviceClient, this.getStore(), PanelState2.DEFAULT_INSTANCE, new InnertubeContextMerger(14), new ResponseDecoder(9));
   }

   public final PanelRequest2 createPanelRequest() {
      // Unary panel requests use priority 3 and streaming ones priority 1. Both take their
      // identity from pageContext.getEmpty() and their chunking default from configuration.
      return new PanelRequest2("get_panel", super.registry, this.pageContext.getEmpty(), this.useChunks, 3);
   }

   public final PanelRequest2 createStreamingPanelRequest() {
      return new PanelRequest2("streaming_panel", super.registry, this.pageContext.getEmpty(), this.useChunks, 1);
   }

   public final ListenableFuture loadPanel(final PanelRequest2 request, final Executor executor) {
      // Builds the message only to read the client-routed flag back from its enabled field.
      if (((InnertubeRequestProto)BuilderAccess.instance(request.buildRequest())).enabled) {
         return chunkHandler.handlePanelRequest(request);
      } else {
         ListenableFuture responseFuture;
         if (isStreamingPanelRequest(request)) {
            // Streaming requests must use the streaming methods, so they fail here in an already
            // completed future without any fetch.
            responseFuture = Futures.immediateFailedFuture(createStreamingUsageError());
            return responseFuture;
         } else {
            if (!isEngagementSupported(request.engagementType)) {
               responseFuture = requestFactory.fetchAsync(request, executor);
            } else {
               // Engagement requests are first prepared by loadPanelAsync and then handed to
               // AsyncStepFunction2 on the same executor.
               responseFuture = Futures.transformAsync(this.loadPanelAsync(request, executor), new AsyncStepFunction2(this, executor, 16, null), executor);
            }

            return responseFuture;
         }
      }
   }

   public final ListenableFuture renderChunkedPanel(final PanelRequest2 request) {
      ListenableFuture responseFuture;
      if (((InnertubeRequestProto)BuilderAccess.instance(request.buildRequest())).enabled) {
         responseFuture = chunkHandler.handlePanelRequest(request);
      } else {
         final ChunkRetrofitter chunkTarget = new ChunkRetrofitter(request, new ChunkHandlers(new ChunkFactoryHolder(this), new DispatchingFunction8(6), new DispatchingFunction8(7)));
         // Marks the freshly created target as started; starting the same instance a second time
         // would throw.
         if (!((AtomicBoolean)chunkTarget.query).compareAndSet(false, true)) {
            throw new IllegalStateException("renderChunk can only be called once per ChunkRetrofitter instance.");
         }

         ListenableFuture chunkFuture = RoomDbUtilKt.toListenableFuture(new FutureResultCallback(chunkTarget, 9));
         TraceSlots slots = TraceHolder.SLOTS;
         TraceHolder first = slots.first;
         TraceHolder third = slots.third;
         // Each PanelState2 result becomes a ChunkPayload through ResponseMapper2 case 2, running
         // on this handler's executor rather than the caller's.
         responseFuture = FluentChain.from(chunkFuture).transform(new ResponseMapper2(2), this.executor);
      }

      return responseFuture;
   }

   private ListenableFuture loadPanelAsync(final PanelRequest2 request, final Executor executor) {
      ListenableFuture future;
      if (!isEngagementSupported(request.engagementType)) {
         // Unsupported engagement types skip preparation and get the request back unchanged in an
         // already completed future.
         future = Futures.immediateFuture(request);
      } else {
         // Sets the fetch mode before chaining three steps: the account fetch, the engagement
         // dispatcher with the request's tracking params, and MediaFunctionAdapter over the
         // request on the direct executor.
         request.fetchMode = 1;
         return Futures.transform(Futures.transformAsync(this.authClient.fetchAccountAsync(this.pageContext.getEmpty()), new AsyncDispatcher(this, request.engagementType, request.trackingParams, 10, (byte[])null), executor), new MediaFunctionAdapter(request, 18), MoreExecutors.directExecutor());
      }

      return future;
   }

   final ListenableFuture fetchStreamingPanel(final InnerTubeRequest request, final Transformer3 contentTransformer, final Executor executor) {
      // The request must be a PanelRequest2 or the cast throws. It is prepared as in
      // loadPanelAsync and then dispatched with the caller's transformer. ResponseMapper2 case 0
      // only casts, so a result other than a ChunkPayload fails with ClassCastException.
      return FluentChain.from(this.loadPanelAsync((PanelRequest2)request, executor)).transformAsync(new AsyncDispatcher(this, contentTransformer, executor, 11, (short[])null), MoreExecutors.directExecutor()).transform(new ResponseMapper2(0), this.executor);
   }

   final ListenableFuture renderStreamingPanel(final InnerTubeRequest request, final Transformer3 transformer, final Executor executor) {
      // Reuses renderChunkedPanel, then maps its result through MediaFunctionAdapter with the
      // transformer on the caller's executor.
      return FluentChain.from(this.renderChunkedPanel((PanelRequest2)request)).transform(new MediaFunctionAdapter(transformer, 17), executor);
   }

   public final boolean isStreamingPanelRequest(InnerTubeRequest request) {
      // Needs both the endpoint name and the experiment flag; with the flag off, streaming_panel
      // requests take the unary path.
      return "streaming_panel".equals(request.endpoint) && this.isStreamingEnabled();
   }

   final boolean isStreamingEnabled() {
      return this.experiments.getBooleanFlagSafe(140, 45882863L, false);
   }

   public final boolean isEngagementSupported(EngagementType engagementType) {
      // Null and unknown types are never supported, and transcript requests always are. Any other
      // type depends on a flag whose provider is consulted only in that case.
      return engagementType != null && engagementType != EngagementType.ENGAGEMENT_TYPE_UNKNOWN && (engagementType == EngagementType.ENGAGEMENT_TYPE_VIDEO_TRANSCRIPT_REQUEST || ((ExperimentFlags)this.lazyExperiments.get()).getBooleanFlagFromProvider(26, 45773832L));
   }

   public static IllegalArgumentException createStreamingUsageError() {
      return new IllegalArgumentException(String.format("Streaming panel requests (%s) must use streamRenderChunks() or getStreamingData(), not unary PanelService methods.", "streaming_panel"));
   }
}
