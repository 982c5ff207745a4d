package unnamed;

/**
 * Receives the outcome of a service request: the parsed response, or the error that ended it,
 * and then a final call once the request is done.
 */
public interface ResponseCallback {
    void onResponse(Object response);

    void onError(ChunkError error);

    void onComplete();

    /** Called when the raw response arrives, before it is parsed. */
    default void onResponseReceived() {
    }
}
