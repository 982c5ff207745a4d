/*
 * Reads cached media segments for one format and time range from a set of SegmentCache instances
 * through a DataSource, and pushes them to a MediaPushReceiver. readTimeRange drives each request:
 * it can push format initialization metadata, then the init segment (index 0), then every
 * overlapping cue-point segment through pushSegment. pushSegment builds a MediaHeader and streams
 * the bytes in chunks of bufferSize. Every receiver call holds the StreamingUtils class lock, so
 * pushes from different pushers do not interleave. cancel sets a flag that is checked before each
 * step and chunk, and a cancelled read returns without telling the receiver.
 */
package unnamed;

import android.net.Uri;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.QoeErrorDetail;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import com.google.common.base.Strings;

final class SegmentPusher {
    /**
     * Chunk size for each read and for both transfer buffers, fixed at construction.
     */
    private final int bufferSize;
    /**
     * Private and only ever set to true, so once cancel takes effect every later read on this
     * pusher stops.
     */
    private final AtomicBoolean cancelled;
    /**
     * Supplies the cue-point map for a cache key.
     */
    private final DownloadCoordinator cache;
    private final PlayerFlags2 formatSource;
    /**
     * Chooses which config flag governs cancel, and is reported as off.1 or off.0 in error
     * details.
     */
    private final boolean preferAlternate;
    /**
     * May be null, in which case metadata cannot be built when the caches lack it.
     */
    private final SabrPlaybackController2 streamProvider;

    public SegmentPusher(PlayerFlags2 formatSource, DownloadCoordinator cache,
            SabrPlaybackController2 streamProvider, boolean preferAlternate) {
        this.cancelled = new AtomicBoolean(false);
        this.formatSource = formatSource;
        this.bufferSize = formatSource.getReadBufferSize();
        this.cache = cache;
        this.streamProvider = streamProvider;
        this.preferAlternate = preferAlternate;
    }

    /**
     * With a null error nothing is logged and the receiver is only told that pushing is done;
     * otherwise the error is also reported as a PlayerError before donePushing.
     */
    static final void reportPushResult(MediaPushReceiver receiver, AnalyticsLogger logger, QoeError error) {
        if (error != null) {
            logger.reportTo(PlayerError.fromQoeError(error, false));
        }
        receiver.donePushing(error, false);
    }

    public static final void failWithCacheError(MediaPushReceiver receiver, AnalyticsLogger logger) {
        // Takes the same class lock as every other receiver call and reports a cache.exception
        // with detail c=nullds.
        synchronized (StreamingUtils.class) {
            reportPushResult(receiver, logger,
                    new QoeError("cache.exception",
                    new ArrayList<>(Arrays.asList(new QoeErrorDetail[] { new QoeErrorDetail("c", "nullds") }))));
        }
    }

    /**
     * Throws CacheReadCancelledException, which readTimeRange catches to end the request without
     * reporting.
     */
    private final void throwIfCancelled() {
        if (this.cancelled.get()) {
            throw new CacheReadCancelledException();
        }
    }

