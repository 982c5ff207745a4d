/*
 * Queued task that runs a consumer over the interactions of the logger behind the gate.
 */
package unnamed;

import java.util.function.Consumer;

/** Runnable for visiting interactions tracked by the logger. */
public final class ConsumerTask implements Runnable {
    public final GatedInteractionLogger delegate;
    public final Consumer consumer;

    public ConsumerTask(GatedInteractionLogger delegate, Consumer consumer) {
        this.delegate = delegate;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        // Calls the inner delegate, because the gated visitInteractions would only queue this task
        // again.
        this.delegate.delegate.visitInteractions(consumer);
    }
}
