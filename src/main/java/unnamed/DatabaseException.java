/*
 * Unchecked SQLiteException subtype built from a message, with the cause attached afterwards
 * through initCause.
 */
package unnamed;

import android.database.sqlite.SQLiteException;

public final class DatabaseException extends SQLiteException {
    public DatabaseException(String msg, Throwable cause) {
        super(msg);
        initCause(cause);
    }
}
