package unnamed;

/**
 * Thrown when an operation has been canceled.
 */
public final class OperationCanceledException2 extends RuntimeException {

    /**
     * Only constructor, so every instance carries this same fixed message.
     */
    public OperationCanceledException2() {
        super("The operation has been canceled.");
    }
}
