/*
 * Builds a ChunkIndex in which each chunk gets the same byte share per unit of time, and wraps it
 * in a SessionHolder2. The class also holds a data source factory and flags, and offers a close
 * that ignores IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import androidx.media3.datasource.DataSource;
import androidx.media3.extractor.ChunkIndex;
import com.google.common.base.Preconditions;

// Splits a stream of known size and duration into equal-duration chunks.
public final class RangeChunker {
    public final DataSourceFactory dataSourceFactory;
    public final PlayerFlags2 cacheFlags;

    // Five seconds, in microseconds.
    static final long CHUNK_SIZE_BYTES = TimeUnit.SECONDS.toMillis(5000L);

    public RangeChunker(DataSourceFactory dataSourceFactory, PlayerFlags2 cacheFlags) {
        // A null factory fails here with NullPointerException; cacheFlags is not checked.
        Preconditions.checkNotNull(dataSourceFactory);
        this.dataSourceFactory = dataSourceFactory;
        this.cacheFlags = cacheFlags;
    }

    public static void closeQuietly(DataSource dataSource) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // Only IOException from close is swallowed; unchecked exceptions still propagate.
            dataSource.close();
        } catch (IOException e) {
            // Close exceptions are swallowed here.
        }
    }

    // Returns a chunk index over the stream, or null if the size or duration is not positive.
    public final SessionHolder2 splitIntoChunks(long totalBytes, long durationMicros) {
        if (totalBytes > 0L && durationMicros > 0L) {
            long chunkSize = CHUNK_SIZE_BYTES;
            double totalDurationMicros = (double) durationMicros;
            // For example, 1,000,000 bytes over 12,000,000 us gives ceil(2.4) = 3 chunks.
            int numChunks = (int) Math.ceil(totalDurationMicros / (double) chunkSize);
            int[] sizes = new int[numChunks];
            long[] offsets = new long[numChunks];
            long[] durationsUs = new long[numChunks];
            long[] positionsUs = new long[numChunks];
            long remainingBytes = totalBytes;
            for (int i = 0; i < numChunks; i++) {
                // Every chunk gets the same truncated byte allowance; here 1,000,000 / 12,000,000
                // * 5,000,000 = 416,666, giving offsets 0, 416,666 and 833,332.
                long allocBytes = (long) ((double) totalBytes / totalDurationMicros
                        * (double) chunkSize);
                // The last chunk is clipped to the bytes left, so the sizes here are 416,666,
                // 416,666 and 166,668.
                sizes[i] = (int) Math.min(allocBytes, remainingBytes);
                offsets[i] = allocBytes * i;
                // Each chunk lasts the full 5,000,000 us except the last, which gets the remainder
                // (2,000,000 here). Positions are 0, 5,000,000 and 10,000,000.
                durationsUs[i] = Math.min(durationMicros, chunkSize);
                positionsUs[i] = i * chunkSize;
                remainingBytes -= sizes[i];
                durationMicros -= durationsUs[i];
            }
            return SessionHolder2.fromCache(new ChunkIndex(sizes, offsets, durationsUs, positionsUs));
        }
        return null;
    }
}
