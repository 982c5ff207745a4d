/*
 * Adapts database work to ClosingAsyncFunction: given a DatabaseWrapper, it returns a ResultKey
 * holding a future for that work. Case id 0 wraps the target in a SideloadedDatabaseAction and
 * runs it through runTransaction. Any other id treats the target as a StatementHolder and runs its
 * SQL and arguments on the wrapper's general executor rather than the transaction executor.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFutureTask;

import com.google.common.util.concurrent.ListenableFuture;

public final class ExecSqlFunction implements ClosingAsyncFunction {
    private final int caseId;
    public final Object target;

    public ExecSqlFunction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final ResultKey apply(CloserScope traceContext, Object database) {
        ResultKey result;

        if (this.caseId != 0) {
            StatementHolder query = (StatementHolder) this.target;
            Object bindArgs = query.arguments;
            String sql = (String) query.statement;
            // The trace span is named after the SQL text, so each distinct statement gets its own
            // span name.
            String traceMsg = "ExecSQL: ".concat(sql);
            DatabaseWrapper db = (DatabaseWrapper) database;
            FutureListener trace = Tracing.beginSpan(41, traceMsg);
            ListenableFutureTask future;
            try {
                SwitchTask execTask = new SwitchTask(db, sql, bindArgs, 12, (byte[]) null);
                // Checked after the task is built but before submission, so a closed wrapper
                // throws here and the catch below still closes the span.
                db.checkNotClosed();
                DispatchCallable2 callable = new DispatchCallable2(db, execTask, 10);
                future = ListenableFutureTask.create(TraceWrapping.wrap(callable));
                db.executor.execute(future);
                trace.attach(future);
            } catch (Throwable e) {
                try {
                    trace.close();
                } catch (Throwable e2) {
                    e.addSuppressed(e2);
                }
                throw e;
            }
            trace.close();
            // The future is returned at once; errors from running the SQL appear only when it
            // completes.
            result = new ResultKey(future);
        } else {
            DatabaseWrapper db = (DatabaseWrapper) database;
            SideloadedDatabaseAction action = new SideloadedDatabaseAction(this.target, 3);
            // runTransaction itself throws IllegalStateException if the wrapper is already closed.
            ListenableFuture future = db.runTransaction(action);
            result = new ResultKey(future);
        }

        return result;
    }
}
