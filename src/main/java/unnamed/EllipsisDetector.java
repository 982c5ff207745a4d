/*
 * Reports whether text looks truncated. Empty text never is, a MarkerSpan touching the last
 * character means it is, and otherwise the layout's last line must have ellipsized characters.
 */
package unnamed;

import android.text.Layout;
import android.text.Spanned;

public final class EllipsisDetector {
    public static boolean isTextTruncated(final Layout layout, final Spanned spanned) {
        final int length = spanned.length();
        boolean truncated = false;
        if (length == 0) {
            return false;
        }
        final int last = length - 1;
        if (spanned.getSpans(last, last, MarkerSpan.class).length > 0) {
            return true;
        }
        if (layout.getLineCount() > 0 && layout.getEllipsisCount(layout.getLineCount() - 1) > 0) {
            truncated = true;
        }
        return truncated;
    }
}
