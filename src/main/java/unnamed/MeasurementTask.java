/*
 * Runs one of many small measurement jobs, chosen by an integer case id, so a single Runnable type
 * can be queued on a scheduler or worker thread for many operations. Each constructor stores the
 * case id and two untyped slots, target and payload. run() casts those slots to whatever that case
 * expects, so a mismatched id and argument pair fails with a ClassCastException at run time. Cases
 * 0 to 8 drive the service held by a ServiceHolder for one app record, and cases 12 and 16 to 19
 * read a config flag into an AtomicReference and wake a waiting thread. Case 11 pulls upload
 * batches through a case 10 task and uploads them, and the remaining cases set or clear
 * conditional properties, report a session id, reset session state on an id change, or store DMA
 * consent.
 */
package unnamed;
import com.google.android.gms.common.internal.Preconditions;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 19 each have their own branch, and any other value,
     * negative ones included, falls through to the DMA consent branch.
     */
    private final int caseId;
    /**
     * What this holds depends on caseId: an app record, a conditional property record, a Bundle, a
     * host, a session id callback or the UploadHelper.
     */
    public final Object payload;
    /**
     * Also depends on caseId: a ServiceHolder, a String id, an AtomicReference that serves as both
     * result box and monitor, a Runnable to call after uploads, a host or a ConsentPolicy.
     */
    public final Object target;

    /**
     * Puts the helper in payload and the other object in target, the layout cases 10 and 11
     * expect. Case 11 builds its case 10 task through this overload, because Java prefers it over
     * the Object, Object, int form for an UploadHelper argument.
     */
    public MeasurementTask(UploadHelper uploadHelper, Object obj, int i) {
        this.caseId = i;
        this.payload = uploadHelper;
        this.target = obj;
    }

    /**
     * General form for callers whose arguments match no more specific overload; each argument
     * lands in the field of the same name.
     */
    public MeasurementTask(Object target, Object payload, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                // Each ServiceHolder case calls ensureLoaded before it uses the service.
                AppMeasurementService appMeasurementService = ((ServiceHolder) this.target).service;
                appMeasurementService.ensureLoaded();
                appMeasurementService.updateApp((ParcelableRecord) this.payload);
                return;
            case 1:
                AppMeasurementService appMeasurementService2 = ((ServiceHolder) this.target).service;
                appMeasurementService2.ensureLoaded();
                // Case 1 hands the record to syncApp only; case 7 calls syncApp and then
                // updateApp.
                appMeasurementService2.syncApp((ParcelableRecord) this.payload);
                return;
            case 2:
                AppMeasurementService appMeasurementService3 = ((ServiceHolder) this.target).service;
                appMeasurementService3.ensureLoaded();
                // Unlike cases 0 and 1, this case asserts that it is on the worker thread and
                // initialized, and it requires a non-null record with a non-empty app id.
                appMeasurementService3.assertOnWorkerThread();
                appMeasurementService3.assertInitialized();
                ParcelableRecord parcelableRecord = (ParcelableRecord) this.payload;
                Preconditions.checkNotNull(parcelableRecord);
                String str = parcelableRecord.appId;
                Preconditions.checkNotEmpty(str);
                // Stored state is saved before pruning and the upload checks, so it is persisted
                // even when a later step returns early.
                if (appMeasurementService3.config().isEnabled(null, FlagDefinitions.SAVE_STORED_STATE)) {
                    appMeasurementService3.database().saveStoredState(str, parcelableRecord.storedState);
                }
                // Age-based pruning passes a null app id and stops at the first pruneNext call
                // that returns false, or after MAX_PRUNE_ITERATIONS calls. For example, with a
                // limit of 3 and answers true, true, false, it stops after the third call.
                if (appMeasurementService3.config().isEnabled(null, FlagDefinitions.PRUNE_BY_AGE)) {
                    appMeasurementService3.clock();
                    long currentTimeMillis = System.currentTimeMillis();
                    int maxIterations = appMeasurementService3.config().getInt(null, FlagDefinitions.MAX_PRUNE_ITERATIONS);
                    appMeasurementService3.config();
                    // With a max age of 1000 ms and a current time of 5000, the cutoff passed to
                    // pruneNext is 4000.
                    long cutoff = currentTimeMillis - MeasurementConfig.maxPruneAge();
                    for (int i = 0; i < maxIterations && appMeasurementService3.batchPruner.pruneNext(null, cutoff); i++) {
                        // prune until nothing is left or the limit is reached
                    }
                } else {
                    // Without age pruning, the loop is bounded by maxPruneCount and prunes only
                    // this app, passing a cutoff of 0.
                    appMeasurementService3.config();
                    long maxCount = MeasurementConfig.maxPruneCount();
                    for (int i2 = 0; i2 < maxCount && appMeasurementService3.batchPruner.pruneNext(str, 0); i2++) {
                        // prune until nothing is left or the limit is reached
                    }
                }
                // When SGTM client upload is enabled for this app, the case ends inside this block
                // whether or not an upload is scheduled. The eligibility check below therefore
                // runs only when this flag is off.
                if (appMeasurementService3.config().isEnabled(str, FlagDefinitions.SGTM_CLIENT_UPLOAD)) {
                    if (appMeasurementService3.uploadPolicy.isClientUploadEnabled(str)) {
                        appMeasurementService3.logger().verbose.logValue("[sgtm] Going background, trigger client side upload. appId", str);
                        // This limit is read for the app id, whereas the age-based loop above
                        // reads it with a null app id.
                        int maxIterations2 = appMeasurementService3.config().getInt(str, FlagDefinitions.MAX_PRUNE_ITERATIONS);
                        for (int i3 = 0; i3 < maxIterations2 && appMeasurementService3.batchPruner.pruneNext(str, 0); i3++) {
                            // prune until nothing is left or the limit is reached
                        }
                        appMeasurementService3.clock();
                        // Client upload is scheduled at the current wall-clock time, after this
                        // app's queue has been pruned.
                        appMeasurementService3.scheduleClientUpload(str, System.currentTimeMillis());
                        return;
                    }
                    return;
                }
                // With the flag off, the record's own eligibility decides. An upload is scheduled
                // only if the app is CLIENT_UPLOAD_ELIGIBLE, service-side upload is off, the
                // stored app config has the presence bit set, and its upload config has at least
                // one entry.
                UploadEligibility eligibility = UploadEligibility.fromValue(parcelableRecord.uploadEligibility);
                SgtmUploadPolicy uploadPolicy = appMeasurementService3.uploadPolicy;
                uploadPolicy.checkOnWorkerThread();
                if (eligibility == UploadEligibility.CLIENT_UPLOAD_ELIGIBLE && !uploadPolicy.isServiceUploadEnabled(str)) {
                    AppConfig appConfig = uploadPolicy.database().getAppConfig(str);
                    // bit 0x200 marks the upload config as present
                    if (appConfig != null && (appConfig.presenceBits & 512) != 0) {
                        UploadConfig uploadConfig = appConfig.uploadConfig;
                        // A null upload config is replaced by the default instance, so the entries
                        // check below never dereferences null.
                        if (uploadConfig == null) {
                            uploadConfig = UploadConfig.DEFAULT_INSTANCE;
                        }
                        if (!uploadConfig.entries.isEmpty()) {
                            appMeasurementService3.logger().verbose.logValue("[sgtm] Going background, trigger client side upload. appId", str);
                            appMeasurementService3.clock();
                            appMeasurementService3.scheduleClientUpload(str, System.currentTimeMillis());
                            return;
                        }
                    }
                    return;
                }
                return;
            case 3:
                AppMeasurementService appMeasurementService4 = ((ServiceHolder) this.target).service;
                appMeasurementService4.ensureLoaded();
                appMeasurementService4.assertOnWorkerThread();
                appMeasurementService4.assertInitialized();
                ParcelableRecord parcelableRecord2 = (ParcelableRecord) this.payload;
                Preconditions.checkNotNull(parcelableRecord2);
                String str2 = parcelableRecord2.appId;
                Preconditions.checkNotEmpty(str2);
                // Case 3 performs only the stored-state save from case 2, with no pruning or
                // upload scheduling.
                if (appMeasurementService4.config().isEnabled(null, FlagDefinitions.SAVE_STORED_STATE)) {
                    appMeasurementService4.database().saveStoredState(str2, parcelableRecord2.storedState);
                    return;
                }
                return;
            case 4:
                AppMeasurementService appMeasurementService5 = ((ServiceHolder) this.target).service;
                appMeasurementService5.ensureLoaded();
                ConditionalPropertyRecord conditionalPropertyRecord = (ConditionalPropertyRecord) this.payload;
                // A property whose value is null is cleared and any other is set. Either way,
                // nothing happens when findApp returns null for the app id.
                if (conditionalPropertyRecord.property.getValue() == null) {
                    String str3 = conditionalPropertyRecord.appId;
                    Preconditions.checkNotNull(str3);
                    ParcelableRecord app = appMeasurementService5.findApp(str3);
                    if (app != null) {
                        appMeasurementService5.clearConditionalProperty(conditionalPropertyRecord, app);
                        return;
                    }
                    return;
                }
                String str4 = conditionalPropertyRecord.appId;
                Preconditions.checkNotNull(str4);
                ParcelableRecord app2 = appMeasurementService5.findApp(str4);
                if (app2 != null) {
                    appMeasurementService5.setConditionalProperty(conditionalPropertyRecord, app2);
                    return;
                }
                return;
            case 5:
                AppMeasurementService appMeasurementService6 = ((ServiceHolder) this.target).service;
                appMeasurementService6.ensureLoaded();
                // The current entries are copied into a fresh savedEntries list before the delete,
                // so a snapshot survives. When currentEntries is null, savedEntries is left as it
                // was.
                if (appMeasurementService6.currentEntries != null) {
                    appMeasurementService6.savedEntries = new ArrayList<>();
                    appMeasurementService6.savedEntries.addAll(appMeasurementService6.currentEntries);
                }
                AnalyticsDatabaseHelper database = appMeasurementService6.database();
                ParcelableRecord parcelableRecord3 = (ParcelableRecord) this.payload;
                String str5 = parcelableRecord3.appId;
                // One selection-argument array is reused for every delete, and each delete matches
                // rows by app id.
                String[] strArr = {str5};
                Preconditions.checkNotNull(str5);
                Preconditions.checkNotEmpty(str5);
                // The worker-thread check and the open call both come before any table is touched.
                database.checkOnWorkerThread();
                database.ensureOpen();
                try {
                    SQLiteDatabase db = database.getDatabase();
                    // Sums the rows removed from each per-app table. For example, 1 app row, 40
                    // events and 2 queue rows give 43 before the tables below are added.
                    int delete = db.delete("apps", "app_id=?", strArr) + 0 + db.delete("events", "app_id=?", strArr) + db.delete("events_snapshot", "app_id=?", strArr) + db.delete("user_attributes", "app_id=?", strArr) + db.delete("conditional_properties", "app_id=?", strArr) + db.delete("raw_events", "app_id=?", strArr) + db.delete("raw_events_metadata", "app_id=?", strArr) + db.delete("queue", "app_id=?", strArr) + db.delete("audience_filter_values", "app_id=?", strArr) + db.delete("main_event_params", "app_id=?", strArr) + db.delete("default_event_params", "app_id=?", strArr);
                    // trigger_uris is cleared, and counted, only when the TRIGGER_URIS flag is on.
                    if (database.config().isEnabled(null, FlagDefinitions.TRIGGER_URIS)) {
                        delete += db.delete("trigger_uris", "app_id=?", strArr);
                    }
                    int delete2 = delete + db.delete("upload_queue", "app_id=?", strArr) + db.delete("diagnostic_signals", "app_id=?", strArr) + db.delete("user_data", "app_id=?", strArr);
                    // A reset that removes nothing logs nothing.
                    if (delete2 > 0) {
                        database.logger().verbose.logValues("Reset analytics data. app, records", str5, delete2);
                    }
                } catch (SQLiteException e2) {
                    // A database error is logged with a sanitized app id and then swallowed, so
                    // the re-registration below still runs.
                    database.logger().error.logValues("Error resetting analytics data. appId, error", AnalyticsLogSanitizer.sanitize(str5), e2);
                }
                // Only an enabled app is registered again after its data is wiped.
                if (parcelableRecord3.enabled) {
                    appMeasurementService6.registerApp(parcelableRecord3);
                    return;
                }
                return;
            case 6:
                AppMeasurementService appMeasurementService7 = ((ServiceHolder) this.target).service;
                appMeasurementService7.ensureLoaded();
                appMeasurementService7.assertOnWorkerThread();
                appMeasurementService7.assertInitialized();
                ParcelableRecord parcelableRecord4 = (ParcelableRecord) this.payload;
                // The record must have a non-empty app id, and processApp is called with false.
                Preconditions.checkNotEmpty(parcelableRecord4.appId);
                appMeasurementService7.processApp(parcelableRecord4, false);
                return;
            case 7:
                AppMeasurementService appMeasurementService8 = ((ServiceHolder) this.target).service;
                appMeasurementService8.ensureLoaded();
                appMeasurementService8.assertOnWorkerThread();
                appMeasurementService8.assertInitialized();
                ParcelableRecord parcelableRecord5 = (ParcelableRecord) this.payload;
                Preconditions.checkNotEmpty(parcelableRecord5.appId);
                // syncApp runs before updateApp, the same two calls that cases 1 and 0 make
                // separately.
                appMeasurementService8.syncApp(parcelableRecord5);
                appMeasurementService8.updateApp(parcelableRecord5);
                return;
            case 8:
                AppMeasurementService appMeasurementService9 = ((ServiceHolder) this.target).service;
                appMeasurementService9.ensureLoaded();
                // Registers the app without the thread and initialization asserts used by cases 6
                // and 7.
                appMeasurementService9.registerApp((ParcelableRecord) this.payload);
                return;
            case 9:
                AppMeasurementHost appMeasurementHost = (AppMeasurementHost) this.payload;
                AppSessionState sessionState = appMeasurementHost.sessionState();
                String storedId = sessionState.storedId;
                String str6 = (String) this.target;
                // A reset is due only when an id was already stored and the new one differs. For
                // example, stored "a" and new "b" triggers a reset, while a stored null just takes
                // the new id. The new id is stored before reset runs.
                boolean z = storedId != null && !storedId.equals(str6);
                sessionState.storedId = str6;
                if (z) {
                    appMeasurementHost.sessionState().reset();
                    return;
                }
                return;
            case 10:
                // Runs on the worker and queues a DispatchRunnable2 carrying target, which is the
                // AtomicReference case 11 waits on. It also carries a fresh app record built with
                // false and the SGTM client upload key.
                EventTaskRunner runner = ((AppMeasurementHost) this.payload).taskRunner();
                SgtmUploadKey uploadKey = SgtmUploadKey.forType(ServiceType.SGTM_CLIENT);
                runner.checkOnWorkerThread();
                runner.checkInitialized();
                runner.runTask(new DispatchRunnable2(runner, this.target, runner.buildAppRecord(false), uploadKey, 17));
                return;
            case 11:
                Object obj = this.target;
                UploadHelper uploadHelper = (UploadHelper) this.payload;
                try {
                    uploadHelper.checkInitialized();
                    uploadHelper.logger().verbose.logValue("[sgtm] retrieveAndUploadBatchesBlocking called from", Thread.currentThread().getName());
                    // The upload blocks while waiting on the scheduler for each retrieval, so it
                    // refuses to run on the analytics worker thread, the network thread or the
                    // main thread. Each refusal returns without calling the completion runnable.
                    if (uploadHelper.scheduler().isWorkerThread()) {
                        uploadHelper.logger().error.log("Cannot retrieve and upload batches from analytics worker thread");
                        return;
                    }
                    NetworkThreadHelper scheduler = uploadHelper.scheduler();
                    if (Thread.currentThread() == scheduler.networkThread) {
                        uploadHelper.logger().error.log("Cannot retrieve and upload batches from analytics network thread");
                        return;
                    } else if (SharedHelpers.isMainThread()) {
                        uploadHelper.logger().error.log("Cannot retrieve and upload batches from main thread");
                        return;
                    } else {
                        uploadHelper.logger().verbose.log("[sgtm] Started client-side batch upload work.");
                        // i4 ends the outer loop when set, i5 counts the batches retrieved and i6
                        // counts the successful uploads.
                        int i4 = 0;
                        int i5 = 0;
                        int i6 = 0;
                        // Each pass asks the service for a batch list and uploads it. The loop
                        // leaves only through break: on a null result, an empty list, a BACKOFF
                        // result or lost network.
                        loop0:
                        while (i4 == 0) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            uploadHelper.logger().verbose.log("[sgtm] Getting upload batches from service (FE)");
                            long longValue = ((Long) FlagDefinitions.BATCH_RETRIEVAL_TIMEOUT.resolve(null)).longValue();
                            AtomicReference atomicReference = new AtomicReference();
                            // Runs a case 10 task on the scheduler and waits up to
                            // BATCH_RETRIEVAL_TIMEOUT for it to fill atomicReference. If the
                            // reference is still null afterwards, the work ends as if no batches
                            // were left.
                            uploadHelper.scheduler().runAndWait(atomicReference, longValue, "[sgtm] Getting upload batches", new MeasurementTask(uploadHelper, atomicReference, 10));
                            BatchRetrievalResult batchRetrievalResult = (BatchRetrievalResult) atomicReference.get();
                            if (!uploadHelper.config().isEnabled(null, FlagDefinitions.BATCH_DIAGNOSTICS)) {
                                uploadHelper.logger().verbose.log("[sgtm] Diagnostics not enabled, skipping batch retrieval diagnostics recording");
                            } else {
                                long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
                                // A null retrieval result is recorded with a batch count of -1,
                                // which sets it apart from an empty list.
                                uploadHelper.logger().verbose.logValues("[sgtm] Recording batch retrieval diagnostics. batch count, duration millis", batchRetrievalResult == null ? -1 : batchRetrievalResult.batches.size(), elapsedRealtime2);
                                uploadHelper.scheduler().post(new DispatchRunnable11(uploadHelper, elapsedRealtime2, batchRetrievalResult, 3));
                            }
                            if (batchRetrievalResult == null) {
                                break;
                            }
                            List<ListItem> batches = batchRetrievalResult.batches;
                            if (batches.isEmpty()) {
                                break;
                            }
                            uploadHelper.logger().verbose.logValue("[sgtm] Retrieved upload batches. count", batches.size());
                            i5 += batches.size();
                            for (ListItem listItem : batches) {
                                // When CHECK_NETWORK_DURING_UPLOAD is on, connectivity is checked
                                // before each batch, and the whole run stops at the first failed
                                // check.
                                if (!uploadHelper.config().isEnabled(null, FlagDefinitions.CHECK_NETWORK_DURING_UPLOAD) || uploadHelper.network().isConnected()) {
                                    UploadResult2 uploadResult2 = uploadHelper.uploadBatch(listItem);
                                    // Results other than SUCCESS and BACKOFF neither count nor
                                    // stop the run, so the next batch is tried. BACKOFF stops all
                                    // further retrieval.
                                    if (uploadResult2 == UploadResult2.SUCCESS) {
                                        i6++;
                                    } else if (uploadResult2 == UploadResult2.BACKOFF) {
                                        i4 = 1;
                                        break loop0;
                                    }
                                } else {
                                    uploadHelper.logger().verbose.log("[sgtm] Lost network connection, exiting uploads early");
                                    i4 = 1;
                                    break loop0;
                                }
                            }
                            // Resetting i4 after a full pass over the batches sends the outer loop
                            // back for another retrieval.
                            i4 = 0;
                        }
                        // Reached after every break, including backoff and lost network, so the
                        // target runnable runs after any attempt that passed the thread checks and
                        // did not throw. For example, if 3 batches are retrieved, 2 succeed and
                        // the third returns BACKOFF, the log shows total 3 and success 2.
                        uploadHelper.logger().verbose.logValues("[sgtm] Completed client-side batch upload work. total, success", i5, i6);
                        ((Runnable) obj).run();
                        return;
                    }
                } finally {
                    // The running flag is cleared on every exit, including the thread-check
                    // returns and exceptions, so a later upload can start.
                    uploadHelper.uploadRunning.set(false);
                }
            case 12:
                Object obj2 = this.target;
                // Cases 12 and 16 to 19 share one pattern. The value is written into the
                // AtomicReference while its monitor is held, and notify runs in finally, so a
                // thread waiting on that reference wakes even if the lookup throws.
                synchronized (obj2) {
                    try {
                        // Reads BOOLEAN_FLAG for the app id held in the session state.
                        Object obj3 = this.payload;
                        ((AtomicReference) obj2).set(((MeasurementHost) obj3).config().isEnabled(((AppMeasurementHost) obj3).sessionState().getAppId(), FlagDefinitions.BOOLEAN_FLAG));
                    } finally {
                        this.target.notify();
                    }
                }
                return;
            case 13:
                Object obj4 = this.target;
                MeasurementHost measurementHost = (MeasurementHost) obj4;
                // Case 13 sets a conditional property from a Bundle. The host must be on its
                // worker thread and initialized, and name and origin must be non-empty with a
                // non-null value, or the Preconditions calls throw.
                measurementHost.checkOnWorkerThread();
                ((InitializableComponent) obj4).checkInitialized();
                Object obj5 = this.payload;
                Bundle bundle = (Bundle) obj5;
                String string = bundle.getString("name");
                String string2 = bundle.getString("origin");
                Preconditions.checkNotEmpty(string);
                Preconditions.checkNotEmpty(string2);
                Preconditions.checkNotNull(bundle.get("value"));
                UploadHelper uploadHelper2 = (UploadHelper) obj4;
                // When measurement is disabled, the property is only logged and skipped.
                if (!uploadHelper2.runtime.isMeasurementEnabled()) {
                    measurementHost.logger().verbose.log("Conditional property not set since app measurement is disabled");
                    return;
                }
                // The data point carries the name, triggered timestamp, value and origin. It later
                // goes into a record marked inactive, along with the three events and the creation
                // time, timeout and time-to-live read from the bundle.
                DataPoint dataPoint = new DataPoint(string, bundle.getLong("triggered_timestamp"), bundle.get("value"), string2);
                MeasurementConfig conditionalConfig = measurementHost.config();
                ConfigFlag dropListenerFlag = FlagDefinitions.EVENT_DROP_LISTENER;
                EventDropListener dropListener;
                // With EVENT_DROP_LISTENER off, the events are built against a no-op listener and
                // nothing is flushed.
                if (conditionalConfig.isEnabled(null, dropListenerFlag)) {
                    dropListener = uploadHelper2.eventDropListener();
                } else {
                    dropListener = EventDropListener.NO_OP;
                }
                EventRecord2 triggeredEvent;
                EventRecord2 timedOutEvent;
                EventRecord2 expiredEvent;
                try {
                    // Builds the triggered, timed-out and expired events. If any of them throws
                    // IllegalArgumentException, the whole property is dropped silently and the
                    // listener flush is skipped.
                    triggeredEvent = measurementHost.eventFactory().createEvent(((Bundle) obj5).getString("app_id"), ((Bundle) obj5).getString("triggered_event_name"), ((Bundle) obj5).getBundle("triggered_event_params"), string2, 0, 0, true, dropListener);
                    timedOutEvent = measurementHost.eventFactory().createEvent(((Bundle) obj5).getString("app_id"), ((Bundle) obj5).getString("timed_out_event_name"), ((Bundle) obj5).getBundle("timed_out_event_params"), string2, 0, 0, true, dropListener);
                    expiredEvent = measurementHost.eventFactory().createEvent(((Bundle) obj5).getString("app_id"), ((Bundle) obj5).getString("expired_event_name"), ((Bundle) obj5).getBundle("expired_event_params"), string2, 0, 0, true, dropListener);
                    if (measurementHost.config().isEnabled(null, dropListenerFlag)) {
                        uploadHelper2.eventDropListener().flush();
                    }
                } catch (IllegalArgumentException unused) {
                    return;
                }
                ((AppMeasurementHost) obj4).taskRunner().setConditionalProperty(new ConditionalPropertyRecord(bundle.getString("app_id"), string2, dataPoint, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent));
                return;
            case 14:
                Object obj6 = this.target;
                MeasurementHost measurementHost2 = (MeasurementHost) obj6;
                // Case 14 clears a conditional property by name under the same thread and
                // initialization checks; only the name must be non-empty.
                measurementHost2.checkOnWorkerThread();
                ((InitializableComponent) obj6).checkInitialized();
                Object obj7 = this.payload;
                Bundle bundle2 = (Bundle) obj7;
                String string3 = bundle2.getString("name");
                Preconditions.checkNotEmpty(string3);
                if (!((UploadHelper) obj6).runtime.isMeasurementEnabled()) {
                    measurementHost2.logger().verbose.log("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                // The data point has a null value, a zero timestamp and an empty origin, and case
                // 4 treats a null property value as a clear. The record takes its active state
                // from the bundle and has no triggered or timed-out event.
                DataPoint dataPoint2 = new DataPoint(string3, 0L, null, "");
                EventRecord2 expiredEvent2;
                try {
                    // Only the expired event is built, and the drop listener is passed in
                    // directly, while the flush still depends on EVENT_DROP_LISTENER. An
                    // IllegalArgumentException abandons the clear.
                    expiredEvent2 = measurementHost2.eventFactory().createEvent(((Bundle) obj7).getString("app_id"), ((Bundle) obj7).getString("expired_event_name"), ((Bundle) obj7).getBundle("expired_event_params"), "", ((Bundle) obj7).getLong("creation_timestamp"), 0L, true, ((UploadHelper) obj6).eventDropListener());
                    if (measurementHost2.config().isEnabled(null, FlagDefinitions.EVENT_DROP_LISTENER)) {
                        ((UploadHelper) obj6).eventDropListener().flush();
                    }
                } catch (IllegalArgumentException unused2) {
                    return;
                }
                ((AppMeasurementHost) obj6).taskRunner().setConditionalProperty(new ConditionalPropertyRecord(bundle2.getString("app_id"), "", dataPoint2, bundle2.getLong("creation_timestamp"), bundle2.getBoolean("active"), bundle2.getString("trigger_event_name"), null, bundle2.getLong("trigger_timeout"), null, bundle2.getLong("time_to_live"), expiredEvent2));
                return;
            case 15:
                AppMeasurementHost appMeasurementHost2 = (AppMeasurementHost) this.target;
                MeasurementHost host = appMeasurementHost2.core();
                Long sessionId;
                // The session id comes out null when analytics storage consent is denied, when the
                // session has expired at the current time, or when the stored id is 0. For
                // example, a stored id of 0 with consent granted still yields null.
                if (!host.preferences().getConsent().isAnalyticsStorageGranted()) {
                    host.logger().warn.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    ConsentManager consentManager = host.preferences();
                    host.clock();
                    sessionId = (consentManager.isSessionExpired(System.currentTimeMillis()) || host.preferences().sessionId.get() == 0) ? null : Long.valueOf(host.preferences().sessionId.get());
                }
                // A non-null id is delivered through the runtime's sendLong, while a null one goes
                // straight to onResult.
                if (sessionId != null) {
                    ((UploadHelper) appMeasurementHost2).runtime.utils().sendLong((SessionIdCallback) this.payload, sessionId);
                    return;
                }
                // A RemoteException from the callback is logged and not rethrown.
                try {
                    ((SessionIdCallback) this.payload).onResult(null);
                    return;
                } catch (RemoteException e3) {
                    ((UploadHelper) this.target).runtime.logger().error.logValue("getSessionId failed with exception", e3);
                    return;
                }
            case 16:
                Object obj8 = this.target;
                synchronized (obj8) {
                    try {
                        Object obj9 = this.payload;
                        MeasurementConfig stringConfig = ((MeasurementHost) obj9).config();
                        String stringAppId = ((AppMeasurementHost) obj9).sessionState().getAppId();
                        // With no app id, the flag is resolved from null; otherwise it is resolved
                        // from the app's override string, which is passed in unparsed.
                        ConfigFlag stringFlag = FlagDefinitions.STRING_FLAG;
                        String stringValue = TextUtils.isEmpty(stringAppId) ? (String) stringFlag.resolve(null) : (String) stringFlag.resolve(stringConfig.overrides.get(stringAppId, stringFlag.key));
                        ((AtomicReference) obj8).set(stringValue);
                    } finally {
                        this.target.notify();
                    }
                }
                return;
            case 17:
                Object obj10 = this.target;
                synchronized (obj10) {
                    try {
                        // Reads LONG_FLAG for the session's app id.
                        Object obj11 = this.payload;
                        ((AtomicReference) obj10).set(((MeasurementHost) obj11).config().getLong(((AppMeasurementHost) obj11).sessionState().getAppId(), FlagDefinitions.LONG_FLAG));
                    } finally {
                        this.target.notify();
                    }
                }
                return;
            case 18:
                Object obj12 = this.target;
                synchronized (obj12) {
                    try {
                        // Reads INT_FLAG for the session's app id.
                        Object obj13 = this.payload;
                        ((AtomicReference) obj12).set(((MeasurementHost) obj13).config().getInt(((AppMeasurementHost) obj13).sessionState().getAppId(), FlagDefinitions.INT_FLAG));
                    } finally {
                        this.target.notify();
                    }
                }
                return;
            case 19:
                Object obj14 = this.target;
                synchronized (obj14) {
                    try {
                        Object obj15 = this.payload;
                        MeasurementConfig doubleConfig = ((MeasurementHost) obj15).config();
                        String doubleAppId = ((AppMeasurementHost) obj15).sessionState().getAppId();
                        ConfigFlag doubleFlag = FlagDefinitions.DOUBLE_FLAG;
                        double doubleValue;
                        // Falls back to resolving from null when there is no app id, no override,
                        // or an override that Double.parseDouble rejects. For example, "0.25"
                        // resolves from 0.25, while "abc" throws NumberFormatException and
                        // resolves from null.
                        if (TextUtils.isEmpty(doubleAppId)) {
                            doubleValue = (Double) doubleFlag.resolve(null);
                        } else {
                            String override = doubleConfig.overrides.get(doubleAppId, doubleFlag.key);
                            if (TextUtils.isEmpty(override)) {
                                doubleValue = (Double) doubleFlag.resolve(null);
                            } else {
                                try {
                                    doubleValue = (Double) doubleFlag.resolve(Double.parseDouble(override));
                                } catch (NumberFormatException e4) {
                                    doubleValue = (Double) doubleFlag.resolve(null);
                                }
                            }
                        }
                        ((AtomicReference) obj14).set(doubleValue);
                    } finally {
                        this.target.notify();
                    }
                }
                return;
            default:
                Object obj16 = this.payload;
                MeasurementHost measurementHost3 = (MeasurementHost) obj16;
                ConsentManager consentManager2 = measurementHost3.preferences();
                consentManager2.checkOnWorkerThread();
                // DMA consent is stored only if the proposed policy's source takes precedence over
                // the stored one, as ConsentUtils.hasPrecedence decides; otherwise this branch
                // logs and returns.
                int i7 = consentManager2.getStoredDmaConsent().source;
                Object obj17 = this.target;
                ConsentPolicy consentPolicy = (ConsentPolicy) obj17;
                int i8 = consentPolicy.source;
                if (!ConsentUtils.hasPrecedence(i8, i7)) {
                    measurementHost3.logger().info.logValue("Lower precedence consent source ignored, proposed source", Integer.valueOf(i8));
                    return;
                }
                // apply updates the in-memory preferences at once and writes them to disk
                // asynchronously.
                SharedPreferences.Editor edit = consentManager2.getPreferences().edit();
                edit.putString("dma_consent_settings", consentPolicy.settings);
                edit.apply();
                measurementHost3.logger().verbose.logValue("Setting DMA consent(FE)", obj17);
                AppMeasurementHost appMeasurementHost3 = (AppMeasurementHost) obj16;
                // When the remote service is ready, a ConsentResetTask is queued on the worker;
                // otherwise the service is restarted.
                if (appMeasurementHost3.taskRunner().isRemoteServiceReady()) {
                    EventTaskRunner runner2 = appMeasurementHost3.taskRunner();
                    runner2.checkOnWorkerThread();
                    runner2.checkInitialized();
                    runner2.runTask(new ConsentResetTask(runner2, 15, null));
                    return;
                }
                ((AppMeasurementHost) obj16).taskRunner().restartService();
                return;
        }
    }

    /**
     * Typed form for the ServiceHolder cases, with fields filled in the same roles as the general
     * constructor.
     */
    public MeasurementTask(ServiceHolder target, ParcelableRecord payload, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    // the trailing array only distinguishes this overload
    public MeasurementTask(UploadHelper uploadHelper, Object obj, int i, byte[] unused) {
        // Same layout as the first UploadHelper constructor: the helper goes in payload and the
        // other object in target.
        this.caseId = i;
        this.target = obj;
        this.payload = uploadHelper;
    }
}
