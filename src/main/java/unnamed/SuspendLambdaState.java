/*
 * Runs fifteen different suspend bodies as one coroutine state machine. Each constructor stores
 * four captured objects in the untyped fields first, second, third and fourth, together with a
 * caseId, and invokeSuspend switches on caseId to run the matching body. invoke builds a fresh
 * instance through create, which passes the same four fields back through the matching constructor
 * with the new completion, and starts it with Unit. Within a body, label records the last
 * suspension point reached, so a resumed call skips the setup and continues from the awaited
 * result. The bodies cover worker constraint checks and foreground setup, thread syncing, saving
 * and loading, media and item fetching, a library chip bar view, video deletion and a flow
 * collection step.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;
import com.google.common.flogger.GoogleLogger;


import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.ForegroundInfo;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.BuilderAccess;

/** Several suspend lambdas merged into one class; {@code caseId} selects the body that runs. */
public final class SuspendLambdaState extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the running body: 0 before the first call, then set just before each
     * suspending call to that call's number. When invokeSuspend is called again, the label tells
     * it which awaited result the result argument carries.
     */
    int label;
    /**
     * Chooses the body run by invokeSuspend and the constructor used by create. Values 0 to 13
     * each have their own branch, and any other value falls to the flow collection default, which
     * create rebuilds with 14.
     */
    private final int caseId;
    /**
     * Which captured object sits in which of these four fields differs per constructor, so every
     * branch of invokeSuspend and create must cast a field to the type its own constructor
     * assigned to it.
     */
    final Object third;
    final Object second;
    final Object first;
    final Object fourth;

    /**
     * Captures for body 0: the watcher and spec used for the constraint check, the counter that
     * receives the check's result and the future that is cancelled afterwards.
     */
    public SuspendLambdaState(ConstraintsWatcher constraintsWatcher, WorkerSpec workerSpec, AtomicInteger atomicInteger, ListenableFuture listenableFuture, Continuation continuation, int caseId) {
        // Arity 2 matches Function2: one receiver plus the continuation.
        super(2, continuation);
        this.caseId = caseId;
        this.first = constraintsWatcher;
        this.second = workerSpec;
        this.third = atomicInteger;
        this.fourth = listenableFuture;
    }

    /**
     * Captures for body 10: the provider of the snapshot source, the store refreshed before
     * loading, an entity id carried through create, and the thread arguments named in the failure
     * log.
     */
    public SuspendLambdaState(TaskProvider taskProvider, ConfigStore configStore, EntityId entityId, ThreadArgs threadArgs, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.third = taskProvider;
        this.second = configStore;
        this.first = entityId;
        this.fourth = threadArgs;
    }

    /**
     * Captures for body 2: the worker whose l method does the work and the runner, watcher and
     * spec passed to it.
     */
    public SuspendLambdaState(ConstraintTrackingWorker worker, WorkRunner workRunner, ConstraintsWatcher constraintsWatcher, WorkerSpec workerSpec, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.third = worker;
        this.first = workRunner;
        this.second = constraintsWatcher;
        this.fourth = workerSpec;
    }

    /**
     * Captures for the default flow body: the sentinel that chooses one of three paths, the
     * collector and value source that get collected, and an arbitrary object handed to the
     * FlowCollectJob.
     */
    public SuspendLambdaState(Sentinel sentinel, FlowCollector flowCollector, FlowSource flowSource, Object obj, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.third = sentinel;
        this.second = flowCollector;
        this.fourth = flowSource;
        this.first = obj;
    }

    /**
     * Captures for body 1: the runner whose future yields the foreground info, the spec that
     * supplies the worker name for the error message, the holder read as the foreground updater,
     * and the context passed to the update task.
     */
    public SuspendLambdaState(WorkRunner workRunner, WorkerSpec workerSpec, ForegroundInfoHolder foregroundInfoHolder, Context context, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.fourth = workRunner;
        this.third = workerSpec;
        this.second = foregroundInfoHolder;
        this.first = context;
    }

    /**
     * Captures for body 12: the repository and the list, string and collection passed to both
     * fetch attempts.
     */
    public SuspendLambdaState(ItemRepository itemRepository, List list, String str, ItemCollection itemCollection, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = itemRepository;
        this.third = list;
        this.fourth = str;
        this.second = itemCollection;
    }

    /**
     * Captures for body 11: the provider chain for the fetcher, the account, the config whose
     * limits are used, and the download request.
     */
    public SuspendLambdaState(ThreadProvider threadProvider, AccountEntity accountEntity, ConfigMessage configMessage, DownloadRequest2 downloadRequest, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.fourth = threadProvider;
        this.second = accountEntity;
        this.third = configMessage;
        this.first = downloadRequest;
    }

    /**
     * Captures for body 7: the writer, the batch, the account and the list passed to writeBatch.
     */
    public SuspendLambdaState(ThreadBatchWriter threadBatchWriter, ThreadBatch threadBatch, AccountEntity accountEntity, List list, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = threadBatchWriter;
        this.second = threadBatch;
        this.fourth = accountEntity;
        this.third = list;
    }

    /**
     * Captures for body 8: the repository with its two providers, the account, and the bundle and
     * Long passed to loadMedia.
     */
    public SuspendLambdaState(MediaRepository mediaRepository, AccountEntity accountEntity, Bundle bundle, Long l, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = mediaRepository;
        this.fourth = accountEntity;
        this.first = bundle;
        this.third = l;
    }

    /**
     * Captures for body 3: the controller with its queue context and adapters, the target view
     * group, the browse state used to pick the page, and the interaction logger.
     */
    public SuspendLambdaState(LibraryBrowseChipBarController libraryBrowseChipBarController, ViewGroup viewGroup, BrowseState browseState, LayersInteractionLogger layersInteractionLogger, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = libraryBrowseChipBarController;
        this.first = viewGroup;
        this.third = browseState;
        this.fourth = layersInteractionLogger;
    }

    /**
     * Captures for body 4: the resolver that sends, routes and reports; the delete request; the
     * tag details whose bit decides routing; and the map passed to the route.
     */
    public SuspendLambdaState(DeleteVideoCommandResolver deleteVideoCommandResolver, DeleteVideoRequest deleteVideoRequest, TagDetailsProto tagDetailsProto, Map map, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = deleteVideoCommandResolver;
        this.second = deleteVideoRequest;
        this.fourth = tagDetailsProto;
        this.third = map;
    }

    /**
     * Captures for body 5: the syncer whose store does the sync, the account, the limits block
     * that supplies both bounds, and the map.
     */
    public SuspendLambdaState(ThreadSyncer threadSyncer, AccountEntity accountEntity, LimitsBlock limitsBlock, Map map, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = threadSyncer;
        this.second = accountEntity;
        this.fourth = limitsBlock;
        this.third = map;
    }

    /**
     * Captures for body 6: the syncer with its dispatcher and the account, item list and request
     * that go into the SyncCoroutine.
     */
    public SuspendLambdaState(ThreadSyncer threadSyncer, AccountEntity accountEntity, ItemList itemList, SyncRequest syncRequest, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = threadSyncer;
        this.second = accountEntity;
        this.third = itemList;
        this.fourth = syncRequest;
    }

    /**
     * Captures for body 9: the account whose syncVersion picks the path, the saver, the sync mode,
     * and an optional Long upper bound.
     */
    public SuspendLambdaState(AccountEntity accountEntity, ThreadSaver threadSaver, SyncMode syncMode, Long l, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = accountEntity;
        this.first = threadSaver;
        this.fourth = syncMode;
        this.third = l;
    }

    /**
     * Captures for body 13: the holder whose source loads the thread, and the account, string and
     * download request it is given.
     */
    public SuspendLambdaState(SharedStateHolder sharedStateHolder, AccountEntity accountEntity, String str, DownloadRequest2 downloadRequest, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.fourth = sharedStateHolder;
        this.second = accountEntity;
        this.third = str;
        this.first = downloadRequest;
    }

    /**
     * Runs one step of the body chosen by caseId. It returns COROUTINE_SUSPENDED when a called
     * suspend function suspended; the runtime then calls this method again later with that call's
     * outcome as result. Otherwise it returns the body's final value. ResultKt.throwOnFailure
     * rethrows a failed outcome before any branch uses result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Suspend calls return this marker when they did not finish. Comparing each return value
        // to it by identity decides whether to hand suspension upward.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Holds the awaited value of a body's first suspension point, whether it came back
        // directly or on resumption.
        Object value;
        switch (this.caseId) {
            // Body 0: check the constraints, store the resulting count in the AtomicInteger, then
            // cancel the future with interruption allowed.
            case 0: {
                int state = this.label;
                ResultKt.throwOnFailure(result);
                // Label 1 means the check already finished and its value arrived as result, so the
                // code skips straight to storing it.
                if (state != 0) {
                    value = result;
                } else {
                    ConstraintsWatcher constraintsWatcher = (ConstraintsWatcher) this.first;
                    WorkerSpec workerSpec = (WorkerSpec) this.second;
                    // The label is set before the call, so if the check suspends, the next
                    // invokeSuspend resumes past it instead of checking again.
                    this.label = 1;
                    value = ConstraintChecker.check(constraintsWatcher, workerSpec, this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                // The result is read as a Number; for example, a returned 3 is stored as 3. The
                // counter is set before cancel(true), so it already holds the value once the
                // future reports cancellation.
                int intValue = ((Number) value).intValue();
                ((AtomicInteger) this.third).set(intValue);
                ((ListenableFuture) this.fourth).cancel(true);
                return Unit.INSTANCE;
            }
            // Body 1: wait for the worker's foreground info, fail if there is none, then post it
            // through a serial executor and await that future. Label 1 marks the first wait and
            // label 2 marks the final await.
            case 1: {
                int state = this.label;
                ResultKt.throwOnFailure(result);
                if (state != 0) {
                    // Label 2 means the final await finished, so its outcome is the body's return
                    // value; label 1 falls through to handle the foreground info.
                    if (state != 1) {
                        return result;
                    }
                    value = result;
                } else {
                    WorkRunner workRunner = (WorkRunner) this.fourth;
                    ListenableFuture future = workRunner.getFuture();
                    this.label = 1;
                    value = ForegroundUtils.awaitForeground(future, workRunner, this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                ForegroundInfo foregroundInfo = (ForegroundInfo) value;
                // A null ForegroundInfo ends the body with an exception whose message names the
                // worker from the spec.
                if (foregroundInfo == null) {
                    throw new IllegalStateException("Worker was marked important (" + ((WorkerSpec) this.third).workerName + ") but did not provide ForegroundInfo");
                }
                int foregroundType = ForegroundConstants.TYPE;
                String workerName = ((WorkerSpec) this.third).workerName;
                WorkLogger.ensureInitialized();
                UUID workId = ((WorkRunner) this.fourth).getWorkId();
                WorkForegroundUpdater workForegroundUpdater = (WorkForegroundUpdater) this.second;
                // The update task runs on the updater's serial executor, and its future is awaited
                // below.
                Object executor = workForegroundUpdater.taskExecutor.getSerialTaskExecutor();
                ListenableFuture listenableFuture = FutureAdapters.getFuture(new ExecutorCallbackTask((Executor) executor, "setForegroundAsync", new ForegroundWorkLambda(workForegroundUpdater, workId, foregroundInfo, (Context) this.first, 0), 1));
                this.label = 2;
                Object awaitFuture = FutureAwaiter.awaitFuture(listenableFuture, this);
                // If the await completed without suspending, its value is returned at once;
                // otherwise the body suspends, and the label-2 branch above returns the value on
                // resumption.
                if (awaitFuture != suspended) {
                    return awaitFuture;
                }
                return suspended;
            }
            // Body 2: hand the runner, watcher and spec to the worker's l method and return
            // whatever it produces; on resumption at label 1, the delivered result is that value.
            case 2: {
                int state = this.label;
                ResultKt.throwOnFailure(result);
                if (state != 0) {
                    return result;
                }
                this.label = 1;
                return ((ConstraintTrackingWorker) this.third).l((WorkRunner) this.first, (ConstraintsWatcher) this.second, (WorkerSpec) this.fourth, this);
            }
            // Body 3: fetch the library block on the controller's command queue context. Then,
            // only if the view group is still attached, build a detail container from the block's
            // page for the browse state and add its view to the group.
            case 3: {
                int state = this.label;
                // On a fresh start the failure check sits outside the try, so a failed start
                // propagates. On resumption it runs inside the try, so a failed withContext is
                // logged instead.
                if (state == 0) {
                    ResultKt.throwOnFailure(result);
                }
                try {
                    if (state != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        LibraryBrowseChipBarController controller = (LibraryBrowseChipBarController) this.second;
                        CoroutineContext commandQueueResultHandle = controller.commandQueueHandle;
                        BlockFunction blockFunction = new BlockFunction(controller, null, 10);
                        this.label = 1;
                        result = BuildersKt.withContext(commandQueueResultHandle, blockFunction, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    MusicLibraryBlock musicLibraryBlock = (MusicLibraryBlock) result;
                    // A view group that is no longer attached ends the body quietly with nothing
                    // added.
                    if (!((ViewGroup) this.first).isAttachedToWindow()) {
                        return Unit.INSTANCE;
                    }
                    ItemPage requestState = musicLibraryBlock.requestState((BrowseState) this.third);
                    // A fresh builder from the default instance receives the requested page. The
                    // built message is then wrapped into an item view by the adapter provider's
                    // factory.
                    DetailContainerBuilder builder = (DetailContainerBuilder) DetailContainer.DEFAULT_INSTANCE.newBuilderForType();
                    ProtoUtils.setPage(builder, requestState);
                    BuiltMessage build = builder.build();
                    ItemView detail = ((ItemWrapperFactory) ((LibraryBrowseChipBarController) this.second).adapterProvider.get()).wrap((DetailContainer) build);
                    // The extras attach the interaction logger to the model whose view is added to
                    // the group.
                    ModelExtras modelExtras = new ModelExtras();
                    modelExtras.setInteraction((LayersInteractionLogger) this.fourth);
                    UiHelpers.addViewFromModel(detail, (ViewGroup) this.first, ((LibraryBrowseChipBarController) this.second).factory.adapter, modelExtras);
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable th) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) LibraryBrowseChipBarController.LOGGER.atSevere()).withCause(th)
                            .withInjectedLogSite("com/google/android/apps/youtube/music/browse/LibraryBrowseChipBarController",
                            "showTemporaryOfflineChipBar$<anonymous>", 143, "LibraryBrowseChipBarController.kt"))
                            .log("Failed to get MusicLibraryBlock.");
                }
                return Unit.INSTANCE;
            }
            // Body 4: send the delete request and await it. Then, when bit value 2 of the tag's
            // tagId is set, route its tagDetails command, or the default command when that is
            // null, with the map. Failures other than cancellation are logged and shown in a
            // snackbar.
            case 4: {
                int state = this.label;
                if (state == 0) {
                    ResultKt.throwOnFailure(result);
                }
                try {
                    if (state != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        DeleteVideoCommandResolver deleteVideoCommandResolver = (DeleteVideoCommandResolver) this.first;
                        DeleteVideoRequest deleteVideoRequest = (DeleteVideoRequest) this.second;
                        ListenableFuture sendAsync = ((ProtoRequest) deleteVideoCommandResolver.clientContext.protoRequest).sendAsync((InnerTubeRequest) deleteVideoRequest);
                        this.label = 1;
                        // The awaited value itself is not used; only completion or failure of the
                        // send matters.
                        if (FutureSuspend.await(sendAsync, this) == suspended) {
                            return suspended;
                        }
                    }
                    // For example, a tagId of 6 (binary 110) has bit value 2 set and routes, while
                    // a tagId of 5 (binary 101) does not.
                    if ((((TagDetailsProto) this.fourth).tagId & 2) != 0) {
                        CommandProto tagDetails = ((TagDetailsProto) this.fourth).tagDetails;
                        ((DeleteVideoCommandResolver) this.first).endpointHandler.route(tagDetails == null ? CommandProto.DEFAULT_INSTANCE : tagDetails, (Map) this.third);
                    }
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    // Cancellation propagates unchanged. Any other Exception goes to the warning
                    // log and the snackbar, and the body then returns Unit.
                    throw e;
                } catch (Exception exc) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) DeleteVideoCommandResolver.LOGGER.atWarning()).withCause(exc)
                            .withInjectedLogSite("com/google/android/apps/youtube/music/command/DeleteVideoCommandResolver",
                            "resolve$<anonymous>", 57, "DeleteVideoCommandResolver.kt"))
                            .log("Failed to delete video.");
                    // The error formatter turns the caught exception into the snackbar text, and
                    // the resolver's notifier shows the built model.
                    SnackbarBuilder newBuilder = SnackbarPresenter.newBuilder();
                    DeleteVideoCommandResolver resolver = (DeleteVideoCommandResolver) this.first;
                    ((SnackbarBuilderImpl) newBuilder).setTextValue(resolver.errorFormatter.format(exc));
                    SnackbarModel snackbarModel = newBuilder.build();
                    resolver.notifier.show(snackbarModel);
                }
                return Unit.INSTANCE;
            }
            // Body 5: sync the account's threads in the store, passing the limits block's
            // upperBound, then its lowerBound, then the map. The call's outcome, direct or
            // delivered on resumption at label 1, is the body's value.
            case 5: {
                int state = this.label;
                ResultKt.throwOnFailure(result);
                if (state != 0) {
                    return result;
                }
                this.label = 1;
                return ((ThreadSyncer) this.first).threadStore.syncThreads((AccountEntity) this.second, ((LimitsBlock) this.fourth).upperBound, ((LimitsBlock) this.fourth).lowerBound, (Map) this.third, this);
            }
            // Body 6: run a SyncCoroutine built from the four captured values in the syncer's
            // dispatcher, discard its value and return Unit.
            case 6: {
                int state = this.label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    ThreadSyncer threadSyncer = (ThreadSyncer) this.first;
                    SyncCoroutine syncCoroutine = new SyncCoroutine(threadSyncer, (AccountEntity) this.second, (ItemList) this.third, (SyncRequest) this.fourth, null, 0);
                    this.label = 1;
                    if (CoroutineHelpers.runInContext(threadSyncer.dispatcher, syncCoroutine, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            // Body 7: write the batch for the account and list, then return Unit whatever
            // writeBatch produced.
            case 7: {
                int state = this.label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    this.label = 1;
                    if (((ThreadBatchWriter) this.first).writeBatch((ThreadBatch) this.second, (AccountEntity) this.fourth, (List) this.third, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            // Body 8: load media with the repository's primary and fallback providers, then map
            // the AuthResult to an AuthState. Success maps to the shared SUCCESS, error to code 2
            // and denied to code 3, and the last two carry their error.
            case 8: {
                int state = this.label;
                ResultKt.throwOnFailure(result);
                if (state != 0) {
                    value = result;
                } else {
                    int limit = MediaRepository.limit;
                    MediaRepository mediaRepository = (MediaRepository) this.second;
                    AccountEntity accountEntity = (AccountEntity) this.fourth;
                    Bundle bundle = (Bundle) this.first;
                    Long l = (Long) this.third;
                    this.label = 1;
                    ValueProvider primaryProvider = mediaRepository.primaryProvider;
                    ValueProvider fallbackProvider = mediaRepository.fallbackProvider;
                    // The literal 1 and both providers come before the captured bundle and Long in
                    // this call.
                    value = mediaRepository.loadMedia(accountEntity, 1, primaryProvider, fallbackProvider, bundle, l, this);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                AuthResult authResult = (AuthResult) value;
                if (authResult instanceof AuthSuccess) {
                    return AuthState.SUCCESS;
                }
                if (authResult instanceof AuthError) {
                    return new AuthState(2, ((AuthError) authResult).getError());
                }
                if (authResult instanceof AuthDenied) {
                    return new AuthState(3, ((AuthDenied) authResult).getError());
                }
                // Any other AuthResult subtype ends here, as an exhaustive Kotlin when does when
                // no branch matches.
                throw new NoWhenBranchMatchedException();
            }
            // Body 9: choose a path by the account's syncVersion j. Zero saves the thread fresh
            // (label 1). A nonzero j below the captured Long, or any nonzero j when there is no
            // Long, loads from the store at j (label 2). Otherwise the body only logs the account
            // and returns.
            case 9: {
                if (this.label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    AccountEntity accountEntity = (AccountEntity) this.second;
                    long j = accountEntity.syncVersion;
                    // For example, with a Long of 8: j 0 saves, j 5 loads at version 5, and j 8 or
                    // 9 returns Unit without loading.
                    if (j == 0) {
                        int limit = ThreadSaver.limit;
                        ThreadLogger.logAccount(accountEntity.accountId);
                        ThreadSaver threadSaver = (ThreadSaver) this.first;
                        SyncMode syncMode = (SyncMode) this.fourth;
                        this.label = 1;
                        if (threadSaver.saveThread(accountEntity, syncMode, this) == suspended) {
                            return suspended;
                        }
                    } else if (this.third == null || j < ((Long) this.third).longValue()) {
                        int limit = ThreadSaver.limit;
                        ThreadLogger.logAccount(accountEntity.accountId);
                        new Long(j);
                        SyncMode syncMode = (SyncMode) this.fourth;
                        syncMode.name();
                        ThreadSaver threadSaver = (ThreadSaver) this.first;
                        this.label = 2;
                        if (threadSaver.store.loadAt(accountEntity, j, syncMode, this) == suspended) {
                            return suspended;
                        }
                    } else {
                        int limit = ThreadSaver.limit;
                        ThreadLogger.logAccount(accountEntity.accountId);
                        new Long(j);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            // Body 10: get the snapshot source from the provider, refresh the config store, then
            // return the loaded snapshot as a Bundle. Any Exception is logged with the thread id,
            // and the body returns null.
            case 10: {
                int state = this.label;
                if (state == 0) {
                    ResultKt.throwOnFailure(result);
                }
                try {
                    if (state != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        // The source is fetched and the store refreshed before loading starts, so
                        // the load sees the refreshed config.
                        ThreadSnapshotSource threadSnapshotSource = (ThreadSnapshotSource) ((TaskProvider) this.third).get();
                        ((ConfigStore) this.second).refresh();
                        this.label = 1;
                        result = threadSnapshotSource.loadSnapshot();
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // The snapshot reaches here either directly or on resumption at label 1; in
                    // both cases it is cast to Bundle before it is returned.
                    return (Bundle) result;
                } catch (Exception exc) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) NotificationRefresher.LOGGER.atWarning()).withCause(exc))
                            .log("NotificationRefreshDataProvider threw an exception for thread %s", ((ThreadArgs) this.fourth).threadId);
                }
                return null;
            }
            // Body 11: get a fetcher through two nested providers, use the config's limits or the
            // default block when they are absent, and return fetch's result for the account and
            // download request.
            case 11: {
                int state = this.label;
                ResultKt.throwOnFailure(result);
                if (state != 0) {
                    return result;
                }
                ThreadFetcher threadFetcher = (ThreadFetcher) ((TaskProvider) ((ThreadProvider) this.fourth).provider.get()).get();
                LimitsBlock limits = ((ConfigMessage) this.third).limits == null ? LimitsBlock.DEFAULT_INSTANCE : ((ConfigMessage) this.third).limits;
                this.label = 1;
                return threadFetcher.fetch((AccountEntity) this.second, limits, (DownloadRequest2) this.first, this);
            }
            // Body 12: fetch items once with the flag false. If the result is a RetryResult, fetch
            // again with the flag true and return that second result; there is never a third
            // attempt.
            case 12: {
                int state = this.label;
                ResultKt.throwOnFailure(result);
                if (state != 0) {
                    // Label 2 means the second fetch finished, and its result is returned as is.
                    // Label 1 falls through to the retry check below.
                    if (state != 1) {
                        return (AuthResult) result;
                    }
                } else {
                    ItemRepository itemRepository = (ItemRepository) this.first;
                    List list = (List) this.third;
                    String str = (String) this.fourth;
                    ItemCollection itemCollection = (ItemCollection) this.second;
                    this.label = 1;
                    result = itemRepository.fetchItems(list, str, itemCollection, false, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // Any result that is not a RetryResult is returned after the first fetch.
                if (!(((AuthResult) result) instanceof RetryResult)) {
                    return (AuthResult) result;
                }
                ItemRepository itemRepository = (ItemRepository) this.first;
                List list = (List) this.third;
                String str = (String) this.fourth;
                ItemCollection itemCollection = (ItemCollection) this.second;
                this.label = 2;
                result = itemRepository.fetchItems(list, str, itemCollection, true, this);
                if (result == suspended) {
                    return suspended;
                }
                return (AuthResult) result;
            }
            // Body 13: load the thread through the holder's source for the account, string and
            // download request, with a null fourth argument, then return Unit.
            case 13: {
                int state = this.label;
                ResultKt.throwOnFailure(result);
                if (state == 0) {
                    this.label = 1;
                    ThreadStore threadStore = (ThreadStore) ((SharedStateHolder) this.fourth).source;
                    if (threadStore.loadThread((AccountEntity) this.second, (String) this.third, (DownloadRequest2) this.first, null, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            // Default body: branches on the sentinel in third. UNSET collects the value directly
            // (label 1). PENDING first runs an empty collect step on the source's context (label
            // 2) and then collects (label 3). Any other sentinel is used as an ActionSource whose
            // action flow is collected into a FlowCollectJob (label 4).
            default: {
                int state = this.label;
                if (state != 0) {
                    // Any label other than 2, that is 1, 3 or 4, means the last suspending call
                    // finished, so the body returns Unit. Label 2 falls through to the final
                    // collect below.
                    if (state == 1 || state != 2) {
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Object sentinel = this.third;
                    if (sentinel == FlowConstants.UNSET) {
                        this.label = 1;
                        if (((FlowCollector) this.second).collect((FlowValue) this.fourth, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    Sentinel pending = FlowConstants.PENDING;
                    Object flowSource = this.fourth;
                    if (sentinel != pending) {
                        FlowContext flowContext = ((FlowSource) flowSource).getContext();
                        // Any sentinel that reaches this point must be an ActionSource, or the
                        // cast fails.
                        ActionCollector actionCollector = new ActionCollector((ActionSource) sentinel, null);
                        int flowDefault = FlowDefaults.DEFAULT;
                        ActionFlow actionFlow = new ActionFlow(actionCollector, flowContext);
                        ActionCoroutine actionCoroutine = new ActionCoroutine((Continuation) null, 6, (float[]) null);
                        // The action flow, paired with the coroutine, is wrapped twice before
                        // being collected into the job that forwards to the captured collector.
                        FlowCollector wrap = FlowBuilders.wrap(FlowBuilders.wrap(new FlowOperator(actionFlow, actionCoroutine, 0)));
                        FlowCollectJob flowCollectJob = new FlowCollectJob((FlowCollector) this.second, (FlowSource) flowSource, this.first, null, 0);
                        this.label = 4;
                        // A result other than the suspension marker means collection finished at
                        // once, so the body returns Unit; otherwise resumption arrives with label
                        // 4.
                        if (ResultUtils.awaitCollect(wrap, flowCollectJob, this) != suspended) {
                            return Unit.INSTANCE;
                        }
                        return suspended;
                    }
                    FlowContext flowContext = ((FlowSource) flowSource).getContext();
                    this.label = 2;
                    // The PENDING path first waits for the empty collect step on the source's
                    // context and only then collects the value.
                    if (ObjectUtils.collectFlow(flowContext, new EmptyCollectStep((Continuation) null), this) == suspended) {
                        return suspended;
                    }
                }
                // Reached only through the PENDING path, either fresh or on resumption at label 2,
                // so the value is collected after that step.
                this.label = 3;
                if (((FlowCollector) this.second).collect((FlowValue) this.fourth, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a fresh instance for a new run with the given completion. It passes the captured
     * fields back through the same constructor, in the same argument order that filled them; the
     * value argument is not stored. The default case fixes caseId to 14.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.caseId) {
            case 0:
                Continuation suspendLambdaState = new SuspendLambdaState((ConstraintsWatcher) this.first, (WorkerSpec) this.second, (AtomicInteger) this.third, (ListenableFuture) this.fourth, continuation, 0);
                return suspendLambdaState;
            case 1:
                return new SuspendLambdaState((WorkRunner) this.fourth, (WorkerSpec) this.third, (ForegroundInfoHolder) this.second, (Context) this.first, continuation, 1);
            case 2:
                Continuation suspendLambdaState2 = new SuspendLambdaState((ConstraintTrackingWorker) this.third, (WorkRunner) this.first, (ConstraintsWatcher) this.second, (WorkerSpec) this.fourth, continuation, 2);
                return suspendLambdaState2;
            case 3:
                Continuation suspendLambdaState3 = new SuspendLambdaState((LibraryBrowseChipBarController) this.second, (ViewGroup) this.first, (BrowseState) this.third, (LayersInteractionLogger) this.fourth, continuation, 3);
                return suspendLambdaState3;
            case 4:
                Continuation suspendLambdaState4 = new SuspendLambdaState((DeleteVideoCommandResolver) this.first, (DeleteVideoRequest) this.second, (TagDetailsProto) this.fourth, (Map) this.third, continuation, 4);
                return suspendLambdaState4;
            case 5:
                Continuation suspendLambdaState5 = new SuspendLambdaState((ThreadSyncer) this.first, (AccountEntity) this.second, (LimitsBlock) this.fourth, (Map) this.third, continuation, 5);
                return suspendLambdaState5;
            case 6:
                return new SuspendLambdaState((ThreadSyncer) this.first, (AccountEntity) this.second, (ItemList) this.third, (SyncRequest) this.fourth, continuation, 6);
            case 7:
                return new SuspendLambdaState((ThreadBatchWriter) this.first, (ThreadBatch) this.second, (AccountEntity) this.fourth, (List) this.third, continuation, 7);
            case 8:
                Continuation suspendLambdaState6 = new SuspendLambdaState((MediaRepository) this.second, (AccountEntity) this.fourth, (Bundle) this.first, (Long) this.third, continuation, 8);
                return suspendLambdaState6;
            case 9:
                Continuation suspendLambdaState7 = new SuspendLambdaState((AccountEntity) this.second, (ThreadSaver) this.first, (SyncMode) this.fourth, (Long) this.third, continuation, 9);
                return suspendLambdaState7;
            case 10:
                Continuation suspendLambdaState8 = new SuspendLambdaState((TaskProvider) this.third, (ConfigStore) this.second, (EntityId) this.first, (ThreadArgs) this.fourth, continuation, 10);
                return suspendLambdaState8;
            case 11:
                Continuation suspendLambdaState9 = new SuspendLambdaState((ThreadProvider) this.fourth, (AccountEntity) this.second, (ConfigMessage) this.third, (DownloadRequest2) this.first, continuation, 11);
                return suspendLambdaState9;
            case 12:
                Continuation suspendLambdaState10 = new SuspendLambdaState((ItemRepository) this.first, (List) this.third, (String) this.fourth, (ItemCollection) this.second, continuation, 12);
                return suspendLambdaState10;
            case 13:
                Continuation suspendLambdaState11 = new SuspendLambdaState((SharedStateHolder) this.fourth, (AccountEntity) this.second, (String) this.third, (DownloadRequest2) this.first, continuation, 13);
                return suspendLambdaState11;
            default:
                return new SuspendLambdaState((Sentinel) this.third, (FlowCollector) this.second, (FlowSource) this.fourth, this.first, continuation, 14);
        }
    }

    /**
     * Function2 entry point: every caseId casts the scope to LaunchScope, makes a new instance
     * through create and starts it, so each call runs with its own label instead of this
     * instance's.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.caseId) {
            case 0:
                // Unit is passed as the initial result; throwOnFailure lets it through because it
                // is not a failure.
                return ((SuspendLambdaState) create((LaunchScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendLambdaState) create((LaunchScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendLambdaState) create((LaunchScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendLambdaState) create((LaunchScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendLambdaState) create((LaunchScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendLambdaState) create((LaunchScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendLambdaState) create((LaunchScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendLambdaState) create((LaunchScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendLambdaState) create((LaunchScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendLambdaState) create((LaunchScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendLambdaState) create((LaunchScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendLambdaState) create((LaunchScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendLambdaState) create((LaunchScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendLambdaState) create((LaunchScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendLambdaState) create((LaunchScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
