package unnamed;

/**
 * One item of a batched continuation request: the batch it belongs to and its index in that batch.
 */
public final class BatchItemRequest {
    public final int batchId;
    public final int itemIndex;

    public BatchItemRequest(int batchId, int itemIndex) {
        this.batchId = batchId;
        this.itemIndex = itemIndex;
    }
}
