package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future that a request fills: as a Callback9 it completes with the response or fails with the
 * request's exception; setValue and setError complete it directly.
 */
public final class ResultFuture extends AbstractFuture<Object> implements Callback9 {

    private ResultFuture() {
    }

    public static ResultFuture create() {
        return new ResultFuture();
    }

    @Override
    public final void onSuccess(Object request, Object response) {
        set(response);
    }

    @Override
    public final void onError(Object request, Exception error) {
        setException(error);
    }

    public final boolean setValue(Object value) {
        return set(value);
    }

    public final boolean setError(Throwable error) {
        return setException(error);
    }
}
