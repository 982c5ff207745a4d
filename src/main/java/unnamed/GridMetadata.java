/*
 * Immutable value that pairs a grid column count with page margins, and compares, hashes and
 * prints both fields.
 */
package unnamed;

public final class GridMetadata {

    public final int numColumns;
    public final int pageMargins;

     public GridMetadata(int numColumns, int pageMargins) {
        this.numColumns = numColumns;
        this.pageMargins = pageMargins;
    }

    public GridMetadata() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GridMetadata) {
            GridMetadata other = (GridMetadata) obj;
            // Both fields must match; hashCode uses the same two fields, so equal instances hash
            // alike.
            return this.numColumns == other.numColumns && this.pageMargins == other.pageMargins;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two fields with the 1000003 multiplier in wrapping int arithmetic. Swapping
        // the two values usually changes the hash, because only numColumns goes through the
        // multiplication.
        return ((this.numColumns ^ 1000003) * 1000003) ^ this.pageMargins;
    }

    @Override
    public final String toString() {
        return "GridMetadata{numColumns=" + this.numColumns + ", pageMargins=" + this.pageMargins + "}";
    }
}
