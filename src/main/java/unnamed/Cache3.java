package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * A disk cache of entries keyed by name: get reads one, edit writes one, remove drops one,
 * delete drops the whole cache and size is the bytes it holds.
 */
public interface Cache3 extends Closeable {
    void delete() throws IOException;

    CacheEditor edit(String key) throws IOException;

    @Override
    void close() throws IOException;

    CacheSnapshot4 get(String key) throws IOException;

    void remove(String key) throws IOException;

    long size();
}
