/*
 * Adds the given observer to the wrapped androidx Lifecycle when dispatched.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public final class AddObserverAction implements OpenDispatcher {
    public final androidx.lifecycle.Lifecycle lifecycle;

    public AddObserverAction(final androidx.lifecycle.Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * A null observer fails with NullPointerException from getClass before addObserver is reached.
     */
    @Override
    public final void dispatch(final Object listener) {
        ((LifecycleObserver) listener).getClass();
        this.lifecycle.addObserver((LifecycleObserver) listener);
    }
}
