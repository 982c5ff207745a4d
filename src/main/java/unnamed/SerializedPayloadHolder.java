/*
 * Holds one mutable continuation object alongside a request payload; tracking params are produced
 * by serialising the payload's itemD with toByteArray on each call, and getRequestData always
 * returns null.
 */
package unnamed;

public final class SerializedPayloadHolder implements ContinuationHolder {
    private Object value;
    private final RequestPayload source;

    public SerializedPayloadHolder(RequestPayload data) {
        super();
        this.source = data;
    }

    @Override
    public final RequestData getRequestData() {
        return null;
    }

    @Override
    public final Object getContinuation() {
        return this.value;
    }

    @Override
    public final void setContinuation(Object continuation) {
        this.value = continuation;
    }

    @Override
    public final byte[] getRequestTrackingParams() {
        return this.source.itemD.toByteArray();
    }
}
