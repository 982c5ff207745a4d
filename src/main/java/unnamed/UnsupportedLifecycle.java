package unnamed;

import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleObserver;

/**
 * Every method throws UnsupportedOperationException; any use of this lifecycle fails.
 */
final class UnsupportedLifecycle extends androidx.lifecycle.Lifecycle {

    @Override
    public final State a() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void b(final LifecycleObserver lifecycleObserver) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void c(final LifecycleObserver lifecycleObserver) {
        throw new UnsupportedOperationException();
    }
}
