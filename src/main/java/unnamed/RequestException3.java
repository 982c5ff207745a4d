/*
 * Checked exception that carries either a message or a wrapped cause.
 */
package unnamed;

public final class RequestException3 extends Exception {
    public RequestException3(final String message) {
        super(message);
    }

    public RequestException3(final Throwable exception) {
        super(exception);
    }
}
