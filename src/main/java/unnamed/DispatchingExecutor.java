/*
 * Executor whose dispatch rule is picked by caseId at construction, with target cast on each call
 * to what that case needs: a Handler, a Supplier of one, another Executor, a queue holder or a
 * ConcurrencyArbiter. A target of the wrong type only fails, with ClassCastException, when execute
 * runs.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    private final  int caseId;
    final Object target;

    public DispatchingExecutor(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.caseId) {
            case 0:
                ((Handler) ((aiak) this.target).d).post(runnable);
                return;
            case 1:
                ((Handler) this.target).post(runnable);
                return;
            case 2:
                Handler handler;
                // The supplier is asked for the handler on every call, so it is never cached here.
                handler = (Handler) ((Supplier) this.target).get();
                // Runs inline when the caller is already on the handler's looper; otherwise posts.
                if (!handler.getLooper().equals(Looper.myLooper())) {
                    handler.post(runnable);
                    return;
                } else {
                    runnable.run();
                    return;
                }
            case 3:
                ((Handler) this.target).post(runnable);
                return;
            case 4:
                ((Handler) this.target).post(runnable);
                return;
            case 5:
                ((Executor) this.target).execute(RunnableWrapper.wrap(runnable));
                return;
            case 6:
                // A null runnable throws NullPointerException here, before anything is queued.
                runnable.getClass();
                ((Queue) ((TelemetryReporter) this.target).context).add(runnable);
                return;
            case 7:
                boolean isOnMainThread;
                isOnMainThread = SharedHelpers.isOnMainThread();
                // Main-thread callers run immediately; callers on any other thread post to the
                // handler.
                if (isOnMainThread) {
                    runnable.run();
                    return;
                } else {
                    ((Handler) this.target).post(runnable);
                    return;
                }
            default:
                ((ConcurrencyArbiter) this.target).execute(ConcurrencyCategory.LOGGING_SERIAL, runnable);
                return;
        }
    }

    /**
     * Sets the same two fields as the two-argument constructor.
     */
    public DispatchingExecutor(Object target, int caseId, byte[] signatureMarker) {
        this.caseId = caseId;
        this.target = target;
    }
}
