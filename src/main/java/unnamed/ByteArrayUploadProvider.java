/*
 * Feeds a fixed byte array to a Cronet upload in sequential chunks. readOffset records how far the
 * upload has got, and rewind restarts it from the first byte.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

// Provides the data to upload from a provided byte array.
public final class ByteArrayUploadProvider extends UploadDataProvider {
    private final byte[] data;
    private int readOffset;

    public ByteArrayUploadProvider(byte[] data) {
        this.data = data;
    }

    @Override
    public final long getLength() {
        return data.length;
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        // Copies only what fits. With 10 bytes left and 4 free in the buffer, 4 bytes go now and
        // the other 6 go on later calls.
        int length = Math.min(byteBuffer.remaining(), data.length - readOffset);
        byteBuffer.put(data, readOffset, length);
        readOffset += length;
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        readOffset = 0;
        uploadDataSink.onRewindSucceeded();
    }
}
