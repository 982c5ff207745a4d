/*
 * OutputStream over a FileOutputStream that passes writes straight through without buffering. On
 * close it flushes and syncs the file descriptor, so the data reaches storage before the file is
 * closed. BackupAtomicFile writes through it for that reason.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SyncedFileOutputStream extends OutputStream {
    private final FileOutputStream fileStream;
    private boolean closed;

    public SyncedFileOutputStream(final File file) throws FileNotFoundException {
        this.closed = false;
        this.fileStream = new FileOutputStream(file);
    }

    @Override
    public final void close() throws IOException {
        // The flag is set first, so close does its work at most once, even if a later step throws.
        if (!this.closed) {
            this.closed = true;
            this.flush();
            try {
                // A failed sync is logged and not rethrown, so close still closes the stream
                // without reporting an error.
                this.fileStream.getFD().sync();
            }
            catch (IOException e) {
                MediaLog.logError(LogCategory.CACHE, "Failed to sync file descriptor");
            }
            this.fileStream.close();
        }
    }

    @Override
    public final void flush() throws IOException {
        this.fileStream.flush();
    }

    @Override
    public final void write(final int oneByte) throws IOException {
        this.fileStream.write(oneByte);
    }

    @Override
    public final void write(final byte[] buffer) throws IOException {
        this.fileStream.write(buffer);
    }

    @Override
    public final void write(final byte[] buffer, final int offset, final int count) throws IOException {
        this.fileStream.write(buffer, offset, count);
    }
}