    private final void pushSegment(Set caches, DataSource source, String videoId, FormatIdOuterClass$FormatId format,
            String key, MediaPushReceiver receiver, ObjectHolder3 cuePointMap, int segmentIndex)
            throws IOException {
        throwIfCancelled();
        Class<StreamingUtils> class1 = StreamingUtils.class;
        long txLen;
        long position;
        // Segment 0 is the init data at the start of the stream, so it runs from byte 0 up to
        // where segment 1 begins; for example, if segment 1 starts at offset 740, then 740 bytes
        // are read from 0.
        if (segmentIndex == 0) {
            position = 0L;
            txLen = cuePointMap.getOffset(1);
        } else {
            long off = cuePointMap.getOffset(segmentIndex);
            position = off;
            txLen = cuePointMap.getLength(segmentIndex);
        }
        LogCategory category = LogCategory.ABR;
        // The first cache holding the whole byte range is used; if none does, the loop falls
        // through to CacheMissException.
        Iterator iterator = caches.iterator();
        while (iterator.hasNext()) {
            SegmentCache cache = (SegmentCache) iterator.next();
            if (cache.containsRange(key, position, txLen)) {
                // Each field set follows the protobuf-lite pattern: copyOnWrite makes the
                // builder's message mutable, then the value and its presence bit in b are set
                // together.
                GeneratedMessageLite.Builder headerBuilder = MediaHeaderOuterClass$MediaHeader.a.newBuilderForType();
                BuilderAccess.copyOnWrite(headerBuilder);
                MediaHeaderOuterClass$MediaHeader header = (MediaHeaderOuterClass$MediaHeader) BuilderAccess.instance(headerBuilder);
                videoId.getClass();
                header.b |= 2;
                header.c = videoId;
                BuilderAccess.copyOnWrite(headerBuilder);
                MediaHeaderOuterClass$MediaHeader header2 = (MediaHeaderOuterClass$MediaHeader) BuilderAccess.instance(headerBuilder);
                format.getClass();
                header2.h = format;
                header2.b |= 16384;
                BuilderAccess.copyOnWrite(headerBuilder);
                MediaHeaderOuterClass$MediaHeader header3 = (MediaHeaderOuterClass$MediaHeader) BuilderAccess.instance(headerBuilder);
                header3.b |= 1024;
                header3.g = segmentIndex;
                BuilderAccess.copyOnWrite(headerBuilder);
                MediaHeaderOuterClass$MediaHeader header4 = (MediaHeaderOuterClass$MediaHeader) BuilderAccess.instance(headerBuilder);
                header4.b |= 64;
                header4.e = txLen;
                BuilderAccess.copyOnWrite(headerBuilder);
                MediaHeaderOuterClass$MediaHeader header5 = (MediaHeaderOuterClass$MediaHeader) BuilderAccess.instance(headerBuilder);
                header5.b |= 32;
                header5.d = position;
                // Media segments carry their start time and duration as a TimeRange whose divisor
                // field is 1000000, the same field readTimeRange divides by to get seconds; the
                // init segment instead sets the flag under bit 512.
                if (segmentIndex > 0) {
                    long sequenceNumber = cuePointMap.getStartTime(segmentIndex);
                    long duration = cuePointMap.getDuration(segmentIndex);
                    GeneratedMessageLite.Builder rangeBuilder = TimeRangeOuterClass$TimeRange.a.newBuilderForType();
                    BuilderAccess.copyOnWrite(rangeBuilder);
                    TimeRangeOuterClass$TimeRange range = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(rangeBuilder);
                    range.b |= 1;
                    range.c = sequenceNumber;
                    BuilderAccess.copyOnWrite(rangeBuilder);
                    TimeRangeOuterClass$TimeRange range2 = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(rangeBuilder);
                    range2.b |= 2;
                    range2.d = duration;
                    BuilderAccess.copyOnWrite(rangeBuilder);
                    TimeRangeOuterClass$TimeRange range3 = (TimeRangeOuterClass$TimeRange) BuilderAccess.instance(rangeBuilder);
                    range3.b |= 4;
                    range3.e = 1000000;
                    TimeRangeOuterClass$TimeRange range4 = (TimeRangeOuterClass$TimeRange) rangeBuilder.build();
                    BuilderAccess.copyOnWrite(headerBuilder);
                    MediaHeaderOuterClass$MediaHeader header6 = (MediaHeaderOuterClass$MediaHeader) BuilderAccess.instance(headerBuilder);
                    range4.getClass();
                    header6.i = range4;
                    header6.b |= 32768;
                } else {
                    BuilderAccess.copyOnWrite(headerBuilder);
                    MediaHeaderOuterClass$MediaHeader header7 = (MediaHeaderOuterClass$MediaHeader) BuilderAccess.instance(headerBuilder);
                    header7.b |= 512;
                    header7.f = true;
                }
                MediaHeaderOuterClass$MediaHeader header8 = (MediaHeaderOuterClass$MediaHeader) headerBuilder.build();
                int bufferCap = this.bufferSize;
                // Bytes are read into a heap array and copied into a direct buffer for the
                // receiver, and both are sized to one chunk.
                byte[] transferBuffer = new byte[bufferCap];
                ByteBuffer directBuffer = ByteBuffer.allocateDirect(bufferCap);
                DataSpec.Builder dataSpecBuilder = new DataSpec.Builder();
                dataSpecBuilder.setPosition(position);
                dataSpecBuilder.setLength(txLen);
                dataSpecBuilder.setUri(Uri.EMPTY);
                dataSpecBuilder.setKey(key);
                DataSpec dataSpec = dataSpecBuilder.build();
                try {
                    synchronized (class1) {
                        receiver.startPushSegment(header8);
                        // A zero or negative length completes the segment right after its header,
                        // without reading the source.
                        if (txLen <= 0L) {
                            receiver.pushSegmentCompleted();
                            return;
                        }
                    }
                    source.open(dataSpec);
                    long remaining = txLen;
                    while (remaining > 0L) {
                        throwIfCancelled();
                        // Each read asks for at most one chunk and no more than remains, so the
                        // int cast never exceeds bufferSize.
                        int read = source.read(transferBuffer, 0, (int) Math.min(remaining, bufferCap));
                        // End of input before txLen bytes have arrived is an error, which
                        // readTimeRange turns into a cache.exception.
                        if (read == -1) {
                            String msg = String.format("Could not read %d bytes from %d for stream %s", txLen,
                                    position, key);
                            throw new IOException(msg);
                        }
                        // The direct buffer is cleared, filled and flipped on each pass, so the
                        // receiver sees exactly this chunk from position 0 to the bytes just read.
                        remaining -= read;
                        ((Buffer) directBuffer).clear();
                        directBuffer.put(transferBuffer, 0, read);
                        ((Buffer) directBuffer).flip();
                        // Completion is signalled inside the same lock as the last chunk, so no
                        // other push can slip between them.
                        synchronized (class1) {
                            receiver.pushSegmentData(directBuffer);
                            if (remaining <= 0L) {
                                receiver.pushSegmentCompleted();
                            }
                        }
                    }
                } finally {
                    // The source is closed on every exit, including read errors and cancellation.
                    source.close();
                }
                return;
            }
        }
        throw new CacheMissException(segmentIndex);
    }

