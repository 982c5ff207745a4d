/*
 * Turns a cursor into an immutable list by wrapping it in a CursorIterator with a RowMapper from
 * the supplier, then closes the iterator; a null cursor gives an empty list.
 */
package unnamed;

import com.google.common.util.concurrent.ClosingFuture;
import android.database.Cursor;

import java.util.function.Supplier;
import com.google.common.collect.ImmutableList;

public final class CursorListMapper implements ClosingFuture.ClosingFunction {
    public final Supplier supplier;

    public CursorListMapper(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object apply(ClosingFuture.DeferredCloser which, Object cursor) {
        ImmutableList result;
        if (cursor == null) {
            result = ImmutableList.of();
        } else {
            final Cursor cursor6 = (Cursor) cursor;
            Supplier supplier = this.supplier;
            // supplier.get() runs on every apply call, so each cursor is read with its own mapper
            // instance.
            CursorIterator cursorIterator = new CursorIterator(cursor6, (RowMapper) supplier.get());
            try {
                result = ImmutableList.copyOf(cursorIterator);
            } finally {
                // Runs in finally, so the iterator is closed even when mapping a row throws during
                // copyOf.
                MusicUtils2.closeQuietly(cursorIterator);
            }
        }
        return result;
    }
}
