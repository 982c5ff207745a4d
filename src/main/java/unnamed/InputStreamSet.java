/*
 * Snapshot over a fixed array of streams that exposes only the first stream and closes all of them
 * together.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSet implements CacheSnapshot4 {
    private final InputStream[] streams;

    public InputStreamSet(InputStream[] streams) {
        this.streams = streams;
    }

    @Override
    public final void close() {
        // every stream is closed
        for (int i = 0; i < streams.length; i++) {
            Closeable closeable = streams[i];
            // Null slots are skipped and close failures are ignored, so one failing stream does
            // not stop the rest from closing.
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                }
            }
        }

    }

    @Override
    public final InputStream getStream() {
        return this.streams[0];
    }
}
