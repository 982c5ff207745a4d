/*
 * Forwards values from reactive streams into listeners, controllers and loggers through one
 * Consumer that branches on caseId, casting target and argument differently in each case. Cases 0
 * and 1 route status and progress into PlaybackPositionTrackingPlaybackListener, using the
 * argument as the id. Later cases update a request builder, player view preparation, streaming
 * watch logging, reel fragment state and loader futures. Any other case id logs an error. The
 * second constructor takes the argument first and the target second, the reverse of the first.
 */
package unnamed;
import com.google.protobuf.MessageAccess;

import io.reactivex.functions.Consumer;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class TargetArgumentConsumer implements Consumer {
    public final Object argument;
    public final Object target;
    /**
     * Selects the branch in accept; ids outside 0 to 10 fall into the error-logging default.
     */
    private final int caseId;

    public TargetArgumentConsumer(Object target, Object argument, int caseId) {
        this.argument = argument;
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                YouTubePlayerStateEvent youTubePlayerStateEvent = (YouTubePlayerStateEvent) obj;
                ((PlaybackPositionTrackingPlaybackListener) this.target).updatePlaybackStatus((String) this.argument, youTubePlayerStateEvent);
                return;
            case 1:
                ProgressEvent progressEvent = (ProgressEvent) obj;
                ((PlaybackPositionTrackingPlaybackListener) this.target).updateProgress((String) this.argument, progressEvent);
                return;
            case 2:
                PlayerResponse playerResponse = ((PlayerResponseWrapper) obj).response;
                // A wrapper with no response, or a response with no message, leaves the stored
                // request state unchanged.
                if (playerResponse != null) {
                    ConfigMessage playerResponseModel = playerResponse.getMessage();
                    if (playerResponseModel != null) {
                        GeneratedMessageLite.Builder requestBuilder = (GeneratedMessageLite.Builder) this.argument;
                        VideoStateReporter.addLiveConfig(requestBuilder, playerResponseModel);
                        ((VideoStateReporter) this.target).requestState = (ResponseBody2) requestBuilder.build();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // true marks the controller prepared and adds a subscription to the lazily
                // obtained session. false undoes that only if it was prepared, and resets the
                // controller only when it is not remote.
                if (((Boolean) obj).booleanValue()) {
                    PlayerViewController controller = (PlayerViewController) this.target;
                    controller.prepared = true;
                    controller.disposables.add(controller.subscribe((PlayerSession) ((Lazy) this.argument).get()));
                    return;
                }
                PlayerViewController controller2 = (PlayerViewController) this.target;
                if (controller2.prepared) {
                    controller2.prepared = false;
                    controller2.disposables.clear();
                    if (!controller2.remote) {
                        controller2.reset();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // The cached flag is posted as a StreamingEvent even without a logger. With a
                // logger and a complete chunk, it also logs a client config with streaming watch
                // enabled and one enabled flag setting.
                boolean complete = ((ResponseChunk) obj).cached;
                ((EventBus) ((PlayerResponseCache) this.argument).scheduledExecutor).post(new StreamingEvent(complete));
                ActionLoggerInstance actionLogger = (ActionLoggerInstance) this.target;
                if (actionLogger != null) {
                    actionLogger.logEvent(PerformanceEvent.STREAMING_WATCH_PART_RECEIVED);
                    AndroidUtils.logTrace(TraceEvent2.STREAMING_WATCH_PART_RECEIVED);
                    if (complete) {
                        GeneratedMessageLite.Builder createBuilder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(createBuilder);
                        ClientConfig2 clientConfig = (ClientConfig2) BuilderAccess.instance(createBuilder);
                        clientConfig.bitField1 |= 128;
                        clientConfig.streamingWatchEnabled = true;
                        GeneratedMessageLite.Builder createBuilder2 = FlagSetting.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(createBuilder2);
                        FlagSetting flagSetting = (FlagSetting) BuilderAccess.instance(createBuilder2);
                        flagSetting.b |= 1;
                        flagSetting.enabled = true;
                        BuilderAccess.copyOnWrite(createBuilder);
                        // The repeated field is replaced by a mutable copy first when it is not
                        // modifiable, so the add can succeed.
                        if (!((ClientConfig2) BuilderAccess.instance(createBuilder)).D.isModifiable()) {
                            ((ClientConfig2) BuilderAccess.instance(createBuilder)).D = MessageAccess.mutableCopy(((ClientConfig2) BuilderAccess.instance(createBuilder)).D);
                        }
                        ((ClientConfig2) BuilderAccess.instance(createBuilder)).D.add((FlagSetting) createBuilder2.build());
                        actionLogger.logClientConfig((ClientConfig2) createBuilder.build());
                    }
                    return;
                }
                return;
            case 5:
                ((EventBus) ((PlayerResponseCache) this.argument).scheduledExecutor).post(new StreamingEvent(false));
                if (((ActionLoggerInstance) this.target) != null) {
                    ((ActionLoggerInstance) this.target).tick("sw_r");
                    AndroidUtils.logTrace(TraceEvent2.STREAMING_WATCH_PART_RECEIVED);
                    return;
                }
                return;
            case 6:
                if (((Optional) obj).isPresent()) {
                    ((EntryRegistry) this.argument).registerEntry(((ReelWatchFragment) this.target).listenerSource, ((ReelWatchFragment) this.target).watchKey);
                    ((PlayabilityPolicyBase) this.argument).attach(((ReelWatchFragment) this.target).adSlot, ((ReelWatchFragment) this.target).reelController);
                    return;
                }
                return;
            case 7:
                ProtoFieldConsumer pageConsumer = new ProtoFieldConsumer(this.target, 20);
                Optional loaderResponse = (Optional) this.argument;
                // Only a present loader response is applied as a page.
                if (true == loaderResponse.isPresent()) {
                    ((ReelWatchFragment) pageConsumer.target).applyPage((PageNode) loaderResponse.get());
                    return;
                }
                return;
            case 8:
                ((ReelWatchFragment) this.argument).hasWatchFlag = ((DisposableValueHolder) this.target).isValueEnabled();
                return;
            case 9:
                // Waits on the loader's config future, then runs a DispatchingRunnable on the
                // loader's executor.
                ListenableFuture[] futures = new ListenableFuture[1];
                LoaderHolder loaderHolder = (LoaderHolder) this.argument;
                futures[0] = loaderHolder.configProvider.get();
                ListenableFuture combinedFuture = CommonUtils.allAsList(futures);
                combinedFuture.addListener(new DispatchingRunnable(this.argument, this.target, 8, null), loaderHolder.executor);
                return;
            case 10:
                // Clears pendingLoader only if it still holds this target, so a newer loader is
                // left in place.
                SharedHelpers.compareAndSetValue(((LoaderHolder) this.argument).pendingLoader, this.target, null);
                return;
            default:
                InlineHandler handler = (InlineHandler) this.argument;
                // Errors are logged only while the handler is enabled and the flag is not set.
                if (!handler.flags.isFlagSet(7, 45381962L) && handler.enabled) {
                    ElementsLogger logger = handler.logger;
                    LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
                    logger.logVerboseWithThrowable(logType, ((CommandContext) this.target).context, (Throwable) obj, "InlinePlaybackDelegateCommandHandler delegateInlinePlaybackTrigger onError", new Object[0]);
                    return;
                }
                return;
        }
    }

    /**
     * The argument comes first here and the target second; the byte array is not used.
     */
    public TargetArgumentConsumer(Object argument, Object target, int caseId, byte[] ignored) {
        this.caseId = caseId;
        this.argument = argument;
        this.target = target;
    }
}
