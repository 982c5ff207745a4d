/*
 * Wraps a ParcelFileDescriptor as a FileOutputStream that can force written data to the storage
 * device, and closes the descriptor together with the stream.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.FileOutputStream;
import java.io.IOException;

final class ParcelFileOutputStream
extends FileOutputStream
implements SyncableStream {
    private final ParcelFileDescriptor descriptor;

    public ParcelFileOutputStream(ParcelFileDescriptor parcelFileDescriptor) {
        super(parcelFileDescriptor.getFileDescriptor());
        this.descriptor = parcelFileDescriptor;
    }

    @Override
    public final void close() throws IOException {
        // The descriptor is closed in finally, so it is released even when the stream close fails.
        try {
            super.close();
            return;
        }
        finally {
            this.descriptor.close();
        }
    }

    @Override
    public final void sync2() throws IOException {
        // FileDescriptor.sync blocks until the written bytes reach the underlying device.
        this.getFD().sync();
    }
}
