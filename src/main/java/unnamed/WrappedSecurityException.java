/*
 * Unchecked wrapper that lets a ThrowingSupplier run where checked exceptions cannot propagate.
 */
package unnamed;

public final class WrappedSecurityException extends RuntimeException {

    public WrappedSecurityException(Throwable exception) {
        super(exception);
    }

    /**
     * Any Exception, checked or not, is wrapped with the original as its cause; Errors pass
     * through unwrapped.
     */
    public static Object callUnchecked(ThrowingSupplier exceptionSupplier) {
        try {
            return exceptionSupplier.get();
        } catch (Exception exception) {
            throw new WrappedSecurityException(exception);
        }
    }
}
