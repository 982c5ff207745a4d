/*
 * Keys entries in the given cache by each request's primary key.
 */
package unnamed;

public final class SimpleRequest extends KeyedEntryTracker {
    @Override
    protected final String keyOf(InnerTubeRequest request) {
        return request.getPrimaryKey();
    }

    public SimpleRequest(Cache2 cache) {
        super(cache);
    }
}
