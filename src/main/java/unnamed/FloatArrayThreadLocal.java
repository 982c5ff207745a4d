/*
 * Gives each thread its own reusable eight-element float array, created on first get.
 */
package unnamed;

final class FloatArrayThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return new float[8];
    }

    public FloatArrayThreadLocal() {}
}
