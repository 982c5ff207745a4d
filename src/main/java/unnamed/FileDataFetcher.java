/*
 * Produces read-only ByteBuffers from files for Glide in one of three modes. Mode 0 wraps another
 * fetcher and swaps the callback for MappedFileCallback, so descriptors it delivers get mapped;
 * cleanup and cancel are forwarded to that fetcher. Mode 1 maps a whole File eagerly and reports
 * I/O problems as failures. Other modes map files of up to 64 MiB and deliver null instead of
 * failing for empty, oversized or unmappable files. Every mode reports a local data source.
 */
package unnamed;

import kotlin.io.CloseableKt;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.Priority;

public final class FileDataFetcher implements DataFetcher {
    /**
     * Value 0 means a wrapped fetcher, 1 means strict whole-file mapping, and any other value
     * means lenient mapping; it decides how source is cast.
     */
    private final int fetcherMode;
    /**
     * A DataFetcher in mode 0, otherwise a File.
     */
    private final Object source;

    public FileDataFetcher(File path, int i) {
        this.fetcherMode = i;
        this.source = path;
    }

    @Override // unnamed.eqi
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override // unnamed.eqi
    public final void cleanup() {
        // Only mode 0 holds something to release; the file modes close their handles before
        // loadData returns.
        if (this.fetcherMode == 0) {
            ((DataFetcher) this.source).cleanup();
        }
    }

    @Override // unnamed.eqi
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        switch (this.fetcherMode) {
            case 0:
                // Maps the descriptor delivered by the wrapped fetcher.
                priority.getClass();
                // Data from the wrapped fetcher now passes through MappedFileCallback before it
                // reaches the caller's callback.
                callback = new MappedFileCallback(callback);
                ((DataFetcher) this.source).loadData(priority, callback);
                return;
            case 1:
                try {
                    File file = (File) this.source;
                    RandomAccessFile randomAccessFile = null;
                    FileChannel channel = null;
                    MappedByteBuffer load;
                    try {
                        long length = file.length();
                        // A ByteBuffer is indexed by int, so a 3 GB file fails here.
                        if (length > 2147483647L) {
                            throw new IOException("File too large to map into memory");
                        }
                        // File.length returns 0 for a missing file as well, so both missing and
                        // empty files are reported as failures.
                        if (length == 0) {
                            throw new IOException("File unsuitable for memory mapping");
                        }
                        randomAccessFile = new RandomAccessFile(file, "r");
                        channel = randomAccessFile.getChannel();
                        // load() pages the region into memory before the handles are closed; the
                        // mapping stays valid after closing.
                        load = channel.map(FileChannel.MapMode.READ_ONLY, 0L, length).load();
                    } catch (Throwable th) {
                        if (channel != null) {
                            try {
                                channel.close();
                            } catch (IOException e) {
                            }
                        }
                        if (randomAccessFile != null) {
                            try {
                                randomAccessFile.close();
                            } catch (IOException e) {
                            }
                        }
                        throw th;
                    }
                    // Close errors are ignored here because the buffer has already been built.
                    try {
                        channel.close();
                    } catch (IOException e) {
                    }
                    try {
                        randomAccessFile.close();
                    } catch (IOException e) {
                    }
                    callback.onDataReady(load);
                } catch (IOException e5) {
                    callback.onLoadFailed(e5);
                }
                return;
            default:
                priority.getClass();
                try {
                    File file = (File) this.source;
                    long length = file.length();
                    // A length of 0 or less can mean missing or empty: only a missing file counts
                    // as a failure, and an existing empty file is delivered as null data.
                    if (length <= 0) {
                        if (!file.exists()) {
                            callback.onLoadFailed(new IOException("File does not exist: " + file));
                            return;
                        }
                        callback.onDataReady(null);
                        return;
                    }
                    // Files larger than 64 MiB are not mapped.
                    if (length > 67108864L) {
                        // Unlike mode 1, an oversized file gives null data, not an error.
                        callback.onDataReady(null);
                        return;
                    }
                    FileInputStream stream = new FileInputStream(file);
                    MappedByteBuffer buffer;
                    Throwable streamError = null;
                    try {
                        FileChannel channel = stream.getChannel();
                        Throwable channelError = null;
                        try {
                            // This mapping is not loaded eagerly; closeFinally closes the channel
                            // and then the stream, attaching any close error to the primary
                            // throwable.
                            buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, length);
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
                        CloseableKt.closeFinally(stream, streamError);
                    }
                    buffer.getClass();
                    callback.onDataReady(buffer);
                } catch (IOException e) {
                    callback.onLoadFailed(e);
                } catch (RuntimeException e) {
                    callback.onDataReady(null);
                }
                return;
        }
    }

    @Override // unnamed.eqi
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override // unnamed.eqi
    public final void cancel() {
        // Cancellation matters only when a wrapped fetcher exists.
        if (this.fetcherMode == 0) {
            ((DataFetcher) this.source).cancel();
        }
    }

    /**
     * General constructor; in mode 0 the source must be a DataFetcher.
     */
    public FileDataFetcher(Object source, int i) {
        this.fetcherMode = i;
        this.source = source;
    }
}
