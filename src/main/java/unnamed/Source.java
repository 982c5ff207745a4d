/*
 * A closeable source that is read into an okio Buffer, given a long argument.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.Buffer;

public interface Source extends Closeable {
    @Override
    void close() throws IOException;

    long read(Buffer buffer, long j);
}
