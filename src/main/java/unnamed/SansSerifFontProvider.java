/*
 * FontProvider for slot 1 that creates sans-serif Typefaces by weight and style flags. It caches
 * up to 16 of them in the BoundedLongCache held by AdSlotScheduler.store.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import android.content.Context;
import android.graphics.Typeface;

public final class SansSerifFontProvider implements FontProvider {
    private final AdSlotScheduler cache = new AdSlotScheduler(16);

    @Override
    public final String getFontName() {
        return UiHelpers.describeCaption(this);
    }

    @Override
    public final Typeface resolveTypeface(Context context, int i, int i2) {
        int bold = i2 & 1;
        boolean italic = false;
        // A weight of 0 or less means 400, and other weights clamp to 1..1000, so 1200 becomes
        // 1000. Bit 1 of i2 raises only 400 to 700, so a bold weight of 500 stays 500; bit 2
        // selects italic.
        if (i <= 0) {
            i = 400;
        } else {
            i = RangesKt.coerceIn(i, 1, 1000);
        }
        if (i == 400 && bold != 0) {
            i = 700;
        }
        if ((i2 & 2) != 0) {
            italic = true;
        }
        long hashTypefaceKey = TypefaceKeys.hashTypefaceKey(i, italic ? 2 : 0, null);
        AdSlotScheduler adSlotScheduler = this.cache;
        BoundedLongCache typefaceCache = (BoundedLongCache) adSlotScheduler.store;
        Typeface typeface = (Typeface) typefaceCache.get(hashTypefaceKey);
        if (typeface != null) {
            return typeface;
        }
        Typeface created = Typefaces.fromFamilyWithWeight(context, "sans-serif", i, italic);
        created.getClass();
        // Two threads that miss together both create a typeface; put keeps one entry per key.
        typefaceCache.put(hashTypefaceKey, created);
        return created;
    }

    @Override
    public final int getCacheId() {
        return 1;
    }
}
