/*
 * Caches one delegate result per instance and also acts as a dagger Lazy. get reads the volatile
 * value and enters the synchronized resolve only while the sentinel is still there; resolve calls
 * the delegate once, stores its result and drops the delegate.
 */
package unnamed;

import java.util.Objects;
import dagger.Lazy;

public final class ScopedProvider implements DependencyProvider, Lazy {
    private static final Object UNINITIALIZED = new Object();
    private volatile Object value = UNINITIALIZED;
    private volatile DependencyProvider delegate;

    private ScopedProvider(DependencyProvider delegate) {
        this.delegate = delegate;
    }

    public static Lazy wrap(DependencyProvider provider) {
        // Any Lazy, such as an InstanceProvider or another ScopedProvider, is returned as is; only
        // other providers get wrapped.
        return provider instanceof Lazy ? ((Lazy) provider) : new ScopedProvider(Objects.requireNonNull(provider));
    }

    public static DependencyProvider ensureScoped(DependencyProvider provider) {
        Objects.requireNonNull(provider);
        return (provider instanceof ScopedProvider) ? provider : new ScopedProvider(provider);
    }

    private final synchronized Object resolve() {
        Object result = value;
        // Rechecked under the lock, because another thread may have resolved the value after get's
        // unlocked read.
        if (result == UNINITIALIZED) {
            result = delegate.get();

            Object current = value;
            // The delegate may have reentered this provider and already stored a value
            if (current != UNINITIALIZED && current != result) {
                // Java locks are reentrant, so a nested get on the same thread can store a value
                // first. Example: if the nested call stored A and this call got B, this throws
                // naming both; if both are the same object, the value is kept.
                throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + result + " & " + current + ". This is likely due to a circular dependency.");
            }

            value = result;
            // Once value is set, resolve never reads the delegate again, so dropping it only
            // releases the reference.
            delegate = null;
        }
        return result;
    }

    @Override
    public final Object get() {
        // Only the first access takes the synchronized path
        Object result = value;
        return result == UNINITIALIZED ? resolve() : result;
    }
}
