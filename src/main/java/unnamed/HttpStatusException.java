/*
 * CellularDetectionException that carries an HTTP status code alongside its message.
 */
package unnamed;

public final class HttpStatusException extends CellularDetectionException {
    public final int statusCode;

    public HttpStatusException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
