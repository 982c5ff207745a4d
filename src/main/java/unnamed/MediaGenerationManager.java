/*
 * Coordinates media generation requests over the network. getMediaDetails, generateMedia and
 * fetchMediaAsync each check connectivity first, and when offline they return a failed future
 * after reporting an error. getMediaDetails serves from resultCache or starts a coroutine lookup;
 * generateMedia wraps its payload in a VariantMessage2 and sends it through sendLoggedRequest;
 * fetchMediaAsync runs a fetch task on the background executor. reportError may dispatch an
 * ErrorLog command built by buildErrorLog and sent by sendErrorLog, and it always logs a warning;
 * logLatency creates the logger that recordLatencyStage later labels.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.google.protobuf.ByteString;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.util.Base64;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.net.URLDecoder;
import java.util.Optional;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.FluentFuture;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.protobuf.AbstractMessageLite;

public final class MediaGenerationManager {
   public final CommandRouter eventSink;
   public final NetworkStateMonitor flagSupplier;
   public final MediaComponentWrapper callbackRegistry;
   public final NetworkCacheHelper appStateProvider;
   public final ImageUploadHelper futureCallbacks;
   public final MediaUriResolver uriResolver;
   private final InputPanelController serviceClient;
   private final Executor backgroundExecutor;
   /**
    * Replaced on each logLatency call; it stays null until the first one, so recordLatencyStage
    * does nothing before that.
    */
   private ActionLoggerInstance latencyLogger;
   public final RequestContext requestContext;
   public final Context context;
   public final Map uploadCache;
   public final Map editCache;
   public final Map resultCache;
   public final Map requestCache;
   public final Map mediaCache;
   public final Map callbackCache;
   /**
    * Both start as already-completed void futures, so callers can chain on them before any work
    * has run; each fetchMediaAsync replaces pendingFuture, and each uncached getMediaDetails
    * replaces pendingLookup.
    */
   public ListenableFuture pendingFuture;
   public ListenableFuture pendingLookup;
   private final SuggestConfig suggestConfig;
   private final ErrorReporter3 errorReporter;
   private final EventLoggerRegistry loggerFactory;

   public MediaGenerationManager(RequestContext requestContext, SuggestConfig suggestConfig, Executor backgroundExecutor, ErrorReporter3 errorReporter, InputPanelController serviceClient, Context context, CommandRouter eventSink, NetworkStateMonitor flagSupplier, MediaComponentWrapper callbackRegistry, EventLoggerRegistry loggerFactory, NetworkCacheHelper appStateProvider, ImageUploadHelper futureCallbacks, MediaUriResolver uriResolver) {
      this.uploadCache = new HashMap();
      this.editCache = new HashMap();
      this.resultCache = new HashMap();
      this.requestCache = new HashMap();
      this.mediaCache = new HashMap();
      this.callbackCache = new HashMap();
      this.pendingFuture = Futures.immediateVoidFuture();
      this.pendingLookup = Futures.immediateVoidFuture();
      this.backgroundExecutor = backgroundExecutor;
      this.suggestConfig = suggestConfig;
      this.errorReporter = errorReporter;
      this.requestContext = requestContext;
      this.serviceClient = serviceClient;
      this.context = context;
      this.eventSink = eventSink;
      this.flagSupplier = flagSupplier;
      this.callbackRegistry = callbackRegistry;
      this.loggerFactory = loggerFactory;
      this.appStateProvider = appStateProvider;
      this.futureCallbacks = futureCallbacks;
      this.uriResolver = uriResolver;
   }

   public final ListenableFuture getMediaDetails(RecordWithName request) {
      ListenableFuture result;
      if (this.flagSupplier.isConnected()) {
         Map cache = this.resultCache;
         String cacheKey = request.c;
         // A hit returns the cached value with no network work; a key mapped to null also returns
         // a successful null.
         if (cache.containsKey(cacheKey)) {
            result = Futures.immediateFuture(cache.get(cacheKey));
         } else {
            InputPanelController provider = this.serviceClient;
            String mediaId = request.c;
            // A resolved kind of 0 is replaced by 1, so the lookup task never receives 0.
            int kind = MediaKindResolver.resolve(request.d);
            if (kind == 0) {
               kind = 1;
            }

            mediaId.getClass();
            // The lookup is stored in pendingLookup before callbacks are attached; ErrorHandler2
            // receives its outcome, and the caller gets the lookup transformed by
            // DispatchFunction6 with the cache key.
            this.pendingLookup = CoroutineFutures.future((AsyncScope) provider.scope, new MediaLookupTask(mediaId, kind, provider, null, 1));
            FutureCallbacks.addCallback(this.pendingLookup, MoreExecutors.directExecutor(), new ErrorHandler2(this, request, 20));
            result = FutureChains.transform(this.pendingLookup, RunnableWrapper.wrap(new DispatchFunction6(this, cacheKey, 4)), MoreExecutors.directExecutor());
         }
      } else {
         result = this.createErrorFuture(true);
      }

      return result;
   }

   public final ListenableFuture generateMedia(GenerateMediaRequest request) {
      ListenableFuture result;
      if (this.flagSupplier.isConnected()) {
         // Starts a fresh latency logger from request.d, and the same d string is then sent as the
         // serialized params.
         logLatency(request.d);
         Builder builder = VariantMessage2.DEFAULT_INSTANCE.newBuilderForType();
         RequestPayload payload = request.c;
         if (payload == null) {
            payload = RequestPayload.defaultInstance;
         }
         BuilderAccess.copyOnWrite(builder);
         VariantMessage2 assetRequest = (VariantMessage2) BuilderAccess.instance(builder);
         payload.getClass();
         assetRequest.c = payload;
         // The payload goes into c with b set to 16; a missing payload is sent as RequestPayload's
         // default instance, not as null.
         assetRequest.b = 16;
         // EffectFutureCallbacks handles failures of the send through catching on the direct
         // executor.
         result = SharedHelpers.catching(sendLoggedRequest((VariantMessage2) builder.build(), request.d), new EffectFutureCallbacks(this, 5), MoreExecutors.directExecutor());
      } else {
         result = this.createErrorFuture(true);
      }

      return result;
   }

   public final ListenableFuture createErrorFuture(boolean showMessage) {
      // The exception message always comes from this string resource; showMessage only decides
      // whether reportError also shows the resource through an error-log command.
      String message = context.getString(2132018594);
      IllegalStateException exception = new IllegalStateException(message);
      int messageRes = showMessage ? 2132018594 : 0;
      reportError(exception, message, messageRes);
      return Futures.immediateFailedFuture(exception);
   }

   public final ListenableFuture sendLoggedRequest(VariantMessage2 assetRequest, String serializedParams) {
      SuggestConfig config = this.suggestConfig;
      Identity identity = ((ResultProvider2) config.provider).getResult();
      Object holder = config.holder;
      DownloadCoordinator coordinator = ((SuggestConfig) holder).coordinator;
      Optional firstOption = Optional.empty();
      Optional secondOption = Optional.empty();
      Optional.empty();
      Optional.empty();
      Optional lastOption = Optional.empty();
      // A null identity from the provider throws synchronously here instead of returning a failed
      // future.
      if (identity == null) {
         throw new NullPointerException("Null identity");
      } else {
         Optional paramsOption = Optional.ofNullable(serializedParams);
         ByteString clickTrackingParams = ByteString.EMPTY;
         if (clickTrackingParams == null) {
            throw new NullPointerException("Null clickTrackingParams");
         } else {
            Optional requestOption = Optional.ofNullable(assetRequest);
            // Only the request option and the params option can be filled; the other three options
            // are always empty.
            DynamicCreationAssetRequest creationRequest = new DynamicCreationAssetRequest(coordinator, identity, firstOption, secondOption, requestOption, paramsOption, lastOption);
            creationRequest.setTrackingParams(clickTrackingParams);
            Executor executor = this.backgroundExecutor;
            // Sends on backgroundExecutor. catchingAsync recovers a ChunkError failure through
            // AsyncDispatchFunction, and ErrorHandler3 is attached after that step, so it sees the
            // recovered outcome.
            ListenableFuture future = ((ProtoRequest) ((SuggestConfig) holder).provider).sendAsyncOn(creationRequest, executor, null);
            future = FluentFuture.from(future).catchingAsync(ChunkError.class, new AsyncDispatchFunction(holder, 18), executor);
            FutureCallbacks.addCallback(future, executor, new ErrorHandler3(this, 12));
            return future;
         }
      }
   }

   public final ListenableFuture fetchMediaAsync(FetchMediaRequest request) {
      ListenableFuture result;
      if (!this.flagSupplier.isConnected()) {
         result = this.createErrorFuture(true);
      } else {
         // The returned future is also kept as pendingFuture, and the previous one is replaced
         // without being cancelled.
         result = Futures.submit(RunnableWrapper.wrap(new MediaFetchTask(this, request)), backgroundExecutor);
         this.pendingFuture = result;
      }

      return result;
   }

   // A message resource of 0 only logs the error without showing it.
   public final void reportError(Throwable error, String message, int messageRes) {
      // Catching an InterruptedException clears the thread's interrupt flag; setting it again lets
      // later code on this thread see the interruption.
      if (error instanceof InterruptedException) {
         Thread.currentThread().interrupt();
      }

      // messageRes is looked up here on its own, apart from message, so the shown text and the
      // logged text can differ.
      if (messageRes != 0) {
         String text = context.getString(messageRes);
         Builder errorLog = buildErrorLog(text);
         sendErrorLog(errorLog);
      }

      // String.valueOf turns a null message into the text "null" instead of throwing.
      logWarning("[MediaGeneration][Android] " + String.valueOf(message));
   }

   public final void logWarning(String message) {
      ErrorBuilder2 builder = ClientErrorLoggable.builder();
      builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
      // Every warning from this class carries the fixed values 69 in j and 20 in i.
      builder.j = 69;
      builder.i = 20;
      builder.setMessage(message);
      ErrorEvent2 event = builder.build();
      this.errorReporter.onLoggable(event);
   }

   public final void recordLatencyStage(String stage) {
      ActionLoggerInstance logger = this.latencyLogger;
      if (logger != null) {
         logger.setLegacyLabel(stage);
      }
   }

   public final void logLatency(String encodedData) {
      // The logger is replaced before decoding, so even a failed call leaves a fresh logger for
      // recordLatencyStage.
      this.latencyLogger = this.loggerFactory.createAndInit(324);

      try {
         // The input is URL-decoded, then decoded as URL-safe Base64 (flag 8), then parsed as a
         // WrappedValueMessage; a failure at any of these steps lands in the catch block.
         byte[] bytes = Base64.decode(URLDecoder.decode(encodedData, StandardCharsets.UTF_8), 8);

         ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
         WrappedValueMessage wrapped = (WrappedValueMessage) MessageAccess.parseFrom(WrappedValueMessage.DEFAULT_INSTANCE, bytes, registry);
         AbstractMessageLite payload = wrapped.payload;
         if (payload == null) {
            payload = ProtoBaseDefaults.DEFAULT_INSTANCE;
         }

         Builder configBuilder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
         ByteString payloadBytes = payload.toByteString();
         BuilderAccess.copyOnWrite(configBuilder);
         ClientConfig2 configInstance = (ClientConfig2) BuilderAccess.instance(configBuilder);
         // Integer.MIN_VALUE is 0x80000000, so the OR sets only the top bit of bitField0 while
         // payload is written.
         configInstance.bitField0 = configInstance.bitField0 | Integer.MIN_VALUE;
         configInstance.payload = payloadBytes;
         ClientConfig2 config = (ClientConfig2) configBuilder.build();
         ActionLoggerInstance logger = this.latencyLogger;
         if (logger != null) {
            logger.applyConfig(config);
         }
      } catch (Exception exception) {
         logWarning("[MediaGeneration][Android] Failed to log GDCA latency.");
         recordLatencyStage("aa");
      }
   }

   /**
    * Builds the ErrorLog from the inside out. The text goes into a ShortsLayoutState, a second
    * string resource goes into a LargeRendererRequest inside ErrorDetails, that becomes the
    * layout's config, and the layout is placed in the ErrorLog. The builder is returned unbuilt,
    * so sendErrorLog does the final build.
    */
   public final Builder buildErrorLog(String text) {
      Builder errorBuilder = ErrorLog.DEFAULT_INSTANCE.newBuilderForType();
      Builder layoutBuilder = ShortsLayoutState.DEFAULT_INSTANCE.newBuilderForType();
      FormattedText formatted = TextFormatter.format(text);
      BuilderAccess.copyOnWrite(layoutBuilder);
      ShortsLayoutState instance = (ShortsLayoutState) BuilderAccess.instance(layoutBuilder);
      formatted.getClass();
      instance.extras = formatted;
      instance.bitField |= 1;
      Builder detailBuilder = ErrorDetails.DEFAULT_INSTANCE.newBuilderForType();
      ExtendableBuilder renderBuilder = (ExtendableBuilder) LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
      FormattedText formatted2 = TextFormatter.format(context.getString(2132018926));
      BuilderAccess.copyOnWrite(renderBuilder);
      LargeRendererRequest renderInstance = (LargeRendererRequest) BuilderAccess.instance(renderBuilder);
      formatted2.getClass();
      renderInstance.requestConfig = formatted2;
      renderInstance.requestFlags |= 64;
      LargeRendererRequest renderer = (LargeRendererRequest) renderBuilder.build();
      BuilderAccess.copyOnWrite(detailBuilder);
      ErrorDetails detailsInstance = (ErrorDetails) BuilderAccess.instance(detailBuilder);
      renderer.getClass();
      detailsInstance.renderer = renderer;
      detailsInstance.b |= 1;
      BuilderAccess.copyOnWrite(layoutBuilder);
      ShortsLayoutState layoutInstance = (ShortsLayoutState) BuilderAccess.instance(layoutBuilder);
      ErrorDetails details = (ErrorDetails) detailBuilder.build();
      details.getClass();
      layoutInstance.config = details;
      layoutInstance.bitField |= 4;
      ShortsLayoutState layoutState = (ShortsLayoutState) layoutBuilder.build();
      BuilderAccess.copyOnWrite(errorBuilder);
      ErrorLog logInstance = (ErrorLog) BuilderAccess.instance(errorBuilder);
      layoutState.getClass();
      logInstance.layoutState = layoutState;
      logInstance.bitField |= 2;
      return errorBuilder;
   }

   /**
    * Wraps the built ErrorLog in an ErrorLogExtension, sets it as an extension on a CommandProto
    * and dispatches that command through eventSink.
    */
   public final void sendErrorLog(Builder builder) {
      ExtendableBuilder commandBuilder = (ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
      GeneratedExtension extension = ErrorLogExtension.extension;
      Builder extensionBuilder = ErrorLogExtension.DEFAULT_INSTANCE.newBuilderForType();
      ErrorLog errorLog = (ErrorLog) builder.build();
      BuilderAccess.copyOnWrite(extensionBuilder);
      ErrorLogExtension extensionInstance = (ErrorLogExtension) BuilderAccess.instance(extensionBuilder);
      errorLog.getClass();
      extensionInstance.errorLog = errorLog;
      extensionInstance.bitField |= 1;
      ErrorLogExtension errorLogExtension = (ErrorLogExtension) extensionBuilder.build();
      commandBuilder.setExtension(extension, errorLogExtension);
      CommandProto command = (CommandProto) commandBuilder.build();
      this.eventSink.dispatch(command);
   }
}
