/*
 * Holds a BlockClientManager that becomes available later and queues consumers until then. get
 * returns the memoized result of a ContextualSupplierFactory built over this holder and the given
 * supplier, so that result is computed at most once, on the first get.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class LazyClientHolder implements Supplier {
    public BlockClientManager client = null;
    public final List pendingConsumers = new ArrayList();
    private final Supplier delegate;

    public LazyClientHolder(Supplier supplier) {
        this.delegate = Suppliers.memoize(new ContextualSupplierFactory(this, supplier, 2));
    }

    @Override
    public final KeyProvider get() {
        return (KeyProvider) this.delegate.get();
    }

    public final void whenReady(Consumer consumer) {
        // The check and the enqueue share the object's lock, so a consumer is either run now on
        // the caller's thread or queued, never both.
        synchronized (this) {
            BlockClientManager blockClientManager = this.client;
            if (blockClientManager != null) {
                consumer.accept(blockClientManager);
            } else {
                this.pendingConsumers.add(consumer);
            }
        }
    }
}
