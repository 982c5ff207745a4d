/*
 * Exposes a wrapped request's service name as the primary key and its request key as the secondary
 * key.
 */
package unnamed;

/** Adapts a request to request keys. */
public final class KeysAdapter implements RequestKeys {
    final ChunkedStreamingRequestWrapper source;

    public KeysAdapter(ChunkedStreamingRequestWrapper source) {
        this.source = source;
    }

    @Override
    public final String getPrimaryKey() {
        return source.getServiceName();
    }

    @Override
    public final String getSecondaryKey() {
        return source.getRequestKey();
    }

}
