/*
 * Bridges a Guava ListeningScheduledExecutorService to the media Executor interface. The
 * constructor builds a sequential executor over the given service, passes both to
 * DelegatingExecutor and DelegatingScheduledExecutor, and keeps the result for all submissions.
 * schedule and scheduleAfter wrap each non-null runnable in TaskRunnable13 along with this
 * adapter. A thread-local flag set by runOnExecutor is what isOnExecutor reads.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.libraries.youtube.media.interfaces.Executor;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Adapts a scheduled executor to the media {@link Executor} interface, running submitted
 * Runnables serially.
 */
public final class ExecutorAdapter extends Executor {

    /**
     * Per-thread marker that holds TRUE only while runOnExecutor is running a task on that thread;
     * otherwise it is unset.
     */
    private final ThreadLocal executorThread;
    private final ListeningScheduledExecutorService scheduledExecutor;

    public ExecutorAdapter(ListeningScheduledExecutorService executor) {
        super();
        Objects.requireNonNull(executor);
        java.util.concurrent.Executor serialExecutor = MoreExecutors.newSequentialExecutor(executor);
        DelegatingExecutor delegatingExecutor = new DelegatingExecutor(serialExecutor, executor);
        ListeningScheduledExecutorService scheduledExecutor = new DelegatingScheduledExecutor(delegatingExecutor, executor);
        this.scheduledExecutor = scheduledExecutor;
        ThreadLocal threadLocal = new ThreadLocal();
        this.executorThread = threadLocal;
    }

    // Runs the runnable while the current thread is marked as being on this executor.
    public final void runOnExecutor(Runnable runnable) {
        this.executorThread.set(Boolean.TRUE);
        try {
            runnable.run();
        } finally {
            // Removing the value in finally clears the flag even if the runnable throws, so a
            // pooled thread reused later does not report itself as on this executor.
            this.executorThread.remove();
        }
    }

    @Override
    public final boolean isOnExecutor() {
        // An unset thread-local returns null, which compares unequal to TRUE, so threads outside
        // runOnExecutor get false.
        return Intrinsics.areEqual(this.executorThread.get(), Boolean.TRUE);
    }

    @Override
    public final void schedule(Runnable runnable) {
        // A null runnable is dropped silently rather than submitted.
        if (runnable != null) {
            this.scheduledExecutor.execute(new TaskRunnable13(this, runnable, 5, null));
        }
    }

    @Override
    public final void scheduleAfter(long j, Runnable runnable) {
        if (runnable != null) {
            // The delay j is read as milliseconds.
            this.scheduledExecutor.schedule(new TaskRunnable13(this, runnable, 6, null), j, TimeUnit.MILLISECONDS);
        }
    }

}
