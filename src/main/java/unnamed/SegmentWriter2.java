/*
 * Writes one segment of a keyed stream into a SimpleCache through an encrypting sink, then settles
 * the outcome. state starts at 1 and 3 marks a finished writer; 2 is the only state in which
 * release closes the sink, and this class never sets 2 itself. write confirms that the segment was
 * recorded, either through the segment map of the expiry generator's task or by asking the cache,
 * and notifies the media push receiver on success. On failure it evicts overlapping spans and may
 * throw.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;

import java.io.IOException;
import java.security.Key;
import java.util.NavigableSet;
import java.util.concurrent.atomic.AtomicLong;
import androidx.media3.datasource.cache.CacheSpan;

public final class SegmentWriter2 {
    final String cacheKeyString;
    public final ByteSink dataSink;
    public long bytesWritten;
    public final SimpleCache cache;
    final long segmentOffset;
    final long segmentSize;
    private final CacheKey10 cacheKey;
    public final PlayerFlags2 clock;
    private final ExpiryGenerator keyProvider;
    private final EffectAssetHandler listenerHolder;
    public final boolean fullyWritten;
    public final AtomicLong totalBytes;
    public final AtomicLong lastWriteBytes;
    public AnalyticsLogger evictionListener = AnalyticsLogger.NO_OP;
    public volatile int state = 1;
    /**
     * The hole span locked for writing; write requires it outside states 1 and 3, and unlock
     * releases it.
     */
    public volatile CacheSpan writeLock;

    public SegmentWriter2(SimpleCache cache, ByteSink dataSink, CacheKey10 cacheKey, long segmentOffset, long segmentSize, PlayerFlags2 clock, ExpiryGenerator keyProvider, EffectAssetHandler listenerHolder, AnalyticsLogger evictionListener) {
        this.cache = cache;
        this.dataSink = dataSink;
        this.cacheKey = cacheKey;
        this.cacheKeyString = cacheKey.buildCacheKey();
        this.segmentOffset = segmentOffset;
        this.segmentSize = segmentSize;
        this.clock = clock;
        this.keyProvider = keyProvider;
        this.listenerHolder = listenerHolder;
        this.evictionListener = evictionListener;
        this.fullyWritten = clock.flagStore.getBooleanFlagFromProvider(172, 45621036L);
        this.totalBytes = new AtomicLong();
        this.lastWriteBytes = new AtomicLong();
    }

    public static SegmentWriter2 create(SimpleCache cache, Key key, CacheKey10 cacheKey, long segmentOffset, long segmentSize, PlayerFlags2 clock, ExpiryGenerator keyProvider, EffectAssetHandler listenerHolder, AnalyticsLogger eventLogger) {
        cacheKey.buildCacheKey();
        // Data passes through a CipherDataSink, which uses the key's encoded bytes and a
        // 20480-byte buffer, into a CacheDataSink given the same 20480 value.
        return new SegmentWriter2(cache, new CipherDataSink(key.getEncoded(), new CacheDataSink(cache, 20480, clock), new byte[20480]), cacheKey, segmentOffset, segmentSize, clock, keyProvider, listenerHolder, eventLogger);
    }

    public final void release() {
        if (this.state == 2) {
            this.dataSink.close();
        }
        this.unlock();
        this.state = 3;
        // totalBytes is zeroed here, but lastWriteBytes is kept, because write and
        // evictOverlapping still read it after release.
        this.totalBytes.set(0L);
    }

    public final void write(boolean flag) throws IOException {
        block1:
        {
            // A released writer ignores any further write calls.
            if (this.state == 3) {
                return;
            }

            boolean flag2 = true;
            // In state 1 the writer is released with no confirmation, no eviction and no
            // exception.
            if (this.state == 1) {
                this.release();
                break block1;
            }

            // In any other state the write lock must still be held; release below drops it and
            // closes the sink before the outcome is checked.
            if (this.writeLock == null) {
                throw new IllegalStateException(
                        "Not holding writeLock. Key.".concat(this.cacheKeyString));
            }

            this.release();
            ExpiryGenerator expiryGenerator = this.keyProvider;
            SimpleCache cache = this.cache;
            if (expiryGenerator != null) {
                String cacheKeyString = this.cacheKeyString;

                ClassSetImpl updater =
                        new ClassSetImpl(cache);

                // A null result from the segment map's update counts as failure; without a
                // generator, the key must be cached over exactly segmentOffset and segmentSize.
                if (((CacheWriteTask2) expiryGenerator.delegate)
                        .sabrSegmentMap.update(cacheKeyString, updater) == null) {
                    flag2 = false;
                }
            } else if (!cache.isCached(this.cacheKeyString, this.segmentOffset, this.segmentSize)) {
                flag2 = false;
            }

            if (flag2) {
                EffectAssetHandler listenerHolder = this.listenerHolder;
                if (listenerHolder != null) {
                    CacheKey10 key = this.cacheKey;

                    // The receiver is notified only when it has a sink, and the payload must be a
                    // TimeRange.
                    ExpiryGenerator g =
                            ((CacheWriteMediaPushReceiver) listenerHolder.owner).sink;
                    if (g != null) {
                        Object cacheEntries = listenerHolder.payload;

                        TimeRangeOuterClass$TimeRange timeRange = (TimeRangeOuterClass$TimeRange) cacheEntries;

                        int segmentIndex = key.segmentIndex;

                        FormatIdOuterClass$FormatId formatId = key.formatId;

                        String streamKey = key.streamKey;

                        ((OnlineMediaCache) g.delegate)
                                .recordSegment(streamKey, formatId, segmentIndex, timeRange);
                    }
                }
                return;
            }
            // With full-segment eviction on, a failed segment whose byte counts do not add up to
            // segmentSize returns quietly. Example: with size 1000, bytesWritten 600 and a last
            // write of 300, the sum is 900, so nothing is evicted or thrown.
            if (this.clock.isFullSegmentEvictionEnabled()
                    && this.bytesWritten + this.lastWriteBytes.get() != this.segmentSize) {
                return;
            }
            this.evictOverlapping();
            // After eviction, flag true suppresses the IOException that otherwise reports the
            // failed key.
            if (flag) {
                return;
            }

            String key = this.cacheKeyString;
            throw new IOException("FailureWritingToKey." + key);
        }
    }

    public final void evictOverlapping() {
        LogCategory storage = LogCategory.ABR;

        FailureDetailsBuilder builder;
        SimpleCache simpleCache = this.cache;
        for (CacheSpan span : (NavigableSet<CacheSpan>) simpleCache.getCachedSpans(this.cacheKeyString)) {
            try {
                SimpleCache cache = this.cache;
                long overlappingCacheOffset = this.segmentOffset;

                // When segmentSize is -1, the length is taken from lastWriteBytes instead.
                long segmentLength = -1;
                if (this.segmentSize != segmentLength) {
                    segmentLength = this.segmentSize;
                } else {
                    segmentLength = this.lastWriteBytes.get();
                }

                boolean isOverlapping = true;
                long position = span.position;
                long end = span.length + position;
                segmentLength += overlappingCacheOffset;
                // Two half-open ranges overlap when each starts before the other ends. Example: a
                // segment at 1000 of size 500 covers [1000, 1500); a span at 1400 of length 200
                // overlaps and is removed, while one starting at 1500 does not.
                if (end <= overlappingCacheOffset || segmentLength <= position) {
                    isOverlapping = false;
                }

                // An open-ended span has length -1, so its computed end is not usable; only its
                // start is tested against the segment range.
                boolean isFullyWithinSegment =
                        !span.isOpenEnded()
                                ? isOverlapping
                                : overlappingCacheOffset <= position && position < segmentLength;
                if (isFullyWithinSegment) {
                    cache.removeSpan(span);
                }
            } catch (Exception exception) {
                AnalyticsLogger eventLogger = this.evictionListener;

                builder = CacheWriteTask2.createCacheException();
                builder.throwable = exception;
                builder.appendKeyValue("c", "evictFailed");
                builder.appendKeyValue("streamKey", this.cacheKeyString);
                builder.appendKeyValue(
                        "segmentOffset", String.valueOf(this.segmentOffset));
                builder.appendKeyValue(
                        "segmentSize", String.valueOf(this.segmentSize));
                eventLogger.reportTo(builder.build());
            }
        }
    }

    public final void unlock() {
        // Clearing the field after release keeps a second unlock from releasing the same span
        // twice.
        if (this.writeLock != null) {
            this.cache.releaseHoleSpan(this.writeLock);
            this.writeLock = null;
        }
    }
}
