/*
 * Checks CursorBlobIterator, which hands each row's blob to a BlobStore and yields the parsed
 * results in row order. The iterator closes the cursor once it runs out of rows and treats a null
 * cursor as empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CursorBlobIteratorTest {

    /**
     * Decodes the blob bytes as UTF-8 text, so the results can be compared as strings.
     */
    private static final BlobStore AS_TEXT = blob -> new String(blob, StandardCharsets.UTF_8);

    @Test
    public void yieldsEachRowsBlobParsedThenClosesTheCursor() {
        MatrixCursor c = new MatrixCursor(new String[] {"data", "other"});
        c.addRow(new Object[] {"one".getBytes(StandardCharsets.UTF_8), 1});
        c.addRow(new Object[] {"two".getBytes(StandardCharsets.UTF_8), 2});
        CursorBlobIterator it = new CursorBlobIterator(AS_TEXT, c);

        assertTrue(it.hasNext());
        assertEquals("one", it.next());
        assertTrue(it.hasNext());
        assertEquals("two", it.next());
        assertFalse(it.hasNext());
        // The cursor is closed by the hasNext call that found no more rows.
        assertTrue(c.isClosed());
    }

    @Test
    public void emptyOrMissingCursorEndsAtOnce() {
        MatrixCursor c = new MatrixCursor(new String[] {"data"});
        assertFalse(new CursorBlobIterator(AS_TEXT, c).hasNext());
        assertTrue(c.isClosed());
        // A null cursor gives false, and there is nothing to close.
        assertFalse(new CursorBlobIterator(AS_TEXT, null).hasNext());
    }
}
