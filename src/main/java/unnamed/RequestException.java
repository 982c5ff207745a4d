/*
 * RequestError subtype, created with or without a wrapped cause.
 */
package unnamed;

public class RequestException extends RequestError {
    public RequestException() {
    }

    public RequestException(Throwable th) {
        super(th);
    }
}
