package unnamed;

/**
 * A batch item that came back with a payload, together with the continuation holder of its batch.
 */
public final class BatchItemResult {
    public final ContinuationHolder holder;
    public final Payload payload;

    public BatchItemResult(ContinuationHolder holder, Payload payload) {
        this.holder = holder;
        this.payload = payload;
    }
}
