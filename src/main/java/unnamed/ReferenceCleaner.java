/*
 * Runs a background loop that waits on a reference queue for collected objects. For each one whose
 * CleanupReference is still registered in the shared map, it dispatches that reference's
 * TraceData. The loop runs until the executor is shut down. On that exit, on interruption, or on
 * any other Throwable, it tries to submit a follow-up task built from this cleaner. If the
 * executor rejects that task, every still-registered reference is reported with the rejection.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReferenceCleaner {
    /**
     * Removal from this map decides whether the loop or reportError handles a reference, so each
     * is dispatched once.
     */
    public static final ConcurrentHashMap references = new ConcurrentHashMap();
    public final ReferenceQueue queue = new ReferenceQueue();
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final ExecutorService executor;

    public ReferenceCleaner(ExecutorService executorService) {
        this.executor = executorService;
    }

    public final void runCleanupLoop() {
        try {
            while (!this.executor.isShutdown()) {
                // remove blocks until a reference is enqueued and throws InterruptedException if
                // the thread is interrupted while waiting.
                CleanupReference cleanupReference = (CleanupReference) this.queue.remove();
                // A reference that was already unregistered is dropped without dispatch.
                if (cleanupReference.unregister()) {
                    TraceData traceData = cleanupReference.resource;
                    TraceDispatcher traceDispatcher = traceData.dispatcher;
                    traceDispatcher.dispatch(traceData, new Dispatch(traceDispatcher, 13));
                }
            }
        } catch (InterruptedException e2) {
            // Reschedule the loop; if the executor refuses, fail every pending reference.
            try {
                this.executor.execute(new DispatchTask(this, 10));
            } catch (RejectedExecutionException e3) {
                Iterator it2 = references.keySet().iterator();
                while (it2.hasNext()) {
                    ((CleanupReference) it2.next()).reportError(e3);
                }
            }
            return;
        } catch (Throwable th) {
            try {
                this.executor.execute(new DispatchTask(this, 10));
            } catch (RejectedExecutionException e4) {
                Iterator it3 = references.keySet().iterator();
                while (it3.hasNext()) {
                    ((CleanupReference) it3.next()).reportError(e4);
                }
            }
            throw th;
        }
        // After a normal exit the executor is shut down, and a shut-down ExecutorService rejects
        // new tasks. The references are then normally failed here.
        try {
            this.executor.execute(new DispatchTask(this, 10));
        } catch (RejectedExecutionException e) {
            Iterator it = references.keySet().iterator();
            while (it.hasNext()) {
                ((CleanupReference) it.next()).reportError(e);
            }
        }
    }
}
