/*
 * Computes a value on the first request and caches it. A volatile field and a synchronized
 * re-check let compute run once per instance when it returns normally. The UNINITIALIZED sentinel
 * lets a null result be cached, and a compute that throws leaves the value unset, so the next call
 * retries.
 */
package unnamed;
import com.google.common.base.Supplier;
import javax.inject.Provider;

public abstract class LazyValue implements Supplier, Provider, kotlin.Lazy {
    static final Object UNINITIALIZED = new Object();

    protected abstract Object compute();

    /** The value, computed on the first call; the same as get(). */
    public final Object getValue() {
        return get();
    }

    public final boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    volatile Object value = UNINITIALIZED;

    @Override
    public final Object get() {
        Object localVal = value;
        if (localVal == UNINITIALIZED) {
            synchronized (this) {
                localVal = value;
                if (localVal == UNINITIALIZED) {
                    value = localVal = compute();
                }
            }
        }
        return localVal;
    }
}
