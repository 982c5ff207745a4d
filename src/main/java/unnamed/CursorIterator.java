/*
 * Iterator over a Cursor's rows that hands the cursor at each new position to a RowMapper; the
 * caller must close it, because iterating to the end does not close the cursor.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import android.database.Cursor;

import java.io.Closeable;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CursorIterator implements Closeable, Iterator, KMappedMarker {
    private final Cursor cursor;
    private final RowMapper rowMapper;

    public CursorIterator(final Cursor cursor, final RowMapper rowMapper) {
        this.cursor = cursor;
        this.rowMapper = rowMapper;
    }

    @Override
    public final void close() {
        this.cursor.close();
    }

    @Override
    public final boolean hasNext() {
        // With 2 rows and position -1, hasNext is true twice and turns false once the cursor sits
        // on the last row; an empty cursor reports isAfterLast and yields nothing.
        return !this.cursor.isLast() && !this.cursor.isAfterLast();
    }

    @Override
    public final Object next() {
        final Cursor cursor = this.cursor;
        if (cursor.moveToNext()) {
            // The mapper gets the live cursor, so it must read the row before the next move.
            return this.rowMapper.map(cursor);
        }
        throw new NoSuchElementException("next() called on exhausted Cursor");
    }
}
