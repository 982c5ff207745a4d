package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class LazyClientHolder implements Supplier2 {
    public BlockClientManager client = null;
    public final List pendingConsumers = new ArrayList();
    private final Supplier2 delegate;

    public LazyClientHolder(Supplier2 supplier) {
        this.delegate = Preconditions.memoize(new ContextualSupplierFactory(this, supplier, 2));
    }

    @Override
    public final KeyProvider get() {
        return (KeyProvider) this.delegate.get();
    }

    /**
     * Holds this object's lock: runs the consumer at once if client is set, otherwise queues it.
     * The consumer runs while the lock is held.
     */
    public final void whenReady(Consumer consumer) {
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
