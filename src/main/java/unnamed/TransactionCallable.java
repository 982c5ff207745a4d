/*
 * Callable that runs one DbQuery body inside an SQLite transaction on the wrapper's database and
 * returns the body's result. The successful field is true while the body runs and becomes false
 * only after the commit is marked, so TransactionListener's onRollback can tell whether a rollback
 * came while the body was running.
 */
package unnamed;
import com.google.common.base.Preconditions;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

final class TransactionCallable implements Callable {
    volatile boolean successful;
    final DbQuery body;
    final StatementHolder session;
    final DatabaseWrapper database;

    public TransactionCallable(DatabaseWrapper database, DbQuery body, StatementHolder session) {
        this.body = body;
        this.session = session;
        this.database = database;
    }

    @Override
    public final Object call() throws RetryableException {
        SQLiteDatabase db = this.database.db;

        // Transactions are not nested here: a thread already inside one fails this check instead
        // of joining it.
        Preconditions.checkState(!db.inTransaction(), "Thread is already in a transaction! This should never happen, or this will be treated as a nested transaction.");

        db.beginTransactionWithListener(new TransactionListener(this));
        try {
            this.successful = true;
            Object result = this.body.execute(this.session);
            StatementHolder.afterTransactionBody();
            db.setTransactionSuccessful();
            // Cleared only after setTransactionSuccessful; if the body throws, the flag stays true
            // and endTransaction rolls the work back.
            this.successful = false;
            return result;
        } finally {
            this.database.db.endTransaction();
        }
    }
}
