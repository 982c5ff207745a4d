package unnamed;

import app.rive.v1.core.CommandQueue;

/**
 * The property subscriptions of one view model instance on its queue; a property flow releases its
 * subscription here when collection ends.
 */
public final class ViewModelLifecycle {
    public final CommandQueue queue;
    public final long handle;

    public ViewModelLifecycle(CommandQueue queue, long handle) {
        this.queue = queue;
        this.handle = handle;
    }

    /** Unsubscribes the instance from the descriptor's property on the queue. */
    public final void release(PropertyDescriptor descriptor) {
        new PropertyUnsubscribeAction(this.queue, this.handle, descriptor.path, descriptor.dataType).invoke();
    }
}
