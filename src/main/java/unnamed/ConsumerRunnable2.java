/*
 * Runnable that passes the host's stateSnapshot to the stored consumer. The snapshot is read when
 * run is called, not at construction.
 */
package unnamed;

import java.util.function.Consumer;

public final class ConsumerRunnable2 implements Runnable {
    public final GraphHost renderer;
    public final Consumer consumer;

    public ConsumerRunnable2(GraphHost playerRenderer, Consumer consumer) {
        this.renderer = playerRenderer;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        this.consumer.accept(this.renderer.stateSnapshot);
    }
}
