/*
 * Unchecked exception carrying only a message, for failed encoding.
 */
package unnamed;

public final class EncodingFailedException extends RuntimeException {
    public EncodingFailedException(String message) {
        super(message);
    }
}
