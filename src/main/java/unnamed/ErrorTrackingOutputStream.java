/*
 * Output stream filter for cache edits that forwards each call to the wrapped stream. On any
 * IOException it does not throw; it marks the owning editor as failed, so the editor's commit can
 * discard the edit.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class ErrorTrackingOutputStream extends FilterOutputStream {
    final DiskCacheEditor2 editor;

    public ErrorTrackingOutputStream(DiskCacheEditor2 diskCacheEditor2, OutputStream outputStream) {
        super(outputStream);
        this.editor = diskCacheEditor2;
    }

    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (IOException e) {
            DiskCacheEditor2.markError(this.editor);
        }
    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (IOException e) {
            DiskCacheEditor2.markError(this.editor);
        }
    }

    @Override
    public final void write(int i) {
        try {
            this.out.write(i);
        } catch (IOException e) {
            DiskCacheEditor2.markError(this.editor);
        }
    }

    /**
     * Overridden to pass the whole range through, since FilterOutputStream's default writes one
     * byte at a time.
     */
    @Override
    public final void write(byte[] bArr, int i, int i2) {
        try {
            this.out.write(bArr, i, i2);
        } catch (IOException e) {
            DiskCacheEditor2.markError(this.editor);
        }
    }
}
