/*
 * Serves a media cache keyed by cacheKey: startRead queues a CacheReadRunnable on the executor,
 * startWrite hands out a CacheWriteMediaPushReceiver, and getCachedBufferedRanges reports which
 * segments are stored. Each public read, write and range operation resolves the current
 * SimpleCache through cacheProvider and is refused once close() has set the shared closed flag,
 * which queued read tasks also check. With the merge flag on, buffered ranges are loaded into
 * cachedRangesRef and then kept current by recordSegment, both under the object's lock, instead of
 * being rebuilt on each query. Failures go to errorReporter and come back as error StatusOr
 * values, or are rethrown when cache error recovery is disabled.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.BufferedRangeOuterClass$BufferedRange;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.media.interfaces.FormatInitializationMetadataReceiver;
import com.google.android.libraries.youtube.media.interfaces.MediaCache;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;
import com.google.android.libraries.youtube.media.interfaces.TimeInterval;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;
import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.security.Key;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

public final class OnlineMediaCache extends MediaCache implements CacheMapFactory {
    public final String cacheKey;
    /**
     * Read once from client flags at construction; when true, buffered ranges are kept in
     * cachedRangesRef and updated by recordSegment.
     */
    private final boolean mergeRangesEnabled;
    public final MediaThreadPool threadPool;
    public final PlaybackClock clock;
    private final ClientConfig3 clientConfig;
    private final CacheSupplier cacheProvider;
    public final AnalyticsLogger errorReporter;
    private final ClientErrorLogger logger;
    /**
     * CacheReadRunnable casts this to ReadContextImpl to get the key, config and cache provider
     * for its cipher data source.
     */
    public final CacheMarker readContext;
    private final Key encryptionKey;
    private final ByteArrayPool writeConfig;
    /**
     * When true, getCachedBufferedRanges answers only while the resolved cache is an enabled
     * DiskCacheStorage.
     */
    private final boolean requireCacheReady;
    // Holds a StatusOr with the cached list of buffered ranges.
    private final AtomicReference cachedRangesRef;
    private final ScheduledExecutorService executor;
    /**
     * When true and the cache is a DiskCacheStorage, loadBufferedRanges returns the storage's key
     * list instead of building ranges.
     */
    private final boolean offlineEnabled;
    private final Sentinel sessionSettings;
    /**
     * Holds the SegmentPusher of the latest startRead; each new read replaces it.
     */
    final AtomicReference pendingRead;
    /**
     * Set by close() and never cleared here; checked by every public operation and by queued read
     * tasks when they run.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    /**
     * Guarded by this; false until the first merged load, so the first getCachedBufferedRanges
     * call always loads from the cache.
     */
    private boolean hasLoadedRanges = false;

    public OnlineMediaCache(
            CacheSupplier cacheProvider,
            Key encryptionKey,
            ScheduledExecutorService executor,
            ClientConfig3 clientConfig,
            ClientErrorLogger logger,
            PlaybackClock clock,
            MediaThreadPool threadPool,
            String cacheKey,
            AnalyticsLogger errorReporter,
            ByteArrayPool writeConfig,
            CacheMarker readContext,
            Sentinel sessionSettings) {
        this.cacheProvider = cacheProvider;
        this.encryptionKey = encryptionKey;
        this.executor = executor;
        this.clientConfig = clientConfig;
        this.logger = logger;
        this.clock = clock;
        this.threadPool = threadPool;
        this.cacheKey = cacheKey;
        this.errorReporter = errorReporter;
        this.writeConfig = writeConfig;
        this.readContext = readContext;
        this.pendingRead = new AtomicReference();
        this.sessionSettings = sessionSettings;
        this.mergeRangesEnabled = clientConfig.primaryFlags.isEnabled(125, 45427014);
        this.cachedRangesRef = new AtomicReference(StatusOr.fromValue(new ArrayList()));
        this.offlineEnabled = clientConfig.secondaryFlags.isEnabled(9, 45665418);
        this.requireCacheReady = clientConfig.primaryFlags.isEnabled(288, 45741673);
    }

    @Override
    public final StatusOr startRead(FormatIdOuterClass$FormatId formatId, TimeInterval interval,
                                    MediaPushReceiver receiver, boolean hasPriority, boolean isLastRead) {
        PlaybackComponent component = PlaybackComponent.ABR;
        int formatCode = formatId.c;
        try {
            // A closed cache is reported and refused before the receiver is even checked.
            if (this.closed.get()) {
                FailureDetailsBuilder error = new FailureDetailsBuilder("cache");
                error.details = "op.read;c.cache_closed";
                errorReporter.reportTo(error.build());
                return StatusOr.fromStatus(Status.l);
            }
            // A null receiver throws here; the catch below turns that into an error status or
            // rethrows it, depending on cache error recovery.
            Preconditions.checkNotNull(receiver);
            SimpleCache cache = cacheProvider.resolveValue();
            if (cache == null) {
                QoeError qoeError = new QoeError("cache", new ArrayList(ImmutableList.of(new QoeErrorDetail("op", "read"), new QoeErrorDetail("c", "nullcache"))));
                errorReporter.reportTo(QoeErrorConverter.convert(qoeError, false));
                return StatusOr.fromStatus(Status.l);
            }
            // The pusher is created on the calling thread and returned inside a CacheReadTask, so
            // the caller holds it before the queued read starts; caseId 1 selects the online
            // branch of CacheReadRunnable.
            SegmentPusher pusher = new SegmentPusher(clientConfig, clock, threadPool, false);
            pendingRead.set(pusher);
            executor.execute(agdk.i(new CacheReadRunnable(this, pusher, receiver, cache, formatId, interval, hasPriority, isLastRead, 1)));
            return StatusOr.fromValue(new CacheReadTask(pusher));
        } catch (Throwable e) {
            // With recovery disabled the failure is logged and rethrown; with it enabled it
            // becomes an error status without logging.
            if (!clientConfig.isCacheErrorRecoveryEnabled()) {
                PlaybackUtils.reportClientError(logger, e, "Failed to start read");
                throw e;
            }
            return StatusOr.fromStatus(Status.l);
        }
    }

    @Override
    public final void startReadFormatInitializationMetadatas(ArrayList metadatas, FormatInitializationMetadataReceiver receiver) {
        try {
            if (this.closed.get()) {
                FailureDetailsBuilder error = new FailureDetailsBuilder("cache");
                error.details = "op.read_format_initialization_metadatas;c.cache_closed";
                errorReporter.reportTo(error.build());
            } else {
                Preconditions.checkNotNull(receiver);
                // Unlike startRead, a null cache is not refused here and is passed on to the
                // queued task.
                SimpleCache cache = cacheProvider.resolveValue();
                executor.execute(agdk.i(new DispatchRunnable20(this, cache, metadatas, receiver, 6)));
            }
        } catch (Throwable e) {
            if (!clientConfig.isCacheErrorRecoveryEnabled()) {
                PlaybackUtils.reportClientError(logger, e, "Failed to start read FormatInitializationMetadatas");
                throw e;
            }
        }
    }

    @Override
    public final StatusOr startWrite() {
        try {
            if (this.closed.get()) {
                FailureDetailsBuilder error = new FailureDetailsBuilder("cache");
                error.details = "op.write;c.cache_closed";
                errorReporter.reportTo(error.build());
                return StatusOr.fromStatus(Status.l);
            }
            SimpleCache cache = cacheProvider.resolveValue();
            // A null cache is refused only when the hot config flag is on; otherwise the write
            // receiver is built around the null cache.
            if (isHotConfigEnabled() && cache == null) {
                FailureDetailsBuilder error = new FailureDetailsBuilder("cache");
                error.details = "op.write;c.nullcache";
                errorReporter.reportTo(error.build());
                return StatusOr.fromStatus(Status.m);
            }
            // With merging on, the receiver also gets an ExpiryGenerator bound to this cache;
            // otherwise that argument is null.
            CacheWriteMediaPushReceiver receiver = new CacheWriteMediaPushReceiver(
                    executor, cache, encryptionKey, clientConfig, clock, cacheKey, errorReporter, logger, writeConfig,
                    mergeRangesEnabled ? new ExpiryGenerator(this, null) : null);
            return StatusOr.fromValue(receiver);
        } catch (Throwable e) {
            if (!clientConfig.isCacheErrorRecoveryEnabled()) {
                PlaybackUtils.reportClientError(logger, e, "Failed to start write");
                throw e;
            }
            return StatusOr.fromStatus(Status.l);
        }
    }

    /**
     * True only when a hot config is present and its B field is set.
     */
    private boolean isHotConfigEnabled() {
        MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig = clientConfig.getMediaFetchHotConfig();
        return hotConfig != null && hotConfig.B;
    }

    /**
     * Builds the range list straight from the cache with no closed check of its own; its only
     * caller here, getCachedBufferedRanges, holds the lock and has checked closed.
     */
    final StatusOr loadBufferedRanges() {
        StatusOr result = null;
        try (agcw listener = AndroidUtils.beginSpan(TraceEvent2.PLATYPUS_GET_CACHED_BUFFERED_RANGES_ONLINE)) {
            try {
                SimpleCache cache = cacheProvider.resolveValue();
                if (cache == null) {
                    FailureDetailsBuilder error = new FailureDetailsBuilder("cache");
                    error.details = "op.get_buffered_ranges;c.no_cache";
                    errorReporter.reportTo(error.build());
                    result = StatusOr.fromStatus(Status.l);
                } else if (cache instanceof DiskCacheStorage && this.offlineEnabled) {
                    ArrayList keys = new ArrayList(((DiskCacheStorage) cache).getKeys(cacheKey));
                    result = StatusOr.fromValue(keys);
                } else {
                    ImmutableSet provider = ImmutableSet.of(cache);
                    List ranges = BufferedRangeUtil.buildBufferedRanges(provider, 2, cacheKey, clock, clientConfig);
                    result = StatusOr.fromValue(ranges);
                }
            } catch (RuntimeException e) {
                FailureDetailsBuilder error = new FailureDetailsBuilder("cache.exception");
                error.throwable = e;
                error.markSuppressed();
                errorReporter.reportTo(error.build());
                result = StatusOr.fromStatus(Status.l);
            }
        }
        return result;
    }

    @Override
    public final StatusOr getCachedBufferedRanges() {
        StatusOr result;
        // Shares the lock with recordSegment and close, so the load-once check and the range
        // updates never interleave.
        synchronized(this) {
            try {
                if (closed.get()) {
                    FailureDetailsBuilder error = new FailureDetailsBuilder("cache");
                    error.details = "op.get_cached_buffered_ranges;c.cache_closed";
                    errorReporter.reportTo(error.build());
                    result = StatusOr.fromStatus(Status.l);
                } else {
                    // A missing cache, a cache of another type or a disabled DiskCacheStorage all
                    // return an error status without touching the stored ranges.
                    if (this.requireCacheReady) {
                        SimpleCache cache = cacheProvider.resolveValue();
                        if (!(cache instanceof DiskCacheStorage) || !((DiskCacheStorage) cache).isEnabled()) {
                            result = StatusOr.fromStatus(Status.i);
                            return result;
                        }
                    }
                    if (mergeRangesEnabled) {
                        // Loads on the first call and again whenever the stored result holds no
                        // value, so a failed load is retried on the next query while a good one is
                        // reused.
                        if (!hasLoadedRanges || !((StatusOr) cachedRangesRef.get()).hasValue) {
                            hasLoadedRanges = true;
                            StatusOr loaded = loadBufferedRanges();
                            cachedRangesRef.set(loaded);
                        }
                        result = (StatusOr) cachedRangesRef.get();
                        ArrayList list = (ArrayList) result.value;
                        // Under the hot config the caller gets its own copy of the list; otherwise
                        // it gets the stored instance, which recordSegment replaces rather than
                        // mutates.
                        if (isHotConfigEnabled() && result.hasValue && list != null) {
                            ArrayList copy = new ArrayList(list);
                            result = StatusOr.fromValue(copy);
                        }
                    } else {
                        // Without merging, every call rebuilds the ranges from the cache.
                        result = loadBufferedRanges();
                    }
                    return result;
                }
            } catch (Throwable e) {
                if (!clientConfig.isCacheErrorRecoveryEnabled()) {
                    PlaybackUtils.reportClientError(logger, e, "Failed to get buffered range");
                    throw e;
                }
                result = StatusOr.fromStatus(Status.l);
            }
        }
        return result;
    }

    /**
     * Folds one newly stored segment into the cached ranges of its format, and only while open,
     * with merging on, for this cacheKey and with a cached list present; otherwise it does
     * nothing. The list is copied, changed and published as a new StatusOr, so lists already
     * handed out stay as they were.
     */
    public final void recordSegment(String key, FormatIdOuterClass$FormatId formatId, int segmentNumber, TimeRangeOuterClass$TimeRange timeRange) {
        StatusOr statusOr;
        synchronized(this) {
            if (!this.closed.get()) {
                statusOr = (StatusOr) this.cachedRangesRef.get();
                ArrayList list = (ArrayList) statusOr.value;
                if (mergeRangesEnabled && key.equals(cacheKey) && list != null) {
                    long seq = segmentNumber;
                    ArrayList mutableList = new ArrayList(list);
                    // When e is positive and not 1,000,000, d (and under the hot config also c) is
                    // passed through TimeUtil.scaleToMicros with e, and e is then set to
                    // 1,000,000; an e of 1,000,000, zero or below leaves the range unchanged.
                    if (timeRange.e > 0 && timeRange.e != 1000000) {
                        GeneratedMessageLite.Builder timeBuilder = timeRange.toBuilder();
                        long microseconds = TimeUtil.scaleToMicros(timeRange.d, timeRange.e);
                        BuilderAccess.copyOnWrite(timeBuilder);
                        TimeRangeOuterClass$TimeRange time = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(timeBuilder);
                        time.b |= 2;
                        time.d = microseconds;
                        BuilderAccess.copyOnWrite(timeBuilder);
                        TimeRangeOuterClass$TimeRange time2 = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(timeBuilder);
                        time2.b |= 4;
                        time2.e = 1000000;
                        if (this.isHotConfigEnabled()) {
                            long offsetMicros = TimeUtil.scaleToMicros(timeRange.c, timeRange.e);
                            BuilderAccess.copyOnWrite(timeBuilder);
                            TimeRangeOuterClass$TimeRange timeRange2 = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(timeBuilder);
                            timeRange2.b |= 1;
                            timeRange2.c = offsetMicros;
                        }
                        timeRange = (TimeRangeOuterClass$TimeRange) timeBuilder.build();
                    }
                    // Only the first matching range of the same format decides the outcome, and
                    // the loop returns after one merge. Example: with ranges d=5,e=9 and
                    // d=11,e=15, segment 10 sets the first range to e=10 and leaves the second as
                    // it is, so they stay two ranges.
                    for (int i = 0; i < mutableList.size(); ++i) {
                        BufferedRangeOuterClass$BufferedRange range = (BufferedRangeOuterClass$BufferedRange)mutableList.get(i);
                        GeneratedMessageLite format = range.c;
                        // A range without a format compares as the default FormatId.
                        if (format == null) {
                            format = FormatIdOuterClass$FormatId.getDefaultInstance();
                        }
                        if (format.equals(formatId)) {
                            long startTime;
                            long endTime = range.d;
                            // Segment just below the range: with d=5, segment 4 sets d to 4 and
                            // merges its time range with the range's own.
                            if (endTime == segmentNumber + 1) {
                                GeneratedMessageLite.Builder rangeBuilder = range.toBuilder();
                                BuilderAccess.copyOnWrite(rangeBuilder);
                                BufferedRangeOuterClass$BufferedRange mutableRange = (BufferedRangeOuterClass$BufferedRange)BuilderAccess.instance(rangeBuilder);
                                mutableRange.b |= 8;
                                mutableRange.d = seq;
                                TimeRangeOuterClass$TimeRange existingTime = range.f;
                                if (existingTime == null) {
                                    existingTime = TimeRangeOuterClass$TimeRange.getDefaultInstance();
                                }
                                TimeRangeOuterClass$TimeRange merged = BufferedRangeUtil.mergeTimeRanges(timeRange, existingTime);
                                BuilderAccess.copyOnWrite(rangeBuilder);
                                BufferedRangeOuterClass$BufferedRange finalRange = (BufferedRangeOuterClass$BufferedRange)BuilderAccess.instance(rangeBuilder);
                                merged.getClass();
                                finalRange.f = merged;
                                finalRange.b |= 32 /* 0x20 */;
                                mutableList.set(i, (BufferedRangeOuterClass$BufferedRange)rangeBuilder.build());
                                cachedRangesRef.set(StatusOr.fromValue(mutableList));
                                return;
                            }
                            endTime = range.e;
                            // Segment just above the range: with e=9, segment 10 sets e to 10 and
                            // merges the time ranges the same way.
                            if (endTime == segmentNumber - 1) {
                                GeneratedMessageLite.Builder rangeBuilder = range.toBuilder();
                                BuilderAccess.copyOnWrite(rangeBuilder);
                                BufferedRangeOuterClass$BufferedRange mutableRange = (BufferedRangeOuterClass$BufferedRange)BuilderAccess.instance(rangeBuilder);
                                mutableRange.b |= 16;
                                mutableRange.e = seq;
                                TimeRangeOuterClass$TimeRange existingTime = range.f;
                                if (existingTime == null) {
                                    existingTime = TimeRangeOuterClass$TimeRange.getDefaultInstance();
                                }
                                TimeRangeOuterClass$TimeRange merged = BufferedRangeUtil.mergeTimeRanges(timeRange, existingTime);
                                BuilderAccess.copyOnWrite(rangeBuilder);
                                BufferedRangeOuterClass$BufferedRange finalRange = (BufferedRangeOuterClass$BufferedRange)BuilderAccess.instance(rangeBuilder);
                                merged.getClass();
                                finalRange.f = merged;
                                finalRange.b |= 32 /* 0x20 */;
                                mutableList.set(i, (BufferedRangeOuterClass$BufferedRange)rangeBuilder.build());
                                cachedRangesRef.set(StatusOr.fromValue(mutableList));
                                return;
                            }
                            startTime = range.d;
                            // A segment already within d..e, such as 7 against 5..9, is reported
                            // as already cached and the list is left unpublished.
                            if (segmentNumber >= startTime) {
                                endTime = range.e;
                                if (segmentNumber <= endTime) {
                                    FailureDetailsBuilder error = new FailureDetailsBuilder("cache");
                                    error.details = SharedHelpers.concatIntAfter(segmentNumber, "c.committed_segment_already_cached;seg.");
                                    errorReporter.reportTo(error.build());
                                    return;
                                }
                            }
                        }
                    }
                    // No range of this format touched the segment, so a new range is appended with
                    // d and e both set to it and the converted time range attached.
                    GeneratedMessageLite.Builder newBuilder = BufferedRangeOuterClass$BufferedRange.a.newBuilderForType();
                    BuilderAccess.copyOnWrite(newBuilder);
                    BufferedRangeOuterClass$BufferedRange outer = (BufferedRangeOuterClass$BufferedRange)BuilderAccess.instance(newBuilder);
                    formatId.getClass();
                    outer.c = formatId;
                    outer.b |= 1;
                    BuilderAccess.copyOnWrite(newBuilder);
                    BufferedRangeOuterClass$BufferedRange r2 = (BufferedRangeOuterClass$BufferedRange)BuilderAccess.instance(newBuilder);
                    r2.b |= 8;
                    r2.d = seq;
                    BuilderAccess.copyOnWrite(newBuilder);
                    BufferedRangeOuterClass$BufferedRange r3 = (BufferedRangeOuterClass$BufferedRange)BuilderAccess.instance(newBuilder);
                    r3.b |= 16;
                    r3.e = seq;
                    BuilderAccess.copyOnWrite(newBuilder);
                    BufferedRangeOuterClass$BufferedRange r4 = (BufferedRangeOuterClass$BufferedRange)BuilderAccess.instance(newBuilder);
                    r4.g = 1;
                    r4.b |= 64;
                    BuilderAccess.copyOnWrite(newBuilder);
                    BufferedRangeOuterClass$BufferedRange r5 = (BufferedRangeOuterClass$BufferedRange)BuilderAccess.instance(newBuilder);
                    timeRange.getClass();
                    r5.f = timeRange;
                    r5.b |= 32;
                    mutableList.add((BufferedRangeOuterClass$BufferedRange)newBuilder.build());
                    cachedRangesRef.set(StatusOr.fromValue(mutableList));
                }
            }
        }
    }

    /**
     * Only sets the flag; it does not cancel pendingRead or handed-out receivers, though queued
     * CacheReadRunnables see the flag when they run.
     */
    public final synchronized void close() {
        closed.set(true);
    }

    @Override
    public final PlaybackUtils getCacheWriter(FormatIdOuterClass$FormatId formatId) {
        // A null cache becomes an empty source set, and the closed flag is passed along rather
        // than refusing the call.
        SimpleCache simpleCache = this.cacheProvider.resolveValue();
        boolean closed = this.closed.get();
        ImmutableSet sourceList = simpleCache != null ? ImmutableSet.of(simpleCache) : ImmutableSet.of();
        return PlaybackUtils.resolveFormatSource(closed, this.cacheKey, formatId, sourceList, this.threadPool, this.clock);
    }

    @Override
    public final Map buildMap(List formats) {
        // Goes through getCachedBufferedRanges, so its closed and readiness checks and the merged
        // ranges apply here too.
        StatusOr ranges = this.getCachedBufferedRanges();
        return PlaybackUtils.groupTracksByType(formats, ranges, 2);
    }
}
