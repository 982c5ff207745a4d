/*
 * TypefaceSource over a FontFallbacks whose behaviour depends on the class id. With id 0,
 * getTypeface first loads synchronously through the fallbacks' loader and returns that typeface
 * when it is non-null. In every other case it returns fallbacks.defaultTypeface. getLoadedTypeface
 * always returns null, and loadTypeface ignores its synchronous flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class FallbackTypefaceSource implements TypefaceSource {
    private final int $cid;
    public final FontFallbacks fallbacks;

    public FallbackTypefaceSource(FontFallbacks fallbacks, int classId) {
        this.$cid = classId;
        this.fallbacks = fallbacks;
    }

    @Override
    public final Typeface getLoadedTypeface() {
        return null;
    }

    @Override
    public final Typeface getTypeface(Context context) {
        int classId = this.$cid;
        FontFallbacks fallbacks = this.fallbacks;
        Typeface typeface;
        if (classId == 0) {
            typeface = fallbacks.getLoader().loadTypeface(context, true);
            if (typeface != null) {
                return typeface;
            }
        }
        typeface = fallbacks.defaultTypeface;
        return typeface;
    }

    @Override
    public final Typeface loadTypeface(Context context, boolean synchronous) {
        return getTypeface(context);
    }
}
