/*
 * A subscription that registers value and error consumers and can be closed.
 */
package unnamed;

import java.util.function.Consumer;

public interface Subscription3 {
    void subscribe(Consumer onNext, Consumer onError);

    void close();
}
