/*
 * Adapts a data callback so that it receives an AssetFileDescriptor, maps the region it describes
 * into a read-only MappedByteBuffer, and hands that buffer or null to the delegate. A non-null
 * descriptor is closed after every attempt. Load errors and mapping problems never propagate as
 * failures: both reach the delegate as onDataReady(null), so downstream code sees missing data
 * rather than an error.
 */
package unnamed;

import kotlin.io.CloseableKt;
import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import com.bumptech.glide.load.data.DataFetcher;

public final class MappedFileCallback implements DataFetcher.DataCallback {
    /**
     * The caller's callback; this adapter only ever calls its onDataReady.
     */
    final DataFetcher.DataCallback delegate;

    public MappedFileCallback(DataFetcher.DataCallback callback) {
        this.delegate = callback;
    }

    @Override // unnamed.eqh
    public final void onDataReady(Object data) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) data;
        MappedByteBuffer maybeMapBytes = null;
        if (assetFileDescriptor != null) {
            try {
                MappedByteBuffer map = null;
                Throwable descriptorError = null;
                try {
                    ParcelFileDescriptor parcelFileDescriptor = assetFileDescriptor.getParcelFileDescriptor();
                    if (parcelFileDescriptor != null) {
                        long statSize = parcelFileDescriptor.getStatSize();
                        // A stat size of zero or less, such as for a descriptor whose size is
                        // unknown, skips mapping.
                        if (statSize > 0) {
                            long startOffset = assetFileDescriptor.getStartOffset();
                            // The start offset must lie inside the file.
                            if (startOffset >= 0 && startOffset < statSize) {
                                long declaredLength = assetFileDescriptor.getDeclaredLength();
                                // A negative declared length means the region runs to the end of
                                // the file: a stat size of 1000 with an offset of 200 gives 800
                                // bytes.
                                if (declaredLength < 0) {
                                    declaredLength = statSize - startOffset;
                                }
                                // Only regions of at most 64 MiB that lie inside the file are mapped.
                                if (declaredLength > 0 && declaredLength <= 67108864 && declaredLength <= statSize - startOffset
                                        && parcelFileDescriptor.getFileDescriptor() != null) {
                                    // The auto-close stream takes over the parcel descriptor;
                                    // closing then runs in nested order: channel, stream, then the
                                    // asset descriptor.
                                    ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
                                    Throwable streamError = null;
                                    try {
                                        FileChannel channel = autoCloseInputStream.getChannel();
                                        Throwable channelError = null;
                                        try {
                                            // Only the described region is mapped, starting at its
                                            // offset, and the mapping stays valid after the
                                            // channel is closed.
                                            map = channel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
                                        } catch (Throwable th) {
                                            channelError = th;
                                            throw th;
                                        } finally {
                                            CloseableKt.closeFinally(channel, channelError);
                                        }
                                    } catch (Throwable th) {
                                        streamError = th;
                                        throw th;
                                    } finally {
                                        CloseableKt.closeFinally(autoCloseInputStream, streamError);
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    descriptorError = th;
                    throw th;
                } finally {
                    CloseableKt.closeFinally(assetFileDescriptor, descriptorError);
                }
                // map stays null when any precondition fails, so the delegate receives null.
                maybeMapBytes = map;
            } catch (IOException | RuntimeException e) {
                // A descriptor that cannot be mapped is delivered as no data.
            }
        }
        this.delegate.onDataReady(maybeMapBytes);
    }

    @Override // unnamed.eqh
    public final void onLoadFailed(Exception e) {
        // The error is null-checked and then dropped; the delegate is told that data is ready,
        // with null.
        e.getClass();
        this.delegate.onDataReady(null);
    }
}
