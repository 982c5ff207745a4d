/*
 * Bundles many asynchronous steps into one Guava AsyncFunction, where caseId picks the step and
 * captured holds the object that step casts and calls into. The captured object may be a store,
 * resolver, controller, handler, string id or future. Each case turns the incoming value into a
 * ListenableFuture, which Futures.transformAsync then chains onward. Several cases build further
 * instances of this class and so form multi-step chains: 7 leads to 11, 8 leads to 9 and 19 leads
 * to 18. If caseId and the type of captured or value do not match, apply throws
 * ClassCastException, and Guava reports that as a failed output future.
 */
package unnamed;

import androidx.media3.exoplayer.offline.DownloadRequest;

import kotlin.jvm.functions.Function1;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

public final class OfflineAsyncFunction implements AsyncFunction {
    /**
     * Fixed when the object is built. Ids 0 to 19 have their own case; any other id reaches
     * default, which expects a Boolean value and a SideloadedPlaylistMigrationRunner as captured.
     */
    private final int caseId;
    public final Object captured;

    public OfflineAsyncFunction(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    // Each case id selects one of several asynchronous lambdas sharing this class.
    @Override
    public final ListenableFuture apply(Object value) {
        ListenableFuture future;
        switch (caseId) {
            case 0:
                {
                    ImmutableList list = (ImmutableList) value;
                    // Case 12 makes the same fetchStatesForList call. The only difference is that
                    // this case breaks to the shared return and case 12 returns directly.
                    future = ((PlayabilityResolver) this.captured).fetchStatesForList(list);
                    break;
                }
            case 1:
                {
                    ImmutableList list = (ImmutableList) value;
                    future = ((EntityProvider) this.captured).fetchEntities(list);
                    break;
                }
            case 2:
                // In cases 2 and 3 the roles are reversed: the incoming value is the source or
                // manager, and captured is the String id passed to it.
                future = ((StreamSource) value).getStream((String) this.captured);
                break;
            case 3:
                future = ((StreamManager) value).deleteStream((String) this.captured);
                break;
            case 4:
                {
                    SmartDownloadTriggerController controller = (SmartDownloadTriggerController) this.captured;
                    HandoffClient configProvider = controller.configProvider;
                    DownloadRequest downloadRequest = (DownloadRequest) value;
                    Object stub = configProvider.stub;
                    Executor executor = controller.executor;
                    // The request is sent through the handoff client's stub on the controller's
                    // executor, with the null third argument passed through as is.
                    future = ((ProtoRequest) stub).sendAsyncOn(downloadRequest, executor, null);
                    break;
                }
            case 5:
                {
                    Clock5 clock = ((MusicSmartDownloadsSyncTimesLogger) this.captured).clock;
                    DownloadsPrefsStore prefsStore = (DownloadsPrefsStore) value;
                    // Case 5 reads the current instant from the logger's clock and writes it as
                    // epoch milliseconds through LongFieldSetter(…, 4) into the prefs store.
                    long toEpochMilli = clock.getInstant().toEpochMilli();
                    future = ((Clock3) prefsStore.store.get()).update(new LongFieldSetter(toEpochMilli, 4));
                    break;
                }
            case 6:
                {
                    List list = (List) value;
                    // An empty input resolves at once to an empty ImmutableList, so the captured
                    // provider and its executor are never touched.
                    if (list.isEmpty()) {
                        return Futures.immediateFuture(ImmutableList.of());
                    }
                    Object captured = this.captured;
                    // Each element becomes a future through OfflineOperation. whenAllSucceed then
                    // runs BackgroundTask on the provider's backgroundExecutor, and the task is
                    // given both the original list and the list of futures.
                    List list1 = (List) list.stream().map(new OfflineOperation(captured, 11))
                            .collect(Collectors.toCollection(new DefaultCollectionSupplier(19)));
                    future = Futures.whenAllSucceed(list1).call(new BackgroundTask(captured, list, list1, 11), (Executor) ((PlaylistItemProvider) captured).backgroundExecutor);
                    break;
                }
            case 7:
                {
                    List list = (List) value;
                    boolean empty = list.isEmpty();
                    Object captured = this.captured;
                    // An empty list skips the sort and account lookups and resolves to the
                    // handler's header instead.
                    if (empty) {
                        return ((OfflineBrowseContinuationHandler) captured).loadHeader();
                    }
                    OfflineBrowseContinuationHandler handler = (OfflineBrowseContinuationHandler) captured;
                    ListenableFuture future1 = handler.fetchSortOptionsIfOwned();
                    ListenableFuture future2 = handler.loadAccountFlag();
                    OfflineAsyncFunction function = new OfflineAsyncFunction(captured, 11);
                    Executor backgroundExecutor = handler.backgroundExecutor;
                    // The account flag is handed to case 11 (buildChipRequest) on the background
                    // executor, while the sort options are fetched at the same time.
                    ListenableFuture future3 = Futures.transformAsync(future2, function, backgroundExecutor);
                    // whenAllComplete lets MultiTaskCallable run even when one of the two lookups
                    // failed, so the callable has to check each future's outcome itself.
                    return Futures.whenAllComplete(future1, future3).call(new MultiTaskCallable(captured, future3, future1, list, 6), backgroundExecutor);
                }
            case 8:
                {
                    List list = (List) value;
                    boolean empty = list.isEmpty();
                    Object captured = this.captured;
                    if (empty) {
                        return ((OfflineBrowseContinuationHandler) captured).loadHeader();
                    }
                    OfflineBrowseContinuationHandler handler = (OfflineBrowseContinuationHandler) captured;
                    ListenableFuture future1 = handler.fetchSortOptionsIfOwned();
                    ListenableFuture future2 = handler.loadAccountFlag();
                    // Case 8 repeats case 7 step for step. It chains case 9, which does what case
                    // 11 does, and differs only in passing MultiTaskCallable id 5 instead of 6.
                    OfflineAsyncFunction function = new OfflineAsyncFunction(captured, 9);
                    Executor backgroundExecutor = handler.backgroundExecutor;
                    ListenableFuture future3 = Futures.transformAsync(future2, function, backgroundExecutor);
                    return Futures.whenAllComplete(future1, future3).call(new MultiTaskCallable(captured, future3, future1, list, 5), backgroundExecutor);
                }
            case 9:
                {
                    // Unboxing fails with NullPointerException if the previous step produced a
                    // null Boolean, in this case and in 11 and default alike.
                    boolean booleanValue = (Boolean) value;
                    return ((OfflineBrowseContinuationHandler) this.captured).buildChipRequest(booleanValue);
                }
            case 10:
                // The value is an AccountId. The OfflineBrowseSource entry point is looked up for
                // that account in the handler's context, and the result of build() is returned.
                return ((OfflineBrowseSource) EntryPointLookup.get(((OfflineBrowseContinuationHandler) this.captured).context, OfflineBrowseSource.class, (AccountId) value)).getIosFactory().build();
            case 11:
                {
                    boolean booleanValue = (Boolean) value;
                    return ((OfflineBrowseContinuationHandler) this.captured).buildChipRequest(booleanValue);
                }
            case 12:
                {
                    ImmutableList list = (ImmutableList) value;
                    return ((PlayabilityResolver) this.captured).fetchStatesForList(list);
                }
            case 13:
                {
                    // Each entry is mapped through FunctionDispatch(18) into an immutable id list
                    // before the media store fetch.
                    List list = (List) ((ImmutableList) value).stream().map(new FunctionDispatch(18)).collect(ImmutableListCollectors.TO_IMMUTABLE_LIST);
                    return ((PlaylistTracksSource) this.captured).mediaStore.fetchByIds(list);
                }
            case 14:
                {
                    Void ignored = (Void) value;
                    // The Void input is discarded and the captured future is returned. The chain
                    // therefore waits for the previous step and then takes on the captured
                    // future's result.
                    return (ListenableFuture) this.captured;
                }
            case 15:
                {
                    // The elements are first mapped with ClassIdFunction and gathered into the
                    // collection from ObjectFactory(3). Each one is then turned into a future by
                    // the download store through LambdaAdapter.
                    Stream stream = ((List) ((List) value).stream().map(new ClassIdFunction(11))
                            .collect(Collectors.toCollection(new ObjectFactory(3)))).stream();
                    Object captured = this.captured;
                    List list = (List) stream.map(new LambdaAdapter(((OfflineQueueItemRequester) captured).downloadStore, 15)).collect(Collectors.toList());
                    // TaskRunner6 receives the list of futures and runs on the completing thread
                    // only once all of them have succeeded.
                    return Futures.whenAllSucceed(list).call(RunnableWrapper.wrap(new TaskRunner6(list, 18)), MoreExecutors.directExecutor());
                }
            case 16:
                return SharedHelpers.invokeListenable((Function1) this.captured, value);
            case 17:
                return ((PrefsSource) EntryPointLookup.get(((PodcastsPrefsStoreHelper) this.captured).context, PrefsSource.class, (AccountId) value)).getPrefs().getValue();
            case 18:
                {
                    // Objects.equals against TRUE treats null as false without unboxing, so a null
                    // state takes the retry path.
                    boolean equals = Objects.equals((Boolean) value, Boolean.TRUE);
                    Object captured = this.captured;
                    if (equals) {
                        SideloadedPlaylistMigrationRunner runner = (SideloadedPlaylistMigrationRunner) captured;
                        // On success the attempt is recorded before the state is set to
                        // SUCCESSFUL, and the state future is then mapped through
                        // MultiFunction2(14) on the runner's executor.
                        runner.playlistStore.updateAttempt(runner.attemptNumber, true);
                        return Futures.transform(runner.migrationHelper.setMigrationState(MigrationStatus.SUCCESSFUL), new MultiFunction2(14), runner.executor);
                    }
                    return ((SideloadedPlaylistMigrationRunner) captured).retryWithStoreRecovery();
                }
            case 19:
                {
                    Void ignored = (Void) value;
                    Object holder;
                    Object captured;
                    holder = captured = this.captured;
                    SideloadedPlaylistMigrationRunner runner = (SideloadedPlaylistMigrationRunner) captured;
                    int retryCount = runner.retryCount;
                    // The migration state is read for the current retryCount and then checked by
                    // case 18 with the same runner, so this case and 18 form the check-then-retry
                    // loop.
                    return Futures.transformAsync(runner.migrationState.readState(retryCount), new OfflineAsyncFunction(holder, 18), runner.executor);
                }
            default:
                {
                    boolean booleanValue = (Boolean) value;
                    Object captured = this.captured;
                    if (booleanValue) {
                        SideloadedPlaylistMigrationRunner runner = (SideloadedPlaylistMigrationRunner) captured;
                        IdleExecutor idleExecutor = runner.migrationHelper;
                        MultiFunction2 function = new MultiFunction2(10);
                        // A true value runs the idle executor's task with MultiFunction2(10) and
                        // maps the outcome through MultiFunction2(13); a false value loads the
                        // migration state instead.
                        return Futures.transform(((Task2) idleExecutor.task).run(function, idleExecutor.executor), new MultiFunction2(13), runner.executor);
                    }
                    future = ((SideloadedPlaylistMigrationRunner) captured).loadMigrationState();
                    break;
                }
        }
        // Cases that break (0 to 6 and the false branch of default) return here; the others return
        // directly.
        return future;
    }
}
