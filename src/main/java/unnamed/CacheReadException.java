/*
 * IOException subtype that only carries a message, so callers can catch it separately.
 */
package unnamed;

import java.io.IOException;

public final class CacheReadException extends IOException {
    public CacheReadException(String message) {
        super(message);
    }
}
