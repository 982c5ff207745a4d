/*
 * Base class for inserting entities through one prepared statement. Subclasses supply the SQL and
 * bind an entity's values, and the two methods here run it. insertAndReturnIds reuses the
 * statement across a whole collection and collects a row id for each element, while insert runs
 * the statement once. Both methods close the statement whether or not an error is thrown.
 */
package unnamed;
import kotlin.collections.builders.ListBuilder;
import kotlin.jdk7.AutoCloseableKt;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteConnectionUtil;

import kotlin.ExceptionsKt;

import java.util.Collection;
import java.util.List;

public abstract class IdInsertionAdapter {
    public abstract void bind(SQLiteStatement sqliteStatement, Object object);

    public abstract String createQuery();

    public final List insertAndReturnIds(SQLiteConnection database, Collection collection) {
        database.getClass();
        // The ids come back in the same order as the input; for example [a, null, b] gives [id of
        // a, -1, id of b].
        ListBuilder mutableItemList = new ListBuilder(10);
        SQLiteStatement statement = database.prepare(this.createQuery());
        try {
            for (Object entity : collection) {
                if (entity != null) {
                    this.bind(statement, entity);
                    statement.step();
                    // Resetting after each step lets the same prepared statement be rebound for
                    // the next entity.
                    statement.reset();
                    // The id is read right after this entity's step, so it belongs to the row this
                    // entity just inserted.
                    mutableItemList.add(Long.valueOf(SQLiteConnectionUtil.getLastInsertedRowId(database)));
                    continue;
                }
                // A null element binds nothing and contributes -1 in its place.
                mutableItemList.add(Long.valueOf(-1L));
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                // closeFinally closes the statement and, if closing also fails, attaches that
                // failure to the original throwable, which is then rethrown.
                AutoCloseableKt.closeFinally(statement, throwable);
            }
        }
        AutoCloseableKt.closeFinally(statement, null);
        return mutableItemList.build();
    }

    public final void insert(SQLiteConnection sqliteDatabase, Object object) {
        SQLiteStatement statement = sqliteDatabase.prepare(this.createQuery());
        try {
            this.bind(statement, object);
            statement.step();
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                try {
                    // A failure while closing is added as suppressed to the original error, so the
                    // original error is the one that propagates.
                    statement.close();
                } catch (Throwable closeFailure) {
                    ExceptionsKt.addSuppressed(throwable, closeFailure);
                }
            }
        }
        statement.close();
    }
}
