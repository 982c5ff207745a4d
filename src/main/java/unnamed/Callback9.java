package unnamed;

/**
 * Receives the outcome of one request: the response, or the exception that ended it.
 */
public interface Callback9 {
    void onSuccess(Object request, Object response);

    void onError(Object request, Exception error);
}
