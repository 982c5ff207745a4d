package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

/**
 * A buffered stream whose target can be swapped, so CacheDataSink keeps one buffer for file after
 * file instead of allocating a new one for each cache file.
 */
final class BufferedSink extends BufferedOutputStream {

    BufferedSink(OutputStream out, int size) {
        super(out, size);
    }

    /** Points the buffer at the next file's stream; bytes not yet written are dropped. */
    void setOutput(OutputStream out) {
        this.out = out;
        this.count = 0;
    }
}
