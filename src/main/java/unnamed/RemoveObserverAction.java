/*
 * Removes the given observer from the wrapped androidx Lifecycle when dispatched.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public final class RemoveObserverAction implements CloseDispatcher {
    public final androidx.lifecycle.Lifecycle lifecycle;

    public RemoveObserverAction(final androidx.lifecycle.Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * A null observer fails with NullPointerException from getClass before removeObserver is
     * reached.
     */
    @Override
    public final void dispatch(final Object observer) {
        ((LifecycleObserver) observer).getClass();
        this.lifecycle.removeObserver((LifecycleObserver) observer);
    }
}
