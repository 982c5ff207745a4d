/*
 * Weighs cache entries in one of two modes chosen by caseId. Any nonzero case charges a Uri key
 * two units per character plus 64, while case 0 adds up the text segments across an item list's
 * entries.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class SizeEstimator implements SizeWeigher {
    private final int caseId;

    public SizeEstimator(int i) {
        this.caseId = i;
    }

    @Override
    public final int weigh(Object obj, Object obj2) {
        if (this.caseId != 0) {
            Uri uri = (Uri) obj;
            // Example: a 20-character URI weighs 20*2+64 = 104.
            return (uri.toString().length() * 2) + 64;
        }
        CacheEntry cacheKey = (CacheEntry) obj;
        ItemList itemList = (ItemList) ((TimestampedValue2) obj2).value;
        if (itemList != null) {
            int i = 0;
            for (WindowEntry windowEntry : (List<WindowEntry>) itemList.items) {
                i += windowEntry.text.segments.size();
            }
            // Clamped to at least 1, so an empty list costs one unit; a null list also weighs 1.
            return Math.max(1, i);
        }
        return 1;
    }
}
