/*
 * Checked exception that carries only a message, with no cause.
 */
package unnamed;

public final class TracingException extends Exception {
    public TracingException(String message) {
        super(message);
    }
}
