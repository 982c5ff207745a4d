package unnamed;

/**
 * Receives the outcome of a service request: the parsed response, or the error that ended it
 * (onErrorResponse, from ErrorListener2), and then a final call once the request is done.
 */
public interface ResponseCallback extends ErrorListener2 {
    void onResponse(Object response);

    void onComplete();

    /** Called when the raw response arrives, before it is parsed. */
    default void onResponseReceived() {
    }
}
