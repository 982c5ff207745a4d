/*
 * Base class for running an insert statement that subclasses define through SQL text and binding.
 * insertAll reuses one prepared statement for every non-null entity and adds up changed-row
 * readings, while insert runs the statement once. In both methods the statement is closed on
 * success and on failure, and any close error is attached to the original error as a suppressed
 * exception.
 */
package unnamed;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteConnectionUtil;

import kotlin.ExceptionsKt;

import java.util.Iterator;

public abstract class InsertionAdapter {
    protected abstract void bind(SQLiteStatement sqliteStatement, Object object);

    protected abstract String createQuery();

    public final int insertAll(SQLiteConnection database, Iterable entities) {
        database.getClass();
        SQLiteStatement statement = database.prepare(this.createQuery());
        int changes;
        try {
            Iterator iterator = entities.iterator();
            changes = 0;
            while (iterator.hasNext()) {
                Object entity = iterator.next();
                // Null entities are skipped: nothing is bound for them and they add nothing to the
                // total.
                if (entity == null) continue;
                this.bind(statement, entity);
                statement.step();
                // Resetting lets the same statement be bound again for the next entity.
                statement.reset();
                // After each step, adds whatever getTotalChangedRows reports for the connection,
                // so the result is the sum of those readings.
                changes += SQLiteConnectionUtil.getTotalChangedRows(database);
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                try {
                    statement.close();
                } catch (Throwable closeFailure) {
                    // A failure while closing is kept as suppressed, so the original insert error
                    // is the one rethrown.
                    ExceptionsKt.addSuppressed(throwable, closeFailure);
                }
            }
        }
        statement.close();
        return changes;
    }

    public final void insert(SQLiteConnection sqliteDatabase, Object object) {
        sqliteDatabase.getClass();
        SQLiteStatement statement = sqliteDatabase.prepare(this.createQuery());
        try {
            this.bind(statement, object);
            statement.step();
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                try {
                    // Closing happens in the finally block, so a failed bind or step never leaves
                    // the statement open.
                    statement.close();
                } catch (Throwable closeFailure) {
                    ExceptionsKt.addSuppressed(throwable, closeFailure);
                }
            }
        }
        statement.close();
        SQLiteConnectionUtil.getTotalChangedRows(sqliteDatabase);
    }
}
