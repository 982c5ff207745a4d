/*
 * Immutable record of a millisecond timestamp with an index and a count; it passes a null char
 * array to its superclass constructor.
 */
package unnamed;

public final class IndexedTimestamp extends EmbeddingSearchUtils
{
    public final long timestampMillis;
    public final int index;
    public final int count;
    public IndexedTimestamp(long timestampMillis, int index, int count) {
        super((char[])null);
        this.timestampMillis = timestampMillis;
        this.index = index;
        this.count = count;
    }
}
