/*
 * Checks CursorResultMapper, whose constructor number selects how apply turns a cursor into a
 * result: 2 maps row ids to names, 3 reads a count, 5 tests for any row, 7 lists ids, and 10 maps
 * album ids to art paths. For a null cursor, cases 2, 3, 5 and 7 give an empty collection, 0 or
 * false, and case 0 gives null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.MatrixCursor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The side-loaded store's cursor mappings: names by id, counts, existence, id lists, album art. */
@RunWith(RobolectricTestRunner.class)
public class CursorResultMapperTest {
    private static Object map(int caseId, Object cursor) {
        // Every test passes null as the first argument, so only the cursor and the case number
        // vary.
        return new CursorResultMapper(caseId).apply(null, cursor);
    }

    @Test
    public void namesAreKeyedByRowIdAndARepeatedIdKeepsTheLastName() {
        MatrixCursor c = new MatrixCursor(new String[] {"name", "_id"});
        c.addRow(new Object[] {"first", 7L});
        c.addRow(new Object[] {"other", 8L});
        c.addRow(new Object[] {"last", 7L});

        // Ids become string keys; id 7 appears twice, and the later name, last, replaces first.
        assertEquals(ImmutableMap.of("7", "last", "8", "other"), map(2, c));
        assertEquals(ImmutableMap.of(), map(2, null));
    }

    @Test
    public void countIsTheFirstRowsFirstColumnOrZero() {
        MatrixCursor c = new MatrixCursor(new String[] {"count"});
        c.addRow(new Object[] {42});

        // The count is 42 from the first row; with no row or no cursor it is 0.
        assertEquals(42, map(3, c));
        assertEquals(0, map(3, new MatrixCursor(new String[] {"count"})));
        assertEquals(0, map(3, null));
    }

    @Test
    public void existsOnlyWithARow() {
        MatrixCursor c = new MatrixCursor(new String[] {"_id"});
        c.addRow(new Object[] {1L});

        assertEquals(Boolean.TRUE, map(5, c));
        assertEquals(Boolean.FALSE, map(5, new MatrixCursor(new String[] {"_id"})));
        assertEquals(Boolean.FALSE, map(5, null));
    }

    @Test
    public void idsAreReadInRowOrder() {
        MatrixCursor c = new MatrixCursor(new String[] {"title", "_id"});
        c.addRow(new Object[] {"b", 5L});
        c.addRow(new Object[] {"a", 3L});

        assertEquals(ImmutableList.of(5L, 3L), map(7, c));
        assertEquals(ImmutableList.of(), map(7, null));
    }

    @Test
    public void albumsWithoutArtAreLeftOutAndFailuresGiveNull() {
        MatrixCursor c = new MatrixCursor(new String[] {"_id", "album_art"});
        c.addRow(new Object[] {1, "/art/1.jpg"});
        // Album 2 has null art, so it is left out of the map.
        c.addRow(new Object[] {2, null});

        assertEquals(Map.of("1", "/art/1.jpg"), map(10, c));
        assertNull(map(0, null));
    }

    @Test
    public void albumIdsBeyondTheIntRangeKeepTheirValue() {
        MatrixCursor c = new MatrixCursor(new String[] {"_id", "album_art"});
        // 4294967297 is 2^32 + 1, which would read as 1 if narrowed to an int; the key keeps the
        // full value.
        c.addRow(new Object[] {4294967297L, "/art/big.jpg"});

        assertEquals(Map.of("4294967297", "/art/big.jpg"), map(10, c));
    }
}
