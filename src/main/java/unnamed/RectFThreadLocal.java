/*
 * Gives each thread its own reusable RectF, created on first get.
 */
package unnamed;

import android.graphics.RectF;

final class RectFThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return new RectF();
    }

    public RectFThreadLocal() {}
}
