/*
 * Adapts a Consumer to Runnable: running it calls the wrapped consumer with a null argument.
 */
package unnamed;

import java.util.function.Consumer;

public final class ConsumerRunnable implements Runnable {
    public final Consumer callback;

    public ConsumerRunnable(Consumer callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.accept(null);
    }
}
