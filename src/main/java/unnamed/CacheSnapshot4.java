package unnamed;

import java.io.Closeable;
import java.io.InputStream;

/** Read view of one disk cache entry; close releases its stream. */
public interface CacheSnapshot4 extends Closeable {
    InputStream getStream();

    @Override
    void close();
}
