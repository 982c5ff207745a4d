/*
 * Runs one of ten asynchronous jobs, chosen by a case number fixed at construction, and hands back
 * its ListenableFuture from call(). The two untyped fields hold whatever inputs the chosen case
 * casts them to, so the case number and the argument types must agree or call() throws
 * ClassCastException. Several cases build chains by hand: each stage future is created over the
 * previous one and then added as that future's listener on an executor, which is what makes the
 * stage run when its input completes. Case 5 maps a task tag string to a download operation and
 * returns a failed future for any other tag.
 */
package unnamed;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import javax.inject.Provider;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.base.Preconditions;

public final class AsyncTaskRunner implements AsyncCallable {
    public final Object primary;
    public final Object secondary;
    /**
     * Selects the branch in call(): values 0 to 8 pick a case, and any other value takes the
     * default branch.
     */
    private final int caseId;

    @Override
    public final ListenableFuture call() {
        ListenableFuture future;
        switch (this.caseId) {
            case 0:
                // Submits a QueryCallable built from primary to the executor held in secondary.
                future = Preconditions.submit(new QueryCallable(this.primary, 14), (Executor) this.secondary);
                break;
            case 1: {
                ScopeContext scopeContext = CoroutineFutures.defaultContext;
                Clock3 clock = (Clock3) this.secondary;
                // Builds a coroutine from the function in primary and the clock in secondary, then
                // launches it in that clock's scope.
                MultiCaseCoroutine coroutine = new MultiCaseCoroutine(clock, (Function) this.primary, null, 2);
                future = CoroutineFutures.launchFuture((TaskScope) clock.scope, coroutine);
                break;
            }
            case 2: {
                int defaultsValue = MddDefaults.value;
                Object handlerObject = this.secondary;
                MobileDataDownload handler = (MobileDataDownload) handlerObject;
                Object managerObject = handler.downloadManager;
                FileGroupManager manager = (FileGroupManager) managerObject;
                // The chain has three stages: setup on the manager executor after initialization,
                // then compositeFunction and then the dispatching function, both on the handler
                // executor; the returned future is the last stage, so a failure at any stage shows
                // up in it.
                ListenableFuture initFuture = manager.initialize();
                MddFunction setupFunction = new MddFunction(managerObject, 6);
                long ticks = RunnableWrapper.DELAY;
                Clock2 span = ClockFactory.create(false);
                TracedAsyncFunction tracedSetup = new TracedAsyncFunction(span, setupFunction, 1);
                Executor managerExecutor = manager.executor;
                int transformCount = TransformedFutureBase.count;
                // Initialize the manager, then run the setup step on its executor.
                AsyncTransformedFuture setupFuture = new AsyncTransformedFuture(initFuture, tracedSetup);
                // Without this listener the setup stage would never start; the executor is passed
                // through MoreExecutors.c together with the stage future.
                initFuture.addListener(setupFuture, MoreExecutors.c(managerExecutor, setupFuture));
                Object primaryObject = this.primary;
                CompositeFunction compositeFunction = new CompositeFunction(primaryObject, 18);
                Clock2 span2 = ClockFactory.create(false);
                DeferredCallback callback = new DeferredCallback(span2, compositeFunction);
                // The second stage waits on setupFuture and is driven by the listener added two
                // lines below.
                TransformedFuture transformed = new TransformedFuture(setupFuture, callback);
                Object handlerExecutor = handler.executor;
                setupFuture.addListener(transformed, MoreExecutors.c((Executor) handlerExecutor, transformed));
                DispatchingAsyncFunction dispatchingFunction = new DispatchingAsyncFunction(handlerObject, primaryObject, 4, null);
                Clock2 span3 = ClockFactory.create(false);
                TracedAsyncFunction tracedDispatch = new TracedAsyncFunction(span3, dispatchingFunction, 1);
                // The last stage, and the future that call() returns for this case.
                AsyncTransformedFuture result = new AsyncTransformedFuture(transformed, tracedDispatch);
                future = result;
                transformed.addListener(result, MoreExecutors.c((Executor) handlerExecutor, result));
                break;
            }
            case 3: {
                ArrayList arrayList = new ArrayList();
                int i = 0;
                // Pairs each key in primary with the future at the same index in secondary, so
                // secondary needs at least as many entries as primary or get(i) throws
                // IndexOutOfBoundsException.
                for (GroupKey groupKey : (List<GroupKey>) this.primary) {
                    Future groupFuture = (Future) ((List) this.secondary).get(i);
                    // Every future must already be complete, because the result is built here
                    // synchronously; a pending one makes checkState throw.
                    Preconditions.checkState(groupFuture.isDone(), "Future was expected to be done: %s", groupFuture);
                    GroupData groupData = (GroupData) SharedHelpers.getUninterruptibly(groupFuture);
                    // Null results are skipped, so the list can be shorter than the key list: keys
                    // A, B, C with results x, null, z give two pairs.
                    if (groupData != null) {
                        arrayList.add(new KeyedGroupData(groupKey, groupData));
                    }
                    i++;
                }
                // The list is already complete, so it is wrapped in an immediate future.
                future = Futures.immediateFuture(arrayList);
                break;
            }
            case 4: {
                Object sourceObject = this.secondary;
                GroupStore store = ((FileGroupSource) sourceObject).store;
                // The input future is already complete and directExecutor is used, so MddFunction
                // runs at once on the calling thread; its result then passes through
                // SharedFileFunction built from primary.
                future = FluentFuture.from(Futures.immediateVoidFuture()).transformAsync(new MddFunction(sourceObject, 14), MoreExecutors.directExecutor()).transform(new SharedFileFunction(this.primary, 7), MoreExecutors.directExecutor());
                break;
            }
            case 5: {
                // Gets the handler from the service's provider on each call.
                MobileDataDownload handler = (MobileDataDownload) ((MddTaskService) this.primary).handlerProvider.get();
                String str = (String) this.secondary;
                // A null tag makes this string switch throw NullPointerException.
                switch (str) {
                    case "MDD.MAINTENANCE.PERIODIC.GCM.TASK": {
                        Object scheduler = handler.scheduler;
                        AsyncTaskDispatcher dispatcher = new AsyncTaskDispatcher(handler.downloadManager, 0);
                        Object executor = handler.executor;
                        return ((MediaPlayerBridge) scheduler).scheduleRunnable(dispatcher, (Executor) executor);
                    }
                    case "MDD.CELLULAR.CHARGING.PERIODIC.TASK":
                        // The cellular task passes false and the Wi-Fi task passes true; these two
                        // tags differ in nothing else here.
                        return handler.downloadFileGroups(false);
                    case "MDD.CHARGING.PERIODIC.TASK": {
                        ListenableFuture chargingFuture = handler.checkDownloads();
                        ChargingTaskFunction chargingFunction = new ChargingTaskFunction(handler, 4);
                        long ticks = RunnableWrapper.DELAY;
                        Clock2 span = ClockFactory.create(false);
                        TracedAsyncFunction tracedFunction = new TracedAsyncFunction(span, chargingFunction, 1);
                        Object executor = handler.executor;
                        Clock2 span2 = ClockFactory.create(false);
                        // The charging function is wrapped twice, each wrapper with its own span,
                        // before it is chained after checkDownloads().
                        TracedAsyncFunction outerFunction = new TracedAsyncFunction(span2, tracedFunction, 1);
                        int transformCount = TransformedFutureBase.count;
                        AsyncTransformedFuture chained = new AsyncTransformedFuture(chargingFuture, outerFunction);
                        chargingFuture.addListener(chained, MoreExecutors.c((Executor) executor, chained));
                        return chained;
                    }
                    case "MDD.WIFI.CHARGING.PERIODIC.TASK":
                        return handler.downloadFileGroups(true);
                    default:
                        break;
                }
                int defaultsValue = MddDefaults.value;
                // An unknown tag fails through the returned future rather than by throwing from
                // call().
                future = new FailedFuture(new IllegalArgumentException("Unknown task tag sent to MDD.handleTask() ".concat(str)));
                break;
            }
            case 6:
                future = ((AccountDataLoader) this.secondary).load((AccountId) this.primary);
                break;
            case 7: {
                DataPushClient client = (DataPushClient) ((Provider) this.secondary).get();
                ListenableFuture pushFuture = client.push((DataPushRequest) this.primary);
                DataPushFunction pushFunction = new DataPushFunction(client, 16);
                Executor executor = MoreExecutors.directExecutor();
                int transformCount = TransformedFutureBase.count;
                // The push result passes through DataPushFunction on the direct executor, so it
                // runs on the thread that completes pushFuture.
                TransformedFuture transformed = new TransformedFuture(pushFuture, pushFunction);
                pushFuture.addListener(transformed, MoreExecutors.c(executor, transformed));
                future = transformed;
                break;
            }
            case 8:
                // Submits a DataPushFunction built from primary to the backend of the store in
                // secondary.
                future = ((AsyncBackend) ((DataPushStore) this.secondary).backend).submit(new DataPushFunction(this.primary, 19), MoreExecutors.directExecutor());
                break;
            default: {
                long ticks = RunnableWrapper.DELAY;
                // Wraps the callable in secondary, runs it on the worker's executor, and returns
                // the task itself as the future.
                CallableFutureTask task = new CallableFutureTask(new TracedCallable(ClockFactory.create(false), this.secondary, 1));
                ((BackgroundWorker) this.primary).executor.execute(task);
                future = task;
                break;
            }
        }
        return future;
    }

    public AsyncTaskRunner(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Takes its first two arguments in swapped order: obj goes to secondary and obj2 to primary.
     */
    public AsyncTaskRunner(Object obj, Object obj2, int i, byte[] bArr) {
        this.caseId = i;
        this.secondary = obj;
        this.primary = obj2;
    }
}
