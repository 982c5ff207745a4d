/*
 * Offset is position minus inset minus (height plus bounds height).
 */
package unnamed;
import io.reactivex.functions.Function4;

import android.graphics.Rect;

public final class OffsetCalculator implements Function4 {
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        int offset = (Integer) obj;
        Rect size = (Rect) obj2;
        int totalSize = ((Integer) obj3).intValue();
        int insetTop = ((Integer) obj4).intValue();
        totalSize -= insetTop;
        // Example: 800 - 20 - (100 + 50) = 630; a negative result passes through unchanged.
        return totalSize - (offset + size.height());
    }
}
