/*
 * Receives pushed media segments and writes their bytes into a SimpleCache as CacheWriteTasks run
 * one at a time, in submission order, on a sequential executor. Each segment goes
 * startPushSegment, which records the header and expected byte range, then pushSegmentData chunks,
 * each copied into a buffer and written at the running offset, then pushSegmentCompleted, which
 * checks the range was filled and queues an empty final chunk. Any error sets failed, which drops
 * writes until the next segment starts; a chunk buffer belongs to its write task only once
 * submitted.
 */
package unnamed;
import com.google.common.util.concurrent.MoreExecutors;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.nio.ByteBuffer;
import java.security.Key;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CacheWriteMediaPushReceiver extends MediaPushReceiver {
    private final SimpleCache cache;
    private final Key key;
    private final StreamingSettings settings;
    private final DownloadCoordinator experimentFlags;
    private final AbstractEventLogger errorReporter;
    public final ExpiryGenerator sink;
    /**
     * Sequential wrapper over the shared scheduler, so write tasks and the completion step never
     * overlap.
     */
    private final Executor executor;
    public final AnalyticsLogger logger;
    private final String cacheName;
    public final Map entries;
    private final ByteArrayPool bufferPool;
    /**
     * Ring used for chunks of at most 32768 bytes; null when the configured count is zero or less.
     */
    private final BufferPool readBuffers;
    /**
     * Header of the open segment; null after pushSegmentCompleted until the next start, and while
     * null pushed data is reported and dropped.
     */
    MediaHeaderOuterClass$MediaHeader mediaHeader = null;
    /**
     * Stream position where the next chunk is written, advanced by each submitted chunk's length.
     */
    private long startOffset = 0;
    private long endOffset = 0;
    /**
     * True from startPushSegment until the first chunk is submitted, so only that chunk's task is
     * built with it set.
     */
    private boolean segmentOpen = false;
    private boolean failed = false;

    private final Optional pendingFormat = Optional.empty();

    public CacheWriteMediaPushReceiver(ScheduledExecutorService executorService, SimpleCache cache, Key key, StreamingSettings settings, DownloadCoordinator experimentFlags, String cacheName, AnalyticsLogger logger, AbstractEventLogger errorReporter, ByteArrayPool bufferPool, ExpiryGenerator sink) {
        super();
        this.executor = MoreExecutors.newSequentialExecutor(executorService);
        this.cache = cache;
        this.key = key;
        this.settings = settings;
        this.experimentFlags = experimentFlags;
        this.cacheName = cacheName;
        this.entries = new ConcurrentHashMap();
        this.logger = logger;
        this.errorReporter = errorReporter;
        this.bufferPool = bufferPool;
        this.sink = sink;
        int bufferCount = (int) settings.flags.getLongFlagFromProvider(3, 45825740L);
        boolean preallocate = settings.flags.getBooleanFlagFromProvider(47, 45836714L);
        this.readBuffers = bufferCount > 0 ? new BufferPool(bufferCount, preallocate) : null;
        // Trims the shared pool to its current cap, which may be lower than when its arrays were
        // released.
        this.bufferPool.trim();
    }

    /**
     * Builds the task for one chunk at the current startOffset, so callers must advance the offset
     * only after calling it. The blob follows where data came from: a claimed ring slot's in-use
     * flag, else the shared pool when his is set, else a plain in-memory array.
     */
    private final CacheWriteTask createReadTask(byte[] data, int length, boolean isLastChunk, boolean his, AtomicBoolean buf) {
        FormatIdOuterClass$FormatId format = this.mediaHeader.h;
        if(format == null) {
            format = FormatIdOuterClass$FormatId.getDefaultInstance();
        }

        int itag = (int)this.mediaHeader.g;
        CacheKey10 key = new CacheKey10(this.cacheName, format, itag);
        Blob blob;
        if(buf != null) {
            blob = new PooledBlob(data, length, buf, 0);
        }
        else if(his) {
            blob = new PooledBlob(data, length, this.bufferPool, 1);
        }
        else {
            blob = new InMemoryBlob(data);
        }

        CacheWriteTask task = new CacheWriteTask(this.cache, this.key, this.settings, key, blob, this.startOffset, this.segmentOpen, isLastChunk, this.experimentFlags, this.entries, this.logger);
        // Only the final chunk's task gets a listener, carrying this receiver and the segment's
        // time range.
        if(isLastChunk && this.sink != null) {
            TimeRangeOuterClass$TimeRange range = this.mediaHeader.i;
            if(range == null) {
                range = TimeRangeOuterClass$TimeRange.getDefaultInstance();
            }

            task.listener = new EffectAssetHandler(this, range);
        }

        return task;
    }

    private final void submit(CacheWriteTask task) {
        this.executor.execute(task);
    }

    private final void reportNullHeader() {
        FailureDetailsBuilder builder = new FailureDetailsBuilder("cache");
        builder.details = "c.nullmediaheader;op.write";
        this.logger.reportTo(builder.build());
    }

    /**
     * An error counts as cancellation. The completion step goes on the same sequential executor,
     * so it runs after every write already submitted; if queuing throws, the error is reported and
     * failed is set.
     */
    @Override
    public final void donePushing(QoeError err, boolean cancelled) {
        cancelled = cancelled ? true : err != null ? true : false;
        Executor exec = this.executor;
        try {
            BooleanTask task = new BooleanTask(this, cancelled, 11);
            exec.execute(RunnableWrapper.wrap(task));
        }
        catch(Throwable e) {
            PlaybackUtils.reportClientError(this.errorReporter, e, "donePushing.");
            PlaybackUtils.reportPlayerException(this.logger, e);
            this.failed = true;
        }
    }

    @Override
    public final void pushFormatInitializationMetadata(FormatInitializationMetadataOuterClass$FormatInitializationMetadata meta) {
        // Only a DiskCacheStorage can store initialization metadata; a null cache or any other
        // kind is reported and the metadata dropped.
        SimpleCache cache = this.cache;
        if(cache == null) {
            AnalyticsLogger analyticsLogger = this.logger;
            FailureDetailsBuilder failureDetailsBuilder = new FailureDetailsBuilder("cache");
            failureDetailsBuilder.details = "c.nullcache.fim;op.write";
            analyticsLogger.reportTo(failureDetailsBuilder.build());
        }
        else if(cache instanceof DiskCacheStorage) {
            ((DiskCacheStorage)cache).storeMetadata(meta, this.logger);
        }
        else {
            AnalyticsLogger analyticsLogger2 = this.logger;
            FailureDetailsBuilder failureDetailsBuilder2 = new FailureDetailsBuilder("cache");
            failureDetailsBuilder2.details = "c.unsupportedoperation;op.write";
            analyticsLogger2.reportTo(failureDetailsBuilder2.build());
        }
    }

    /**
     * The header and segmentOpen are cleared whether or not the segment failed, so data pushed
     * before the next start is rejected.
     */
    @Override
    public final void pushSegmentCompleted() {
        try {
            if(this.mediaHeader == null) {
                this.reportNullHeader();
            }
            else {
                if(!this.failed) {
                    // Either no chunk arrived or the chunks did not add up to the header length.
                    // Example: start 1000 and length 500 give end 1500; chunks of 300 and 200
                    // reach 1500 and the final task is queued, while a lone 300 reports ee.1500
                    // and ae.1300.
                    if(this.segmentOpen || this.endOffset != this.startOffset) {
                        AnalyticsLogger analyticsLogger = this.logger;
                        FailureDetailsBuilder failureDetailsBuilder = new FailureDetailsBuilder("cache");
                        failureDetailsBuilder.details = "c.unexpected.end;op.write" + ";ee." + this.endOffset + ";ae." + this.startOffset;
                        analyticsLogger.reportTo(failureDetailsBuilder.build());
                    }
                    else {
                        // An empty chunk with isLastChunk set marks the segment complete and gets
                        // the sink listener.
                        this.submit(this.createReadTask(new byte[0], 0, true, false, null));
                    }

                }

                this.mediaHeader = null;
                this.segmentOpen = false;
            }
        }
        catch(Throwable e) {
            PlaybackUtils.reportClientError(this.errorReporter, e, "CacheWriteMediaPushReceiver.pushSegmentCompleted.");
            PlaybackUtils.reportPlayerException(this.logger, e);
            this.failed = true;
        }
    }

    /**
     * Copies one chunk out of buf into a buffer chosen in order: a free ring slot for chunks of at
     * most 32768 bytes, then the shared pool when its flag is on, then a fresh array, and submits
     * a write task for it at the current offset.
     */
    @Override
    public final void pushSegmentData(ByteBuffer buf) {
        ExperimentFlags flags = this.settings.flags;
        int remaining = buf.remaining();
        boolean usePool = flags.getBooleanFlagFromProvider(44, 45795044L);
        BufferPool readBuffers = this.readBuffers;
        SessionHolder2 holder = null;
        if(readBuffers != null && remaining <= 32768) {
            // Claim the first free preallocated buffer, starting at the next index in the ring.
            AtomicInteger nextIndex = (AtomicInteger)readBuffers.nextIndex;
            int start = nextIndex.get();
            for(int i = 0; i < readBuffers.size; i++) {
                // Example: with 4 slots, nextIndex 2 and slot 2 busy, slot 3 is claimed and
                // nextIndex becomes 0.
                int index = (start + i) % readBuffers.size;
                AtomicBoolean[] inUse = (AtomicBoolean[])readBuffers.inUse;
                if(inUse[index].compareAndSet(false, true)) {
                    byte[][] buffers = (byte[][])readBuffers.buffers;
                    // A slot too small, such as an empty non-preallocated one, is replaced by an
                    // array of exactly the chunk size; a larger slot is kept and only its first
                    // remaining bytes are used.
                    if(buffers[index].length < remaining) {
                        buffers[index] = new byte[remaining];
                    }

                    nextIndex.set((index + 1) % readBuffers.size);
                    holder = new SessionHolder2(buffers[index], inUse[index]);
                    break;
                }
            }
        }

        byte[] data;
        AtomicBoolean inUseFlag;
        // When every slot is taken, holder stays null and the chunk falls back to the pool or a
        // fresh array.
        if(holder != null) {
            data = (byte[])holder.secondary;
            inUseFlag = (AtomicBoolean)holder.primary;
        }
        else {
            if(usePool) {
                data = this.bufferPool.acquire(remaining);
            }
            else {
                data = new byte[remaining];
                // This array is exactly the chunk size, so it is filled here and skips the copy
                // below.
                buf.get(data);
            }

            inUseFlag = null;
        }

        boolean submitted = false;
        try {
            if(holder != null || usePool) {
                buf.get(data, 0, remaining);
            }

            if(this.mediaHeader == null) {
                this.reportNullHeader();
            }
            else if(!this.failed) {
                CacheWriteTask task = this.createReadTask(data, remaining, false, usePool, inUseFlag);
                this.pendingFormat.isPresent();
                this.submit(task);
                submitted = true;
                // The offset advances only after the task captured it, so the next chunk lands
                // right after this one.
                this.startOffset += ((long)remaining);
                this.segmentOpen = false;
            }
        }
        catch(Throwable e) {
            PlaybackUtils.reportClientError(this.errorReporter, e, "CacheWriteMediaPushReceiver.pushSegmentData");
            PlaybackUtils.reportPlayerException(this.logger, e);
            this.failed = true;
        }
        finally {
            // A buffer not handed to a write task goes back to where it came from.
            if(!submitted) {
                if(inUseFlag != null) {
                    inUseFlag.set(false);
                }
                else if(usePool) {
                    this.bufferPool.release(data);
                }
            }
        }
    }

    /**
     * A hot-config crash request is thrown inside the try, so the catch below reports it and marks
     * the segment failed rather than letting it escape.
     */
    @Override
    public final void startPushSegment(MediaHeaderOuterClass$MediaHeader mh) {
        try {
            StreamingSettings settings = this.settings;
            MediaFetchHotConfigOuterClass$MediaFetchHotConfig hotConfig = settings.getHotConfig();
            boolean forceCrash = false;
            if(hotConfig != null && (hotConfig.b & 0x4000000) != 0) {
                int crashCode = ProtoEnumHelpers.toCrashCode(hotConfig.e);
                if(crashCode != 0 && crashCode == 7) {
                    forceCrash = true;
                }

                if(forceCrash) {
                    throw new ForcedCrashException("Force crash during CacheWriteMediaPushReceiver start push segment");
                }
            }

            // The header is stored before the cache and offset checks, so later chunks of a failed
            // segment are dropped as failed rather than reported as a missing header.
            this.mediaHeader = mh;
            this.segmentOpen = true;
            long length = mh.e;
            // Example with stream offsets: start 1000, offset 200 and length 500 give startOffset
            // 1200 and endOffset 1500, so the end is start plus length either way.
            if(settings.supportsStreamOffsets()) {
                long start = mh.d;
                long offset = mh.k;
                this.startOffset = start + offset;
                this.endOffset = this.startOffset + length - offset;
            }
            else {
                this.startOffset = mh.d;
                this.endOffset = this.startOffset + length;
            }

            // Reset here so a failure in the previous segment does not block this one.
            this.failed = false;
            if(this.cache == null) {
                this.failed = true;
                AnalyticsLogger analyticsLogger = this.logger;
                FailureDetailsBuilder failureDetailsBuilder = new FailureDetailsBuilder("cache");
                failureDetailsBuilder.details = "c.nullcache.push;op.write";
                analyticsLogger.reportTo(failureDetailsBuilder.build());
                return;
            }

            // Without stream offset support a nonzero offset cannot be honored, so the segment is
            // failed.
            if(!settings.supportsStreamOffsets()) {
                if(mh.k > 0L) {
                    this.failed = true;
                    AnalyticsLogger analyticsLogger2 = this.logger;
                    FailureDetailsBuilder failureDetailsBuilder2 = new FailureDetailsBuilder("cache");
                    failureDetailsBuilder2.details = "c.unexpectedoffset;op.write";
                    analyticsLogger2.reportTo(failureDetailsBuilder2.build());
                }
            }
        }
        catch(Throwable e) {
            PlaybackUtils.reportClientError(this.errorReporter, e, "CacheWriteMediaPushReceiver.startPushSegment");
            PlaybackUtils.reportPlayerException(this.logger, e);
            this.failed = true;
        }
    }
}
