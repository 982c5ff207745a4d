/*
 * Resolves the owner's current event first, then delivers it to the consumer.
 */
package unnamed;

import java.util.function.Consumer;

// Wrapper task to optionally defer or deliver
public final class PendingOrDeliverTask implements Runnable {
    public final Consumer consumer;
    public final InteractionLogger2 owner;

    public PendingOrDeliverTask(InteractionLogger2 owner, Consumer consumer) {
        super();
        this.owner = owner;
        this.consumer = consumer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InteractionLogger2 owner_capture = this.owner;
        java.util.Optional optionalEvent = owner_capture.optionalEvent;
        VisibilityState2 event = (VisibilityState2) optionalEvent.orElse(null);
        VisibilityState2 event_next = event;
        // The event is resolved first, so the deferred check below sees the resolved event and not
        // the raw one.
        if (event != null) {
            event_next = owner_capture.resolveElement(event);
        }
        if (owner_capture.flushOnChange) {
            // Under flushOnChange, a missing or deferred event queues the consumer instead of
            // delivering it. Without the flag, a deferred event is still delivered.
            if (event_next == null || event_next.deferred) {
                owner_capture.pendingQueue.add(this.consumer);
                return;
            }
        }
        if (event_next != null) {
            owner_capture.resolveAndConsume(event_next, this.consumer);
        }
    }
}
