/*
 * Checked exception that carries an integer code alongside the message and cause.
 */
package unnamed;

public final class ErrorCodeException4 extends Exception {
    public final int code;

    public ErrorCodeException4(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
