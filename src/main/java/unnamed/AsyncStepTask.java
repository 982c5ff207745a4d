/*
 * Bundles many unrelated asynchronous steps into one Guava AsyncFunction. The caseId fixed at
 * construction chooses which branch apply runs, and the four Object fields hold that branch's
 * captured values, whose roles differ from branch to branch and from constructor to constructor.
 * Branches cover flag-snapshot loading for a config package, retry decisions after a failed
 * request, offline metadata fetches, primary-then-fallback future recovery, player and playback
 * start steps, and intent dispatch. Branches 1, 4 and 11 chain new instances for branches 0, 5 and
 * 10, so each constructor call must put every value in the field its target branch reads.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Function;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import android.content.Context;
import android.content.Intent;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.net.NetworkException;
import com.google.common.base.Supplier;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.common.util.concurrent.AsyncFunction;

public final class AsyncStepTask
        implements AsyncFunction
{
    /**
     * Selects the branch of apply; values with no matching case fall to the intent-handling
     * default branch.
     */
    private final int caseId;
    /**
     * The four public fields have no fixed meaning: each constructor fills them in its own order,
     * and each branch of apply casts them to the types it expects.
     */
    public final Object input;
    public final Object owner;
    public final Object context;
    public final Object source;

    /**
     * Fills the fields the way branch 4 reads them: the ActionContext in input, the dispatcher in
     * owner, the RetryInfo supplier in context and the RequestConfig2 in source.
     */
    public AsyncStepTask(ActionContext logger, ActionDispatcher source, Supplier progressListener, RequestConfig2 responseParser, int caseId) {
        this.caseId = caseId;
        this.input = logger;
        this.owner = source;
        this.context = progressListener;
        this.source = responseParser;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        ListenableFuture result;
        switch (caseId) {
            case 0: {
                // Input is a package name. The snapshot flags are loaded only when it matches the
                // captured config package.
                String packageName = (String) input;
                Object configPackage = this.context;
                if (!packageName.equals(configPackage)) {
                    result = ImmediateFutures.NULL_RESULT;
                    break;
                }
                RatingEventHandler handler = SnapshotHooks.handler;
                // A non-null hook that already has a search entry for this config and package
                // skips loading, giving the null result.
                if (handler != null && handler.hasSearchEntry(((PackageConfig) this.owner).name, (String) configPackage)) {
                    result = ImmediateFutures.NULL_RESULT;
                    break;
                }
                Object request = this.input;
                result = ((ExecutorHolder) this.source).getStorage().loadFlags(((SnapshotRequest) request).names);
                break;
            }
            case 1: {
                // getDone expects the captured future to be complete already, so this branch must
                // run after it finishes, as in a transform stage.
                SnapshotRequest request = (SnapshotRequest) FutureHelpers.getDone((Future) this.input);
                // With no flag names requested, no snapshot is fetched.
                if (request.names.isEmpty()) {
                    result = ImmediateFutures.NULL_RESULT;
                    break;
                }
                Object configPackage = this.context;
                Object config = this.owner;
                Object holderObject = this.source;
                ExecutorHolder holder = (ExecutorHolder) holderObject;
                // Fetches the holder's snapshot, maps it with the config name, then runs branch 0
                // on the mapped value. The four-Object constructor puts configPackage in context,
                // config in owner, the holder in source and the request in input, which is where
                // branch 0 reads them.
                result = FluentFuture.from(FluentFuture.from(FlagSnapshots.forHolder(holder).fetch())
                                .transform(new SwitchFunction11(((PackageConfig) config).name, 13), holder.executor()))
                        .transformAsync(new AsyncStepTask(configPackage, config, holderObject, request, 0), holder.executor());
                break;
            }
            case 2: {
                boolean enabled = (Boolean) input;
                Object configPackage = this.input;
                // When enabled, the transformer's result for the package is mapped on the captured
                // executor and returned; the snapshot path below is skipped.
                if (enabled) {
                    Object executor = this.context;
                    return FluentFuture.from(((Transformer) this.owner).apply((String) configPackage))
                            .transform(new SwitchFunction11(configPackage, 15), (Executor) executor);
                }
                ExecutorHolder holder = ExecutorHolder.fromContext((Context) this.source);
                ListenableFuture snapshotFuture;
                // No holder for the application context: the missing holder is reported, the state
                // check is called with false, and a null result is kept as the fallback value.
                if (holder == null) {
                    ExecutorHolder.reportMissing();
                    AsyncUtils.checkState(false);
                    snapshotFuture = ImmediateFutures.NULL_RESULT;
                } else {
                    PackageConfig packageConfig = (PackageConfig) PackageConfig.byPackage(holder.configs).get(configPackage);
                    if (packageConfig == null) {
                        // A package missing from the holder's declarative configs makes the
                        // returned future fail with an IllegalStateException instead of throwing
                        // here.
                        snapshotFuture = FutureHelpers.immediateFailedFuture(new IllegalStateException(SharedHelpers.concatSandwich((String) configPackage, "Config package ",
                                " does not use declarative registration. See https://docs.example/phenotype-integration for more information.")));
                    } else {
                        FlagStorage storage = holder.storage;
                        boolean packageEnabled = packageConfig.enabled;
                        SnapshotSpec spec = new SnapshotSpec(holder, (String) configPackage, "", packageEnabled);
                        // Any Throwable from loading storage is mapped by ErrorMapper, so later
                        // steps run even when the load fails.
                        ListenableFuture loaded = Futures2.catchingTyped(FluentFuture.from(storage.load(false)), Throwable.class, new ErrorMapper(5), holder.executor());
                        SwitchFunction11 specFunction = new SwitchFunction11(spec, 14);
                        FutureExecutor executor = holder.executor();
                        // Storage result goes through the spec mapping and then the async
                        // FlowStepFunction, each on the holder's executor.
                        snapshotFuture = ((FluentFuture) loaded).transform(specFunction, executor)
                                .transformAsync(new FlowStepFunction((Object) holder, configPackage, (Object) spec, 16, (char[]) null), holder.executor());
                    }
                }
                return FluentFuture.from(snapshotFuture);
            }
            case 3: {
                CaseCallback callback = new CaseCallback(3);
                ActionDispatcher dispatcher = (ActionDispatcher) this.input;
                Object executors = dispatcher.executors;
                // Submits the callback work to the bundle's service, then runs the combining step
                // on the dispatcher's callback executor once that future succeeds.
                CaseCallable callable = new CaseCallable(executors, this.source, (Object) callback, 11, (short[]) null);
                ListenableFuture future = ((SubmittingExecutor) ((ExecutorBundle) executors).service).submit(callable);
                SuccessCombiner combiner = AsyncUtils.whenAllSucceed(future);
                Object contextValue = this.context;
                Object ownerValue = this.owner;
                return combiner.call(new CombineCallable((Object) future, ownerValue, contextValue, 16, (byte[]) null), (Executor) dispatcher.callbackExecutor);
            }
            case 4: {
                Object retrySupplier = this.context;
                ChunkError error = (ChunkError) input;
                // RetryInfo is read from the supplier each time this branch runs, not when the
                // task is built.
                RetryInfo retryInfo = (RetryInfo) ((Supplier) retrySupplier).get();
                // The error's type decides retry: message errors by their status code, loggable
                // client errors always retry, chunk errors only when caused by a NetworkException,
                // and everything else fails with the original error.
                boolean isBaseMessage = error instanceof BaseMessage2;
                Object actionContext = this.input;
                Object dispatcher = this.owner;
                ListenableFuture retryFuture;
                if (isBaseMessage) {
                    ExecutionOptions options = ((BaseMessage2) error).request;
                    // getClass() makes a null request throw a NullPointerException here.
                    options.getClass();
                    ItemList23 itemList;
                    // The flag picks between an item list holding only the error code and one that
                    // also copies the request's items into entries. Both set code from
                    // options.errorCode, and only that code is read below.
                    if (((ActionContext) actionContext).config.getBooleanFlag(55, 45416561L, false)) {
                        GeneratedMessageLite.Builder builder = ItemList23.DEFAULT_INSTANCE.newBuilderForType();
                        int code = options.errorCode;
                        BuilderAccess.copyOnWrite(builder);
                        ((ItemList23) BuilderAccess.instance(builder)).code = code;
                        itemList = (ItemList23) builder.build();
                    } else {
                        GeneratedMessageLite.Builder builder = ItemList23.DEFAULT_INSTANCE.newBuilderForType();
                        int code = options.errorCode;
                        BuilderAccess.copyOnWrite(builder);
                        ((ItemList23) BuilderAccess.instance(builder)).code = code;
                        List items = options.items;
                        // A null items list becomes an empty collection, so addAll below receives
                        // no entries.
                        ItemSet itemSet = items == null ? ImmutableList.of()
                                : (ItemSet) items.stream().map(new SwitchingFunction2(7)).collect(Collectors2.COLLECTOR);
                        BuilderAccess.copyOnWrite(builder);
                        ItemList23 instance = (ItemList23) BuilderAccess.instance(builder);
                        ProtobufList entries = instance.entries;
                        // The entries list is copied before it is changed when the built message
                        // holds an unmodifiable list.
                        if (!entries.isModifiable()) {
                            instance.entries = MessageAccess.mutableCopy(entries);
                        }
                        MessageAccess.addAll(itemSet, instance.entries);
                        itemList = (ItemList23) builder.build();
                    }
                    int status = itemList.code;
                    // Only codes 408, 502, 503 and 504 are retryable. For example, 503 schedules a
                    // retry and 500 passes false to scheduleRetry.
                    boolean retryable = status == 408 || status == 502 || status == 503 || status == 504;
                    retryFuture = ((ActionDispatcher) dispatcher).scheduleRetry(retryable, retryInfo);
                } else if (error instanceof ClientErrorLoggable) {
                    retryFuture = ((ActionDispatcher) dispatcher).scheduleRetry(true, retryInfo);
                } else if (error instanceof ChunkError) {
                    Throwable cause = error.getCause();
                    if (!(cause instanceof NetworkException)) {
                        retryFuture = FutureHelpers.immediateFailedFuture(error);
                    } else {
                        ((NetworkException) cause).getErrorCode();
                        retryFuture = ((ActionDispatcher) dispatcher).scheduleRetry(true, retryInfo);
                    }
                } else {
                    retryFuture = FutureHelpers.immediateFailedFuture(error);
                }
                Object requestConfig = this.source;
                // The retry outcome goes to branch 5, built with the four-Object constructor, on
                // the context's executor. ChunkError failures of that chain are then converted by
                // ConverterFunction on the direct executor.
                return FutureCalls.of(retryFuture).transformFuture(new AsyncStepTask(actionContext, error, requestConfig, dispatcher, 5), ((ActionContext) actionContext).context)
                        .catching(ChunkError.class, new ConverterFunction(2), MoreExecutors.directExecutor());
            }
            case 5: {
                // Status 0 is treated as 1. After the decrement, original statuses 1, 3 and 4 fail
                // with the captured error, and any other value, for example 2, retries through
                // retryWith using the captured config and dispatcher.
                int status = SharedHelpers.forNumber(((RetryDecision) input).status);
                if (status == 0) {
                    status = 1;
                }
                Object failure = this.owner;
                if (--status != 0) {
                    if (status == 2) {
                        return FutureHelpers.immediateFailedFuture((Throwable) failure);
                    }
                    if (status != 3) {
                        Object dispatcher = this.input;
                        Object requestConfig = this.source;
                        return ((ActionContext) this.context).retryWith((RequestConfig2) requestConfig, (ActionDispatcher) dispatcher);
                    }
                }
                // Reached for original status 1 or 4; status 3 returns the same failure above.
                return FutureHelpers.immediateFailedFuture((Throwable) failure);
            }
            case 6: {
                Optional message = (Optional) input;
                // No message means nothing to clear, which counts as success.
                if (message.isEmpty()) {
                    return FutureHelpers.immediateFuture(ActionResult.SUCCESS);
                }
                SurveyMessage survey = (SurveyMessage) message.get();
                if (survey.hasLocalImage()) {
                    Object key = this.owner;
                    Object store = this.input;
                    String localImageUrl = survey.getLocalImageUrl();
                    // A local image whose URL the store does not allow for this key ends the step
                    // with a FAILURE result of code 20, before any entity is deleted.
                    if (!((ChannelStore) store).isAllowed((Key2) key, localImageUrl)) {
                        ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
                        builder.code = 20;
                        return FutureHelpers.immediateFuture(builder.build());
                    }
                }
                Object entityKey = this.context;
                EntityEditor editor = ((EntityQueries) this.source).getEditor();
                // The entity is deleted and all pending edits cleared. Errors from clearAll are
                // mapped to a SUCCESS item, and a FAILURE with code 5 is passed to orReturn as the
                // alternative result.
                editor.delete((String) entityKey);
                Single2 single = editor.clearAll().onErrorReturnItem(Single2.just(ActionResult.SUCCESS));
                ActionResultBuilder builder = new ActionResultBuilder(ActionResult.FAILURE);
                builder.code = 5;
                return CommonUtils3.toFuture(single.orReturn(builder.build()));
            }
            case 7: {
                Object items = this.context;
                // No items need no fetch, so empty metadata is returned directly.
                if (((List) items).isEmpty()) {
                    return FutureHelpers.immediateFuture(EmptyMap.emptyMetadata);
                }
                Object store = this.owner;
                Object clientContext = this.source;
                OfflineClientStateProvider stateProvider = (OfflineClientStateProvider) this.input;
                // Fetches stream metadata from the client context and applies the download
                // statuses of the items on the provider's executor.
                return AsyncUtils.transformSafe(
                        OfflineClientStateProvider.fetchAsFuture((EntityQueries) clientContext, 120, StreamMetadata2.class),
                        new DownloadStatusApplier(stateProvider, (List) items, (DefaultOfflinePlaylistsStore) store), stateProvider.executor);
            }
            case 8: {
                // Input is the account state, which OfflineTreeBuilder combines with the captured
                // items and extra items.
                AccountState accountState = (AccountState) input;
                Object items = this.input;
                // Empty items skip the fetch and give the null result.
                if (((List) items).isEmpty()) {
                    return ImmediateFutures.NULL_RESULT;
                }
                Object extraItems = this.context;
                Object clientContext = this.source;
                Object provider = this.owner;
                return AsyncUtils.transformSafe(OfflineClientStateProvider.fetchAsFuture((EntityQueries) clientContext, 198, StreamGroup.class),
                        new OfflineTreeBuilder(items, accountState, (List) extraItems, 18), ((OfflineClientStateProvider) provider).executor);
            }
            case 9: {
                Object items = this.input;
                // Same empty check as branch 8, but the stream sets are fetched and built with the
                // provider in place of the account state.
                if (((List) items).isEmpty()) {
                    return ImmediateFutures.NULL_RESULT;
                }
                Object extraItems = this.context;
                Object clientContext = this.source;
                Object provider = this.owner;
                return AsyncUtils.transformSafe(OfflineClientStateProvider.fetchAsFuture((EntityQueries) clientContext, 130, StreamSet.class),
                        new OfflineTreeBuilder(provider, items, extraItems, 19, (byte[]) null), ((OfflineClientStateProvider) provider).executor);
            }
            case 10: {
                // Runs as branch 11's fallback: it recovers the second future (index 1) in mode 2
                // and falls back through ResultMapper on the same scheduled executor.
                ListenableFuture fallback = (ListenableFuture) ((ItemSet) this.source).get(1);
                Object executor = this.context;
                ListenableFuture recovered = OfflineFallbackFutures.recoverOnError(fallback, 2, (ScheduledExecutorService) executor);
                ResultMapper mapper = new ResultMapper(this.input, executor, 6, null);
                return OfflineFallbackFutures.withFallback(recovered, (Set) this.owner, mapper, (Executor) executor);
            }
            case 11: {
                Exception error = (Exception) input;
                Object futures = this.source;
                ListenableFuture primary = (ListenableFuture) ((ItemSet) futures).get(0);
                // A TimeoutException recovers the primary future in mode 1, any other exception in
                // mode 2. If that also fails, branch 10 is tried with the second future.
                int mode = error instanceof TimeoutException ? 1 : 2;
                Object executor = this.context;
                ListenableFuture recovered = OfflineFallbackFutures.recoverOnError(primary, mode, (ScheduledExecutorService) executor);
                Object fallbackInput = this.input;
                Object keys = this.owner;
                return OfflineFallbackFutures.withFallback(recovered, (Set) keys,
                        new AsyncStepTask(futures, executor, keys, fallbackInput, 10, (char[]) null), (Executor) executor);
            }
            case 12: {
                PlayerRequestPair pair = (PlayerRequestPair) input;
                PlaybackStartDescriptor descriptor = (PlaybackStartDescriptor) this.owner;
                String id = descriptor.getId();
                // A missing secondary id is passed as null.
                String secondaryId = (String) descriptor.getSecondaryId().orElse(null);
                PlayerRequest playerRequest = pair.playerRequest;
                // The pair's response Optional must hold a value, since get() is called without a
                // check.
                OnesieResponse onesieResponse = (OnesieResponse) pair.onesieResponse.get();
                Object logger = this.source;
                result = ((PlayerService) this.input).requestPlayer(id, secondaryId, playerRequest, onesieResponse, true, false,
                        (ActionLoggerInstance) logger, descriptor, true);
                // Only a pending request is published to the shared AtomicReference. Any other
                // result skips that but is still returned at the end.
                if (result instanceof PendingPlayerRequest) {
                    Object reference = this.context;
                    PendingPlayerRequest pending = (PendingPlayerRequest) result;
                    ((AtomicReference) reference).set(pending);
                    return result;
                }
                break;
            }
            case 13: {
                Exception error = (Exception) input;
                LogTag tag = LogTag.MEDIASESSION;
                Object videoId = this.context;
                String.valueOf(videoId);
                PlayerRequest request = (PlayerRequest) this.input;
                String requestName = request.name;
                // Reports the failure as a warning-level loggable event (category 21, type 27)
                // through the client's error reporter before sending the error.
                ErrorBuilder2 builder = ClientErrorLoggable.builder();
                builder.category = 21;
                builder.type = 27;
                builder.setThrowableException(error);
                builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                ErrorEvent2 event = builder.build();
                OnesieClient client = (OnesieClient) this.owner;
                ((AutoCallbackBuilder) client.errorReporter.get()).onLoggable(event);
                Object actionLogger = this.source;
                return client.sendError(request, (String) videoId, null, (ActionLoggerInstance) actionLogger);
            }
            case 14: {
                Throwable error = (Throwable) input;
                // A cancellation finishes quietly as a void future unless the player config
                // propagates cancellation.
                if (!((PlayerConfig) ((PlayerConfigHolder) this.source).config).propagateCancellation() && error instanceof CancellationException) {
                    return FutureHelpers.immediateVoidFuture();
                }
                // UnsupportedOperationException is not logged, but it still takes the fallback
                // path below.
                if (!(error instanceof UnsupportedOperationException)) {
                    ErrorReportConfig.log(Severity.ERROR, LogCategory2.player, "Error performing streaming watch.", error);
                }
                Object request = this.input;
                Object fallback = this.owner;
                ((Runnable) this.context).run();
                return (ListenableFuture) ((Function) fallback).apply(request);
            }
            case 15: {
                Optional resolved = (Optional) input;
                boolean present = resolved.isPresent();
                Object parameters = this.owner;
                Object descriptor = this.source;
                Object controller = this.context;
                // A resolved playback starts on the queue; without one, the request is prefetched.
                // Either way the returned future is already complete and does not wait for the
                // queue.
                if (present) {
                    PlaybackQueue queue = ((PlaybackController3) controller).queue;
                    ResolvedPlayback playback = (ResolvedPlayback) resolved.get();
                    queue.play((PlaybackStartDescriptor) descriptor, (PlaybackStartParameters) parameters, playback);
                } else {
                    PrefetchRequest prefetchRequest = (PrefetchRequest) this.input;
                    ((PlaybackController3) controller).prefetch(prefetchRequest, (PlaybackStartDescriptor) descriptor, (PlaybackStartParameters) parameters);
                }
                return FutureHelpers.immediateVoidFuture();
            }
            case 16: {
                Object itemObject = this.source;
                Object controllerObject = this.input;
                PlaybackController3 controller = (PlaybackController3) controllerObject;
                PlaybackItem item = (PlaybackItem) itemObject;
                boolean canPrefetch = controller.canPrefetch(item);
                boolean remote = controller.isRemote();
                Object start = this.owner;
                // Remote playback loads through the handoff's queue; otherwise a prefetchable item
                // is prepared and loaded with a load callback, and anything else loads directly on
                // the controller's queue.
                if (remote) {
                    PlaybackHandoff handoff = controller.handoff;
                    PlaybackDescriptor descriptor = item.descriptor;
                    boolean keepPosition = item.keepPosition;
                    PlaybackQueue queue = handoff.queue;
                    if (!keepPosition) {
                        // Restart from the beginning when the position is not kept.
                        PlaybackDescriptorBuilder builder = PlaybackDescriptor.toBuilder(descriptor);
                        builder.setStartTimeMs(0L);
                        descriptor = builder.build();
                    }
                    // The handoff callbacks are attached to the load future right after the remote
                    // load starts.
                    result = queue.load(descriptor, ((PlaybackStart) start).getStartDescriptor(), ((PlaybackStart) start).getStartParameters());
                    FutureCallbacks.addCallback(result, new ControllerCallback(handoff, 14), new NoOpImageCallback(19),
                            new HandoffCallback((Object) handoff, itemObject, start, 13, (char[]) null), new LogCallback(5));
                } else if (canPrefetch) {
                    PlaybackQueue queue = controller.queue;
                    PlaybackDescriptor descriptor = PlaybackController3.withStartPosition(item.descriptor, item);
                    PlaybackStartDescriptor startDescriptor = ((PlaybackStart) start).getStartDescriptor();
                    PlaybackStartParameters startParameters = ((PlaybackStart) start).getStartParameters();
                    PlaybackLoadCallback callback = new PlaybackLoadCallback(controllerObject, item, start, 3);
                    // The queue is prepared before loadWithCallback starts the load.
                    queue.prepare(descriptor, startDescriptor);
                    result = queue.loader.loadWithCallback(descriptor, startDescriptor, startParameters, callback);
                } else {
                    result = controller.queue.load(PlaybackController3.withStartPosition(item.descriptor, item),
                            ((PlaybackStart) start).getStartDescriptor(), ((PlaybackStart) start).getStartParameters());
                }
                ((AtomicReference) this.context).set(result);
                // isRemote is read again here. For local playback the controller callbacks are
                // attached and the future returned; remote playback breaks out and returns the
                // same future at the end.
                if (!controller.isRemote()) {
                    PlaybackHandoff handoff = controller.handoff;
                    handoff.getClass();
                    FutureCallbacks.addCallback(result, new ControllerCallback(handoff, 15), new ControllerErrorCallback(0),
                            new IgnoreCallback(13), new LogCallback(8));
                    return result;
                }
                break;
            }
            case 17: {
                Object item = this.source;
                Object start = this.owner;
                // Starts playback and publishes the future to the shared reference before
                // returning it, so readers of the reference see the same future the caller gets.
                ListenableFuture future = ((PlaybackController3) this.input).play((PlaybackStart) start, (PlaybackItem) item);
                ((AtomicReference) this.context).set(future);
                return future;
            }
            default: {
                Object target = this.input;
                Object intent = this.source;
                Object intentSource = this.owner;
                // Any caseId not listed above dispatches the captured intent to the handler.
                return ((IntentHandler) this.context).handle((IntentSource) intentSource, (Intent) intent, (IntentTarget) target);
            }
        }
        return result;
    }

    /**
     * Fills the fields for branch 7: provider in input, client context in source, items in context
     * and store in owner.
     */
    public AsyncStepTask(OfflineClientStateProvider offlineClientStateProvider, EntityQueries clientContext, ArrayList items,
                         DefaultOfflinePlaylistsStore store, int caseId) {
        this.caseId = caseId;
        this.input = offlineClientStateProvider;
        this.source = clientContext;
        this.context = items;
        this.owner = store;
    }

    /**
     * Fills the fields for branches 8 and 9: provider in owner, client context in source, items in
     * input and extra items in context.
     */
    public AsyncStepTask(OfflineClientStateProvider offlineClientStateProvider, EntityQueries clientContext, ArrayList requestBuilder, Object downloadResult,
                         int caseId) {
        this.caseId = caseId;
        this.owner = offlineClientStateProvider;
        this.source = clientContext;
        this.input = requestBuilder;
        this.context = downloadResult;
    }

    /**
     * Fills the fields for branch 13: client in owner, video id in context, request in input and
     * logger in source.
     */
    public AsyncStepTask(OnesieClient client, String videoId, PlayerRequest request, ActionLoggerInstance logger, int caseId) {
        this.caseId = caseId;
        this.owner = client;
        this.context = videoId;
        this.input = request;
        this.source = logger;
    }

    /**
     * Fills the fields for branch 15 in its own order: controller in context, prefetch request in
     * input, descriptor in source and parameters in owner.
     */
    public AsyncStepTask(PlaybackController3 input, PrefetchRequest owner, PlaybackStartDescriptor source, PlaybackStartParameters context, int caseId) {
        this.caseId = caseId;
        this.context = input;
        this.input = owner;
        this.source = source;
        this.owner = context;
    }

    /**
     * Fills the fields for branch 2: transformer in owner, package name in input, executor in
     * context and application context in source.
     */
    public AsyncStepTask(Transformer transformer, String configPackage, Executor executor, Context appContext, int caseId) {
        this.caseId = caseId;
        this.owner = transformer;
        this.input = configPackage;
        this.context = executor;
        this.source = appContext;
    }

    /**
     * Generic order used when branches 1 and 4 chain branches 0 and 5: the first argument goes to
     * context, then owner, source and input.
     */
    public AsyncStepTask(Object fromInput, Object fromInput2, Object fromInput3, Object captured, int caseId) {
        this.caseId = caseId;
        this.context = fromInput;
        this.owner = fromInput2;
        this.source = fromInput3;
        this.input = captured;
    }

    /**
     * The trailing array is not read; it only selects this overload, so callers pass null. Fields
     * are filled as input, source, owner, context.
     */
    public AsyncStepTask(Object flowInput, Object transformer, Object requestBase, Object captured, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.input = flowInput;
        this.source = transformer;
        this.owner = requestBase;
        this.context = captured;
    }

    /**
     * Used by branch 11 to build branch 10: futures in source, executor in context, keys in owner
     * and fallback input in input. The char array only selects the overload.
     */
    public AsyncStepTask(Object obj2, Object flowInput, Object transformer, Object input, int caseId, char[] marker) {
        this.caseId = caseId;
        this.source = obj2;
        this.context = flowInput;
        this.owner = transformer;
        this.input = input;
    }

    /**
     * Fills input, owner, source and context in argument order. The short array is not read and
     * only picks this overload.
     */
    public AsyncStepTask(Object condition, Object kind, Object routerInput, Object ctx, int caseId, short[] marker) {
        this.caseId = caseId;
        this.input = condition;
        this.owner = kind;
        this.source = routerInput;
        this.context = ctx;
    }

    /**
     * Fills the fields for branch 1: holder in source, the finished request future in input,
     * config in owner and package name in context.
     */
    public AsyncStepTask(ExecutorHolder output, ListenableFuture operation, PackageConfig caller, String accountName, int caseId) {
        this.caseId = caseId;
        this.source = output;
        this.input = operation;
        this.owner = caller;
        this.context = accountName;
    }
}
