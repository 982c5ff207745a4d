/*
 * Wraps an entry's output stream so that I/O failures never reach the writer. Each failing close,
 * flush or write is caught and marks the owning editor, whose commit then discards the entry.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class FaultTrackingOutputStream extends FilterOutputStream {
    final DiskCacheEditor owner;

    public FaultTrackingOutputStream(DiskCacheEditor owner, OutputStream stream) {
        super(stream);
        this.owner = owner;
    }

    public final void close() {
        try {
            this.out.close();
        } catch (IOException e) {
            DiskCacheEditor.markFault(this.owner);
        }

    }

    public final void flush() {
        try {
            this.out.flush();
        } catch (IOException e) {
            DiskCacheEditor.markFault(this.owner);
        }

    }

    public final void write(int b) {
        try {
            this.out.write(b);
        } catch (IOException e) {
            DiskCacheEditor.markFault(this.owner);
        }

    }

    /**
     * Forwards the whole array range in one call instead of using FilterOutputStream's per-byte
     * loop. write(byte[]) also reaches here through the inherited method.
     */
    public final void write(byte[] buffer, int offset, int length) {
        try {
            this.out.write(buffer, offset, length);
        } catch (IOException e) {
            DiskCacheEditor.markFault(this.owner);
        }

    }
}
