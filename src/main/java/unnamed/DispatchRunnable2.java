/*
 * Packs up to four arbitrary objects and a case number into one Runnable, so that many unrelated
 * deferred actions share a single class and can be posted to executors, handlers or task runners.
 * The constructors differ only in which argument lands in which of the four slots. run() switches
 * on the case number, casts each slot back to the type that branch expects, and performs that
 * action. Branches cover work scheduling, media browsing subscriptions, playback load events, menu
 * and inset animations, and measurement upload and event handling. Case 12 can enqueue a fresh
 * instance for case 18, so those two run as a chained pair.
 */
package unnamed;
import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import com.google.android.gms.common.internal.Preconditions;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.os.ResultReceiver;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.car.app.IOnDoneCallback;
import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import dagger.Lazy;
import com.google.common.util.concurrent.Futures;

/** Runs one of several deferred actions, chosen by {@code caseId}, on up to four captured values. */
public final class DispatchRunnable2 implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 19 have their own branches, and any other value
     * falls to the default branch. Every slot is an Object, so the caseId passed in must match the
     * constructor's slot layout, or the casts in run() throw ClassCastException.
     */
    private final int caseId;
    /**
     * Slots are public and typed Object, and their meaning depends entirely on caseId. For
     * example, first is a View for case 2 but a WorkDatabase for case 9.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Slot layout read by case 2: view, holder, bounds and animator fill first through fourth in
     * order.
     */
    public DispatchRunnable2(
            View view,
            ValueHolder7 valueHolder,
            InsetsAnimationBounds insetsAnimationBounds,
            ValueAnimator valueAnimator,
            int caseId) {
        this.caseId = caseId;
        this.first = view;
        this.second = valueHolder;
        this.third = insetsAnimationBounds;
        this.fourth = valueAnimator;
    }

    @Override
    public final void run() {
        // A slot of the wrong type fails with ClassCastException at its cast. A null slot fails at
        // its first dereference, except where a branch checks for null itself.
        switch (caseId) {
            case 0: {
                Object taskOrFuture = first;
                Object callback = second;
                Object inputs = fourth;
                HostLifecycle lifecycleOwner = (HostLifecycle) third;

                // A null lifecycle owner is treated the same as one below CREATED, so the callback
                // is failed rather than run.
                boolean isLifecycleValid = lifecycleOwner != null &&
                        lifecycleOwner.getCurrentStage().isAtLeast(LifecycleStage.CREATED);

                if (isLifecycleValid) {
                    // On success, the provider in first goes to dispatchOnDone, together with the
                    // callback name from second and the IOnDoneCallback from fourth.
                    CompatUtils.dispatchOnDone((IOnDoneCallback) inputs, (String) callback, (ValueProvider) taskOrFuture);
                    return;
                }

                // The message embeds the task's toString(). For example, a task printing as T
                // gives "Lifecycle is not at least created when dispatching T". first must be
                // non-null here or toString() throws.
                String errorMessage = "Lifecycle is not at least created when dispatching ".concat(taskOrFuture.toString());
                IllegalStateException exception = new IllegalStateException(errorMessage);

                // The failure is reported through the same callback and name, so the remote caller
                // hears back in both outcomes.
                CompatUtils.sendFailure((IOnDoneCallback) inputs, (String) callback, exception);
                break;
            }

            case 1: {
                Object menuRef = first;
                Object menuItem = second;
                MenuItem menuItem6 = (MenuItem) menuItem;
                Object presenter = third;
                SubMenuPresenter subMenuPresenter = (SubMenuPresenter) presenter;
                Object outerRef = fourth;
                StateHolder6 stateHolder6 = (StateHolder6) outerRef;
                MediaEventNotifier notifier0 = (MediaEventNotifier) menuRef;
                // The notifier in first is optional. When it is null, the state flag is left
                // untouched and only the submenu step runs.
                if (notifier0 != null) {
                    PopupState state = stateHolder6.state;
                    // exitTransitionsEnabled is true only for the span of markChanged(false) and
                    // is reset right after. Work triggered inside markChanged sees the flag set,
                    // while later code sees it cleared.
                    state.exitTransitionsEnabled = true;
                    ((SubMenuPresenter) notifier0.listeners).markChanged(false);
                    state.exitTransitionsEnabled = false;
                }

                // Only an item that is both enabled and has a submenu is acted on. A disabled item
                // or a plain item ends the branch with no action.
                if (menuItem6.isEnabled() && menuItem6.hasSubMenu()) {
                    subMenuPresenter.performItemAction(menuItem6, null, 4);
                }
                break;
            }

            case 2: {
                Object parent = first;
                Object value = second;
                InsetsAnimationBounds bounds = (InsetsAnimationBounds) third;
                ValueHolder7 valueHolder7 = (ValueHolder7) value;
                View view = (View) parent;
                // The inset animation's start is dispatched with the given bounds before the
                // animator is started. Listeners therefore see the start before any update the
                // animator produces.
                InsetsAnimationDispatch.dispatchStart(view, valueHolder7, bounds);
                ValueAnimator valueAnimator = (ValueAnimator) fourth;
                valueAnimator.start();
                break;
            }

            case 3: {
                // The client is looked up by the binder of the wrapper in third. An unknown binder
                // only logs a warning and removes nothing.
                IBinder binder = ((MediaComponentWrapper) third).getBinder2();
                ServiceState2 state2 = (ServiceState2) ((CloseConfirmationHost) first).state;
                ClientConnection connection = (ClientConnection) state2.clients.get(binder);

                Object id = second;

                if (connection == null) {
                    Log.w("MBServiceCompat", "removeSubscription for callback that isn't registered id=" + String.valueOf(id));
                } else {
                    boolean removed = false;

                    try {
                        Object pkg = fourth;
                        // fourth is a subscription token. When it is present, only entries
                        // registered with that exact token are removed. When it is null, every
                        // subscription under this id is dropped at once.
                        if (pkg != null) {
                            HashMap subscriptions = connection.subscriptions;
                            List list = (List) subscriptions.get(id);
                            if (list != null) {
                                Iterator iter = list.iterator();
                                while (iter.hasNext()) {
                                    SubscriptionEntry pair = (SubscriptionEntry) iter.next();
                                    // This is an identity comparison, not equals(): a token that
                                    // is equal but a different object does not match. For example,
                                    // list [A, B] with pkg == A leaves [B] and keeps the id; if
                                    // both entries matched, the list empties and the id is removed
                                    // below.
                                    if (pkg == pair.token) {
                                        iter.remove();
                                        removed = true;
                                    }
                                }
                                // Dropping an emptied list stops the map from holding ids that
                                // have no subscribers left.
                                if (list.size() == 0) {
                                    subscriptions.remove(id);
                                }
                            }
                        } else {
                            if (connection.subscriptions.remove(id) != null) {
                                removed = true;
                            } else {
                                removed = false;
                            }
                        }
                    } finally {
                        // Cleared in finally, so an exception thrown during removal still leaves
                        // no connection marked as current.
                        state2.currentConnection = null;
                    }

                    // Covers both an unknown id and a token that matched nothing. Here second is
                    // cast to String, unlike the String.valueOf used in the unregistered warning.
                    if (!removed) {
                        Log.w("MBServiceCompat", "removeSubscription called for " + (String) second + " which is not subscribed");
                    }
                }
                break;
            }

            case 4: {
                IBinder binder3 = ((MediaComponentWrapper) third).getBinder2();
                ServiceState2 state3 = (ServiceState2) ((CloseConfirmationHost) first).state;
                ClientConnection connection4 = (ClientConnection) state3.clients.get(binder3);

                Object id5 = second;

                if (connection4 == null) {
                    Log.w("MBServiceCompat", "getMediaItem for callback that isn't registered id=" + String.valueOf(id5));
                    return;
                }

                ResultReceiver receiver6 = (ResultReceiver) fourth;

                // The callback wraps the requested id and the ResultReceiver from fourth. loadItem
                // is expected to settle it.
                PendingResult callback7 = new MediaItemResultCallback(id5, receiver6);

                // currentConnection is set only around loadItem, so code running inside it can see
                // which client made the request. It is cleared once loadItem returns.
                state3.currentConnection = connection4;
                state3.loadItem((String) id5, callback7);
                state3.currentConnection = null;

                // loadItem must settle the callback before it returns, either by sending a result
                // or by detaching to answer later. A callback left pending throws
                // IllegalStateException naming the id.
                if (!callback7.isDone()) {
                    String msg8 = "onLoadItem must call detach() or sendResult() before returning for id=" + String.valueOf(id5);
                    throw new IllegalStateException(msg8);
                }
                break;
            }

            case 5: {
                // fourth holds a (window index, period id) pair. The Integer is unboxed, so a null
                // first element throws NullPointerException.
                Pair<Integer, MediaPeriodId> periodIds = (Pair) fourth;
                Object listenerRef = first;

                Object windowIdObj = periodIds.first;
                EventForwarder3 eventForwarder = (EventForwarder3) listenerRef;
                int windowId = (Integer) windowIdObj;

                PlaylistManager playlistManager = eventForwarder.session;
                Object loadInfoRef = third;
                LoadEventInfo loadEventInfo = (LoadEventInfo) loadInfoRef;

                Object mediaRef = second;
                MediaLoadData mediaLoadData = (MediaLoadData) mediaRef;

                MediaPeriodId periodId = (MediaPeriodId) periodIds.second;
                // Forwards the load-start event to the session's handler. It passes the unpacked
                // window index and period id, the load info from third and the media data from
                // second.
                playlistManager.handler.onLoadStarted(windowId, periodId, loadEventInfo, mediaLoadData);
                return;
            }

            case 6: {
                Object outer3 = fourth;
                Pair<Integer, MediaPeriodId> pairObj = (Pair) outer3;

                Object firstObj = first;
                EventForwarder3 eventForwarder7 = (EventForwarder3) firstObj;
                Integer first8 = (Integer) pairObj.first;
                int intVal = (int) first8;
                PlaylistManager manager = eventForwarder7.session;

                LoadEventInfo loadEventInfo9 = (LoadEventInfo) third;
                MediaLoadData mediaLoadData10 = (MediaLoadData) second;
                MediaPeriodId id11 = (MediaPeriodId) pairObj.second;

                // Same unpacking as case 5, but this branch reports load completion instead of
                // load start.
                manager.handler.onLoadCompleted(intVal, id11, loadEventInfo9, mediaLoadData10);
                return;
            }

            case 7: {
                Object a = second;
                Object b = fourth;
                RouteKey key = (RouteKey) third;
                Notifier notifier = (Notifier) first;
                // Passes the route key from third, the item spec from fourth and the collection
                // from second to the notifier in first.
                notifier.dispatch(key, (ItemSpec) b, (Collection) a);
                return;
            }

            case 8: {
                Object a0 = second;
                Object b1 = fourth;
                RouteKey key1 = (RouteKey) third;
                Notifier notifier2 = (Notifier) first;
                // Same slot reading and argument order as case 7.
                notifier2.dispatch(key1, (ItemSpec) b1, (Collection) a0);
                return;
            }

            case 9: {
                final Object workDatabase = this.first;
                final Object list = this.second;
                final Object workSpec = third;
                int i = WorkerUtils.tag;
                WorkDatabase workDatabase2 = (WorkDatabase) workDatabase;
                WorkSpecStore workSpecDao = workDatabase2.workSpecDao();
                String workSpecId = ((WorkItem) workSpec).id;

                // A work spec that is already finished ends the branch early: no listener is told
                // and no scheduler is invoked.
                if (workSpecDao.isFinished(workSpecId)) {
                    return;
                }

                MutableItemList mutableList = (MutableItemList) list;
                // Listeners are notified in list order from index 0, each with the work spec id.
                Iterator iterator = mutableList.listIterator(0);
                while (iterator.hasNext()) {
                    WorkListener workListener = (WorkListener) iterator.next();
                    workListener.onWorkUpdated(workSpecId);
                }

                // Scheduling runs only after every listener has been notified. It uses the
                // configuration from fourth and the same list object, read again from second.
                Schedulers.schedule((Configuration) fourth, workDatabase2, (List) this.second);
                return;
            }

            case 10: {
                CaptionText captionText = (CaptionText) second;
                // The getClass() calls serve only as null checks. Each one throws
                // NullPointerException on a null value before any work is launched.
                captionText.text.getClass();

                BrowseController controller = (BrowseController) fourth;
                Clock5 clock5 = controller.clock;
                clock5.getClass();
                ScheduledExecutorService scheduler = controller.scheduler;
                scheduler.getClass();

                Clock3 clock3 = (Clock3) first;
                Lazy provider2 = (Lazy) clock3.provider;
                // The controller is fetched lazily from clock3's provider when this branch runs,
                // not when the Runnable was built.
                Object o = provider2.get();

                int id = 1;
                SignInAwareController signInController = (SignInAwareController) o;
                SetItemStateCoroutine resultSource = (SetItemStateCoroutine) signInController.cache;
                ResultState resultState = resultSource.getEmptyFlow();
                // The task starts from the cache's empty flow and is launched in the controller's
                // state sink scope, which yields the first future of the chain.
                SuspendTask wrapped = new SuspendTask(signInController, resultState, (TaskContinuation) null, 7, (char[]) null);
                Executor executor = controller.executor;
                TaskScope stateSink = (TaskScope) signInController.stateSink;
                ListenableFuture future = CoroutineBuilders.launch(stateSink, wrapped);
                // Each stage runs on its own executor. The first transform runs on clock3's
                // executor, the second (which applies clock5) on the controller's scheduler, and
                // the final callback on the controller's executor.
                ListenableFuture transformed1 = FutureChains.chain(future, RunnableWrapper.wrap(new SwitchingFunction(9)), (Executor) clock3.executor);
                ListenableFuture transformed2 = FutureChains.chain(transformed1, RunnableWrapper.wrap(new ContextualMapper(clock5, 2)), scheduler);

                Object builder25 = third;
                // The final callback receives the controller from fourth and the model from third,
                // with id 1 passed as its variant.
                FutureCallbackHandler futureCallbackHandler = new FutureCallbackHandler(this.fourth, builder25, id);
                Futures.addCallback(transformed2, RunnableWrapper.wrap(futureCallbackHandler), executor);
                break;
            }

            case 11: {
                final Object atomicBoolean = this.second;
                AtomicBoolean isCanceled15 = (AtomicBoolean) atomicBoolean;
                // getAndSet(true) lets only the first run that finds the flag clear go ahead. If
                // the flag was already true, whether set by an earlier run or by another holder of
                // the shared flag, the branch returns and does nothing.
                boolean isCanceled16 = isCanceled15.getAndSet(true);
                if (!isCanceled16) {
                    Object clientObj = this.fourth;
                    Object requestObj = this.third;
                    Object handlerObj = this.first;
                    // fourth is read both as a ContextClient, for its context, and as a Request,
                    // for the handler, so that one object must be of both types.
                    ContextClient client = (ContextClient) clientObj;
                    Context context = client.context;
                    String anotherAction = (String) requestObj;
                    // The action string from third is logged before the handler sees the request,
                    // and the same string is passed to both.
                    Logs.log(context, anotherAction, 1030);
                    ResultHandler localHandler20 = (ResultHandler) handlerObj;
                    Request request21 = (Request) clientObj;
                    localHandler20.handle(request21, anotherAction);
                    return;
                }
                return;
            }

            case 12: {
                AppMeasurementDynamiteService dynamiteService = (AppMeasurementDynamiteService) this.first;
                EventTaskRunner eventTaskRunner = dynamiteService.a.getTaskRunner();
                // The runner must be initialized and started before its transport status is read.
                eventTaskRunner.checkInitialized();
                eventTaskRunner.ensureStarted();
                int status = eventTaskRunner.getTransport().getStatus();
                SessionIdCallback sessionIdCallback = (SessionIdCallback) this.fourth;
                // Any non-zero status skips bundling. The caller still gets a reply: an empty byte
                // array, not null.
                if (status != 0) {
                    eventTaskRunner.getLogger().warning.log("Not bundling data. Service unavailable or out of date");
                    byte[] bytes = new byte[0];
                    eventTaskRunner.getTransport().respond(sessionIdCallback, bytes);
                    return;
                }

                String string = (String) this.second;
                EventRecord2 eventRecord2 = (EventRecord2) this.third;
                // On status 0 the work moves onto the runner as a case 18 instance. The record,
                // name, runner and callback are placed in the slots case 18 reads.
                eventTaskRunner.submit(new DispatchRunnable2(eventTaskRunner, eventRecord2, string, sessionIdCallback, 18));
                break;
            }

            case 13: {
                AppMeasurementDynamiteService serviceContainer = (AppMeasurementDynamiteService) this.first;

                EventTaskRunner eventTaskRunner1 = serviceContainer.a.getTaskRunner();
                eventTaskRunner1.checkInitialized();
                eventTaskRunner1.ensureStarted();
                // State is loaded on this thread with false, then handed to a loadable submitted
                // on the runner, along with both strings and the callback.
                ParcelableRecord parcelableRecord = eventTaskRunner1.loadState(false);
                SessionIdCallback sessionIdCallback = (SessionIdCallback) this.fourth;
                String appId = (String) this.third;
                String appIdCopy = (String) this.second;

                eventTaskRunner1.submit(new BaseLoadable(eventTaskRunner1, appId, appIdCopy, parcelableRecord, sessionIdCallback, 4));
                return;
            }

            case 14: {
                final ServiceHolder serviceHolder = (ServiceHolder) this.fourth;
                MeasurementEngine service = serviceHolder.service;

                // All three requirement checks run before settings or storage are touched.
                service.requireInit();
                service.requireReady();
                service.requireAccess();

                Object packageName = this.second;
                AppSettings settings = service.getSettings();
                boolean batchFlagEnabled = settings.isFlagEnabled((String) packageName, FlagDefinitions.UPLOAD_BATCH_LOOKUP);

                List batches;

                Object uploadKey = this.third;

                // With the lookup flag on, stored batches are tried first. An empty result clears
                // this app's batches and loads again. A non-empty result also queues a background
                // ServiceActionTask on the task executor.
                if (batchFlagEnabled) {
                    SgtmUploadKey key = (SgtmUploadKey) uploadKey;
                    batches = service.loadBatches((String) packageName, key);
                    if (batches.isEmpty()) {
                        service.clearBatches((String) packageName);
                        batches = service.loadBatches((String) packageName, key);
                    } else {
                        ServiceActionTask task = new ServiceActionTask((Object) service, packageName, 9, (byte[]) null);
                        service.getTaskExecutor().execute(task);
                    }
                } else {
                    // With the lookup flag off, a refresh task is queued only when the refresh
                    // flag is on. Batches are then built straight from a database query.
                    if (service.getSettings().isFlagEnabled((String) packageName, FlagDefinitions.UPLOAD_BATCH_REFRESH)) {
                        ServiceActionTask task = new ServiceActionTask((Object) service, packageName, 10, (byte[]) null);
                        service.getTaskExecutor().execute(task);
                    }
                    AnalyticsDatabaseHelper database = service.getDatabase();
                    // resolveValue(null) is unboxed to int, so the limit flag must resolve to a
                    // non-null Integer.
                    int limit = (Integer) FlagDefinitions.UPLOAD_BATCH_LIMIT.resolveValue(null);
                    batches = service.toBatches(database.queryUploadBatch((String) packageName, (SgtmUploadKey) uploadKey, limit, 0), (String) packageName);
                }

                BatchRetrievalResult result = new BatchRetrievalResult(batches);
                UploadCallback callback = (UploadCallback) first;

                try {
                    // A RemoteException from the callback is logged with the package name and
                    // swallowed, so the branch ends normally either way. On success, the log
                    // reports how many batches were sent.
                    callback.onResult(result);

                    service.getLogger().info.log("[sgtm] Sending queued upload batches to client. appId, count", packageName, result.batches.size());
                    return;
                } catch (RemoteException exception) {
                    serviceHolder.service.getLogger().error.log("[sgtm] Failed to return upload batches for app", packageName, exception);
                    return;
                }
            }

            case 15: {
                Bundle bundle22 = (Bundle) fourth;
                boolean flag21 = bundle22.isEmpty();
                Object packageName23 = second;
                Object serviceInstance = third;

                // An empty bundle means clear: the app's stored default parameters are deleted,
                // and the branch ends without reaching the backfill check.
                if (flag21) {
                    AnalyticsDatabaseHelper database24 = ((ServiceHolder) serviceInstance).service.getDatabase();
                    database24.checkWritable();
                    database24.checkOpen();

                    try {
                        final String[] deleteWhereArgs = new String[1];
                        deleteWhereArgs[0] = (String) packageName23;

                        database24.getWritableDatabase().execSQL("delete from default_event_params where app_id=?", deleteWhereArgs);
                        return;
                    } catch (SQLiteException exception) {
                        // A failed delete is only logged. Nothing is retried and no exception
                        // reaches the caller.
                        database24.getLogger().error.logError("Error clearing default event params", exception);
                        return;
                    }
                }
                ServiceHolder serviceHolderCopy = (ServiceHolder) serviceInstance;
                AnalyticsDatabaseHelper database25 = serviceHolderCopy.service.getDatabase();
                database25.checkWritable();

                database25.checkOpen();
                String appId = (String) packageName23;
                String name = "";
                String paramName = "dep";
                long timestamp = 0L;
                // The bundle is wrapped in a record with an empty name, the name "dep" and all
                // three timestamps set to 0, so the proto codec can serialize it into bytes.
                EventRecord eventRecord = new EventRecord(database25.sessionManager, name, appId, paramName, timestamp, timestamp, timestamp, bundle22);

                byte[] bytes = database25.getProtoCodec().encode(eventRecord).toByteArray();

                int length = bytes.length;
                database25.getLogger().info.log("Saving default event parameters, appId, data size", packageName23, length);
                ContentValues values = new ContentValues();
                values.put("app_id", appId);
                values.put("parameters", bytes);

                String table = "default_event_params";
                try {
                    // 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting row is replaced
                    // rather than rejected.
                    int algorithm = 5;
                    long result = database25.getWritableDatabase().insertWithOnConflict(table, null, values, algorithm);
                    // insertWithOnConflict returns -1 on failure without throwing, so that case is
                    // logged apart from SQLiteException. Neither failure stops the backfill check
                    // below.
                    if (result == -1L) {
                        database25.getLogger().error.logError("Failed to insert default event parameters (got -1). appId",
                                LogSanitizer.sanitize((String) packageName23));
                    }
                } catch (SQLiteException sqliteException) {
                    database25.getLogger().error.log("Error storing default event parameters. appId",
                            LogSanitizer.sanitize(appId), sqliteException);
                }
                String[] queryArgs = new String[2];
                ParcelableRecord packageHeader = (ParcelableRecord) first;
                AnalyticsDatabaseHelper database26 = serviceHolderCopy.service.getDatabase();
                // The referrer timestamp from the record in first bounds both counts below.
                long timestamp28 = packageHeader.referrerTimestamp;
                try {
                    queryArgs[0] = (String) packageName23;
                    queryArgs[1] = String.valueOf(timestamp28);
                    // With "!" as the escape character, "!_%" matches names that start with an
                    // underscore. This first count looks for events since the timestamp whose
                    // names do not start with one.
                    String sql = "select count(*) from raw_events where app_id=? and timestamp >= ? and name not like '!_%' escape '!' limit 1;";
                    // Any such event ends the branch without a backfill.
                    if (database26.countRows(sql, queryArgs, 0L) > 0L) {
                        break;
                    }
                    String[] secondArgs = new String[2];
                    secondArgs[0] = (String) packageName23;
                    secondArgs[1] = String.valueOf(timestamp28);
                    // Otherwise a backfill is scheduled only if at least one underscore-prefixed
                    // event exists since the timestamp. For example, events _a and b mean no
                    // backfill; only _a means a backfill; no events at all mean no backfill.
                    if (database26.countRows("select count(*) from raw_events where app_id=? and timestamp >= ? and name like '!_%' escape '!' limit 1;", secondArgs, 0L) <= 0L) {
                        break;
                    }
                } catch (SQLiteException sqliteException30) {
                    // A failed query is logged, and no backfill is scheduled.
                    database26.getLogger().error.logError("Error checking backfill conditions", sqliteException30);
                    return;
                }

                AnalyticsDatabaseHelper helper36 = serviceHolderCopy.service.getDatabase();
                helper36.scheduleBackfill(appId, packageHeader.referrerTimestamp, null, bundle22);
                return;
            }

            case 16: {
                UploadHelper uploadHelper = (UploadHelper) fourth;
                TaskWrapper wrapped = uploadHelper.host;
                EventTaskRunner runner = wrapped.getTaskRunner();
                runner.checkInitialized();
                runner.ensureStarted();
                // State is loaded on this thread, then handed to a loadable on the runner along
                // with the shared AtomicReference and both strings.
                ParcelableRecord parcelRecord = runner.loadState(false);

                AtomicReference atomicRef = (AtomicReference) second;
                Object packageName40 = first;
                Object serviceRef41 = third;
                String serviceInstance49 = (String) serviceRef41;
                String packageName50 = (String) packageName40;
                runner.submit(new BaseLoadable(runner, atomicRef, packageName50, serviceInstance49, parcelRecord, 3));
                break;
            }

            case 17: {
                final Object lock = this.first;
                final AtomicReference reference = (AtomicReference) this.second;
                // Runs while holding the AtomicReference's monitor. On a RemoteException,
                // notifyAll wakes any thread waiting on that reference, since no batches were
                // fetched.
                synchronized (reference) {
                    try {
                        final EventTaskRunner runner = (EventTaskRunner) lock;
                        RemoteMeasurementService remoteService = runner.remoteService;
                        // A missing remote service is only logged, and the reference is left as it
                        // was.
                        if (remoteService == null) {
                            String message = "[sgtm] Failed to get upload batches; not connected to service";
                            ((MeasurementHost) lock).getLogger().error.log(message);
                        } else {
                            // Results arrive through the callback, which holds the runner and the
                            // reference. finishFetch runs only after a fetchBatches call that did
                            // not throw.
                            BatchCallback callback = new BatchCallback(runner, reference);
                            SgtmUploadKey sgtmUploadKey = (SgtmUploadKey) this.third;
                            remoteService.fetchBatches((ParcelableRecord) this.fourth, sgtmUploadKey, callback);
                            ((EventTaskRunner) lock).finishFetch();
                        }
                    } catch (RemoteException exception) {
                        String message = "[sgtm] Failed to get upload batches; remote exception";
                        ((MeasurementHost) lock).getLogger().error.logError(message, exception);
                        reference.notifyAll();
                    }
                }
                break;
            }

            case 18: {
                // Stays null unless serialization succeeds, so both the missing-service path and
                // the exception path reply with null.
                byte[] serialized = null;

                try {
                    EventTaskRunner runner = (EventTaskRunner) third;
                    RemoteMeasurementService remoteService = runner.remoteService;

                    if (remoteService == null) {
                        String message = "Discarding data. Failed to send event to service to bundle";
                        ((MeasurementHost) third).getLogger().error.log(message);
                    } else {
                        final EventRecord2 eventRecord = (EventRecord2) this.first;
                        final String name = (String) this.second;
                        // third serves as both the EventTaskRunner and a MeasurementHost, so one
                        // object must be both.
                        serialized = remoteService.serialize(eventRecord, name);
                        runner.finishFetch();
                    }
                } catch (RemoteException remoteException) {
                    String message = "Failed to send event to the service to bundle";
                    ((MeasurementHost) third).getLogger().error.logError(message, remoteException);
                } finally {
                    // The caller always gets a reply; null when nothing could be bundled.
                    ((MeasurementHost) third).getTransport().respond((SessionIdCallback) fourth, serialized);
                }
                break;
            }

            case 19: {
                ServiceContext serviceContext = (ServiceContext) first;
                MeasurementEngine service = serviceContext.service;
                AppSettings settings = service.getSettings();
                // With the flag off, dropped events go to a no-op listener instead of the
                // service's own listener.
                EventDropListener eventDropListener = settings.isFlagEnabled(null, FlagDefinitions.EVENT_DROP_LISTENER)
                        ? service.eventDropListener
                        : EventDropListener.NO_OP;

                EventStore eventStore = service.getEventStore();
                Object param2 = second;
                Object param3 = third;
                Object param4 = fourth;
                // Both a wall-clock time and an elapsed-realtime reading are taken, each after
                // ensureStarted. Both are recorded in the event with origin "auto".
                service.ensureStarted();
                long currentTimeMillis = System.currentTimeMillis();
                service.ensureStarted();
                long elapsedRealtime = SystemClock.elapsedRealtime();

                Bundle bundle = (Bundle) param4;
                String s = (String) param3;
                String s1 = (String) param2;
                // second supplies the first string and is also the key later passed to
                // dispatchEvent. third supplies the second string.
                EventRecord2 eventRecord2 = eventStore.createEvent(s1, s, bundle, "auto", currentTimeMillis, elapsedRealtime, false, eventDropListener);

                // A null event throws here, before anything is dispatched.
                Preconditions.checkNotNull(eventRecord2);
                service.dispatchEvent(eventRecord2, s1);
                break;
            }

            default: {
                Object fourth2 = this.fourth;
                // The command is taken from the bridge in second on this thread. It is then
                // converted with a context built from the view in fourth and the media index of
                // the listener in third, and the result is subscribed.
                CommandProto command6 = ((MediaPlayerBridge) this.second).awaitCommand();
                CommandContextBuilder builder = CommandContext.builder();
                builder.senderState = ComponentUtils.createSenderState((LottieAnimationView) fourth2);
                builder.mediaIndex = ((CommandListener2) this.third).mediaIndex;
                CommandContext context = builder.build();
                ((CommandConverter2) this.first).convert(command6, context).subscribe();
                return;
            }
        }
    }

    /**
     * Slot layout read by case 9: database in first, list in second, work spec in third,
     * configuration in fourth.
     */
    public DispatchRunnable2(
            WorkDatabase workDatabase,
            WorkItem workSpec,
            List list,
            Configuration workScheduler,
            int caseId) {
        this.caseId = caseId;
        this.first = workDatabase;
        this.third = workSpec;
        this.second = list;
        this.fourth = workScheduler;
    }

    /**
     * Slot layout read by cases 5 and 6: forwarder in first, media data in second, load info in
     * third, pair in fourth.
     */
    public DispatchRunnable2(
            EventForwarder3 eventForwarder,
            Pair pair,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData,
            int caseId) {
        this.caseId = caseId;
        this.first = eventForwarder;
        this.fourth = pair;
        this.third = loadEventInfo;
        this.second = mediaLoadData;
    }

    /**
     * Slot layout read by cases 12 and 13: service in first, name in second, callable in third,
     * callback in fourth. Case 12 casts third to an event record, and case 13 casts it to a
     * String.
     */
    public DispatchRunnable2(
            AppMeasurementDynamiteService appMeasurementDynamiteService,
            SessionIdCallback caller,
            Object callable,
            String name,
            int caseId) {
        this.caseId = caseId;
        this.fourth = caller;
        this.third = callable;
        this.second = name;
        this.first = appMeasurementDynamiteService;
    }

    /**
     * Slot layout read by cases 7 and 8: notifier first, collection second, route key third, item
     * spec fourth.
     */
    public DispatchRunnable2(
            RouteKey routeKey,
            Notifier notifier,
            ItemSpec key,
            Collection collection,
            int caseId) {
        this.caseId = caseId;
        this.third = routeKey;
        this.first = notifier;
        this.fourth = key;
        this.second = collection;
    }

    /**
     * Slot layout read by case 10: clock3 first, caption second, model third, controller fourth.
     */
    public DispatchRunnable2(
            BrowseController browseController,
            BrowseModel browseModel,
            CaptionText captionText,
            Clock3 clock3,
            int caseId) {
        this.caseId = caseId;
        this.fourth = browseController;
        this.third = browseModel;
        this.second = captionText;
        this.first = clock3;
    }

    /**
     * Slot layout read by case 1. The holder, passed first, ends up in fourth.
     */
    public DispatchRunnable2(
            StateHolder6 stateHolder6,
            MediaEventNotifier notifier,
            MenuItem menuItem,
            SubMenuPresenter listStore,
            int caseId) {
        this.caseId = caseId;
        this.first = notifier;
        this.second = menuItem;
        this.third = listStore;
        this.fourth = stateHolder6;
    }

    /**
     * param1 and param2 fill first and second, but param3 goes to fourth and param4 to third.
     * Callers must order their arguments to match the branch they target.
     */
    public DispatchRunnable2(Object param1, Object param2, Object param3, Object param4, int msgWhat) {
        this.caseId = msgWhat;
        this.first = param1;
        this.second = param2;
        this.fourth = param3;
        this.third = param4;
    }

    /**
     * Places grid in third, jump in fourth, title in second and summary in first.
     */
    public DispatchRunnable2(
            Object grid,
            Object jump,
            String title,
            Object summary,
            int caseId) {
        this.caseId = caseId;
        this.third = grid;
        this.fourth = jump;
        this.second = title;
        this.first = summary;
    }

    /**
     * Slot layout read by case 11, with the AtomicBoolean in second serving as the single-use
     * guard.
     */
    public DispatchRunnable2(
            ResultHandler resultHandler,
            AtomicBoolean canceled,
            String callback,
            Request request,
            int caseId) {
        this.caseId = caseId;
        this.first = resultHandler;
        this.second = canceled;
        this.third = callback;
        this.fourth = request;
    }

    /**
     * Slot layout read by case 14: callback first, key second, upload key third, holder fourth.
     */
    public DispatchRunnable2(
            ServiceHolder holder,
            String key,
            SgtmUploadKey upload,
            UploadCallback callback,
            int caseId) {
        this.caseId = caseId;
        this.fourth = holder;
        this.second = key;
        this.third = upload;
        this.first = callback;
    }

    /**
     * Slot layout read by case 16: key first, shared reference second, rules third, helper fourth.
     */
    public DispatchRunnable2(
            UploadHelper uploadHelper,
            AtomicReference count,
            String key,
            String rules,
            int caseId) {
        this.caseId = caseId;
        this.second = count;
        this.first = key;
        this.third = rules;
        this.fourth = uploadHelper;
    }

    /**
     * Slot layout read by case 18 and built by case 12: record first, tag second, runner third,
     * callback fourth.
     */
    public DispatchRunnable2(
            EventTaskRunner eventTaskRunner,
            EventRecord2 callback,
            String tag,
            SessionIdCallback callId,
            int caseId) {
        this.caseId = caseId;
        this.first = callback;
        this.second = tag;
        this.fourth = callId;
        this.third = eventTaskRunner;
    }

    /**
     * Slot layout read by case 19: context first, the two strings in second and third, and the
     * bundle in fourth.
     */
    public DispatchRunnable2(
            ServiceContext serviceContext,
            String scrollData,
            String packageName,
            Bundle screenBundle,
            int caseId) {
        this.caseId = caseId;
        this.second = scrollData;
        this.third = packageName;
        this.fourth = screenBundle;
        this.first = serviceContext;
    }

    /**
     * Slot layout read by cases 3 and 4: host first, id second, wrapper third. fourth is a token
     * for case 3 or a ResultReceiver for case 4.
     */
    public DispatchRunnable2(
            CloseConfirmationHost closeConfirmationHost,
            MediaComponentWrapper mediaComponentWrapper,
            String callback,
            Object checkParent,
            int caseId) {
        this.caseId = caseId;
        this.first = closeConfirmationHost;
        this.third = mediaComponentWrapper;
        this.second = callback;
        this.fourth = checkParent;
    }
}
