package unnamed;

import java.io.IOException;

/** An output stream that can force what it wrote to the storage device. */
public interface SyncableStream {
    void sync2() throws IOException;
}
