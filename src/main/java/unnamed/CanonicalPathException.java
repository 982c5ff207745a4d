/*
 * Security exception wrapping the failure to canonicalize an ingredient file path.
 */
package unnamed;

public final class CanonicalPathException extends SecurityException {
    public CanonicalPathException(Throwable cause) {
        super(cause);
    }
}
