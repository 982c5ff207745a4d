package unnamed;

import java.util.List;

/**
 * What processing a network response yields: the parsed result, the cache keys still pending,
 * the InlinedResponse entries completed with it, and whether delivery is deferred.
 */
public final class ResultBatch {
    public final Response result;
    public final List pendingKeys;
    public final List completed;
    public final boolean deferred;

    public ResultBatch(Response result, List pendingKeys, List completed, boolean deferred) {
        this.result = result;
        this.pendingKeys = pendingKeys;
        this.completed = completed;
        this.deferred = deferred;
    }
}
