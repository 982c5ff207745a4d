/*
 * Checked exception for media failures, with message-only and message-plus-cause constructors.
 */
package unnamed;

public final class MediaException extends Exception {
    public MediaException(String ptMessage) {
        super(ptMessage);
    }

    public MediaException(String ptMessage, Throwable cause) {
        super(ptMessage, cause);
    }
}
