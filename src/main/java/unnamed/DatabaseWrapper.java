/*
 * Holds an open SQLite database together with two executors for running work on it, a tracer that
 * query code notifies, and a volatile closed flag that ResourceCloser case 1 sets. Callers check
 * the flag through checkNotClosed before submitting work. runTransaction builds a
 * TransactionCallable around the caller's body and a fresh StatementHolder, runs it as a future on
 * the transaction executor, and returns that future.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFutureTask;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class DatabaseWrapper {
    /**
     * Volatile so a close made on one thread is seen by later checkNotClosed calls on other
     * threads; no shown code sets it back to false.
     */
    public volatile boolean closed = false;
    public final SQLiteDatabase db;
    public final Executor executor;
    private final Executor transactionExecutor;
    public final StateListener3 tracer;

    public DatabaseWrapper(SQLiteDatabase db, Executor executor, Executor transactionExecutor, StateListener3 tracer) {
        this.db = db;
        this.executor = executor;
        this.transactionExecutor = transactionExecutor;
        this.tracer = tracer;
    }

    /**
     * Throws IllegalStateException at once if the wrapper is closed; otherwise the body runs later
     * on the transaction executor, so the returned future, not this call, carries the body's
     * result or failure.
     */
    public final ListenableFuture runTransaction(DbQuery body) {
        checkNotClosed();
        StatementHolder session = new StatementHolder(this.db);
        FutureListener trace = Tracing.beginSpanWithExtras(40, "Transaction", ExtrasImpl.EMPTY, true);
        ListenableFutureTask future;
        try {
            TransactionCallable callable = new TransactionCallable(this, body, session);
            long delayMs = TraceWrapping.generation;
            Clock2 snapshot = ClockFactory.create(false);
            TracedCallable task = new TracedCallable(snapshot, callable, 1);
            future = ListenableFutureTask.create(task);
            // Submitting the task starts it; the listener added next runs on completion with both
            // the future and the session.
            this.transactionExecutor.execute(future);
            ListenerRunnable listener = new ListenerRunnable((Object) future, (Object) session, 14, (char[]) null);
            future.addListener(listener, MoreExecutors.directExecutor());
            trace.attach(future);
        } catch (Throwable e) {
            // The span handle is closed on both paths; if closing it fails here, that error is
            // added as suppressed so the original throwable is the one that propagates.
            try {
                trace.close();
            } catch (Throwable e2) {
                e.addSuppressed(e2);
            }
            throw e;
        }
        trace.close();
        return future;
    }

    public final void checkNotClosed() {
        if (this.closed) {
            throw new IllegalStateException("Already closed");
        }
    }
}
