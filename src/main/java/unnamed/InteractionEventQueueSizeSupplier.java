package unnamed;

/**
 * Get always returns the same InteractionEventQueueSizeFlag holder instance.
 */
public final class InteractionEventQueueSizeSupplier implements Supplier2 {
    public static final InteractionEventQueueSizeSupplier instance = new InteractionEventQueueSizeSupplier();

    public final InteractionEventQueueSizeFlag queueSizeFlag = new InteractionEventQueueSizeFlag();

    @Override
    public final Object get() {
        return queueSizeFlag;
    }
}
