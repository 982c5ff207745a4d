/*
 * Converts the current row of a source, which is a Cursor when CursorIterator calls it, into one
 * value.
 */
package unnamed;

public interface RowMapper {
    Object map(final Object p0);
}
