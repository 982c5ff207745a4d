package unnamed;

import java.util.List;

/**
 * What processing a network response yields: the parsed result, the cache keys still pending,
 * the InlinedResponse entries completed with it, and whether delivery is deferred.
 */
public final class ResultBatch {
    public final Response<Object> result;
    public final List<String> pendingKeys;
    public final List<InlinedResponse> completed;
    public final boolean deferred;

    public ResultBatch(Response<Object> result, List<String> pendingKeys, List<InlinedResponse> completed, boolean deferred) {
        this.result = result;
        this.pendingKeys = pendingKeys;
        this.completed = completed;
        this.deferred = deferred;
    }
}
