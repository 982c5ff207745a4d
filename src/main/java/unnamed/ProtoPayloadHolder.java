/*
 * Wraps an endpoint in a PanelState6 that serves as the continuation. There is no request data,
 * setContinuation leaves the held value unchanged, and the tracking params are
 * ByteTable.DEFAULT_BYTES.
 */
package unnamed;

public final class ProtoPayloadHolder implements ContinuationHolder {
    private final PanelState6 request;
    public final int type;

    public ProtoPayloadHolder(Endpoint3 protoEndpoint, int typeVal) {
        this.request = new PanelState6(protoEndpoint);
        this.type = typeVal;
    }

    @Override
    public final RequestData getRequestData() {
        return null;
    }

    @Override
    public final Object getContinuation() {
        return this.request;
    }

    @Override
    public final void setContinuation(Object continuation) {
    }

    @Override
    public final byte[] getRequestTrackingParams() {
        return ByteTable.DEFAULT_BYTES;
    }
}