    public final void cancel() {
        boolean preferAlternate = this.preferAlternate;
        PlayerConfig7 flags = this.formatSource;
        // Cancellation is honoured only when the streaming config enables it for this pusher's
        // mode; otherwise the call has no effect.
        if (preferAlternate ? flags.getStreamingConfig().cancelAlternateReads
                : flags.getStreamingConfig().cancelReads) {
            this.cancelled.set(true);
        }
        LogCategory category = LogCategory.ABR;
    }

    /**
     * Runs one request and reports its outcome once through reportPushResult: a null error on
     * success and a cache.exception QoeError on any Exception. Cancellation is the exception to
     * this and returns without reporting.
     */
    final void readTimeRange(Set caches, DataSource source, String videoId, FormatIdOuterClass$FormatId format,
            TimeRangeOuterClass$TimeRange range, MediaPushReceiver receiver, AnalyticsLogger logger, boolean includeFormatMetadata,
            boolean includeInitSegmentData) {
        Class<StreamingUtils> class1 = StreamingUtils.class;
        QoeError error = null;
        try {
            try {
                throwIfCancelled();
                LogCategory category = LogCategory.ABR;
                int itag = format.c;
                MediaUtil.scaleToMicros(range.c, range.e);
                MediaUtil.scaleToMicros(range.c + range.d, range.e);
                // A non-positive duration is accepted only when metadata or init data is
                // requested, since those can be pushed without a time span.
                if (range.d <= 0L && !includeInitSegmentData && !includeFormatMetadata) {
                    throw new InvalidRangeException("Non-positive duration.");
                }
                // The same key addresses both the chunk index and the segment bytes checked by
                // containsRange.
                String cacheKey = StreamingUtils.buildCacheKeyWithItag(videoId, format.c, format.e,
                        format.d);
                // The cue-point map may be null; it is required only once segments are to be read.
                ObjectHolder3 cuePointMap = ObjectHolder3
                        .wrapNullable(this.cache.getOrCreateChunkIndex(caches, cacheKey, false));
                boolean readSegments = true;
                if (includeFormatMetadata) {
                    throwIfCancelled();
                    FormatInitializationMetadataOuterClass$FormatInitializationMetadata formatMetadata = StreamingUtils
                            .findFormatMetadata(caches, videoId, format);
                    // When the caches hold no metadata, it is built from the provider's format
                    // stream and the cue-point map, but only if both exist.
                    if (formatMetadata == null && cuePointMap != null
                            && this.streamProvider != null) {
                        AccountSource formatStream = this.streamProvider
                                .getFormatStream(format);
                        if (formatStream == null) {
                            if (this.formatSource.requiresFormatInitMetadata()) {
                                throw new MetadataException(
                                        "Cannot create FormatInitializationMetadata, missing format stream model");
                            }
                        } else {
                            formatMetadata = StreamingUtils.buildFormatInitMetadata(videoId, format, formatStream,
                                    cuePointMap);
                        }
                    }
                    int itag2;
                    // Missing metadata fails the request only when the flags require it; otherwise
                    // the request continues without pushing any.
                    if (formatMetadata == null) {
                        itag2 = format.c;
                        if (this.formatSource.requiresFormatInitMetadata()) {
                            throw new MetadataException(
                                    "Cannot create FormatInitializationMetadata, missing format stream provider");
                        }
                    } else {
                        itag2 = format.c;
                        synchronized (class1) {
                            receiver.pushFormatInitializationMetadata(formatMetadata);
                        }
                    }
                    // After metadata, segments are read only for a positive duration or when init
                    // data is wanted, so a zero-length metadata-only request succeeds without a
                    // cue-point map.
                    readSegments = range.d > 0L || includeInitSegmentData;
                }
                if (readSegments) {
                    if (cuePointMap == null) {
                        throw new InvalidRangeException("Missing segment map");
                    }
                    // Both bounds are scaled with the range's divisor e, so dur holds the end of
                    // the range rather than its length.
                    long cacheStart = MediaUtil.scaleToMicros(range.c, range.e);
                    long dur = MediaUtil.scaleToMicros(range.c + range.d, range.e);
                    int startSegInd = cuePointMap.getSegmentIndex(cacheStart);
                    int endSegInd = cuePointMap.getSegmentIndex(dur);
                    int included;
                    // The init segment, when requested, is pushed first and counts toward the
                    // segments included.
                    if (includeInitSegmentData) {
                        pushSegment(caches, source, videoId, format, cacheKey, receiver, cuePointMap,
                                0);
                        included = 1;
                    } else {
                        included = 0;
                    }
                    int start = startSegInd;
                    while (start <= endSegInd) {
                        // For example, with a range from 5000 to 9000, a segment starting at 4000
                        // with duration 1050 ends at 5050, which is not past 5100, so it is
                        // skipped; one starting at 8950 is skipped because it does not begin
                        // before 8900.
                        long segmentStart = cuePointMap.getStartTime(start);
                        long segmentDuration = cuePointMap.getDuration(start);
                        // Only segments overlapping the range by more than 100 units are pushed.
                        if (segmentDuration + segmentStart > cacheStart + 100L
                                && segmentStart < dur - 100L) {
                            pushSegment(caches, source, videoId, format, cacheKey, receiver, cuePointMap,
                                    start);
                            included++;
                        }
                        start++;
                    }
                    // Failing when nothing was pushed stops a range that only grazes segment edges
                    // from being reported as a success.
                    if (included == 0) {
                        throw new InvalidRangeException("No segments read");
                    }
                }
                int itag3 = format.c;
            } catch (CacheReadCancelledException e1) {
                // A cancelled read ends without reporting to the receiver.
                LogCategory category = LogCategory.ABR;
                int itag4 = format.c;
                return;
            } catch (Exception e) {
                // Any other failure, such as a CacheMissException, IOException or
                // MetadataException, is logged and turned into a QoeError that is reported after
                // the try blocks.
                MediaLog.logErrorWithCause(LogCategory.CACHE, e,
                        "readTimeRange: error for videoId=%s, itag=%d",
                        new Object[] { videoId, Integer.valueOf(format.c) });
                double startInSec = MediaUtil.safeDivide(range.c, range.e);
                double dur = MediaUtil.safeDivide(range.d, range.e);
                ArrayList<QoeErrorDetail> additionalInfo = new ArrayList<>();
                additionalInfo.add(new QoeErrorDetail("m", Strings.nullToEmpty(e.getMessage())));
                // For example, itag 5 with c=90000, d=45000, e=90000 and preferAlternate false
                // gives itag.5_st.1.000_dur.0.500_off.0.
                String msg = String.format(Locale.US, "itag.%d_st.%.3f_dur.%.3f_off.%s", Integer.valueOf(format.c),
                        Double.valueOf(startInSec), Double.valueOf(dur), true != this.preferAlternate ? "0" : "1");
                additionalInfo.add(new QoeErrorDetail("info", msg));
                error = new QoeError("cache.exception", additionalInfo);
            }
        } catch (Throwable t) {
            // Anything that escapes the inner handlers, such as an Error, still tells the receiver
            // that pushing is done, with no error, before it propagates.
            synchronized (class1) {
                reportPushResult(receiver, logger, null);
            }
            throw t;
        }
        // Reached on success with a null error, or after a caught Exception with its QoeError.
        synchronized (class1) {
            reportPushResult(receiver, logger, error);
        }
    }
}
