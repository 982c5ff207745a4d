/*
 * Throwable base for the media browser errors, carrying only a message.
 */
package unnamed;

public class MediaBrowserException extends Throwable {
    public MediaBrowserException(String message) {
        super(message);
    }
}
