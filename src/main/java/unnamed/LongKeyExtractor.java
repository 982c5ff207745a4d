/*
 * Turns an object into a long sort key, with kind choosing the type to cast to and the value to
 * read.
 */
package unnamed;

import java.util.Comparator;
import java.util.function.ToLongFunction;

public final class LongKeyExtractor
implements ToLongFunction
{
    private final int kind;

    public LongKeyExtractor(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final long applyAsLong(Object o)
    {
        // The kind must match the object's type, or the cast throws ClassCastException. Any kind
        // outside 0 to 5 reads a TierPage's pageId.
        switch (this.kind)
        {
            case 0:
                return ((FormatTrackSet) o).totalBytes;
            case 1:
                return ((DurationEntry) o).duration;
            case 2:
                {
                    FormatTrackSet trackSet = (FormatTrackSet) o;
                    Comparator comparator = CacheEntry8.ENTRY_ORDER;
                    // Kind 2 keys a FormatTrackSet by how many entries it holds.
                    return trackSet.entries.size();
                }
            case 3:
                return ((CacheEntry7) o).expiresMs;
            case 4:
                return ((CacheEntry7) o).lastAccessMs;
            case 5:
                return ((CacheEntry8) o).getSize();
            default:
                return ((TierPage) o).pageId;
        }
    }
}
