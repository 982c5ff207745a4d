/*
 * CacheException that only wraps an IOException as its cause.
 */
package unnamed;

import java.io.IOException;

public final class CacheIoException extends CacheException {
    public CacheIoException(IOException ioException) {
        super(ioException);
    }
}
