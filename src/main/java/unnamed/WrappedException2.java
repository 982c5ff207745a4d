/*
 * Checked exception built with both a message and a cause.
 */
package unnamed;

public final class WrappedException2 extends Exception {
    public WrappedException2(String str, Throwable th) {
        super(str, th);
    }
}
