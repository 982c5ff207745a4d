/*
 * Unchecked wrapper that carries a Throwable as its cause, either with a fixed message or with the
 * message built from that cause.
 */
package unnamed;

public final class RxRethrowException extends RuntimeException {
    public RxRethrowException(Throwable th, byte[] marker) {
        super("Rethrowing rx exception.", th);
    }

    public RxRethrowException(Throwable th) {
        super(th);
    }
}
