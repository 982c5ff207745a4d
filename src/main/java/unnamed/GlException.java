/*
 * Unchecked error with a message, thrown by GlUtils.checkGlObject when a GL handle is zero.
 */
package unnamed;

public final class GlException extends RuntimeException {
    public GlException(String message) {
        super(message);
    }
}
