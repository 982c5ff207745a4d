/*
 * Gives each thread its own reusable Matrix, created on first get.
 */
package unnamed;

import android.graphics.Matrix;

final class MatrixThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return new Matrix();
    }

    public MatrixThreadLocal() {}
}
