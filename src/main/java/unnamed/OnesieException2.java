/*
 * Checked exception that does nothing except wrap another throwable as its cause.
 */
package unnamed;

public final class OnesieException2 extends Exception {
    public OnesieException2(Throwable cause) {
        super(cause);
    }
}
