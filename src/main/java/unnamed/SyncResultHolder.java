/*
 * Carries a continuation result for the playlist sync callables; setContinuation can replace the
 * value.
 */
package unnamed;

public final class SyncResultHolder implements ContinuationHolder {
    public Object value;
    private final byte[] defaultBytes;

    public SyncResultHolder(Object value) {
        this.value = value;
        defaultBytes = Empties.EMPTY_BYTES;
    }

    @Override
    public final RequestDataMessage getRequestData() {
        Object value = this.value;
        // Only a RequestDataMessage value is returned, so an Endpoint3 result gives null.
        return value instanceof RequestDataMessage ? (RequestDataMessage)value : null;
    }

    @Override
    public final Object getContinuation() {
        return value;
    }

    @Override
    public final void setContinuation(Object continuation) {
        this.value = continuation;
    }

    @Override
    public final byte[] getRequestTrackingParams() {
        // Returns the same shared Empties.EMPTY_BYTES array on every call.
        return defaultBytes;
    }
}
