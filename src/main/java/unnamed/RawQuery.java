/*
 * Runs one raw SQL query against the wrapper's database, binding its arguments through a cursor
 * factory and passing on the cancellation signal. Once the tracer's beforeQuery returns,
 * afterQuery runs even if the query throws, because it sits in a finally block.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

final class RawQuery implements CursorSource {
    final Object[] bindArgs;
    final String sql;
    final DatabaseWrapper database;

    public RawQuery(DatabaseWrapper database, Object[] bindArgs, String sql) {
        this.bindArgs = bindArgs;
        this.sql = sql;
        this.database = database;
    }

    @Override
    public final Cursor query(CancellationSignal cancellationSignal) {
        StateListener3 tracer = this.database.tracer;
        tracer.beforeQuery();
        try {
            return this.database.db.rawQueryWithFactory(new BindArgsCursorFactory(this.bindArgs), this.sql, null, null, cancellationSignal);
        } finally {
            this.database.tracer.afterQuery();
        }
    }

    @Override
    public final String getSql() {
        return this.sql;
    }
}
