/*
 * Presents a range of longs as an Iterable whose elements are produced lazily through a Kotlin
 * sequence driven by LoopContinuation, and renders it as the default object string followed by its
 * elements in brackets.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class LongRange implements Iterable, KMappedMarker {
    public static final LongRange EMPTY = new LongRange(0L, 0L, null);

    public final long start;
    public final long end;
    public final long[] values;

    /**
     * The arguments are ignored; every instance holds zero bounds and no values.
     */
    public LongRange(long start, long end, long[] values) {
        this.start = 0L;
        this.end = 0L;
        this.values = null;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new sequence iterator, so every loop, including toString, restarts
        // from the first element.
        return SequencesKt.sequence(new LoopContinuation(this, null)).iterator();
    }

    @Override
    public final String toString() {
        String prefix = super.toString();
        // LongRange is not a Collection, so the list starts with the default capacity of 10.
        ArrayList<String> parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this, 10));
        for (Object value : this) {
            parts.add(String.valueOf(((Number) value).longValue()));
        }
        StringBuilder joined = new StringBuilder();
        // Commas go only between elements, so values 3 and 7 render as " [3, 7]" and no values as
        // " []".
        for (int index = 0; index < parts.size(); index++) {
            if (index > 0) {
                joined.append(", ");
            }
            joined.append(parts.get(index));
        }
        return prefix + " [" + joined + "]";
    }
}
