/*
 * Receives offered values, an error and completion, and accepts listeners.
 */
package unnamed;

import java.util.function.Consumer;

public interface ResultObserver {
    boolean offer(Object value);

    void onError(Throwable throwable);

    void notifyDone();

    void addListener(Consumer listener);
}
