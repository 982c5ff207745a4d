/*
 * Dispatches small jobs for many unrelated classes through one Runnable: the case id picks the job
 * and target holds the object it works on. Jobs cover flushing EventBatcher counters, clearing
 * stored elapsed times, background-transition handling with upload job scheduling, wake-lock and
 * session release, keyboard showing and hiding, disposal, rethrowing a stored throwable, and
 * sending view hierarchies to a DebuggerClient. The default job is a poller that posts a new
 * instance of itself with id 20, which also lands in default, every 140 ms while its scheduled
 * flag is set.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.google.android.gms.common.internal.Preconditions;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.google.android.libraries.elements.interfaces.DebuggerClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeoutException;

/** Runs one of several small jobs on a target object, selected by the case id given at construction. */
public final class TaskRunnable9 implements Runnable {
    /**
     * Its type must match the case id: each case casts target to its own type, so a wrong pairing
     * fails with ClassCastException when run.
     */
    public final Object target;
    private final int caseId;

    public TaskRunnable9(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any id without its own case, including 20, runs the default view-hierarchy poller.
        switch (caseId) {
            // Posted by EventBatcher.record once 50 counts are pending.
            case 0:
                ((EventBatcher) target).flush();
                return;
            case 1:
                EventStorage database = (EventStorage) target;
                try {
                    // Sets elapsed_time to 0 on every row of raw_events, since the where clause is
                    // null; an SQLite failure is logged and the job ends without rethrowing.
                    SQLiteDatabase db = database.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("elapsed_time", 0L);
                    db.update("raw_events", values, null, null);
                    return;
                } catch (SQLiteException ex) {
                    database.getLogger().error.log("Failed to remove elapsed times from raw events table", ex);
                    return;
                }
            case 2:
                BackgroundEvent event = (BackgroundEvent) target;
                MeasurementContext host = event.host;
                // Handles the app going to the background: marks the session manager, optionally
                // ends the session, may submit a service action, then may schedule a background
                // upload job.
                host.requireWorkerThread();
                host.getLogger().verbose.log("Application going to the background");
                host.getSessionManager().setInBackground(true);
                // The session is ended, with the event's elapsed time, and its timer cancelled
                // only when the config's isEnabled returns false.
                if (!host.getConfig().isEnabled()) {
                    host.getSessionManager().endSession(false, false, event.elapsedTime);
                    host.getSessionManager().timer.cancel();
                }
                host.getLogger().debug.log("Application backgrounded at: timestamp_millis", event.timestampMillis);
                UploadHelper uploadHelper = host.getUploadHelper();
                uploadHelper.requireWorkerThread();
                uploadHelper.requireInitialized();
                EventTaskRunner eventTaskRunner = uploadHelper.getEventTaskRunner();
                eventTaskRunner.requireWorkerThread();
                eventTaskRunner.requireInitialized();
                // A fresh record is submitted as a ServiceActionTask when upload is disabled or
                // the version code is at least 242600.
                if (!eventTaskRunner.isUploadEnabled() || eventTaskRunner.getVersionInfo().getVersionCode() >= 242600) {
                    EventTaskRunner taskRunner = uploadHelper.getEventTaskRunner();
                    taskRunner.requireWorkerThread();
                    taskRunner.requireInitialized();
                    ParcelableRecord parcelableRecord = taskRunner.getRecord(true);
                    taskRunner.submit(new ServiceActionTask(taskRunner, parcelableRecord, 0));
                }
                ConsentSource consentSource = host.getUploadHost().getConsentSource();
                ConsentSource clientUploadEligible = ConsentSource.CLIENT_UPLOAD_ELIGIBLE;
                // Upload scheduling happens only while the consent source is
                // CLIENT_UPLOAD_ELIGIBLE.
                if (consentSource == clientUploadEligible) {
                    long delayMs;
                    // Delay is a fixed 10000 ms for an eligible package; otherwise it comes from
                    // the upload-delay flag for this package name.
                    if (host.getPackageHelper().isPackageEligible(host.getContext().getPackageName(), host.getConfig().packageCheckEnabled)) {
                        delayMs = 10000L;
                    } else {
                        delayMs = host.getConfig().getLongFlag(host.getContext().getPackageName(), FlagDefinitions.uploadDelayFlag);
                    }
                    ScionUploadHost uploadHost = host.getUploadHost();
                    uploadHost.requireInitialized();
                    uploadHost.requireWorkerThread();
                    ConsentSource consentSource2 = uploadHost.getConsentSource();
                    // Consent is read again after the upload host's checks; if it is no longer
                    // eligible, its name is logged and nothing is scheduled.
                    if (consentSource2 != clientUploadEligible) {
                        uploadHost.getLogger().info.log("[sgtm] Not eligible for Scion upload", consentSource2.name());
                        return;
                    } else if (uploadHost.jobScheduler == null || uploadHost.jobScheduler.getPendingJob(uploadHost.getJobId() + 1) == null) {
                        uploadHost.getLogger().info.log("[sgtm] Scheduling background upload: delay millis, jobId", Long.valueOf(delayMs), Integer.valueOf(uploadHost.getJobId() + 1));
                        PersistableBundle extras = new PersistableBundle();
                        extras.putString("action", "com.google.android.gms.measurement.SCION_UPLOAD");
                        JobInfo jobInfo = new android.app.job.JobInfo.Builder(uploadHost.getJobId() + 1, new android.content.ComponentName(uploadHost.getContext(), "com.google.android.gms.measurement.AppMeasurementJobService")).setRequiredNetworkType(1).setMinimumLatency(delayMs).setExtras(extras).build();
                        JobScheduler jobScheduler = uploadHost.jobScheduler;
                        Preconditions.checkNotNull(jobScheduler);
                        // JobScheduler replaces a pending job that has the same id, so the
                        // override branch needs no cancel; a result of 1 is logged as success,
                        // anything else as failure.
                        int jobScheduleResult = jobScheduler.schedule(jobInfo);
                        uploadHost.getLogger().info.log("[sgtm] Background upload job scheduled with result", jobScheduleResult == 1 ? "SUCCESS" : "FAILURE");
                        return;
                    } else {
                        uploadHost.getLogger().info.log("[sgtm] There's a pending background upload job, override it.");
                        uploadHost.getLogger().info.log("[sgtm] Scheduling background upload: delay millis, jobId", Long.valueOf(delayMs), Integer.valueOf(uploadHost.getJobId() + 1));
                        PersistableBundle extras = new PersistableBundle();
                        extras.putString("action", "com.google.android.gms.measurement.SCION_UPLOAD");
                        JobInfo jobInfo = new android.app.job.JobInfo.Builder(uploadHost.getJobId() + 1, new android.content.ComponentName(uploadHost.getContext(), "com.google.android.gms.measurement.AppMeasurementJobService")).setRequiredNetworkType(1).setMinimumLatency(delayMs).setExtras(extras).build();
                        JobScheduler jobScheduler = uploadHost.jobScheduler;
                        Preconditions.checkNotNull(jobScheduler);
                        int jobScheduleResult = jobScheduler.schedule(jobInfo);
                        uploadHost.getLogger().info.log("[sgtm] Background upload job scheduled with result", jobScheduleResult == 1 ? "SUCCESS" : "FAILURE");
                        return;
                    }
                }
                return;
            case 3:
                PendingState pendingState = (PendingState) target;
                // Promotes the pending value to current.
                pendingState.current = pendingState.pending;
                return;
            case 4:
                ClientUploadTask clientUploadTask = (ClientUploadTask) target;
                // Only logs that the client upload job finished.
                clientUploadTask.host.getLogger().info.log("[sgtm] Finished client uploading job from DelayedRunnable.");
                return;
            case 5:
                TimedWakeLock wakeLock = (TimedWakeLock) target;
                // Runs on timeout. A held lock is released once; if it is still held afterwards,
                // the count is reset to 1 and the lock is released again, so no reference
                // remains.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        TimedWakeLock.logger.logWakeLockError("%s ** IS FORCE-RELEASED ON TIMEOUT **", wakeLock.name);
                        wakeLock.releaseInternal();
                        if (wakeLock.isHeld()) {
                            wakeLock.referenceCount = 1;
                            wakeLock.releaseInternal();
                        }
                    }
                }
                return;
            case 6:
                SessionHolder sessionHolder = (SessionHolder) target;
                // The session is closed under the holder's lock, so this cannot overlap other code
                // that holds the same lock.
                synchronized (sessionHolder.lock) {
                    Session session = sessionHolder.session;
                    if (session != null) session.close();
                }
                return;
            case 7:
                TimeoutException tm = new TimeoutException();
                SharedHelper sharedHelper = (SharedHelper) target;
                // Passes a new TimeoutException to the helper's trySetException.
                sharedHelper.trySetException(tm);
                return;
            case 8: {
                // Reads the holder's thread-local before rethrowing.
                ThreadLocal threadContext = ContextHolder.context;
                throw sneakyThrow((Throwable) target);
            }
            case 9:
                // Cases 8 to 10 rethrow the stored throwable unchanged on the running thread;
                // checked ones pass through sneakyThrow without wrapping.
                throw sneakyThrow((Throwable) target);
            case 10:
                throw sneakyThrow((Throwable) target);
            case 11:
                android.os.Process.myTid();
                ((Runnable) target).run();
                return;
            case 12:
                ViewLifecycleBinder viewLifecycleBinder = (ViewLifecycleBinder) target;
                // Calls bindView with null.
                viewLifecycleBinder.bindView(null);
                return;
            case 13:
                KeyboardHelper keyboardHelper = (KeyboardHelper) target;
                // With no context there is nothing to hide; a present context is cast to Activity.
                if (keyboardHelper.context == null) {
                    return;
                }
                Activity context = (Activity) keyboardHelper.context;
                View currentFocus = context.getCurrentFocus();
                // Without activity focus, look for a focused view inside a dialog fragment.
                findDialogFocus:
                if (currentFocus == null) {
                    if (context instanceof FragmentActivity) {
                        for (Fragment fragment : (List<Fragment>) ((FragmentActivity) context).getSupportFragmentManager().getFragments()) {
                            if ((fragment instanceof DialogFragment) && ((DialogFragment) fragment).getDialog() != null && ((DialogFragment) fragment).getDialog().getWindow() != null && ((DialogFragment) fragment).getDialog().getWindow().getCurrentFocus() != null) {
                                currentFocus = ((DialogFragment) fragment).getDialog().getWindow().getCurrentFocus();
                                break findDialogFocus;
                            }
                        }
                    }
                    // Reached only when no dialog window has focus, since the labelled break jumps
                    // past this line.
                    currentFocus = null;
                }
                // A focused view has the keyboard hidden from it and then loses focus; with none,
                // the keyboard is hidden through the activity's decor view.
                if (currentFocus != null) {
                    KeyboardHelper.hideKeyboard(currentFocus);
                    currentFocus.clearFocus();
                    return;
                }
                KeyboardHelper.hideKeyboard(context.getWindow().getDecorView());
                return;
            case 14: {
                EditableTextView view = (EditableTextView) this.target;
                // The keyboard is shown, with flag 1, only if the view actually took focus.
                if (view.requestFocus()) {
                    InputMethodManager keyboard = (InputMethodManager) ((View) view).getContext().getSystemService("input_method");
                    if (keyboard != null) keyboard.showSoftInput((View) view, 1);
                    return;
                }
                return;
            }
            case 15: {
                EditableTextView view = (EditableTextView) this.target;
                view.clearFocus();
                InputMethodManager keyboard = (InputMethodManager) ((View) view).getContext().getSystemService("input_method");
                IBinder binder = ((View) view).getWindowToken();
                // Hiding needs both the input method manager and a window token; a view that is
                // not attached to a window has no token, so nothing happens then.
                if (keyboard != null && binder != null) {
                    keyboard.hideSoftInputFromWindow(binder, 0);
                    return;
                }
                return;
            }
            case 16:
                KeyboardVisibilityListener keyboardVisibilityListener = (KeyboardVisibilityListener) target;
                // Hides the keyboard for the listener's view and resets the listener; with no view
                // the job does nothing.
                if (keyboardVisibilityListener.view != null) {
                    KeyboardUtils.hideSoftInput(keyboardVisibilityListener.view);
                    keyboardVisibilityListener.reset();
                    return;
                }
                return;
            case 17:
                CancellableTask cancellableTask = (CancellableTask) target;
                // Cases 17 and 18 just dispose their target.
                cancellableTask.dispose();
                return;
            case 18:
                CancellableStream cancellableStream = (CancellableStream) target;
                cancellableStream.dispose();
                return;
            case 19: {
                final StoreHost host2 = (StoreHost) target;
                ProtoBase protoBase = host2.buildViewProto();
                // A null proto means nothing is sent.
                if (protoBase != null) {
                    ((DebuggerClient) host2.clientProvider.getClient()).traverseViewHierarchyResponse(protoBase.toByteArray());
                    return;
                }
                return;
            }
            default: {
                // Sends the view hierarchy when it changed; after repeated identical ones, captures focused windows.
                final ViewHierarchyPoller pw = (ViewHierarchyPoller) this.target;
                ProtoBase protoBase = pw.owner.buildViewProto();
                // A null proto skips sending and capture, but the repost below still happens.
                byte[] protoBytes = protoBase != null ? protoBase.toByteArray() : null;
                if (protoBytes != null) {
                    // Example: the first change is sent and resets retryCount to 0; the next
                    // identical poll makes it 1, and the one after makes it 2, which allows a
                    // capture.
                    if (!Arrays.equals(protoBytes, pw.buffer)) {
                        ((DebuggerClient) pw.owner.clientProvider.getClient()).traverseViewHierarchyResponse(protoBytes);
                        pw.buffer = protoBytes;
                        pw.retryCount = 0;
                    } else {
                        int count = pw.retryCount + 1;
                        pw.retryCount = count;
                        // Windows are captured only when the poller's closed flag is set and at
                        // least two identical polls followed the last one sent.
                        if (pw.closed && count > 1) {
                            SharedStateHolder lock = pw.lock;
                            HashMap<Window, View> hashMap = new HashMap<>();
                            for (Activity activity : (Set<Activity>) pw.owner.activities) {
                                Window window = activity.getWindow();
                                View decorView = window.peekDecorView();
                                // Only windows whose decor view currently has window focus are
                                // captured.
                                if (decorView.hasWindowFocus()) {
                                    hashMap.put(window, decorView);
                                }
                            }
                            for (Map.Entry<Window, View> entry : hashMap.entrySet()) {
                                Window window = entry.getKey();
                                View decorView = entry.getValue();
                                ArrayList arrayList = new ArrayList();
                                StoreHost.collectViews(decorView, arrayList);
                                // A window whose decor view yields no collected views is skipped.
                                if (!arrayList.isEmpty()) {
                                    StoreHost storeHost = pw.owner;
                                    DebuggerClient debuggerClient = (DebuggerClient) storeHost.clientProvider.getClient();
                                    Window window2 = window;
                                    View rootView = window2.getDecorView().getRootView();
                                    int[] iArr = new int[2];
                                    rootView.getLocationInWindow(iArr);
                                    int left = iArr[0];
                                    // Bounds come from the root view's position in its window: at
                                    // (0, 48) with size 1080 by 1920 the rect is (0, 48, 1080,
                                    // 1968).
                                    Rect rect = new Rect(left, iArr[1], rootView.getWidth() + left, iArr[1] + rootView.getHeight());
                                    int width = rootView.getWidth();
                                    int height = rootView.getHeight();
                                    Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                    try {
                                        // PixelCopy copies asynchronously and delivers the result
                                        // to SnapshotCapture on a Handler for the current thread's
                                        // looper; a RuntimeException from the request is caught
                                        // and that window is skipped.
                                        PixelCopy.request(window, createBitmap, new SnapshotCapture(lock, debuggerClient, createBitmap, rect, arrayList), new Handler());
                                    } catch (RuntimeException e) {
                                        e.getMessage();
                                    }
                                }
                            }
                            // Reset so that another capture needs two more identical polls.
                            pw.retryCount = 0;
                        }
                    }
                }
                if (pw.scheduled.get()) {
                    // Posts a new poller, id 20, through the owner's handler every 140 ms for as
                    // long as the scheduled flag stays set.
                    pw.owner.handler.postDelayed(new TaskRunnable9(pw, 20), 140L);
                    return;
                }
                return;
            }
        }
    }

    public TaskRunnable9(Object target, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.target = target;
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so the compiler asks for no throws
        // clause; the erased cast lets any throwable through, and the return type lets callers
        // write throw so the case ends.
        throw (T) thrown;
    }
}
