/*
 * The argument passed to accept is ignored: each call re-reads the supplier and forwards only a
 * non-null value. The private lock serializes calls, so the delegate receives one value at a time.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.function.Supplier;

// Forwards the supplier's current value to the delegate whenever it is notified.
final class ForwardingConsumer2 implements Consumer {

    private final Consumer delegate;
    private final Supplier supplier;
    private final Object lock = new Object();

    public ForwardingConsumer2(Consumer delegate, Supplier supplier) {
        this.delegate = delegate;
        this.supplier = supplier;
    }

    @Override
    public void accept(Object obj) {
        synchronized (lock) {
            Object supplied = supplier.get();
            if (supplied != null) {
                delegate.accept(supplied);
            }
        }
    }
}
