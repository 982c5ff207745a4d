/*
 * Wraps an HTTP data source and records each transfer's timings and byte counts in a TransferStats
 * object created per open. open makes the new stats current and records when the open began. Reads
 * add bytes along with their completion time, and close finishes the stats and drops them. Each
 * failure is recorded with setKey before the exception is rethrown. All four methods are
 * synchronized, so currentStats only changes under one lock.
 */
package unnamed;

import java.nio.ByteBuffer;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.common.PriorityTaskManager;

// Collects statistics about data transfers.
final public class StatsReportingDataSource extends ForwardingReadableSource {

    /**
     * Null before the first open and after a successful close. Reads in that state pass through
     * without statistics.
     */
    private TransferStats currentStats;
    private final FormatInfoHolder formatInfo;
    private final Clock5 clock;
    private final BandwidthProvider networkInfo;
    private final PlaybackHelper2 timings;

    public StatsReportingDataSource(
            HttpDataSource upstreamDataSource,
            FormatInfoHolder formatInfo,
            Clock5 clock,
            BandwidthProvider networkInfo,
            PlaybackHelper2 timings) {
        super(upstreamDataSource);
        this.formatInfo = formatInfo;
        this.clock = clock;
        this.networkInfo = networkInfo;
        this.timings = timings;
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int readLength)
            throws HttpDataSource.HttpDataSourceException {
        try {
            clock.getMillis();
            // At end of input the -1 returned is passed to addBytes unchanged.
            int read = super.read(buffer, offset, readLength);
            long endTime = clock.getMillis();
            TransferStats stats = currentStats;
            if (stats != null) {
                stats.addBytes(endTime, read);
            }
            return read;
        } catch (HttpDataSource.HttpDataSourceException exception) {
            TransferStats stats = currentStats;
            if (stats != null) {
                stats.setKey(exception, clock.getMillis());
            }
            throw exception;
        }
    }

    @Override
    public synchronized long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        long openTime = clock.getMillis();
        // A new TransferStats replaces any earlier one, even if close was never called for it.
        TransferStats stats =
                new TransferStats(dataSpec, openTime, formatInfo, networkInfo, timings);
        currentStats = stats;
        try {
            long l = super.open(dataSpec);
            // The start time is taken before the upstream call and this time after it returns, so
            // the two bracket the open.
            stats.updateSize(clock.getMillis());
            return l;
        } catch (HttpDataSource.HttpDataSourceException exception) {
            stats.setKey(exception, clock.getMillis());
            throw exception;
        }
    }

    @Override
    public synchronized void close() throws HttpDataSource.HttpDataSourceException {
        try {
            super.close();
            TransferStats previousStats = currentStats;
            if (previousStats != null) {
                previousStats.finishCurrent(clock.getMillis());
            }
        } catch (HttpDataSource.HttpDataSourceException exception) {
            TransferStats stats = currentStats;
            if (stats != null) {
                stats.setKey(exception, clock.getMillis());
            }
            throw exception;
        }
        // Reached only when close succeeds. If close throws, currentStats stays set until the next
        // open replaces it.
        currentStats = null;
    }

    @Override
    public synchronized int readIntoBuffer(ByteBuffer bytebuffer)
            throws PriorityTaskManager.PriorityTooLowException, HttpDataSource.HttpDataSourceException {
        try {
            clock.getMillis();
            // Follows the same pattern as read, for buffer-based reads.
            int bytes = super.readIntoBuffer(bytebuffer);
            long newTime = clock.getMillis();
            if (currentStats != null) {
                currentStats.addBytes(newTime, bytes);
            }
            return bytes;
        } catch (HttpDataSource.HttpDataSourceException exception) {
            if (currentStats != null) {
                currentStats.setKey(exception, clock.getMillis());
            }
            throw exception;
        }
    }
}
