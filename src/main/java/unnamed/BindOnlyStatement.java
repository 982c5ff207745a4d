/*
 * Wraps a SQLite statement so a caller can only bind parameters to it. Every bind call and
 * clearBindings go straight to the wrapped statement. Stepping, reading columns, resetting and
 * closing throw instead. The code that supplied the delegate therefore keeps the job of executing
 * and closing it.
 */
package unnamed;
import androidx.sqlite.SQLiteStatement;

public final class BindOnlyStatement implements SQLiteStatement {
    /**
     * The real statement; only the bind calls and clearBindings ever reach it.
     */
    private final SQLiteStatement delegate;

    public BindOnlyStatement(SQLiteStatement sqliteStatement) {
        this.delegate = sqliteStatement;
    }

    @Override
    public final int getColumnCount() {
        throw null;
    }

    @Override
    public final long getLong(int index) {
        // Reading a column is refused with an IllegalStateException, because this wrapper may only
        // bind parameters.
        throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
    }

    @Override
    public final String getText(int index) {
        throw null;
    }

    @Override
    public final void close() {
        // Closing is refused, so the wrapped statement stays open for its owner to step, read and
        // close after binding.
        throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
    }

    @Override
    public final String getColumnName(int index) {
        throw null;
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        // Dereferencing value makes a null blob fail here with a NullPointerException instead of
        // being passed on to the delegate.
        value.getClass();
        this.delegate.bindBlob(index, value);
    }

    @Override
    public final void bindDouble(int index, double value) {
        this.delegate.bindDouble(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    @Override
    public final void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    @Override
    public final void bindText(int index, String value) {
        // As with bindBlob, a null string fails here before reaching the delegate; to bind a null,
        // callers use bindNull.
        value.getClass();
        this.delegate.bindText(index, value);
    }

    @Override
    public final void reset() {
        throw null;
    }

    @Override
    public final boolean isNull(int index) {
        throw null;
    }

    @Override
    public final boolean step() {
        // Executing is refused, so the bound values run only when the owner of the delegate steps
        // it.
        throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
    }

    @Override
    public final byte[] getBlob(int index) {
        throw null;
    }

    public final boolean isReadOnly() {
        throw null;
    }

    @Override
    public final double getDouble(int index) {
        throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
    }

    @Override
    public final int getColumnType(int index) {
        throw new IllegalStateException("Only bind*() calls are allowed on the RoomRawQuery received statement.");
    }

    @Override
    public final void clearBindings() {
        // Forwarded like the bind calls, so a caller can wipe its own bindings before binding
        // again.
        this.delegate.clearBindings();
    }
}
