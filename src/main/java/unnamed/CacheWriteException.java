/*
 * IOException subtype that only carries a message, so callers can catch it separately.
 */
package unnamed;

import java.io.IOException;

public final class CacheWriteException extends IOException {
    public CacheWriteException(String message) {
        super(message);
    }
}
