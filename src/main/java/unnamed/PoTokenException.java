/*
 * Checked exception for a failed token generation; it carries only its cause.
 */
package unnamed;

public final class PoTokenException extends Exception {
    public PoTokenException(Throwable cause) {
        super(cause);
    }
}
