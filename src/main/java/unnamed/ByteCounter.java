/*
 * Listener that tallies loaded bytes: onBytesLoaded adds each chunk to a running total that
 * getTotalBytes reads and reset zeroes. onStarted separately accumulates bytes and counts per
 * started format, and the other callbacks ignore their events. Atomic fields keep each update and
 * read consistent across threads without locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class ByteCounter implements LoadEventListener {
    private final AtomicLong totalBytes;
    private final AtomicLong eventBytes;
    private final AtomicInteger eventCount;

    public ByteCounter() {
        this.totalBytes = new AtomicLong();
        this.eventBytes = new AtomicLong();
        this.eventCount = new AtomicInteger();
    }

    @Override
    public final void onStarted(TrackFormat format) {
        // Only formats of kind 1 are tallied; any other kind leaves both event counters unchanged.
        int kind = format.kind;
        if (kind == 1) {
            this.eventBytes.addAndGet(format.bytes);
            this.eventCount.addAndGet(format.count);
        }
    }

    @Override
    public final void onRetry(int i) {
    }

    @Override
    public final void onProgress(long bytes, long total) {
    }

    @Override
    public final void onEnded(TrackFormat format) {
    }

    @Override
    public final void onError(Exception e) {
    }

    @Override
    public final void onBytesLoaded(long bytes) {
        this.totalBytes.addAndGet(bytes);
    }

    public final long getTotalBytes() {
        return this.totalBytes.get();
    }

    public final void reset() {
        this.totalBytes.set(0L);
        this.eventBytes.set(0L);
        this.eventCount.set(0);
    }
}
