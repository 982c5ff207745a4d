/*
 * Serves one InteractionEventQueueSizeFlag holder via Guava's Supplier; building instance
 * constructs it, which registers the queue-size long flag.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class InteractionEventQueueSizeSupplier implements Supplier {
    public static final InteractionEventQueueSizeSupplier instance = new InteractionEventQueueSizeSupplier();

    public final InteractionEventQueueSizeFlag queueSizeFlag = new InteractionEventQueueSizeFlag();

    @Override
    public final Object get() {
        return queueSizeFlag;
    }
}
