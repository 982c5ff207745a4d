/*
 * Runs one of many asynchronous steps, chosen by `caseId`. Each branch casts `target` and the
 * input `o` to the types that step needs, so a mismatched pair throws `ClassCastException`.
 * Several branches chain further `MddAsyncTask` instances with other case ids. 19 runs 9 then 7, 7
 * runs 6 then 10, 10 runs 5 then 8, and 15 runs 14, so starting at 19 walks a whole sequence over
 * shared file groups. Chained steps are wrapped in a `DeferredCallback` or `TimedAsyncFunction`
 * with a fresh `Clock2` and run on the target's executor. Boolean-input cases (11, 16, 17) turn a
 * false result into logging, an event or a clear.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import io.reactivex.internal.operators.observable.ObservableFromIterable;

import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Single;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import io.reactivex.Observable;
import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

import androidx.collection.ArraySet;

public final class MddAsyncTask implements AsyncFunction {
    private final int caseId;
    /**
     * The object each case works on, cast to a different type per case (coordinator, library,
     * store, manager or download environment). It must match the `caseId` given alongside it.
     */
    public final Object target;

    public MddAsyncTask(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        ListenableFuture future;
        switch (caseId) {
            case 0: {
                // Case 0: `o` is the stream store whose `clearAll` runs alongside the
                // coordinator's load and fetch. All three start before anything waits on them.
                ListenableFuture clearFuture = ((StreamStore) o).clearAll();
                ListenableFuture loadFuture = ((OfflineSyncCoordinator) target).loadAllThenFinish();
                MultiMapFunction mapFunction = new MultiMapFunction(1);
                long delay = RunnableWrapper.DELAY;
                Clock2 clock = ClockFactory.create(false);
                DeferredCallback deferred = new DeferredCallback(clock, mapFunction);
                Executor executor = (Executor) ((OfflineSyncCoordinator) target).executor;
                // The load result passes through `MultiMapFunction` selector 1 on the
                // coordinator's executor before it is combined with the other two.
                ListenableFuture loadTask = Futures.transform(loadFuture, deferred, executor);
                ListenableFuture fetchFuture = ((OfflineSyncCoordinator) target).fetchAllThenFinish();
                ListenableFuture[] futures = {clearFuture, fetchFuture, loadTask};
                // `whenAllComplete` waits for all three futures, even failed ones, so one failure
                // does not cut the others short. `FutureProducer` then receives each future to
                // read its own outcome.
                future = new CombinerWrapper(Futures.whenAllComplete(futures), null).transform(new FutureProducer(target, clearFuture, fetchFuture, loadTask, 0), executor);
                break;
            }
            case 1: {
                Optional optional = (Optional) o;
                // An empty `Optional` means there is nothing to resolve, so the result is `FALSE`
                // without touching the downloads source.
                if (optional.isEmpty()) {
                    Boolean b = Boolean.FALSE;
                    return Futures.immediateFuture(b);
                }
                IdsMessage ids = (IdsMessage) optional.get();
                // The `ArraySet` starts with the container futures for the download ids and
                // playlist ids. It is then handed to `SwitchConsumer6` for each song, podcast,
                // artist and album id, with selectors 1, 0, 2 and 3 respectively.
                Set set = new ArraySet(0);
                List list = ids.getDownloadIds();
                PlayabilityResolver resolver = ((DownloadsLibrary) target).downloadsSource;
                set.add(resolver.fetchContainersForCollection(list));
                set.add(resolver.fetchContainersForCollection(ids.getPlaylistIds()));
                ids.getSongIds().stream().forEach(new SwitchConsumer6(target, set, 1));
                ids.getPodcastIds().stream().forEach(new SwitchConsumer6(target, set, 0));
                ids.getArtistIds().stream().forEach(new SwitchConsumer6(target, set, 2));
                ids.getAlbumIds().stream().forEach(new SwitchConsumer6(target, set, 3));
                // Each element goes through two `SwitchedFunction` selectors, 7 then 8, and lands
                // in an `ImmutableSet`, which drops equal results.
                Iterable iterable = (Iterable) set.stream().map(new SwitchedFunction(7)).map(new SwitchedFunction(8)).collect(ImmutableSet.toImmutableSet());
                iterable.getClass();
                Observable observable = new ObservableFromIterable(iterable);
                Function identity = RxJavaPlugins.getOnObservableAssembly();
                // `flatMap` with `delayErrors` true and maximum concurrency `Integer.MAX_VALUE`
                // subscribes to every inner source at once and reports errors only after all have
                // finished. The filtered stream then becomes a `Single` with `FALSE` as its
                // argument.
                Single single = observable.flatMap(Functions.identity(), true, Integer.MAX_VALUE).filter(new FilterPredicate3(6)).an(Boolean.FALSE);
                DisposableFuture disposable = new DisposableFuture();
                future = disposable;
                // The `Single` is bridged into the returned `DisposableFuture` through
                // `FutureObserver`, so callers see it as a `ListenableFuture`.
                single.subscribe(new FutureObserver(disposable));
                break;
            }
            case 2: {
                // `Objects.equals` treats a null input as not `TRUE`, so null takes the sync path
                // below.
                boolean equals = Objects.equals((Boolean) o, Boolean.TRUE);
                if (equals) {
                    DefaultSideloadedStore store = (DefaultSideloadedStore) target;
                    // When `TRUE`, the internal database store is loaded and its result mapped by
                    // `MediaFunction` selector 5 on the main executor.
                    return Futures.transform(store.internalDbStore.load(), new MediaFunction(target, 5), store.mainExecutor);
                }
                SyncCallable syncCallable = new SyncCallable(target, 7);
                Executor serialExecutor = ((DefaultSideloadedStore) target).serialExecutor;
                long delay = RunnableWrapper.DELAY;
                Clock2 clock1 = ClockFactory.create(false);
                TimedCallable timed = new TimedCallable(clock1, syncCallable, 1);
                // `SyncCallable` selector 7 is wrapped with timing and submitted as a task to the
                // serial executor, so it runs in order with other work queued there.
                ListenableFutureTask taskFuture = ListenableFutureTask.create(timed);
                serialExecutor.execute(taskFuture);
                CompositeFunction composite = new CompositeFunction(target, 12);
                Executor executor2 = MoreExecutors.directExecutor();
                Clock2 clock2 = ClockFactory.create(false);
                DeferredCallback deferred2 = new DeferredCallback(clock2, composite);
                // The direct executor runs `CompositeFunction` selector 12 on whichever thread
                // completes the sync task.
                ListenableFuture task = Futures.transform(taskFuture, deferred2, executor2);
                return task;
            }
            case 3: {
                Void v = (Void) o;
                return ((Lifecycle4) target).collectAllItems();
            }
            case 4: {
                Void v3 = (Void) o;
                int logger = AppLogger.logger;
                Lifecycle4 factory = (Lifecycle4) target;
                ListenableFuture ensureFuture = ((MddManager) factory.scheduler).ensureSetup();
                DispatchingAsyncFunction dispatch = new DispatchingAsyncFunction(factory.scheduler, factory.executor, 9);
                long delay2 = RunnableWrapper.DELAY;
                Clock2 clock3 = ClockFactory.create(false);
                TimedAsyncFunction timedFunction = new TimedAsyncFunction(clock3, dispatch, 1);
                Executor controllerExecutor = ((MddManager) factory.scheduler).executor;
                // `transformAsync` calls the dispatch function only after `ensureSetup` succeeds.
                // If setup fails, that failure becomes the result and dispatch never runs.
                ListenableFuture chained = Futures.transformAsync(ensureFuture, timedFunction, controllerExecutor);
                return chained;
            }
            case 5: {
                List list3 = (List) o;
                HashSet set2 = new HashSet();
                List list4 = new ArrayList();
                // Case 5: collects the `FileGroup` of every entry, in input order, for
                // `ResponseMapper`. The mapper also receives a new empty `HashSet`.
                Iterator iterator2 = list3.iterator();
                while (iterator2.hasNext()) {
                    GroupEntry entry2 = (GroupEntry) iterator2.next();
                    FileGroup file2 = entry2.file;
                    list4.add(file2);
                }
                DownloadEnvironment env2 = (DownloadEnvironment) target;
                ListenableFuture future2 = ((SharedFileManager) env2.fileManager).refreshFiles();
                ResponseMapper mapper2 = new ResponseMapper(env2, list4, set2, 1);
                long delay3 = RunnableWrapper.DELAY;
                Clock2 clock4 = ClockFactory.create(false);
                DeferredCallback deferred3 = new DeferredCallback(clock4, mapper2);
                Executor executor3 = (Executor) env2.executor;
                ListenableFuture task2 = Futures.transform(future2, deferred3, executor3);
                return task2;
            }
            case 6: {
                // Case 6: for each pending entry, its timestamp is checked by `isAllowed` against
                // the bridge. Only entries that pass are reported with event 1051 and have their
                // key collected, the opposite of case 9, which keeps the entries that fail the
                // check.
                List list = (List) o;
                List list2 = new ArrayList();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    GroupEntry entry = (GroupEntry) iterator.next();
                    DestinationInfo key = entry.key;
                    FileGroup file = entry.file;
                    long timestamp = DownloadKeyHelper.getTimestamp(file);
                    Long l = timestamp;
                    int logger = AppLogger.logger;
                    l.getClass();
                    boolean allowed = DownloadKeyHelper.isAllowed(timestamp, (MediaPlayerBridge) ((DownloadEnvironment) target).bridge);
                    if (allowed) {
                        Object dispatcher = ((DownloadEnvironment) target).dispatcher;
                        String groupId = file.groupName;
                        int groupType = file.versionNumber;
                        long bucketSize = file.buildId;
                        String label = file.variantId;
                        ((RequestDispatcher) dispatcher).reportDetailed(1051, groupId, groupType, bucketSize, label);
                        list2.add(key);
                        boolean needsProcessing = DownloadKeyHelper.needsProcessing(file);
                        if (needsProcessing) {
                            try {
                                Object context = ((DownloadEnvironment) target).appContext;
                                Object config = ((DownloadEnvironment) target).config;
                                Callback4 callback4 = (Callback4) ((DownloadEnvironment) target).callback;
                                ((DownloadPaths) ((DownloadEnvironment) target).paths).prepare();
                                DownloadKeyHelper.processFile((Context) context, (AppConfig) config, file, callback4);
                            } catch (IllegalArgumentException e) {
                                ((DownloadPaths) ((DownloadEnvironment) target).paths).prepare();
                                throw e;
                            }
                        }
                    }
                }
                DownloadEnvironment env = (DownloadEnvironment) target;
                // Only the keys collected above are passed to `addFiles`; the result is then
                // mapped by `CompositeFunction` selector 19.
                ListenableFuture future3 = ((SharedFileManager) env.fileManager).addFiles(list2);
                CompositeFunction composite2 = new CompositeFunction(target, 19);
                Executor executor4 = (Executor) env.executor;
                long delay4 = RunnableWrapper.DELAY;
                Clock2 clock5 = ClockFactory.create(false);
                DeferredCallback deferred4 = new DeferredCallback(clock5, composite2);
                ListenableFuture task3 = Futures.transform(future3, deferred4, executor4);
                return task3;
            }
            case 7: {
                Void v4 = (Void) o;
                DownloadEnvironment env2 = (DownloadEnvironment) target;
                ListenableFuture future4 = ((SharedFileManager) env2.fileManager).getPendingFiles();
                Executor executor5 = (Executor) env2.executor;
                MddAsyncTask task6 = new MddAsyncTask(target, 6);
                long delay5 = RunnableWrapper.DELAY;
                Clock2 clock6 = ClockFactory.create(false);
                TimedAsyncFunction timedFunction2 = new TimedAsyncFunction(clock6, task6, 1);
                ListenableFuture chained2 = Futures.transformAsync(future4, timedFunction2, executor5);
                MddAsyncTask task10 = new MddAsyncTask(target, 10);
                Clock2 clock7 = ClockFactory.create(false);
                TimedAsyncFunction timedFunction3 = new TimedAsyncFunction(clock7, task10, 1);
                Executor executor6 = (Executor) env2.executor;
                ListenableFuture chained3 = Futures.transformAsync(chained2, timedFunction3, executor6);
                return chained3;
            }
            case 8: {
                DownloadEnvironment env3 = (DownloadEnvironment) target;
                ListenableFuture future5 = ((SharedFilesRepository) env3.repository).getPendingFiles();
                // Case 8: `o` is a `Set` handed with the repository's pending files to
                // `DispatchingAsyncFunction` selector 5.
                DispatchingAsyncFunction dispatch2 = new DispatchingAsyncFunction(target, (Set) o, 5);
                long delay6 = RunnableWrapper.DELAY;
                Clock2 clock8 = ClockFactory.create(false);
                TimedAsyncFunction timedFunction4 = new TimedAsyncFunction(clock8, dispatch2, 1);
                Executor executor7 = (Executor) ((DownloadEnvironment) target).executor;
                ListenableFuture chained4 = Futures.transformAsync(future5, timedFunction4, executor7);
                return chained4;
            }
            case 9: {
                List list5 = (List) o;
                List list6 = new ArrayList();
                Iterator iterator3 = list5.iterator();
                while (iterator3.hasNext()) {
                    FileGroup file3 = (FileGroup) iterator3.next();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    ExpirationInfo expiration = file3.expiration;
                    if (expiration == null) {
                        expiration = ExpirationInfo.DEFAULT;
                    }
                    // The effective expiry is the smaller of the group's expiration, converted
                    // from seconds to milliseconds, and its stored timestamp. For example, 60 s
                    // becomes 60000 ms; with a timestamp of 45000 the expiry is 45000. A missing
                    // expiration falls back to `ExpirationInfo.DEFAULT`.
                    long expiry = Math.min(timeUnit.toMillis(expiration.seconds), DownloadKeyHelper.getTimestamp(file3));
                    boolean allowed2 = DownloadKeyHelper.isAllowed(expiry, (MediaPlayerBridge) ((DownloadEnvironment) target).bridge);
                    // Matching groups are reported and dropped; all others are kept.
                    if (allowed2) {
                        Object dispatcher = ((DownloadEnvironment) target).dispatcher;
                        String groupId = file3.groupName;
                        int groupType = file3.versionNumber;
                        long bucketSize = file3.buildId;
                        String label = file3.variantId;
                        ((RequestDispatcher) dispatcher).reportDetailed(1052, groupId, groupType, bucketSize, label);
                        boolean needsProcessing2 = DownloadKeyHelper.needsProcessing(file3);
                        if (needsProcessing2) {
                            try {
                                Object context2 = ((DownloadEnvironment) target).appContext;
                                Object config2 = ((DownloadEnvironment) target).config;
                                Callback4 callback2 = (Callback4) ((DownloadEnvironment) target).callback;
                                ((DownloadPaths) ((DownloadEnvironment) target).paths).prepare();
                                // As in case 6, paths are prepared around `processFile`, and an
                                // `IllegalArgumentException` fails the step after a second
                                // `prepare`.
                                DownloadKeyHelper.processFile((Context) context2, (AppConfig) config2, file3, callback2);
                            } catch (IllegalArgumentException e2) {
                                ((DownloadPaths) ((DownloadEnvironment) target).paths).prepare();
                                throw e2;
                            }
                        }
                    } else {
                        list6.add(file3);
                    }
                }
                DownloadEnvironment env4 = (DownloadEnvironment) target;
                ListenableFuture future6 = ((SharedFileManager) env4.fileManager).getAllFileKeys();
                // The groups that survived, together with every stored file key, go to
                // `DispatchingAsyncFunction` selector 6.
                DispatchingAsyncFunction dispatch3 = new DispatchingAsyncFunction(target, list6, 6);
                Executor executor8 = (Executor) env4.executor;
                long delay7 = RunnableWrapper.DELAY;
                Clock2 clock9 = ClockFactory.create(false);
                TimedAsyncFunction timedFunction5 = new TimedAsyncFunction(clock9, dispatch3, 1);
                ListenableFuture chained5 = Futures.transformAsync(future6, timedFunction5, executor8);
                return chained5;
            }
            case 10: {
                Void v5 = (Void) o;
                DownloadEnvironment env5 = (DownloadEnvironment) target;
                ListenableFuture future7 = ((SharedFileManager) env5.fileManager).getPendingFiles();
                Executor executor9 = (Executor) env5.executor;
                MddAsyncTask task5 = new MddAsyncTask(target, 5);
                long delay8 = RunnableWrapper.DELAY;
                Clock2 clock10 = ClockFactory.create(false);
                TimedAsyncFunction timedFunction6 = new TimedAsyncFunction(clock10, task5, 1);
                ListenableFuture chained6 = Futures.transformAsync(future7, timedFunction6, executor9);
                MddAsyncTask task8 = new MddAsyncTask(target, 8);
                Clock2 clock11 = ClockFactory.create(false);
                TimedAsyncFunction timedFunction7 = new TimedAsyncFunction(clock11, task8, 1);
                Executor executor10 = (Executor) env5.executor;
                ListenableFuture chained7 = Futures.transformAsync(chained6, timedFunction7, executor10);
                return chained7;
            }
            case 11:
                // Case 11: a false write-back result raises event 1036 and logs a warning. Both
                // paths return a completed void future, so the failure does not fail the chain.
                if (!((Boolean) o).booleanValue()) {
                    ((RequestDispatcher) ((DownloadEnvironment) target).dispatcher).sendSimple(1036);
                    AppLogger.logWarning("%s: Failed to write back stale groups!", "ExpirationHandler");
                    return Futures.immediateVoidFuture();
                }
                return Futures.immediateVoidFuture();
            case 12: {
                List list7 = (List) o;
                List list8 = new ArrayList();
                for (DestinationInfo destinationInfo : (List<DestinationInfo>) list7) {
                    String filePath = destinationInfo.packageName;
                    FileGroupManager manager = (FileGroupManager) target;
                    // Case 12: destinations whose package name `isExcluded` skips get no metadata
                    // lookup. Each other destination gets its own lookup chained into
                    // `AsyncMapper` selector 7.
                    if (!manager.isExcluded(filePath)) {
                        ListenableFuture future8 = ((SharedFileManager) manager.sharedFiles).getFileMetadata(destinationInfo);
                        AsyncMapper mapper3 = new AsyncMapper(target, destinationInfo, 7);
                        ListenableFuture chainer2 = manager.chain(future8, mapper3);
                        list8.add(chainer2);
                    }
                }
                // `whenAllComplete` lets every per-destination chain finish, including failed
                // ones, before `EntryMapper` selector 0 combines them on the manager's executor.
                MediaPlayerBridge bridge = new MediaPlayerBridge(Futures.whenAllComplete(list8));
                return bridge.transformWith(new EntryMapper(0), (Executor) ((FileGroupManager) target).executor);
            }
            case 13: {
                GroupEntry entry = (GroupEntry) o;
                DestinationInfo destinationInfo2 = entry.key;
                FileGroup file = entry.file;
                boolean matchesNetwork = destinationInfo2.cached;
                // Case 13: only a cached destination whose group needs processing goes on. Every
                // other entry is reported at level 2 and completes at once.
                if (matchesNetwork) {
                    FileGroupManager manager2 = (FileGroupManager) target;
                    boolean enabled = DownloadKeyHelper.needsProcessing(file);
                    if (enabled) {
                        ((DownloadPaths) manager2.pathsProvider).ensureDirs();
                        boolean needsProcessing = DownloadKeyHelper.needsProcessing(file);
                        // Directories are ensured before `prepareFile`. Its result feeds
                        // `MultiStageFunction` selector 1 on the manager's executor, and
                        // `AsyncMapper` selector 14 follows.
                        ListenableFuture future9 = !needsProcessing ? Futures.immediateFuture(Boolean.TRUE) : FluentFuture.from(manager2.prepareFile(file)).transformAsync(new MultiStageFunction(manager2, file, 1), (Executor) manager2.executor);
                        AsyncMapper mapper4 = new AsyncMapper(manager2, file, 14);
                        ListenableFuture chainer3 = manager2.chain(future9, mapper4);
                        return chainer3;
                    }
                    Object dispatcher2 = ((FileGroupManager) target).dispatcher;
                    TargetInfo stateKey2 = FileGroupManager.toStateKey(file);
                    ((RequestDispatcher) dispatcher2).reportLevel(stateKey2, 2);
                    return Futures.immediateVoidFuture();
                }
                Object dispatcher3 = ((FileGroupManager) target).dispatcher;
                TargetInfo stateKey = FileGroupManager.toStateKey(file);
                ((RequestDispatcher) dispatcher3).reportLevel(stateKey, 2);
                return Futures.immediateVoidFuture();
            }
            case 14:
                // Case 14 ignores its input and returns the paths' initialization future.
                return ((MddManager) target).paths.initialize();
            case 15: {
                Void v6 = (Void) o;
                ListenableFuture future10 = ((MddManager) target).db.readAll();
                Executor executor11 = ((MddManager) target).executor;
                MddAsyncTask task14 = new MddAsyncTask(target, 14);
                long delay9 = RunnableWrapper.DELAY;
                Clock2 clock12 = ClockFactory.create(false);
                TimedAsyncFunction timedFunction8 = new TimedAsyncFunction(clock12, task14, 1);
                // Case 15: `initialize` (case 14) runs only after `readAll` succeeds.
                ListenableFuture chained8 = Futures.transformAsync(future10, timedFunction8, executor11);
                return chained8;
            }
            case 16:
                // Case 16: false means the files metadata failed or needs migration, so everything
                // is cleared. True completes with no work.
                if (!((Boolean) o).booleanValue()) {
                    AppLogger.logInfo("%s Clearing MDD since FilesMetadata failed or needs migration.", "MDDManager");
                    return ((MddManager) target).clear();
                }
                return Futures.immediateVoidFuture();
            case 17:
                if (!((Boolean) o).booleanValue()) {
                    AppLogger.logInfo("%s Clearing MDD since FileManager failed or needs migration.", "MDDManager");
                    return ((MddManager) target).clear();
                }
                return Futures.immediateVoidFuture();
            case 18: {
                // Case 18: each entry starts from an already-completed void future, then runs
                // `GroupEntryFunction` selector 6 and `SharedFileContinuation` selector 2 on the
                // manager's executor. All the results are combined by `EntryMapper` selector 6.
                List list9 = (List) o;
                List list10 = new ArrayList();
                Iterator iterator4 = list9.iterator();
                while (iterator4.hasNext()) {
                    GroupEntry entry3 = (GroupEntry) iterator4.next();
                    DestinationInfo destinationInfo3 = entry3.key;
                    GroupEntryFunction mapper5 = new GroupEntryFunction(entry3, 6);
                    Executor executor12 = ((MddManager) target).executor;
                    ListenableFuture future11 = FluentFuture.from(Futures.immediateVoidFuture()).transform(mapper5, executor12).transform(new SharedFileContinuation(target, entry3, 2), executor12);
                    list10.add(future11);
                }
                MediaPlayerBridge bridge2 = new MediaPlayerBridge(Futures.whenAllComplete(list10));
                Executor executor_a = MoreExecutors.directExecutor();
                return bridge2.transformWith(new EntryMapper(6), executor_a);
            }
            case 19: {
                Void v7 = (Void) o;
                MddManager manager = (MddManager) target;
                // Case 19: event 1053 is recorded before the expiration chain starts. The chain
                // refreshes files, then runs case 9 on the result, then case 7, each only after
                // the previous step succeeds.
                manager.store.recordEvent(1053);
                DownloadEnvironment env8 = manager.environment;
                ListenableFuture future12 = ((SharedFileManager) env8.fileManager).refreshFiles();
                MddAsyncTask task9 = new MddAsyncTask(env8, 9);
                long delay10 = RunnableWrapper.DELAY;
                Clock2 clock13 = ClockFactory.create(false);
                TimedAsyncFunction timedFunction9 = new TimedAsyncFunction(clock13, task9, 1);
                Executor executor13 = (Executor) env8.executor;
                ListenableFuture chained9 = Futures.transformAsync(future12, timedFunction9, executor13);
                MddAsyncTask task7 = new MddAsyncTask(env8, 7);
                Clock2 clock14 = ClockFactory.create(false);
                TimedAsyncFunction timedFunction10 = new TimedAsyncFunction(clock14, task7, 1);
                Executor executor14 = (Executor) env8.executor;
                ListenableFuture chained10 = Futures.transformAsync(chained9, timedFunction10, executor14);
                return chained10;
            }
            // Handles every `caseId` outside 0–19, including negatives.
            default: {
                Void v8 = (Void) o;
                MddManager env = (MddManager) target;
                String name = AndroidUtils.appendSuffix("gms_icing_mdd_manager_metadata", env.nameSuffix);
                // Mode 0 opens the preferences file as private to the app. The file name gets the
                // manager's suffix, so each suffix has its own migration flag.
                SharedPreferences prefs2 = env.context.getSharedPreferences(name, 0);
                boolean migrated = prefs2.getBoolean("mdd_migrated_to_offroad", false);
                // Clears MDD once while the offroad migration flag is not set.
                if (!migrated) {
                    int logger2 = AppLogger.logger;
                    ListenableFuture clearFuture = env.clear();
                    SharedPreferencesFunction prefsFunction = new SharedPreferencesFunction(prefs2, 1);
                    Executor executor = env.executor;
                    long delay = RunnableWrapper.DELAY;
                    Clock2 clock_ = ClockFactory.create(false);
                    DeferredCallback deferred = new DeferredCallback(clock_, prefsFunction);
                    // `SharedPreferencesFunction` selector 1 runs only after `clear` succeeds. A
                    // failed clear fails the returned future and skips it.
                    ListenableFuture task = Futures.transform(clearFuture, deferred, executor);
                    return task;
                }
                future = Futures.immediateVoidFuture();
                break;
            }
        }
        return future;
    }
}
