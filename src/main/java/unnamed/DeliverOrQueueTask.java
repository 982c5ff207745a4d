/*
 * Hands a consumer the owner's current event once it can be resolved. The consumer waits in
 * pendingQueue only when flushOnChange is on and no event is present.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Consumer;

public final class DeliverOrQueueTask implements Runnable {
    public final InteractionLogger2 owner;
    public final Consumer consumer;

    public DeliverOrQueueTask(InteractionLogger2 owner, Consumer consumer) {
        super();
        this.owner = owner;
        this.consumer = consumer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InteractionLogger2 owner_capture = this.owner;
        Optional optionalEvent = owner_capture.optionalEvent;
        VisibilityState2 event = (VisibilityState2) optionalEvent.orElse(null);
        Consumer consumer = this.consumer;
        // With no event and flushOnChange off, the consumer is dropped. A present event is passed
        // on whatever the flag says.
        if (owner_capture.flushOnChange && event == null) {
            owner_capture.pendingQueue.add(consumer);
        } else if (event != null) {
            owner_capture.resolveAndConsume(event, consumer);
        }
    }
}
