/*
 * Runnable that calls its stored Consumer with null; SwipeDragCallback uses it when a swipe drops
 * back under the threshold.
 */
package unnamed;

import java.util.function.Consumer;

public final class ConsumerRunnableAlt implements Runnable {
    public final Consumer callback;

    public ConsumerRunnableAlt(Consumer callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.accept(null);
    }
}
