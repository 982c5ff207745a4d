/*
 * Runs one of twenty small jobs chosen by caseId, casting the two stored objects, target and
 * payload, to the types that branch expects. The jobs include loading the guide from the local
 * store into a ResultSink, counting cache hits for browse continuations, pushing widget updates,
 * forwarding reload and route events, and updating playback controls. Others bind a remote
 * service, act on connection outcomes, and validate default event parameters. The rest forward
 * launch, screen and enable calls to a measurement service, or complete task continuations and
 * listeners. The creator must pair each caseId with objects of the right types, since a mismatch
 * only surfaces as a ClassCastException when run executes.
 */
package unnamed;
import com.google.android.gms.tasks.Task;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.apps.youtube.music.watchpage.MusicPlaybackControls;

import java.util.Optional;

import java.io.IOException;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

public final class DispatchRunnable7
implements Runnable {
    /**
     * Which role target plays depends on the branch, for example the IBinder in case 7 or the
     * ChainedTask in case 18.
     */
    public final Object target;
    public final Object payload;
    /**
     * Selects the branch in run; any value outside 0 to 19 takes the default branch.
     */
    private final int caseId;

    public DispatchRunnable7(Object target, Object payload, int n) {
        this.caseId = n;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The byte array only selects this overload and is not kept; unlike the first constructor, the
     * first argument becomes payload.
     */
    public DispatchRunnable7(Object payload, Object target, int n, byte[] bArray) {
        this.caseId = n;
        this.payload = payload;
        this.target = target;
    }

    /**
     * The short array only selects this overload; the argument order matches the first
     * constructor.
     */
    public DispatchRunnable7(Object target, Object payload, int n, short[] sArray) {
        this.caseId = n;
        this.payload = payload;
        this.target = target;
    }

    /**
     * The char array only selects this overload; as with the byte array variant, the first
     * argument becomes payload and the second becomes target.
     */
    public DispatchRunnable7(Object object, Object object2, int n, char[] cArray) {
        this.caseId = n;
        this.target = object2;
        this.payload = object;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0: {
                // Reads the guide from the local factory and completes the sink with forceRefresh
                // false, so PivotBarResponseHandler does not write a locally loaded guide back
                // into the guide cache.
                PivotBarController pivotBarController = (PivotBarController)this.target;
                try {
                    // Never taken; keeps the checked catch below valid.
                    if (false) {
                        throw new IOException();
                    }
                    GuideEntry proto = pivotBarController.pivotBarFactory.getGuide();
                    // A null guide completes the sink empty rather than with an empty response.
                    if (proto != null) {
                        PivotBarResponse pivotBarResponse = new PivotBarResponse(proto, false);
                        ((ResultSink)this.payload).complete(pivotBarResponse);
                        break;
                    }
                    ((ResultSink)this.payload).completeEmpty();
                    break;
                }
                catch (IOException iOException) {
                    // Logs the failure and still completes the sink empty, so the subscriber
                    // always gets a terminal signal.
                    SharedHelpers.logDebugWithCause(PivotBarController.LOG.atSevere().with(LogTags.TAG, "DefaultPivotBarCtlr"),
                            "Failed to load guide response from local store",
                            "com/google/android/apps/youtube/music/navigation/DefaultPivotBarController",
                            "doBackgroundOfflineResponseStoreGuideFetch", '\u01a7',
                            "DefaultPivotBarController.java", iOException);
                    ((ResultSink)this.payload).completeEmpty();
                    break;
                }
            }
            case 1: {
                // Only responses carrying a continuation are counted: the continuation's key is
                // turned into a browse URL, and the stats counter goes up by one when the cache
                // store returns a non-empty result for it.
                Optional optional = PersistentBrowseService.extractContinuation((ResponseWrapper) this.payload);
                if (optional.isPresent()) {
                    PersistentBrowseService persistentBrowseService = (PersistentBrowseService)this.target;
                    ContinuationData continuation = (ContinuationData) optional.get();
                    String string2 = UiHelpers3.buildBrowseUrl(persistentBrowseService.buildKey(continuation));
                    if (!persistentBrowseService.cacheStore.lookup(string2).isEmpty()) {
                        StreamzEvent streamzEvent = (StreamzEvent)persistentBrowseService.responseHandler.statsProvider.get();
                        streamzEvent.increment(1L);
                    }
                }
                break;
            }
            case 2: {
                // Each registered widget class is handled on its own, and a class that throws, has
                // no placed widgets or has no renderer is skipped without stopping the rest of the
                // loop.
                MetricSpec request = (MetricSpec)this.target;
                int updateType = request.updateType;
                Object extras = request.extras;
                MusicWidgetController musicWidgetController = (MusicWidgetController)this.payload;
                for (Class widgetClass : (Set<Class>) musicWidgetController.widgetListeners) {
                    Context context = musicWidgetController.context;
                    ComponentName componentName = new ComponentName(context, widgetClass);
                    int[] appWidgetIds;
                    try {
                        // getAppWidgetIds can throw a RuntimeException, which is caught per class
                        // so the other classes still update.
                        appWidgetIds = ((MusicWidgetController)this.payload).appWidgetManager.getAppWidgetIds(componentName);
                    }
                    catch (RuntimeException runtimeException) {
                        SharedHelpers.logWithArgAndCause(MusicWidgetController.LOGGER.atSevere().with(LogTags.TAG, "Widget.MusicWidgetCtlr"),
                                "Failed to fetch app widget ids for %s", widgetClass,
                                "com/google/android/apps/youtube/music/player/widget/controllers/MusicWidgetController",
                                "sendUpdate", '\u011f', "MusicWidgetController.java", runtimeException);
                        continue;
                    }
                    // No widget of this class is placed, so there is nothing to update.
                    if (appWidgetIds.length == 0) {
                        MetadataKey tag = LogTags.TAG;
                        widgetClass.getName();
                        continue;
                    }
                    Provider renderer = (Provider)musicWidgetController.handlersByType.get(widgetClass);
                    // handlersByType maps widget class to renderer provider; a class registered as
                    // a listener but missing here is logged and skipped.
                    if (renderer == null) {
                        ((GoogleLogger.Api)((GoogleLogger.Api)MusicWidgetController.LOGGER.atSevere().with(LogTags.TAG, "Widget.MusicWidgetCtlr"))
                                .withInjectedLogSite("com/google/android/apps/youtube/music/player/widget/controllers/MusicWidgetController",
                                "sendUpdate", 304, "MusicWidgetController.java"))
                                .log("No WidgetRenderer is registered for %s, skipping update.", widgetClass.getName());
                        continue;
                    }
                    MetadataKey tag = LogTags.TAG;
                    widgetClass.getName();
                    ((WidgetUpdater)renderer.get()).updateWidgetIds(musicWidgetController.context, appWidgetIds, updateType, (Bundle)extras);
                }
                break;
            }
            case 3: {
                // Passes the event's reload state straight to the listener.
                ReloadState reloadState = ((LoadingEvent)this.target).loadingEvent();
                ((ReloadListener)this.payload).onReload(reloadState);
                return;
            }
            // The payload runs first and pendingTask is cleared only afterwards, so if the payload
            // throws, pendingTask stays set.
            case 4: {
                ((Runnable)this.payload).run();
                ((DelayedRunner)this.target).pendingTask = null;
                return;
            }
            case 5: {
                MusicPlaybackControls controls = (MusicPlaybackControls)this.target;
                VideoState playbackState = controls.playbackState;
                Object newState = this.payload;
                // The new state is applied only when it differs by equals from the current one,
                // which avoids redundant control refreshes.
                if (!playbackState.equals(newState)) {
                    VideoState state = controls.playbackState = (VideoState)newState;
                    controls.refreshControls();
                    // On ENDED the time bar model position is set to 0 and reapplied; a zero
                    // duration skips this, leaving the model untouched.
                    if (state.status == VideoStatus.ENDED && controls.timeBar.getDurationMillis() != 0L) {
                        ProgressModel model = controls.timeBarStyle;
                        model.position = 0L;
                        controls.timeBar.setModel(model);
                        return;
                    }
                }
                break;
            }
            case 6: {
                // Forwards the target as the new route to the listener in payload.
                Object route = this.target;
                ((RouteListener)this.payload).onRouteChanged((MusicOfflinePlaybackHostExperiment)route);
                return;
            }
            case 7: {
                Object binder = this.target;
                Object connector = this.payload;
                // Locking on the connector makes the service and state updates a unit with respect
                // to other code synchronizing on the same object.
                synchronized (connector) {
                    if (binder != null) {
                        try {
                            // Building the proxy may throw RemoteException; in that case onError
                            // gets its message and state is left unchanged.
                            RemoteServiceProxy proxy = new RemoteServiceProxy((IBinder)binder);
                            ((ServiceConnector)connector).service = proxy;
                        }
                        catch (RemoteException remoteException) {
                            String message = remoteException.getMessage();
                            ((ServiceConnector)connector).onError(message);
                            return;
                        }
                        ((ServiceConnector)connector).state = 2;
                        ((ServiceConnector)connector).onConnected();
                        return;
                    }
                    ((ServiceConnector)connector).onError("Null service connection");
                }
                return;
            }
            case 8: {
                // Passes only the error result's code to onPostExecute.
                int code = ((ErrorResult)this.payload).code;
                ((ServiceConnector) this.target).onPostExecute(code);
                return;
            }
            case 9: {
                // Acts only while the registry still holds callbacks for this manager's client
                // key; otherwise the outcome is dropped.
                ConnectionManager manager = (ConnectionManager)this.payload;
                ClientKey clientKey = manager.clientKey;
                ConnectionHandler callbacks = (ConnectionHandler)manager.registry.callbacks.get(clientKey);
                if (callbacks != null) {
                    // A successful outcome sets connecting, then either starts a broker connection
                    // when the client is not connected or resumes the existing one.
                    if (((ConnectionOutcome) this.target).isSuccess()) {
                        manager.connecting = true;
                        ApiClient client = manager.client;
                        if (!client.isConnected()) {
                            try {
                                client.connectWithBroker(null, client.createConnectionArgs());
                                return;
                            }
                            catch (SecurityException securityException) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", securityException);
                                ((ConnectionManager)this.payload).client.logError("Failed to get service from broker.");
                                // A SecurityException from the broker is logged on both channels,
                                // and a newly built outcome is reported to the callbacks in place
                                // of the successful one.
                                callbacks.onResult(new ConnectionOutcome(1, 10, null, null, null, null), null);
                                return;
                            }
                        }
                        manager.resumeConnection();
                        return;
                    }
                    // An unsuccessful outcome is handed to the callbacks unchanged.
                    callbacks.onResult((ConnectionOutcome) this.target, null);
                    return;
                }
                break;
            }
            case 10: {
                Object worker = this.payload;
                ((MeasurementWorker)worker).ensureReady();
                // ensureReady runs first; on the main thread this same runnable is re-enqueued on
                // the worker's task runner, so the rest only executes off the main thread.
                if (SharedHelpers.isOnMainThread()) {
                    ((MeasurementWorker)worker).getTaskRunner().enqueue(this);
                    return;
                }
                DeferredTask2 task = (DeferredTask2) this.target;
                // isScheduled is captured before lastRun is zeroed, so the decision to run uses
                // the task's state before the reset.
                boolean scheduled = task.isScheduled();
                task.lastRun = 0L;
                if (scheduled) {
                    task.run();
                    return;
                }
                break;
            }
            case 11: {
                // target holds the incoming default event parameters; if it is empty, result stays
                // that empty bundle and is saved as is, which clears the stored defaults.
                Object result = this.target;
                Bundle bundle = (Bundle)result;
                boolean empty = bundle.isEmpty();
                Object host = this.payload;
                if (!empty) {
                    MeasurementHost measurementHost;
                    // Starts from a copy of the stored defaults, so incoming keys are merged over
                    // the existing ones.
                    Bundle params = new Bundle((measurementHost = (MeasurementHost)host).getConfig().defaults.copy());
                    result = params;
                    for (String name : bundle.keySet()) {
                        Object value = bundle.get(name);
                        // A non-null value that is not a String, Long or Double is rejected with a
                        // warning, and error 27 is reported too when isInvalidValue flags it.
                        if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                            measurementHost.getHelper();
                            if (EventStore.isInvalidValue(value)) {
                                measurementHost.getHelper().reportError(((UploadHelper)host).errorReporter, null, 27, null, null, 0);
                            }
                            measurementHost.getLogger().warn.log("Invalid default event parameter type. Name, value", name, value);
                            continue;
                        }
                        // Null values also reach this name check, so an invalid name cannot be
                        // deleted either.
                        if (EventStore.isInvalidName(name)) {
                            measurementHost.getLogger().warn.log("Invalid default event parameter name. Name", name);
                            continue;
                        }
                        // A null value removes the key from the merged bundle; this is how a
                        // caller deletes a single default.
                        if (value == null) {
                            params.remove(name);
                            continue;
                        }
                        // Values are stored only when they pass validation against the configured
                        // length limit.
                        if (measurementHost.getHelper().validateParam("param", name, measurementHost.getAppConfig().paramLengthLimit(null, false), value)) {
                            measurementHost.getHelper().storeParam(params, name, value);
                        }
                    }
                    measurementHost.getHelper();
                    int limit = measurementHost.getAppConfig().defaultParamLimit();
                    // When over the limit, names are sorted alphabetically and reserved names are
                    // never removed. Example: limit 25, 30 params, 2 reserved; count starts at 2,
                    // the first 23 non-reserved names take count 3 to 25, and the last 5 are
                    // removed, leaving 25.
                    if (params.size() > limit) {
                        Set names = new TreeSet<>(params.keySet());
                        int size = names.size();
                        names.removeAll(EventStore.RESERVED);
                        // count starts at the number of reserved names actually present, since
                        // removeAll dropped only those.
                        int count = size - names.size();
                        for (String name : (Set<String>) names) {
                            if (++count > limit) {
                                params.remove(name);
                            }
                        }
                        // Error 26 and the warning are issued once per call, not once per removed
                        // name.
                        measurementHost.getHelper().reportError(((UploadHelper)host).errorReporter, null, 26, null, null, 0);
                        measurementHost.getLogger().warn
                                .log("Too many default event parameters set. Discarding beyond event parameter limit");
                    }
                }
                // The final bundle, either merged or the empty input, is persisted and then handed
                // to the event helper.
                ConfigStore defaults = ((MeasurementHost)host).getConfig().defaults;
                Bundle savedParams = (Bundle)result;
                defaults.save(savedParams);
                ((MeasurementComponent)host).getEventHelper().setDefaultParams(savedParams);
                return;
            }
            case 12: {
                ((UploadHelper) this.target).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            }
            case 13: {
                // Without a connected service the launch record is discarded after logging.
                Object runner = this.payload;
                RemoteMeasurementService service = ((EventTaskRunner)runner).service;
                if (service == null) {
                    ((MeasurementHost) runner).getLogger().error.log("Discarding data. Failed to send app launch");
                    return;
                }
                try {
                    // Never taken; keeps the checked catch below valid.
                    if (false) {
                        throw new RemoteException();
                    }
                    Object record = this.target;
                    AppConfig appConfig = ((MeasurementHost)runner).getAppConfig();
                    Flag2 appLaunchFlag = FlagDefinitions.APP_LAUNCH;
                    // With APP_LAUNCH enabled, the record goes through sendToService before
                    // sendAppLaunch; the second check below sends it after recordLaunch when the
                    // flag reads disabled.
                    if (appConfig.isEnabled(null, appLaunchFlag)) {
                        ParcelableRecord launchRecord = (ParcelableRecord)record;
                        ((EventTaskRunner)runner).sendToService(service, null, launchRecord);
                    }
                    service.sendAppLaunch((ParcelableRecord)record);
                    ((MeasurementComponent)runner).getSessionHelper().recordLaunch();
                    if (!((MeasurementHost)runner).getAppConfig().isEnabled(null, appLaunchFlag)) {
                        ParcelableRecord launchRecord = (ParcelableRecord)record;
                        ((EventTaskRunner)runner).sendToService(service, null, launchRecord);
                    }
                    ((EventTaskRunner)runner).markServiceUsed();
                    return;
                }
                catch (RemoteException remoteException) {
                    ((MeasurementHost)this.payload).getLogger().error.log("Failed to send app launch to the service", remoteException);
                    return;
                }
            }
            case 14: {
                // Here target is the runner and payload the screen, the reverse of cases 13 and
                // 15.
                Object runner = this.target;
                RemoteMeasurementService service = ((EventTaskRunner)runner).service;
                if (service == null) {
                    ((MeasurementHost) runner).getLogger().error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    // Never taken; keeps the checked catch below valid.
                    if (false) {
                        throw new RemoteException();
                    }
                    Object screen = this.payload;
                    // A null screen is sent as id 0 with null name and class; the package name is
                    // always included.
                    if (screen == null) {
                        service.setCurrentScreen(0L, null, null, ((MeasurementHost)runner).getContext().getPackageName());
                    } else {
                        service.setCurrentScreen(((ScreenInfo)screen).screenId, ((ScreenInfo)screen).screenName, ((ScreenInfo)screen).screenClass, ((MeasurementHost)runner).getContext().getPackageName());
                    }
                    ((EventTaskRunner)runner).markServiceUsed();
                    return;
                }
                catch (RemoteException remoteException) {
                    ((MeasurementHost) this.target).getLogger().error.log("Failed to send current screen to the service", remoteException);
                    return;
                }
            }
            case 15: {
                // Same pattern as case 13: no service means log and return, success marks the
                // service used.
                Object runner = this.payload;
                RemoteMeasurementService service = ((EventTaskRunner)runner).service;
                if (service == null) {
                    ((MeasurementHost) runner).getLogger().error.log("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    // Never taken; keeps the checked catch below valid.
                    if (false) {
                        throw new RemoteException();
                    }
                    service.setMeasurementEnabled((ParcelableRecord) this.target);
                    ((EventTaskRunner)runner).markServiceUsed();
                    return;
                }
                catch (RemoteException remoteException) {
                    ((MeasurementHost) this.payload).getLogger().error.log("Failed to send measurementEnabled to the service", remoteException);
                    return;
                }
            }
            case 16: {
                Object holder = this.payload;
                // connecting is cleared and the service installed under the holder lock; an
                // already connected runner keeps its existing service.
                synchronized (holder) {
                    ((ServiceCallbackHolder) holder).connecting = false;
                    EventTaskRunner runner = ((ServiceCallbackHolder) holder).runner;
                    if (!runner.isConnected()) {
                        runner.getLogger().verbose.log("Connected to remote service");
                        runner.setService((RemoteMeasurementService)this.target);
                    }
                }
                EventTaskRunner runner = ((ServiceCallbackHolder)this.payload).runner;
                ScheduledExecutorService timeoutExecutor = runner.timeoutExecutor;
                // shutdownNow drops any queued timeout tasks once the connection result arrives,
                // and the field is nulled so this happens at most once.
                if (timeoutExecutor != null) {
                    timeoutExecutor.shutdownNow();
                    runner.timeoutExecutor = null;
                    return;
                }
                break;
            }
            case 17: {
                Object state = this.payload;
                // A canceled source task cancels the result without invoking the continuation.
                if (((TaskState) state).canceled) {
                    ((TaskHolder)this.target).result.setCanceled();
                    return;
                }
                Object value;
                try {
                    value = ((TaskHolder)this.target).continuation.then((Task)state);
                }
                catch (TaskException canceledException) {
                    boolean bl = canceledException.getCause() instanceof Exception;
                    if (bl) {
                        Exception cause = (Exception)canceledException.getCause();
                        ((TaskHolder)this.target).result.setException(cause);
                        return;
                    }
                    ((TaskHolder)this.target).result.setException(canceledException);
                    return;
                }
                catch (Exception exception) {
                    ((TaskHolder)this.target).result.setException(exception);
                    return;
                }
                ((TaskHolder)this.target).result.setResult(value);
                return;
            }
            case 18: {
                Task next;
                try {
                    // Errors map the same way as in case 17, but here the continuation must return
                    // another Task.
                    next = (Task)((ContinuationFunction)((ChainedTask)this.target).continuation).then((Task)this.payload);
                }
                catch (TaskException canceledException) {
                    boolean bl = canceledException.getCause() instanceof Exception;
                    if (bl) {
                        Exception cause = (Exception)canceledException.getCause();
                        ((ChainedTask)this.target).result.setException(cause);
                        return;
                    }
                    ((ChainedTask)this.target).result.setException(canceledException);
                    return;
                }
                catch (Exception exception) {
                    ((ChainedTask)this.target).result.setException(exception);
                    return;
                }
                Object chained = this.target;
                // A null Task is reported as a NullPointerException through the chained task's
                // onFailure.
                if (next == null) {
                    NullPointerException exception = new NullPointerException("Continuation returned null");
                    ((ChainedTask)chained).onFailure(exception);
                    return;
                }
                // The chained task registers itself as success, failure and cancel listener on the
                // returned task, with callbacks on TaskRunners.DIRECT.
                Executor executor = TaskRunners.DIRECT;
                next.addOnSuccessListener(executor, (SuccessListener)chained);
                next.addOnFailureListener(executor, (FailureListener)chained);
                next.addOnCanceledListener(executor, (CancelListener)chained);
                return;
            }
            case 19: {
                Object completer = this.target;
                // The listener is read under the completer's lock; a null listener means nothing
                // is called.
                synchronized (((TaskCompleter)completer).lock) {
                    Object listener = ((TaskCompleter)completer).listener;
                    if (listener != null) {
                        ((ResultCallback15) listener).onTaskComplete((Task) this.payload);
                    }
                }
                return;
            }
            default: {
                Object completer = this.target;
                Object lock = ((TaskCompleter)completer).lock;
                synchronized (lock) {
                    Object listener = ((TaskCompleter)completer).listener;
                    if (listener != null) {
                        // The task must have failed: a null exception throws NullPointerException
                        // while the lock is held.
                        Exception exception = ((Task) this.payload).getException();
                        if (exception == null) {
                            throw new NullPointerException("null reference");
                        }
                        ((FailureListener) listener).onFailure(exception);
                    }
                    break;
                }
            }
        }
    }
}
