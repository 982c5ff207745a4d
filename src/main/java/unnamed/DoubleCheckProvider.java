/*
 * Memoizes a delegate provider with double-checked locking. The first get calls the delegate once
 * under the lock and caches the result in a volatile field; later calls return it without locking.
 * Because the sentinel is private, a null result is cached too.
 */
package unnamed;

import java.util.Objects;

public final class DoubleCheckProvider implements DependencyProvider {
    private static final Object UNINITIALIZED = new Object();
    private volatile Object value = UNINITIALIZED;
    private volatile DependencyProvider delegate;

    private DoubleCheckProvider(DependencyProvider delegate) {
        this.delegate = delegate;
    }

    public static DependencyProvider doubleCheck(DependencyProvider provider) {
        // A provider that already memoizes, a DoubleCheckProvider or a ScopedProvider, is returned
        // unwrapped. A null provider fails in requireNonNull with NullPointerException.
        return provider instanceof DoubleCheckProvider || provider instanceof ScopedProvider ? provider : new DoubleCheckProvider(Objects.requireNonNull(provider));
    }

    @Override
    public final Object get() {
        Object result = value;
        if (result != UNINITIALIZED) {
            return result;
        } else {
            synchronized (this) {
                DependencyProvider delegate = this.delegate;
                // A non-null delegate means no value is stored yet. If delegate.get throws,
                // neither field changes, so the next call tries again.
                if (delegate != null) {
                    result = delegate.get();
                    value = result;
                    this.delegate = null;
                } else {
                    // Another thread already resolved the value and released the delegate
                    result = value;
                }
            }
            return result;
        }
    }
}
