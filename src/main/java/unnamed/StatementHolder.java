package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The session a DbQuery runs with inside one transaction: every call goes to the transaction's
 * database.
 */
public final class StatementHolder {
    private final SQLiteDatabase db;

    public StatementHolder(SQLiteDatabase db) {
        this.db = db;
    }

    public Cursor query(SqlStatement statement) {
        return db.rawQuery(statement.getSql(), statement.getStringArgs());
    }

    public void execute(SqlStatement statement) {
        db.execSQL(statement.getSql(), statement.getArgs());
    }

    /**
     * Returns the new row id, or -1 when the row was not inserted. conflictAlgorithm is one of
     * SQLiteDatabase's CONFLICT_ values.
     */
    public long insert(String table, ContentValues values, int conflictAlgorithm) {
        return db.insertWithOnConflict(table, null, values, conflictAlgorithm);
    }

    /**
     * Returns the number of rows changed.
     */
    public int update(String table, ContentValues values, String whereClause, String... whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }
}
