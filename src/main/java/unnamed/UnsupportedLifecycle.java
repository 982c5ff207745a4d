/*
 * Lifecycle whose state query and observer calls all throw UnsupportedOperationException, so any
 * use of LifecycleInitializable.LIFECYCLE_OWNER's lifecycle fails at once.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

final class UnsupportedLifecycle extends androidx.lifecycle.Lifecycle {

    @Override
    public final State getCurrentState() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void addObserver(final LifecycleObserver lifecycleObserver) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void removeObserver(final LifecycleObserver lifecycleObserver) {
        throw new UnsupportedOperationException();
    }
}
