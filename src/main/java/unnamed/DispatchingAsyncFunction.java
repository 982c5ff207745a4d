/*
 * Routes one AsyncFunction call to one of twenty-one branches, picked by the caseId fixed at
 * construction: cases 0 to 19 plus a default for any other id. Each branch reads the two untyped
 * fields first and second, casts them to the types it needs, and usually casts the input too. It
 * then starts one or more futures and returns a future for the result. Most branches use one
 * pattern: a fresh Clock2 from ClockFactory.create(false) wraps the next step, and the step is
 * attached to a source future through Futures.transformAsync or a ListenableTask listener on a
 * chosen executor. Some branches build further instances of this class. Case 9 chains into case 7,
 * and case 19 chains into case 18 through the four-argument constructor.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import android.support.v7.widget.RecyclerView;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;

// Several unrelated async continuations merged into one class; caseId selects which one runs.
public final class DispatchingAsyncFunction implements AsyncFunction {
    /**
     * Chooses the switch branch in apply. Ids 0 to 19 have their own case, and every other value,
     * negative ones included, goes to the default branch.
     */
    private final int caseId;
    /**
     * first and second have no fixed meaning of their own. Each branch casts them to the types it
     * expects, so the id and the two arguments must be chosen together, or apply fails with a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the arguments in the order given. The four-argument constructor at the end of the
     * class stores them swapped.
     */
    public DispatchingAsyncFunction(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the branch for caseId on input, which may be null in some branches. Any casts or work
     * done before the first future is created happen on the calling thread, so exceptions there
     * are thrown straight out of apply rather than returned inside a future.
     */
    @Override
    public final ListenableFuture apply(Object input) {
        switch (this.caseId) {
            case 0:
                // Rewrites a stored queue snapshot for a playback start mode, then persists it as
                // three separately saved lists.
                LocalQueueSnapshot localQueueSnapshot = (LocalQueueSnapshot) input;
                if (localQueueSnapshot == null) {
                    return Futures.immediateVoidFuture();
                }
                ImmutableList list = localQueueSnapshot.items;
                // Returns an empty queue as it is, so no save is started for it.
                if (list.isEmpty()) {
                    return Futures.immediateFuture(localQueueSnapshot);
                }
                Object object = this.first;
                int i2 = localQueueSnapshot.index;
                ImmutableList list2 = localQueueSnapshot.history;
                long j = localQueueSnapshot.timestamp;
                // Only ordinals 2 and 3 move the position. Every other mode keeps both the index
                // and the timestamp j from the snapshot.
                int ordinal = ((PlaybackStartMode2) this.second).ordinal();
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        // Step back one item only while still within the limit; otherwise restart from the beginning.
                        if (j <= ((PersistentMusicQueueController) object).maxItems) {
                            int i3 = i2 - 1;
                            if (i3 >= 0) {
                                i2 = i3;
                                j = 0;
                            } else {
                                j = 0;
                            }
                        } else {
                            j = 0;
                        }
                    }
                } else {
                    // Advances to the next item and resets j only if one exists. With 5 items and
                    // index 4, i4 is 5, which is not below the size, so the index stays 4 and j
                    // keeps its value.
                    int i4 = i2 + 1;
                    if (i4 < list.size()) {
                        i2 = i4;
                        j = 0;
                    }
                }
                // Splits the items at the chosen index. With 5 items and i2 = 2, the first list
                // holds items 0 and 1 and the second holds items 2, 3 and 4. If i2 is 0, the first
                // list is empty.
                ImmutableList subList = list.subList(0, i2);
                ImmutableList subList2 = list.subList(i2, list.size());
                PersistentMusicQueueController persistentMusicQueueController = (PersistentMusicQueueController) object;
                // Starts all three saves at once on the same controller, with the history list as
                // the third. None waits for another.
                ListenableFuture saveItems = persistentMusicQueueController.saveItems(subList);
                ListenableFuture saveItems2 = persistentMusicQueueController.saveItems(subList2);
                ListenableFuture saveItems3 = persistentMusicQueueController.saveItems(list2);
                ImmutableList of = ImmutableList.copyOf(new ListenableFuture[]{saveItems, saveItems2, saveItems3});
                AdapterFactory adapterFactory = new AdapterFactory(false, of);
                FutureCombiner futureCombiner = new FutureCombiner(adapterFactory, null);
                // The builder receives the three save futures, the original snapshot and the
                // adjusted timestamp j. The combiner runs it on the controller's executor.
                QueueSnapshotBuilder queueSnapshotBuilder = new QueueSnapshotBuilder(saveItems, saveItems2, saveItems3, localQueueSnapshot, j);
                return futureCombiner.call(queueSnapshotBuilder, persistentMusicQueueController.executor);
            case 1:
                // Sets the required flag and the lowest bit of b on a builder copy of the input
                // message. It then wraps that copy in a one-entry map message and submits the map.
                Message message = (StateMessage) input;
                StateBuilder mapBuilder = StateMapMessage.DEFAULT_INSTANCE.newBuilderForType();
                StateBuilder builder = message.toBuilder();
                BuilderAccess.copyOnWrite(builder);
                StateMessage stateMessage = (StateMessage) BuilderAccess.instance(builder);
                stateMessage.b |= 1;
                stateMessage.required_ = true;
                StateMessage stateMessage2 = (StateMessage) builder.build();
                // The map key is the string held in second, and the only value is the modified
                // message.
                mapBuilder.put((String) this.second, stateMessage2);
                return ((OnboardingHelper) this.first).fragment.submit((StateMapMessage) mapBuilder.build());
            case 2:
                // A non-null input causes the future held in second to be returned as it is. The
                // input's own contents are never read.
                ExtraInfo extraInfo = (ExtraInfo) input;
                Object localExtras = this.second;
                if (extraInfo == null) {
                    // For a null input, the holder's fallback future is used instead. If that
                    // fallback is also null, the result is a completed void future.
                    localExtras = ((SettingsHolder) this.first).fallback;
                    if (localExtras == null) {
                        return Futures.immediateVoidFuture();
                    }
                }
                return (ListenableFuture) localExtras;
            case 3:
                // Gets a fresh token provider from the client's Provider on each call and asks it
                // for a token for the Context in first.
                return ((TokenProvider2) ((AppInfoFetcher) this.second).client.provider.get()).fetchToken((Context) this.first);
            case 4:
                // Runs one ScanTask per group entry in the input list, strictly one after another,
                // then maps the final result.
                List list3 = (ImmutableList) input;
                // Seeds the chain with an already-completed future, so the first scan is scheduled
                // at once. An empty list therefore goes straight to the final mapping step.
                ListenableFuture immediateFuture = Futures.immediateFuture(new ResultHolder(4));
                for (int i7 = 0; i7 < list3.size(); i7++) {
                    Object obj = this.second;
                    ScanTask scanTask = new ScanTask(obj, (GroupEntry) list3.get(i7), this.first, 20, null);
                    Executor executor3 = (Executor) ((Lifecycle4) obj).executor;
                    long j3 = RunnableWrapper.DELAY;
                    Clock2 cancellationShield2 = ClockFactory.create(false);
                    ScheduledFunction scheduledFunction2 = new ScheduledFunction(cancellationShield2, scanTask, 1);
                    int i8 = FutureChains.FLAGS;
                    // Each scan is chained onto the previous future, so it starts only after the
                    // scan before it has completed. A failure early in the chain is passed along
                    // to the later steps instead of their functions running.
                    ListenableFuture transformFuture2 = Futures.transformAsync(immediateFuture, scheduledFunction2, executor3);
                    immediateFuture = transformFuture2;
                }
                MultiMapFunction multiMapFunction = new MultiMapFunction(13);
                Executor executor4 = (Executor) ((Lifecycle4) this.second).executor;
                long j4 = RunnableWrapper.DELAY;
                Clock2 cancellationShield3 = ClockFactory.create(false);
                DeferredCallback deferredCallback = new DeferredCallback(cancellationShield3, multiMapFunction);
                int i9 = FutureChains.FLAGS;
                ListenableTask listenableTask = new ListenableTask(immediateFuture, deferredCallback);
                // Registers the returned task as a listener on the chain. Wrapping the executor
                // with rejectionPropagatingExecutor means that if the executor rejects the task,
                // the returned future fails instead of never completing.
                immediateFuture.addListener(listenableTask, MoreExecutors.rejectionPropagatingExecutor(executor4, listenableTask));
                return listenableTask;
            case 5:
                // Syncs a list of file keys against a set of wanted keys. It fills shared lists
                // and a counter through callbacks, then hands them all to one final task.
                List<FileKey> list4 = (List) input;
                Object obj2 = this.first;
                ArrayList arrayList1 = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                AtomicInteger atomicInteger = new AtomicInteger(0);
                ArrayList arrayList = new ArrayList();
                for (FileKey fileKey : list4) {
                    // Keys in the wanted set are prepared, and their results are collected into
                    // arrayList1. All other keys are removed from the repository.
                    if (((Set) this.second).contains(fileKey)) {
                        SyncController syncController = (SyncController) obj2;
                        ListenableFuture prepareFile = ((SyncController) syncController.context).prepareFile(fileKey);
                        ResultCollector resultCollector = new ResultCollector(arrayList1, 2);
                        Executor executor5 = (Executor) syncController.ioExecutor;
                        long j14 = RunnableWrapper.DELAY;
                        Clock2 cancellationShield4 = ClockFactory.create(false);
                        DeferredCallback deferredCallback2 = new DeferredCallback(cancellationShield4, resultCollector);
                        ListenableTask listenableTask2 = new ListenableTask(prepareFile, deferredCallback2);
                        prepareFile.addListener(listenableTask2, MoreExecutors.rejectionPropagatingExecutor(executor5, listenableTask2));
                        arrayList.add(listenableTask2);
                    } else {
                        SyncController syncController2 = (SyncController) obj2;
                        ListenableFuture removeFile = ((SharedFilesRepository) syncController2.db).removeFile(fileKey);
                        // The removal callback shares arrayList2 and atomicInteger with the final
                        // CallableTask3, so whatever those callbacks record is what the final task
                        // sees.
                        FileCallback fileCallback = new FileCallback(obj2, arrayList2, fileKey, atomicInteger, 7);
                        Executor executor6 = (Executor) syncController2.ioExecutor;
                        long j15 = RunnableWrapper.DELAY;
                        Clock2 cancellationShield5 = ClockFactory.create(false);
                        ScheduledFunction scheduledFunction3 = new ScheduledFunction(cancellationShield5, fileCallback, 1);
                        int i10 = FutureChains.FLAGS;
                        ListenableFuture transformFuture3 = Futures.transformAsync(removeFile, scheduledFunction3, executor6);
                        arrayList.add(transformFuture3);
                    }
                }
                SyncController syncController3 = (SyncController) obj2;
                ((DownloadPaths) syncController3.remote).prepare();
                ArrayList arrayList3 = new ArrayList();
                ListenableFuture pendingFiles = ((SharedFileManager) syncController3.backgroundExecutor).getPendingFiles();
                // Maps the pending files into arrayList3 on the I/O executor. The
                // CompositeFunction over arrayList1 is chained after this mapping, not run
                // alongside it.
                DispatchingMapper dispatchingMapper = new DispatchingMapper(obj2, arrayList3, 5);
                Executor executor7 = (Executor) syncController3.ioExecutor;
                long j16 = RunnableWrapper.DELAY;
                Clock2 cancellationShield6 = ClockFactory.create(false);
                DeferredCallback deferredCallback3 = new DeferredCallback(cancellationShield6, dispatchingMapper);
                int i18 = FutureChains.FLAGS;
                ListenableTask listenableTask3 = new ListenableTask(pendingFiles, deferredCallback3);
                pendingFiles.addListener(listenableTask3, MoreExecutors.rejectionPropagatingExecutor(executor7, listenableTask3));
                CompositeFunction compositeFunction = new CompositeFunction(arrayList1, 20);
                Clock2 cancellationShield7 = ClockFactory.create(false);
                DeferredCallback deferredCallback4 = new DeferredCallback(cancellationShield7, compositeFunction);
                ListenableTask listenableTask4 = new ListenableTask(listenableTask3, deferredCallback4);
                listenableTask3.addListener(listenableTask4, MoreExecutors.rejectionPropagatingExecutor(executor7, listenableTask4));
                arrayList.add(listenableTask4);
                // The combined list holds one future per input key plus the pending-file chain.
                // The final task is given the controller, the counter and both result lists, and
                // runs on the I/O executor.
                ImmutableList copyOf5 = ImmutableList.copyOf(arrayList);
                AdapterFactory adapterFactory5 = new AdapterFactory(false, copyOf5);
                return new MediaPlayerBridge(adapterFactory5).submitCallable(new CallableTask3(syncController3, atomicInteger, arrayList2, arrayList1, 4), executor7);
            case 6:
                // Removes the files listed in second, then runs the follow-up task on the I/O
                // executor. The input value is not read.
                SyncController syncController4 = (SyncController) this.first;
                ListenableFuture removeFiles = ((SharedFileManager) syncController4.backgroundExecutor).removeFiles((List) this.second);
                MddAsyncTask mddAsyncTask = new MddAsyncTask(this.first, 11);
                long j5 = RunnableWrapper.DELAY;
                Clock2 cancellationShield8 = ClockFactory.create(false);
                ScheduledFunction scheduledFunction4 = new ScheduledFunction(cancellationShield8, mddAsyncTask, 1);
                Executor executor8 = (Executor) syncController4.ioExecutor;
                int i11 = FutureChains.FLAGS;
                ListenableFuture transformFuture4 = Futures.transformAsync(removeFiles, scheduledFunction4, executor8);
                return transformFuture4;
            case 7:
                // Looks up each destination in the input that is not already cached and chains a
                // ResultHandler onto each lookup, then combines all of them. Cached entries add no
                // future, so an all-cached or empty list combines an empty list.
                List list5 = (List) input;
                Object obj3 = this.first;
                ArrayList arrayList4 = new ArrayList();
                for (DestinationInfo destinationInfo : (List<DestinationInfo>) list5) {
                    if (!destinationInfo.cached) {
                        arrayList4.add(((FileGroupManager) obj3).chain(((FileGroupManager) obj3).lookupFile(destinationInfo, false), new ResultHandler(obj3, destinationInfo, this.second, 20)));
                    }
                }
                ImmutableList copyOf7 = ImmutableList.copyOf(arrayList4);
                AdapterFactory adapterFactory7 = new AdapterFactory(false, copyOf7);
                return new MediaPlayerBridge(adapterFactory7).submitCallable(new CallableTask2(4), (Executor) ((FileGroupManager) obj3).executor);
            case 8:
                GroupEntry groupEntry = (GroupEntry) input;
                // Builds or reuses one download future per file in the group, then combines them.
                // The reuse goes through a map shared between calls and held in an
                // AtomicReference.
                FileGroup fileGroup = groupEntry.group;
                ArrayList arrayList5 = new ArrayList();
                for (FileInfo fileInfo : (Iterable<FileInfo>) fileGroup.files) {
                    // A mapped type of 0 is replaced by 1 before the file is converted to a key.
                    int mapInt3 = EnumNumberHelpers.mapInt3(fileGroup.type);
                    if (mapInt3 == 0) {
                        mapInt3 = 1;
                    }
                    Object obj5 = this.second;
                    Object obj4 = this.first;
                    FileKey proto = DownloadProtoConverter.toProto(fileInfo, mapInt3);
                    AtomicReference atomicReference = (AtomicReference) obj5;
                    ListenableFuture composite;
                    // Files with the same key share one future. A key already present in the map
                    // reuses the stored future, so a file listed in several groups is processed
                    // once.
                    if (((Map) atomicReference.get()).containsKey(proto.key)) {
                        composite = (ListenableFuture) ((Map) atomicReference.get()).get(proto.key);
                    } else {
                        Object syncControllerRef = ((FileGroupManager) obj4).syncController;
                        SyncController syncController5 = (SyncController) syncControllerRef;
                        composite = FluentFuture.from(syncController5.emptyResult(proto)).transformAsync(new FlowStepFunction(syncControllerRef, proto, fileInfo, 8), (Executor) syncController5.ioExecutor);
                        // Registers the new future under its key by swapping in an updated map, so
                        // later groups that contain the same file find it.
                        atomicReference.getAndUpdate(new FutureUpdater(proto, composite));
                    }
                    // Throws NullPointerException if the map held null for the key.
                    composite.getClass();
                    // A SharedFilesMetadataException from the shared future is handed to a
                    // ResultHandler for this group on the manager's executor. Other failures pass
                    // through unchanged.
                    arrayList5.add(MoreFutures.catchingAsync(composite, SharedFilesMetadataException.class, new ResultHandler(obj4, fileGroup, groupEntry, 6), (Executor) ((FileGroupManager) obj4).executor));
                }
                return AndroidUtils.toFutureCombined(arrayList5).submitCallable(new CallbackTask(5), MoreExecutors.directExecutor());
            case 9:
                // Validates the config and records an event before any I/O starts. If validation
                // throws, the exception comes straight out of apply.
                DownloadSyncService syncService = (DownloadSyncService) this.first;
                syncService.config.validate();
                syncService.store.recordEvent(1032);
                FileGroupManager fileGroupManager2 = syncService.session;
                ListenableFuture downloadedFiles = ((SharedFileManager) fileGroupManager2.files).getDownloadedFiles();
                // Continues as case 7 with the session manager as first and this instance's
                // second. That branch then handles the list of downloaded files.
                DispatchingAsyncFunction nextStep = new DispatchingAsyncFunction(fileGroupManager2, this.second, 7);
                long j13 = RunnableWrapper.DELAY;
                Clock2 cancellationShield16 = ClockFactory.create(false);
                return fileGroupManager2.chain(downloadedFiles, new ScheduledFunction(cancellationShield16, nextStep, 1));
            case 10:
                // For the listed status codes only, a connected network triggers a snapshot fetch.
                // Other codes, or no connection, do nothing.
                switch (((StatusEvent) input).status) {
                    case 29501:
                    case 29537:
                    case 29538:
                    case 29539:
                    case 29540:
                    case 29541:
                    case 29542:
                    case 29543:
                    case 29544:
                    case 29547:
                        NetworkState networkState = (NetworkState) this.second;
                        if (networkState.isConnected()) {
                            ((FlagStore) this.first).fetchSnapshotAsync();
                            // This break exits only the inner switch, so every path reaches the
                            // same void return.
                            break;
                        }
                }
                return Futures.immediateVoidFuture();
            case 11:
                LoadState loadState = (LoadState) this.first;
                // Requires that the pending URI future has already completed, because its value is
                // read without blocking the thread.
                Future future = loadState.pending;
                MoreFutures.checkState(future.isDone(), "Future was expected to be done: %s", future);
                loadState.complete((Uri) SharedHelpers.getUninterruptibly(future), input);
                Object obj6 = this.first;
                Object obj7 = this.second;
                // Swaps in second as the current future while holding the load state's lock, after
                // the load has been completed with the URI and the input.
                synchronized (((LoadState) obj6).lock) {
                    ((LoadState) obj6).currentFuture = (ListenableFuture) obj7;
                }
                // A null input gives a completed void future. Any other input is passed on as the
                // result.
                if (input == null) {
                    return Futures.immediateVoidFuture();
                }
                return Futures.immediateFuture(input);
            case 12:
                Object obj8 = this.second;
                Object obj9 = this.first;
                Signal signal = (Signal) input;
                // Gets the service and the executor from their Providers on each call, then
                // fetches the account chain for the identity in second. The Signal input is not
                // read.
                AccountService accountService = (AccountService) ((Provider) ((BackgroundTaskScheduler) obj9).target).get();
                Executor executor9 = (Executor) ((Provider) ((BackgroundTaskScheduler) obj9).runner).get();
                return accountService.fetchAccountChain((Identity) obj8, executor9);
            case 13:
                Object obj10 = this.first;
                Identity identity = (Identity) this.second;
                // Derives both the key and the name from the identity in second, then looks up the
                // account with them.
                String keyOf = AdFeatureFlags.keyOf(identity);
                String nameOf = AdFeatureFlags.nameOf(identity);
                return ((AccountApi) ((AccountService) obj10).source).lookup(keyOf, nameOf);
            case 14:
                Object accountSource = ((AccountService) this.first).source;
                AccountId accountId = (AccountId) input;
                // Fetches the account for the input id and maps the result with a
                // SharedFileFunction on the executor in second.
                ListenableFuture fetchAccount = ((AccountApi) accountSource).fetchAccount(accountId);
                SharedFileFunction sharedFileFunction = new SharedFileFunction(accountId, 11);
                Executor executor10 = (Executor) this.second;
                long j6 = RunnableWrapper.DELAY;
                Clock2 cancellationShield9 = ClockFactory.create(false);
                DeferredCallback deferredCallback5 = new DeferredCallback(cancellationShield9, sharedFileFunction);
                ListenableTask listenableTask5 = new ListenableTask(fetchAccount, deferredCallback5);
                fetchAccount.addListener(listenableTask5, MoreExecutors.rejectionPropagatingExecutor(executor10, listenableTask5));
                return listenableTask5;
            case 15:
                ChunkError chunkError = (ChunkError) input;
                Object innerTubeRequest = this.first;
                ((ProtoCall) this.second).finishRequest((InnerTubeRequest) innerTubeRequest);
                return ImmediateFutures.immediateFailure(chunkError);
            case 16:
                AccountState accountState = (AccountState) input;
                // Runs each supplier in second through an AsyncTaskRunner bound to first. It
                // combines them with ResultMapper(9) and then transforms the combined result on
                // the direct executor.
                List<FutureSupplier> list6 = (List) this.second;
                ArrayList arrayList6 = new ArrayList(list6.size());
                for (FutureSupplier futureSupplier : list6) {
                    Object obj11 = this.first;
                    arrayList6.add(new AsyncTaskRunner(futureSupplier, obj11, 6, null));
                }
                ListenableFuture collect = FutureCollector.combine(arrayList6, new ResultMapper(9), MoreExecutors.directExecutor());
                ResultTransformer resultTransformer2 = new ResultTransformer(12);
                long j7 = RunnableWrapper.DELAY;
                Clock2 cancellationShield10 = ClockFactory.create(false);
                DeferredCallback deferredCallback6 = new DeferredCallback(cancellationShield10, resultTransformer2);
                Executor directExecutor5 = MoreExecutors.directExecutor();
                int i14 = FutureChains.FLAGS;
                ListenableTask listenableTask6 = new ListenableTask(collect, deferredCallback6);
                collect.addListener(listenableTask6, MoreExecutors.rejectionPropagatingExecutor(directExecutor5, listenableTask6));
                return listenableTask6;
            case 17:
                Pair pair = (Pair) input;
                // Handles an account selection result inside a trace span. The span is attached to
                // the resulting future, then closed before the method returns.
                TraceScope create = Tracing.beginSpanWithExtras(121, "AccountUiService handle selection result", ExtrasImpl.EMPTY, true);
                Object obj12 = this.second;
                Object obj13 = this.first;
                ListenableFuture selectionFuture;
                // Each handled pair type breaks out of this block, so they all reach the single
                // close call below.
                selection: {
                    try {
                        if (pair != null) {
                            // An AccountSelector as the first element resolves the selector and
                            // passes the result to a SelectionCallback bound to first.
                            if (pair.first instanceof AccountSelector) {
                                Intent intent = (Intent) pair.second;
                                ListenableFuture resolve = ((AccountSelector) pair.first).resolve();
                                SelectionCallback selectionCallback = new SelectionCallback(obj13, 6);
                                long j8 = RunnableWrapper.DELAY;
                                Clock2 cancellationShield11 = ClockFactory.create(false);
                                DeferredCallback deferredCallback7 = new DeferredCallback(cancellationShield11, selectionCallback);
                                Executor directExecutor6 = MoreExecutors.directExecutor();
                                int i15 = FutureChains.FLAGS;
                                ListenableTask listenableTask7 = new ListenableTask(resolve, deferredCallback7);
                                selectionFuture = listenableTask7;
                                resolve.addListener(listenableTask7, MoreExecutors.rejectionPropagatingExecutor(directExecutor6, listenableTask7));
                                create.attach(selectionFuture);
                                break selection;
                            }
                            // An AccountRequirement as the first element looks up the account id
                            // from the pair's second element. A RequirementCallback then checks
                            // the result.
                            if (pair.first instanceof AccountRequirement) {
                                AccountId accountId2 = (AccountId) pair.second;
                                AccountRequirement accountRequirement = (AccountRequirement) pair.first;
                                ListenableFuture lookupAccount = ((AccountApi) ((AccountService) obj12).source).lookupAccount(accountId2);
                                RequirementCallback requirementCallback = new RequirementCallback((AccountService) obj12, (DestinationId) obj13, accountRequirement, accountId2, 0);
                                long j9 = RunnableWrapper.DELAY;
                                Clock2 cancellationShield12 = ClockFactory.create(false);
                                ScheduledFunction scheduledFunction5 = new ScheduledFunction(cancellationShield12, requirementCallback, 1);
                                Executor directExecutor7 = MoreExecutors.directExecutor();
                                ListenableFuture transformFuture6 = Futures.transformAsync(lookupAccount, scheduledFunction5, directExecutor7);
                                selectionFuture = transformFuture6;
                                create.attach(selectionFuture);
                                break selection;
                            }
                        }
                        // A null pair, or a first element of any other type, produces a completed
                        // future with default account info for the destination in first.
                        AccountInfo2 accountInfo2 = AccountInfo2.DEFAULT_INSTANCE;
                        AccountInfo accountInfo = new AccountInfo(null, accountInfo2, null, null, (DestinationId) obj13);
                        selectionFuture = Futures.immediateFuture(accountInfo);
                        create.attach(selectionFuture);
                    } catch (Throwable th) {
                        try {
                            create.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                }
                create.close();
                return selectionFuture;
            case 18:
                Object obj18 = this.second;
                // Builds a combiner from the set held by the factory's holder, then runs an
                // AsyncTaskDispatcher for this factory on the direct executor. Case 19 reaches
                // this branch with the factory in second.
                AdapterFactory of2 = ImageLoaderFactory.of((Set) ((InstanceProvider) ((ImageLoaderFactory) obj18).holder).value);
                AsyncTaskDispatcher asyncTaskDispatcher = new AsyncTaskDispatcher(obj18, 14);
                long j10 = RunnableWrapper.DELAY;
                Clock2 cancellationShield13 = ClockFactory.create(false);
                return of2.dispatchWith(new DeferredTask(cancellationShield13, asyncTaskDispatcher, 0), MoreExecutors.directExecutor());
            case 19:
                Object obj15 = this.first;
                AccountBatch accountBatch = (AccountBatch) input;
                AccountSlot accountSlot;
                try {
                    int slotKey = ((AccountId) obj15).value;
                    // An IllegalArgumentException thrown here, whether from the map lookup or from
                    // the missing-slot check, is rethrown as an AccountLookupException.
                    accountSlot = (AccountSlot) accountBatch.slots.get(slotKey);
                    if (accountSlot == null) {
                        throw new IllegalArgumentException();
                    }
                } catch (IllegalArgumentException e2) {
                    throw new AccountLookupException(e2);
                }
                int slotState = EnumNumberHelpers.mapInt3(accountSlot.state);
                // A slot whose state maps to 2 ends with a completed void future, and no
                // per-environment work is started.
                if (slotState != 0 && slotState == 2) {
                    return Futures.immediateVoidFuture();
                }
                Object obj14 = this.second;
                AccountInfo2 accountInfo3 = AccountApi.unpack(accountSlot).info;
                AccountEntry accountEntry = new AccountEntry((AccountId) obj15, accountInfo3);
                Set set = (Set) ((Provider) ((ImageLoaderFactory) obj14).factories).get();
                ArrayList arrayList7 = new ArrayList(set.size());
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    Environment2 environment2 = (Environment2) it.next();
                    // Exceptions thrown while submitting become failed futures in the list. That
                    // way one bad environment still lets the loop submit work for the rest.
                    try {
                        Object obj16 = environment2.context;
                        Object store = ((AccountApi) obj16).store;
                        AccountId entryId = accountEntry.id;
                        arrayList7.add(((ListeningExecutorService) store).submit(new TaskRunnable4(obj16, (Object) entryId, 7, (byte[]) null)));
                    } catch (Exception e) {
                        arrayList7.add(new FailedFuture(e));
                    }
                }
                ImmutableList copyOf = ImmutableList.copyOf(arrayList7);
                // The combiner is created with true, not false as in the other branches, and the
                // AsyncTaskRunner for the account id runs after it.
                AdapterFactory adapterFactory3 = new AdapterFactory(true, copyOf);
                AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner(obj14, obj15, 8, null);
                long j11 = RunnableWrapper.DELAY;
                Clock2 cancellationShield14 = ClockFactory.create(false);
                ListenableFuture dispatchWith2 = adapterFactory3.dispatchWith(new DeferredTask(cancellationShield14, asyncTaskRunner, 0), MoreExecutors.directExecutor());
                // Because the four-argument constructor swaps its arguments, this instance gets
                // the factory as second and the account entry as first, which is what case 18
                // reads.
                DispatchingAsyncFunction dispatchingAsyncFunction = new DispatchingAsyncFunction(obj14, accountEntry, 18, null);
                Clock2 cancellationShield15 = ClockFactory.create(false);
                ScheduledFunction scheduledFunction6 = new ScheduledFunction(cancellationShield15, dispatchingAsyncFunction, 1);
                Executor directExecutor10 = MoreExecutors.directExecutor();
                int i17 = FutureChains.FLAGS;
                ListenableFuture transformFuture7 = Futures.transformAsync(dispatchWith2, scheduledFunction6, directExecutor10);
                return transformFuture7;
            default:
                // keySet is a live view of the HashMap, not a copy, so the dispatcher sees any
                // later changes to the map. The input value is not read.
                Set keySet = ((HashMap) this.second).keySet();
                ServiceState serviceState = ((ServiceHolder) this.first).holder;
                TaskDispatcher taskDispatcher = new TaskDispatcher(serviceState, keySet, 19);
                return serviceState.executor.submit(taskDispatcher);
        }
    }

    /**
     * Stores first into second and second into first, the reverse of the three-argument
     * constructor. Callers such as case 19 pass their arguments in that swapped order, and the
     * trailing byte array is never read.
     */
    public DispatchingAsyncFunction(Object first, Object second, int caseId, byte[] zeroDepArg) {
        this.caseId = caseId;
        this.second = first;
        this.first = second;
    }
}
