/*
 * Holds the shared default span formatter and a check that is true only for null or empty text, a
 * positive maxLines and a kind that maps to END truncation.
 */
package unnamed;

import android.text.TextUtils;

public final class EllipsisUtils {
    static final ElementConverter2 defaultFormatter = ElementConverter2.legacyInstance;

    public static boolean shouldEllipsize(CharSequence text, int kind, int maxLines){
        return maxLines > 0 && TextUtils.isEmpty(text) && EllipsizeMapper.ellipsizeForKind(kind) == TextUtils.TruncateAt.END;
    }
}
