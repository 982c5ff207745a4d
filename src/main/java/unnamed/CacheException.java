/*
 * IOException for cache failures that also implements LocalizedError, reporting one fixed error
 * code whatever the server flag and using its message as the details.
 */
package unnamed;

import java.io.IOException;

public class CacheException extends IOException implements LocalizedError {
    public CacheException(String message) {
        super(message);
    }

    public CacheException(String s, Throwable err) {
        super(s, err);
    }

    public CacheException(Throwable cause) {
        super(cause);
    }

    @Override
    public final String errorCodeFor(boolean isServer) {
        return "cache.exception";
    }

    @Override
    public final String details() {
        return "" + getMessage();
    }
}
