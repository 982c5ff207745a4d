/*
 * RequestException subtype whose constructors pass straight through, with or without a cause.
 */
package unnamed;

public final class ResponseException extends RequestException {
    public ResponseException() {
    }

    public ResponseException(Throwable th) {
        super(th);
    }
}
