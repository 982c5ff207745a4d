/*
 * Gives each thread its own reusable Path, created on first get.
 */
package unnamed;

import android.graphics.Path;

final class PathThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return new Path();
    }

    public PathThreadLocal() {}
}
