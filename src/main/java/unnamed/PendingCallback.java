package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future that a service request fills as its ResponseCallback: it completes with the parsed
 * response or fails with the request's error. Callers may also set or fail it directly.
 */
public final class PendingCallback extends AbstractFuture implements ResponseCallback {

    /** Kind 0, the only one callers make, is a plain pending future. */
    public PendingCallback(int kind) {
    }

    @Override
    public final boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public final boolean setException(Throwable error) {
        return super.setException(error);
    }

    @Override
    public final void onResponse(Object response) {
        set(response);
    }

    @Override
    public final void onErrorResponse(ChunkError error) {
        setException(error);
    }

    /** The future is already complete by the response or the error; nothing is left to do. */
    @Override
    public final void onComplete() {
    }
}
