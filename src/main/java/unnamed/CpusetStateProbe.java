/*
 * Resolves a ListenableFuture with a Boolean telling whether this process looks backgrounded;
 * getFuture builds that future once through the lazy value. When one flag is on, checkState
 * registers an ActivityWatcher and hands off to BackgroundTask3. Otherwise it reads
 * /proc/self/cpuset and answers at once when the group name is decisive. If the name is not
 * decisive, it registers an ActivityListener2 and polls on the main executor until an activity is
 * created or the rounds run out. resultCode and stateCode record the outcome and the step, but
 * only while another flag is on.
 */
package unnamed;

import kotlin.io.CloseableKt;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import dagger.Lazy;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CpusetStateProbe {
    public final Executor executor;
    public final FlagBufferStore featureGate;
    private final kotlin.Lazy lazyState;
    public final String cpusetPath;
    public final Context context;
    /**
     * resultCode holds the last cpuset state code (2 to 9) and stateCode the last step reached (4,
     * 5 or 6 here); both start at 1 and change only through the gated setters.
     */
    public volatile int resultCode;
    public volatile int stateCode;

    public CpusetStateProbe(Context context, FlagBufferStore featureGate, Executor executor) {
        context.getClass();
        featureGate.getClass();
        executor.getClass();
        this.context = context;
        this.featureGate = featureGate;
        this.executor = executor;
        this.cpusetPath = "/proc/self/cpuset";
        this.stateCode = 1;
        this.resultCode = 1;
        DispatchFunction dispatchFunction = new DispatchFunction(this, 15);
        this.lazyState = kotlin.LazyKt.lazy(dispatchFunction);
    }

    /**
     * Posts one DispatchTask5 round in mode 0; a round that neither sees an activity nor reaches
     * the limit re-posts through here with retries + 1.
     */
    public static final void dispatch(Executor executor, ActivityWatcher activityWatcher, int i, CallbackToFutureAdapter.Completer callback, int retries) {
        executor.execute(DelayConstant.wrap(new DispatchTask5(activityWatcher, retries, i, callback, executor, 0)));
    }

    public static final void dispatchWithListener(Executor executor, AtomicBoolean atomicBoolean, Application application, ActivityListener2 activityListener2, int i, CallbackToFutureAdapter.Completer resolvableFutureHandle, int retries) {
        executor.execute(DelayConstant.wrap(new ActivityWaitTask(atomicBoolean, application, activityListener2, retries, i, resolvableFutureHandle, executor)));
    }

    // Maps the cpuset group name of this process to a state code.
    public static final int mapCpusetToState(String str) {
        // The checks run in this order because the substrings overlap: "/foreground_window" also
        // contains "foreground", so it must match 5 before the test for 6 is reached; any other
        // name gives 7.
        if (Optional2.contains(str, "background", false)) {
            return 2;
        } else if (Optional2.contains(str, "restricted", false)) {
            return 3;
        } else if (Optional2.contains(str, "top-app", false)) {
            return 4;
        } else if (Optional2.contains(str, "foreground_window", false)) {
            return 5;
        } else if (Optional2.contains(str, "foreground", false)) {
            return 6;
        } else {
            return 7;
        }
    }

    // TRUE for background and restricted, FALSE for top-app and foreground_window, otherwise null.
    public static final Boolean stateToBoolean(int i) {
        // Shifted by one, so codes 2 and 3 land on cases 1 and 2. For example, 4 (top-app) goes to
        // case 3 and gives FALSE, while 6, 7, 8 and 9 fall to default and send checkState into the
        // activity wait.
        switch (i - 1) {
            case 1:
            case 2:
                return Boolean.TRUE;
            case 3:
            case 4:
                return Boolean.FALSE;
            default:
                return null;
        }
    }

    private final boolean isGateOpen() {
        int i = FeatureFlags6.baseValue;
        return this.featureGate.getBoolean(1073815726);
    }

    public final ListenableFuture getFuture() {
        return (ListenableFuture) this.lazyState.getValue();
    }

    public final void checkState(final CallbackToFutureAdapter.Completer resolvableFutureHandle) {
        int currentState;
        Reader inputStreamReader;
        int i = FeatureFlags6.baseValue;
        // The gated path skips the cpuset read entirely; if no Application can be found, the
        // watcher stays null and BackgroundTask3 receives null.
        if (this.featureGate.getBoolean(1073831275)) {
            ActivityWatcher activityWatcher = null;
            Context context = this.context;
            // Takes the context itself when it is an Application, otherwise tries its application
            // context.
            Application application = context instanceof Application ? (Application) context : null;
            if (application == null) {
                Context applicationContext = context.getApplicationContext();
                application = applicationContext instanceof Application ? (Application) applicationContext : null;
            }
            if (application != null) {
                activityWatcher = new ActivityWatcher(application, resolvableFutureHandle);
                application.registerActivityLifecycleCallbacks(activityWatcher);
            }
            this.executor.execute(DelayConstant.wrap(new BackgroundTask3(this, resolvableFutureHandle, activityWatcher, 12)));
            return;
        }
        try {
            File cpusetFile = new File(this.cpusetPath);
            if (cpusetFile.exists()) {
                Charset charset = CharsetConstants.DEFAULT;
                charset.getClass();
                // Reads the whole file in 8192-char chunks until read returns -1; closeFinally
                // closes the reader on both paths and attaches a close failure to any throwable
                // already in flight.
                inputStreamReader = new InputStreamReader(new FileInputStream(cpusetFile), charset);
                String stringWriter2;
                try {
                    StringWriter stringWriter = new StringWriter();
                    char[] cArr = new char[8192];
                    for (int read = inputStreamReader.read(cArr); read >= 0; read = inputStreamReader.read(cArr)) {
                        stringWriter.write(cArr, 0, read);
                    }
                    stringWriter2 = stringWriter.toString();
                    stringWriter2.getClass();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStreamReader, th);
                    throw th;
                }
                CloseableKt.closeFinally(inputStreamReader, null);
                // Trimming drops the trailing newline, e.g. "/top-app\n" becomes "/top-app", which
                // gives code 4 and later FALSE.
                currentState = mapCpusetToState(Optional2.trim(stringWriter2).toString());
            } else {
                // A missing file gives 8 and any exception gives 9; both are indecisive and lead
                // to the activity wait.
                currentState = 8;
            }
        }
        catch (Exception e) {
            currentState = 9;
        }
        setResultCode(currentState);
        Boolean cpusetResult = stateToBoolean(currentState);
        if (cpusetResult != null) {
            setStateCode(4);
            resolvableFutureHandle.set(cpusetResult);
            return;
        }

        Context context2 = this.context;
        Application application3 = context2 instanceof Application ? (Application) context2 : null;
        if (application3 == null) {
            Context applicationContext2 = context2.getApplicationContext();
            application3 = applicationContext2 instanceof Application ? (Application) applicationContext2 : null;
        }
        // Without an Application no activity can be observed, so the answer defaults to FALSE.
        if (application3 == null) {
            resolvableFutureHandle.set(Boolean.FALSE);
            return;
        }

        setStateCode(5);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);

        // Registered before the first poll is posted, so a creation in between still sets the
        // shared flag and resolves FALSE.
        ActivityListener2 activityListener2 = new ActivityListener2(atomicBoolean, resolvableFutureHandle, application3);
        application3.registerActivityLifecycleCallbacks(activityListener2);
        // Round limit: 1 below API 34 and 5 from API 34 on; the first round starts with retries 0
        // on the main thread's executor.
        int i3 = Build.VERSION.SDK_INT < 34 ? 1 : 5;
        Executor executor = context2.getMainExecutor();
        executor.getClass();
        dispatchWithListener(executor, atomicBoolean, application3, activityListener2, i3, resolvableFutureHandle, 0);
    }

    /**
     * Records step 6, then compares the main thread's nice value (its tid equals the pid) with 0:
     * true for normal or lower priority, false for raised priority.
     */
    public final boolean checkThreadPriority() {
        setStateCode(6);
        return Process.getThreadPriority(Process.myPid()) >= 0;
    }

    public final boolean isOverrideEnabled() {
        int i = FeatureFlags6.baseValue;
        return this.featureGate.getBoolean(1073830451);
    }

    public final void setResultCode(int i) {
        if (isGateOpen()) {
            this.resultCode = i;
        }
    }

    public final void setStateCode(int i) {
        if (isGateOpen()) {
            this.stateCode = i;
        }
    }
}
