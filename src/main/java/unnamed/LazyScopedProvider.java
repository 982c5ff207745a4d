/*
 * Wraps a delegate so that get hands back a Lazy rather than the value itself; create rejects a
 * null delegate.
 */
package unnamed;

import java.util.Objects;

public final class LazyScopedProvider implements DependencyProvider {
    private final DependencyProvider delegate;

    public LazyScopedProvider(DependencyProvider delegate) {
        this.delegate = delegate;
    }

    public static DependencyProvider create(DependencyProvider delegate) {
        return new LazyScopedProvider(Objects.requireNonNull(delegate));
    }

    /** Each call returns a lazily scoped wrapper around the delegate. */
    @Override
    public final Object get() {
        // A delegate that is already Lazy comes back unchanged. Otherwise every call makes a new
        // ScopedProvider, so two gets give two wrappers that each resolve the delegate separately.
        return ScopedProvider.wrap(delegate);
    }
}
