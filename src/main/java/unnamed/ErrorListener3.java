/*
 * Callback for ErrorCode events; NO_OP discards every event it receives.
 */
package unnamed;

public interface ErrorListener3 {
    void onError(ErrorCode errorCode);

    ErrorListener3 NO_OP = new NoOpErrorListener();
}
