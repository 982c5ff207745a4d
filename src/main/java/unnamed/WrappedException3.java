/*
 * Unchecked exception that carries another throwable as its cause.
 */
package unnamed;

final class WrappedException3 extends RuntimeException {
    public WrappedException3(Throwable throwable) {
        super(throwable);
    }
}
