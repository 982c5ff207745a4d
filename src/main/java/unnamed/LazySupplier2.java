package unnamed;

import javax.inject.Provider;

/**
 * Supplies the delegate's value, computed either once on construction or on every call.
 */
public final class LazySupplier2<T> implements Provider<T> {

    private T cachedValue;

    private final boolean recompute;
    private final Provider<T> delegate;

    /**
     * When shouldRecompute is false, the delegate is called once here and that result, even null,
     * is returned by every provide. When it is true, the delegate is called on each provide
     * instead.
     */
    public LazySupplier2(Provider<T> delegate, boolean shouldRecompute) {
        this.recompute = shouldRecompute;
        this.delegate = delegate;
        if (!shouldRecompute) {
            this.cachedValue = compute();
        }
    }

    @Override
    public T get() {
        return recompute ? compute() : cachedValue;
    }

    /** Uses the delegate to compute the value. */
    private T compute() {
        return delegate.get();
    }
}
