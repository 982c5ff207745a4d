/*
 * Checked exception that carries another exception as its cause.
 */
package unnamed;

public final class WrappedException4 extends Exception {

    public WrappedException4(Exception exception) {
        super(exception);
    }

}
