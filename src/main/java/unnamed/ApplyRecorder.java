/*
 * Guava Function that reports each sequence response to its controller, along with the request id,
 * key and refresh flag captured at construction, then passes the response through unchanged.
 */
package unnamed;
import com.google.common.base.Function;

public final class ApplyRecorder implements Function {
    public final ReelSequenceController owner;
    public final long requestId;
    public final ReelRequestKey key;
    public final boolean forceRefresh;

    @Override
    public final Object apply(Object mapperInput) {
        owner.onResponseReceived((ReelSequenceResponse) mapperInput, this.requestId, this.key,
                this.forceRefresh);
        // Returning the same input keeps the response flowing to any later transform in the chain.
        return mapperInput;
    }

    public ApplyRecorder(ReelSequenceController owner, long requestId, ReelRequestKey key, boolean forceRefresh) {
        this.owner = owner;
        this.requestId = requestId;
        this.key = key;
        this.forceRefresh = forceRefresh;
    }
}
