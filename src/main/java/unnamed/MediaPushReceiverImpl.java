/*
 * Receives a media stream one segment at a time and routes each segment's bytes into a per-format
 * ExtractorOutputAdapter that the session keeps in segmentsByKey. A segment goes through
 * startPushSegment, then pushSegmentData any number of times, then finishSegment, which runs from
 * pushSegmentCompleted or when the expected byte count is reached. startPushSegment sets header,
 * segmentState, currentSegment and bytesToSkip, and the later calls read those fields, so the
 * calls must come in that order. startPushSegment resets per-segment state, chooses the adapter,
 * checks init prerequisites and binds a SegmentTimeline2 to the adapter. pushSegmentData strips
 * bytes already received, parses the rest and counts progress, and finishSegment records init
 * formats or advances the session. A throwable caught in the start, data or completion path goes
 * through reportError and markFailed, and after that later non-init segments are skipped.
 */
package unnamed;
import androidx.media3.extractor.SeekMap;
import androidx.core.util.Consumer;
import com.google.android.gms.common.internal.Preconditions;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.android.libraries.youtube.media.interfaces.MediaPushReceiver;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;


import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

/**
 * Receives pushed media segments and feeds them to the per-format extractor adapters
 * of a {@link StreamSession}.
 */
public final class MediaPushReceiverImpl extends MediaPushReceiver {

    /**
     * Shared stream state that this receiver both reads and changes, for example
     * completionPending, pendingError, formatIds and the init metadata map.
     */
    final StreamSession session;
    final String streamId;
    private final Supplier<Consumer> outputSupplier;
    private final AbstractEventLogger logger;
    private final String sourceKey;
    private final MediaSource$MediaSourceInfo sourceInfo;

    // State for the segment currently being pushed
    private MediaHeaderOuterClass$MediaHeader header;
    /**
     * Adapter for the format of the most recently started segment. It is replaced only when the
     * format changes, and it is fetched from or stored in session.segmentsByKey so that its parser
     * state survives across segments.
     */
    protected volatile ExtractorOutputAdapter segmentState;
    /**
     * Segment bound to the adapter in startPushSegment and released by markFailed. It stays null
     * for init segments and for segments that are skipped before creation.
     */
    private SegmentTimeline2 currentSegment;
    /**
     * Absolute stream offset of the next incoming buffer's first byte. It starts at header.d +
     * header.k for each segment.
     */
    private long bytesPushed;
    /**
     * Leading bytes of the segment that were already received before. pushSegmentData discards
     * them before parsing, and finishSegment requires the count to be zero.
     */
    private long bytesToSkip;
    /**
     * When true, pushSegmentData and finishSegment ignore the current segment.
     */
    protected volatile boolean segmentSkipped;
    // Carried into the next segment creation attempt while the first segment is pending.
    private boolean pendingFlush;

    /**
     * lastFormatId and formatKey cache the key string, so StreamSession.formatKeyFor runs only
     * when the format changes.
     */
    private FormatIdOuterClass$FormatId lastFormatId;
    private String formatKey;

    // True until the first segment has been created through tryCreateSegment.
    private boolean initPending;

    /**
     * Read once at construction. When true, an exception from tryCreateSegment also marks this
     * receiver failed.
     */
    private final boolean experimentEnabled;
    /**
     * Once set, startPushSegment only lets init segments (header.f) through. Nothing in this class
     * clears it.
     */
    protected volatile boolean failed;

    public MediaPushReceiverImpl(
            StreamSession session,
            String streamId,
            Supplier<Consumer> outputSupplier,
            AbstractEventLogger logger,
            String sourceKey,
            MediaSource$MediaSourceInfo sourceInfo) {
        this.initPending = true;
        this.failed = false;
        this.pendingFlush = false;
        this.header = null;
        this.segmentState = null;
        this.bytesPushed = 0;
        this.bytesToSkip = 0;
        this.segmentSkipped = false;
        this.formatKey = "";
        this.lastFormatId = null;
        this.currentSegment = null;
        this.session = session;
        this.streamId = streamId;
        this.outputSupplier = outputSupplier;
        this.logger = logger;
        this.sourceKey = sourceKey;
        this.sourceInfo = sourceInfo;
        this.experimentEnabled = session.config.clientFlags.isEnabled(384, 45874885L); // experiment flag
    }

    // Begins receiving a segment's data.
    //
    // Called once per segment before any data is pushed. Tracks format changes,
    // gets or creates the ExtractorOutputAdapter for the format, validates init
    // metadata, creates the segment and configures the adapter for it.
    //
    @Override
    public final void startPushSegment(MediaHeaderOuterClass$MediaHeader header) {
        // Records the start time of the session's first media segment in the buffered-position
        // tracker, once per session. Init segments are excluded.
        if (!session.timeRangeRecorded && !header.f) {
            TimeRangeOuterClass$TimeRange tr = header.i != null ? header.i : TimeRangeOuterClass$TimeRange.getDefaultInstance();
            BufferedPositionTracker tracker = session.bufferedPositions;
            TrackType tt = session.trackType;
            long timeMs = TimeUtil.scaleToMicros(tr.c, tr.e);
            boolean added = false;
            // The value is put only if the track type has no entry, under the tracker's lock.
            // updateBufferedPositions then runs outside the lock, and only when this call did the
            // insert.
            synchronized (tracker) {
                if (!tracker.trackBufferedPositions.containsKey(tt)) {
                    tracker.trackBufferedPositions.put(tt, timeMs);
                    added = true;
                }
            }
            if (added) {
                tracker.updateBufferedPositions();
            }
            // The flag is set even when the tracker already had an entry, so this block does not
            // run again.
            session.timeRangeRecorded = true;
        }
        // Reopens the once-per-segment guard so that finishSegment can complete this new segment.
        session.completionPending = false;

        LogCategory category = LogCategory.ABR;
        session.trackType.name();
        long sequenceNumber = header.g;
        int itag = (header.h != null ? header.h : FormatIdOuterClass$FormatId.getDefaultInstance()).c;

        try {
            // Per-segment fields are reset before any early return, so a skipped segment never
            // carries over a stale segment or skip count.
            this.header = header;
            this.currentSegment = null;
            this.bytesToSkip = 0;
            this.segmentSkipped = false;

            // After a failure only init segments are accepted
            if (failed && !header.f) {
                segmentSkipped = true;
                return;
            }

            // Example: header.d = 1000 and header.k = 200 give 1200 as the offset of the first
            // pushed byte.
            bytesPushed = header.d + header.k;
            FormatIdOuterClass$FormatId formatId = header.h != null ? header.h : FormatIdOuterClass$FormatId.getDefaultInstance();

            // The key is recomputed only on a real format change. When lastFormatId is null, as
            // for the first segment, it is always computed.
            if (lastFormatId == null || !TimeUtil.formatIdsMatch(lastFormatId, formatId)) {
                formatKey = StreamSession.formatKeyFor(formatId);
                lastFormatId = formatId;
            }

            // Clear a stale pending error when the format changes, then skip
            // the segment data while an error is still pending.
            if (session.config.isErrorTrackingEnabled()) {
                if (session.lastStartFormatId != null && !TimeUtil.formatIdsMatch(session.lastStartFormatId, formatId)) {
                    synchronized (session.lock) {
                        session.pendingError = null;
                    }
                }
                // Updated on every start, so the next start compares against this format.
                session.lastStartFormatId = formatId;
                // While an error recorded by reportError is still pending for the same format, the
                // segment is skipped. The same lock guards the write in reportError.
                synchronized (session.lock) {
                    if (session.pendingError != null) {
                        segmentSkipped = true;
                        return;
                    }
                }
            }

            // Get or create ExtractorOutputAdapter for this format.
            boolean needsNewAdapter = segmentState == null
                    || !TimeUtil.formatIdsMatch(segmentState.formatId, formatId);
            // Looking up by formatKey means that switching back to an earlier format reuses that
            // format's adapter and parser rather than creating a new one.
            if (needsNewAdapter) {
                String streamId = this.streamId;
                String formatKey = this.formatKey;
                StreamSession streamSession = session;
                ExtractorOutputAdapter adapter = streamSession.segmentsByKey.get(formatKey);
                if (adapter == null) {
                    adapter = new ExtractorOutputAdapter(streamSession, formatId, streamId, streamSession.config);
                    streamSession.segmentsByKey.put(formatKey, adapter);
                }
                segmentState = adapter;
            }

            FormatInitializationMetadataOuterClass$FormatInitializationMetadata initMeta =
                    session.initMetadataByKey.get(formatKey);
            // With auto-init, the first known metadata for this format becomes the session's when
            // none is set yet. initReceived is cleared and formatStream is told the track changed.
            if (session.autoInitEnabled && session.initMetadata == null && initMeta != null) {
                session.initMetadata = initMeta;
                session.initReceived = false;
                if (session.formatStream != null) {
                    session.formatStream.onTrackChanged(session.trackType);
                }
            }
            boolean requireInitMetadata = session.requireInitMetadata;
            // Missing metadata is only reported as a QoE error here. The segment continues, and
            // the init-segment check further down may still throw.
            if (requireInitMetadata && initMeta == null) {
                ArrayList list = new ArrayList<>();
                PlaybackUtils.addErrorDetail("c", "MissingFormatInitializationMetadata", list);
                PlaybackUtils.addErrorDetail("itag", formatId.c, list);
                PlaybackUtils.reportQoeError(session.errorCallback, "sabr.uninitializedformat", list);
            }

            // Init segment: remember the source info and prepare the adapter for init data
            if (header.f) {
                MediaSource$MediaSourceInfo sourceInfo = this.sourceInfo;
                if (sourceInfo != null) {
                    session.sourceHolder = new ObjectHolder3(sourceInfo, null);
                } else {
                    session.sourceHolder = null;
                }
                ExtractorOutputAdapter adapter = segmentState;
                if (adapter.experiments.isPrefetchEnabled()) {
                    adapter.queue.closed = false;
                }
                // finished = true with no currentSample is the adapter's init mode, which
                // pushSegmentData and finishSegment both check. The segment returns without
                // creating a SegmentTimeline2, so currentSegment stays null.
                adapter.finished = true;
                adapter.currentSample = null;
                adapter.reset();
                return;
            }

            // A media segment needs a previously received init segment for its format,
            // unless the init metadata has an empty range.
            if (requireInitMetadata) {
                boolean emptyInitRange = false;
                if (initMeta != null) {
                    SegmentMetadata sm = initMeta.g != null ? initMeta.g : SegmentMetadata.defaultInstance;
                    // An empty range means the metadata's g entry, or the default one, has
                    // timestampMicros and durationMicros both equal to 0.
                    emptyInitRange = sm.timestampMicros == 0L && sm.durationMicros == 0L;
                }
                if (!emptyInitRange
                        && session.formatIds.stream().noneMatch(new FormatIdPredicate(formatId, 13))) {
                    ArrayList list = new ArrayList<>();
                    PlaybackUtils.addKeyValueDetail("c", "MissingInitSegment", list);
                    PlaybackUtils.addLongDetail("itag", formatId.c, list, null, 3);
                    throw PlaybackUtils.createPlaybackException(list, null, 3);
                }
            }

            SegmentTimeline2 segment = null;
            // Only the first media segment goes through tryCreateSegment. When its result is done,
            // the segment is skipped and initPending stays true, so the next start tries again,
            // carrying pendingFlush.
            if (initPending) {
                SegmentPushResult result;
                try {
                    result = session.tryCreateSegment(header, experimentEnabled, pendingFlush);
                } catch (SegmentErrorException e) {
                    // The exception is rethrown to the outer catch, which reports it and calls
                    // markFailed.
                    if (experimentEnabled) {
                        failed = true;
                    }
                    throw e;
                }
                if (result.done) {
                    // ORed in, so once a result sets the flag it stays set for later attempts.
                    pendingFlush |= result.hasPendingFlag;
                    if (result.failed) {
                        failed = true;
                    }
                    segmentSkipped = true;
                    return;
                }
                segment = result.segment;
                if (segment != null) {
                    // Example: a segment that already counts 500 bytes, with header.k = 200, gives
                    // bytesToSkip = 300. Those 300 bytes of the push are dropped before parsing.
                    bytesToSkip = segment.getSegmentCount() - header.k;
                }

                // startIndex is reset and initPending cleared only after creation succeeded.
                session.startIndex = 0;
                initPending = false;
            }

            // Create segment from header if not created by the first-segment path
            if (segment == null) {
                // createSegment handles every later segment, and also the first one when
                // tryCreateSegment returned no segment.
                segment = session.createSegment(header, sourceInfo);
            }
            currentSegment = segment;

            session.prepareSegment();

            ExtractorOutputAdapter adapter = segmentState;
            FormatIdOuterClass$FormatId segFormatId = segment.formatId;
            FormatIdOuterClass$FormatId adapterFormatId = adapter.formatId;
            // The adapter was chosen by the header's format. A different format on the created
            // segment throws, so no bytes reach the wrong parser.
            if (!TimeUtil.formatIdsMatch(adapterFormatId, segFormatId)) {
                ArrayList list = new ArrayList<>();
                PlaybackUtils.addKeyValueDetail("m", "invalidFormat", list);
                PlaybackUtils.addKeyValueDetail("c", "prepSegPush", list);
                PlaybackUtils.addKeyValueDetail("id", ExtractorOutputAdapter.buildKey(segFormatId), list);
                PlaybackUtils.addKeyValueDetail("pId", ExtractorOutputAdapter.buildKey(adapterFormatId), list);
                throw PlaybackUtils.createPlaybackException(list, null, 3);
            }

            adapter.queue.closed = false;
            // The adapter is reset only for a different segment object, so restarting the same
            // segment keeps the parser state it already has.
            if (segment != adapter.currentSample) {
                adapter.reset();
            }
            adapter.currentSample = segment;
            // currentSample set with finished = false is media mode. The state checks in
            // pushSegmentData and finishSegment reject any other combination for media data.
            adapter.finished = false;

            StreamSession streamSession = adapter.sampleSink;
            // Tells the sample sink where the segment starts and reapplies the adapter's known
            // format, if it has one.
            streamSession.setSegmentStart(segment.startNumber);
            FormatHint format = adapter.currentFormat;
            if (format != null) {
                streamSession.applyFormatHint(format);
            }

            FormatIdOuterClass$FormatId headerFormatId = header.h != null ? header.h : FormatIdOuterClass$FormatId.getDefaultInstance();
            int segItag = headerFormatId.c;
            session.segmentTag = FormatTags.fromItag(segItag);
        } catch (Throwable e) {
            this.segmentSkipped = true;
            reportError(e, "MediaPushReceiverImpl.startPushSegment");
            markFailed();
        }
    }

    // Feeds encoded bytes of the current segment to the extractor.
    //
    // Called repeatedly while data arrives. Skips already received bytes,
    // resets the parser when the data is not contiguous, optionally captures
    // the first header bytes for error reports and checks segment completion.
    //
    @Override
    public final void pushSegmentData(ByteBuffer buffer) {
        try {
            if (segmentSkipped) return;
            // bufferPos is this buffer's absolute offset. bytesPushed moves by the full length
            // before any skipping, so offsets stay absolute.
            long bufferPos = bytesPushed;
            bytesPushed += buffer.remaining();

            // Discard data that was already received
            if (bytesToSkip >= buffer.remaining()) {
                // Example: with bytesToSkip = 300, a 200-byte buffer is dropped whole and 100
                // remain to skip. A 1000-byte buffer instead has its position and bufferPos moved
                // by 300, and 700 bytes are parsed.
                bytesToSkip -= buffer.remaining();
                return;
            }
            if (bytesToSkip != 0) {
                ((Buffer) buffer).position(buffer.position() + (int) bytesToSkip);
                bufferPos += bytesToSkip;
                bytesToSkip = 0;
            }
            if (buffer.remaining() > 0) {
                ExtractorOutputAdapter adapter = segmentState;
                boolean vodInit = adapter.finished;
                // Init mode (finished) must have no sample, and media mode must have one. Any
                // mismatch throws illegalState.
                if (vodInit ? adapter.currentSample != null : adapter.currentSample == null) {
                    ArrayList list = new ArrayList<>();
                    PlaybackUtils.addKeyValueDetail("m", "illegalState", list);
                    PlaybackUtils.addKeyValueDetail("c", "pushSegData", list);
                    PlaybackUtils.addLongDetail("vodInit", adapter.finished ? 1L : 0L, list, null, 3);
                    PlaybackUtils.addLongDetail("sq", adapter.currentSample != null ? adapter.currentSample.startNumber : -1L, list, null, 3);
                    PlaybackUtils.addKeyValueDetail("id", adapter.currentSample != null ? ExtractorOutputAdapter.buildKey(adapter.currentSample.formatId) : "-1", list);
                    throw PlaybackUtils.createPlaybackException(list, null, 3);
                }

                // This also controls the extra diagnostic fields added to a parser error below.
                boolean headerCaptureEnabled = adapter.experiments.isParserOutputEnabled() && adapter.sampleSink.hasPendingOutput();

                // Reset the parser when the data does not continue right after the last parsed byte
                long lastTimeUs = adapter.lastTimeUs;
                boolean isContinuation = true;
                // lastTimeUs holds the absolute offset of the last parsed byte, or -1 when nothing
                // has been parsed or after markFailed. Example: lastTimeUs = 1199 expects
                // bufferPos 1200. Any other value seeks the parser to 0, resets the queue and sets
                // pendingSample.
                if (lastTimeUs == -1L || bufferPos != lastTimeUs + 1L) {
                    adapter.parser.seek(0L, 0L);
                    adapter.queue.reset();
                    adapter.pendingSample = true;
                    isContinuation = false;
                }

                // Capture the first 8 bytes of the segment for error reports
                if (headerCaptureEnabled) {
                    int pendingCount = adapter.pendingCount;
                    // scratch holds at most 8 bytes, so a pendingCount of 8 means the capture is
                    // full.
                    if (pendingCount != 8) {
                        boolean capture;
                        long segRelPos;
                        // The first capture starts only at the very beginning: offset 0 in init
                        // mode, or a media sample with nothing counted yet. Later captures need
                        // the buffer to start at sampleOffset, so the captured bytes are
                        // contiguous.
                        if (pendingCount == 0) {
                            SegmentTimeline2 sample = adapter.currentSample;
                            if (sample == null) {
                                capture = bufferPos == 0L;
                                segRelPos = 0L;
                            } else {
                                capture = sample.getSegmentCount() == 0;
                                segRelPos = bufferPos;
                            }
                        } else {
                            capture = bufferPos == adapter.sampleOffset;
                            segRelPos = bufferPos;
                        }
                        if (capture) {
                            // Bytes are copied with absolute get, leaving the buffer position for
                            // the parser. Example: pendingCount 5 and 100 bytes remaining copies 3
                            // bytes.
                            int cacheBufferSize = Math.min(8 - adapter.pendingCount, buffer.remaining());
                            int basePos = buffer.position();
                            for (int i = 0; i < cacheBufferSize; i++) {
                                adapter.scratch[adapter.pendingCount + i] = buffer.get(basePos + i);
                            }
                            adapter.pendingCount += cacheBufferSize;
                            adapter.sampleOffset = segRelPos + cacheBufferSize;
                        }
                    }
                }

                // Feed data to the parser.
                int posBefore = buffer.position();
                IOException parseError;
                try {
                    SegmentWriter queue = adapter.queue;
                    // Data is written at its absolute offset, then parsed. When drain is enabled,
                    // the queue is also flushed before a parser throwable is rethrown.
                    queue.write(buffer, bufferPos);
                    try {
                        adapter.parser.consume(queue);
                    } catch (Throwable t) {
                        if (adapter.experiments.isDrainEnabled()) {
                            adapter.queue.flush();
                        }
                        throw t;
                    }
                    PlayerConfig7 exps = adapter.experiments;
                    if (exps.isDrainEnabled()) {
                        adapter.queue.flush();
                    }
                    if (!exps.isDrainEnabled()) {
                        adapter.queue.flush();
                    }
                    parseError = null;
                } catch (NetworkException2 e) {
                    parseError = e;
                } catch (IllegalStateException e) {
                    // Without this player flag the raw IllegalStateException propagates. With it,
                    // the exception is wrapped with the sequence, format id and offset.
                    if (!adapter.experiments.playerFlags.isEnabled(312, 45744992L)) {
                        throw e;
                    }
                    ArrayList list = new ArrayList<>();
                    PlaybackUtils.addKeyValueDetail("m", "IllegalStateException", list);
                    PlaybackUtils.addKeyValueDetail("c", "pushSegData", list);
                    PlaybackUtils.addLongDetail("sq", adapter.currentSample != null ? adapter.currentSample.startNumber : -1L, list, e, 3);
                    PlaybackUtils.addKeyValueDetail("id", adapter.currentSample != null ? ExtractorOutputAdapter.buildKey(adapter.currentSample.formatId) : "-1", list);
                    PlaybackUtils.addKeyValueDetail("off", String.valueOf(bufferPos), list);
                    throw PlaybackUtils.createPlaybackException(list, e, 3);
                }
                // A stored adapter.error is cleared before it is reported, so the same error is
                // not raised twice.
                IOException parserError = parseError != null ? parseError : adapter.error;
                if (parserError != null) {
                    adapter.error = null;
                    ArrayList list = new ArrayList<>();
                    PlaybackUtils.addKeyValueDetail("m", "ParserError", list);
                    FormatIdOuterClass$FormatId adapterFormatId = adapter.formatId;
                    PlaybackUtils.addKeyValueDetail("id", ExtractorOutputAdapter.buildKey(adapterFormatId), list);
                    PlaybackUtils.addKeyValueDetail("sq", adapter.currentSample == null ? "init" : "" + adapter.currentSample.startNumber, list);
                    if (headerCaptureEnabled) {
                        PlaybackUtils.addLongDetail("off", bufferPos, list, parserError, 3);
                        PlaybackUtils.addLongDetail("lbp", lastTimeUs, list, parserError, 3);
                        // rst is 2 when the parser was reset for this buffer, 1 when pendingSample
                        // is still set, and 0 otherwise.
                        PlaybackUtils.addLongDetail("rst", !isContinuation ? 2L : (adapter.pendingSample ? 1L : 0L), list, parserError, 3);
                        SegmentTimeline2 curSample = adapter.currentSample;
                        if (curSample != null) {
                            PlaybackUtils.addLongDetail("seg", curSample.durationUs, list, parserError, 3);
                            PlaybackUtils.addLongDetail("bb", curSample.getSegmentCount(), list, parserError, 3);
                        }
                        String hdr;
                        int cc = adapter.pendingCount;
                        // Captured bytes are written as lowercase hex, two digits per byte, so the
                        // byte 0x1A becomes "1a".
                        if (cc > 0) {
                            byte[] cd = adapter.scratch;
                            StringBuilder sb2 = new StringBuilder(cc << 1);
                            for (int i = 0; i < cc; i++) {
                                sb2.append(Character.forDigit((cd[i] >> 4) & 0xF, 16));
                                sb2.append(Character.forDigit(cd[i] & 0xF, 16));
                            }
                            hdr = sb2.toString();
                        } else {
                            hdr = "na";
                        }
                        PlaybackUtils.addKeyValueDetail("hdr", hdr, list);
                        StreamSession ss = adapter.sampleSink;
                        String ssSourceKey = ss.sourceKey;
                        SessionHolder2 idx = ssSourceKey == null ? null :
                                ss.coordinator.getIndex(BufferedRangeUtil.buildCacheKeyWithItag(
                                        ssSourceKey, adapterFormatId.c,
                                        adapterFormatId.e, adapterFormatId.d));
                        // ms is the cached index's state code, or "n" when there is no index for
                        // this format.
                        PlaybackUtils.addKeyValueDetail("ms", idx == null ? "n" : ((CacheIndexType) idx.secondary).code, list);
                        if (idx != null && curSample != null) {
                            // startNumber is used as a 1-based index into the offsets. Example:
                            // startNumber 3 reads offsets[2], and an out-of-range index reports
                            // -1.
                            long siqIndex = curSample.startNumber + -1L;
                            PlaybackUtils.addLongDetail("mo", siqIndex >= 0L && siqIndex < idx.getSize() ? idx.getOffsets()[(int) siqIndex] : -1L, list, parserError, 3);
                        }
                    }
                    throw PlaybackUtils.createPlaybackException(list, parserError, 3);
                }

                // Count consumed bytes and detect when the segment's expected length is reached
                boolean isComplete = false;
                int bytesConsumed = buffer.position() - posBefore;
                if (bytesConsumed > 0) {
                    // Example: bufferPos 1200 with 700 bytes consumed sets lastTimeUs to 1899, so
                    // the next buffer must start at 1900 to continue without a reset.
                    adapter.lastTimeUs = bufferPos + bytesConsumed + -1L;
                    SegmentTimeline2 sample = adapter.currentSample;
                    if (sample != null) {
                        // A finalized sample must receive no more bytes.
                        StateAssertions.checkState(!sample.finalized);
                        AtomicInteger segmentCount = sample.segmentCount;
                        segmentCount.addAndGet(bytesConsumed);
                        long startTimeUs = sample.startTimeUs;
                        // The segment completes when the running count equals sample.startTimeUs.
                        // Example: startTimeUs = 5000 and the count reaching 5000 triggers
                        // finishSegment. A value of 0 never triggers completion here, so
                        // pushSegmentCompleted has to do it.
                        if (startTimeUs > 0L && segmentCount.get() == startTimeUs) {
                            isComplete = true;
                        }
                    }
                }

                if (!adapter.queue.closed) {
                    // With the queue open, the parser must have taken the whole buffer. Any
                    // leftover throws into the catch below.
                    Preconditions.checkArgument(!buffer.hasRemaining());
                }

                if (isComplete) {
                    // If this completes the segment, a later pushSegmentCompleted returns early
                    // because of completionPending.
                    finishSegment();
                }
            }
        } catch (Throwable e) {
            this.segmentSkipped = true;
            reportError(e, "MediaPushReceiverImpl.pushSegmentData");
            markFailed();
        }
    }

    @Override
    public final void pushSegmentCompleted() {
        // Repeated calls, or a call after completion in pushSegmentData, do nothing because of the
        // guard in finishSegment.
        finishSegment();
    }

    // Completes the current segment once: flushes an init segment through the parser,
    // records init segments and cached indexes, and advances the session for media segments.
    private void finishSegment() {
        // completionPending is cleared only by startPushSegment, so this body runs at most once
        // per segment. The guard is set even when the segment was skipped.
        if (session.completionPending) return;
        session.completionPending = true;
        try {
            if (segmentSkipped) return;

            // Completing before all bytesToSkip arrived throws, and the error is reported below.
            Preconditions.checkArgument(bytesToSkip == 0L);
            ExtractorOutputAdapter segState = this.segmentState;
            boolean vodInit = segState.finished;
            if (vodInit ? segState.currentSample != null : segState.currentSample == null) {
                ArrayList list = new ArrayList<>();
                PlaybackUtils.addKeyValueDetail("m", "illegalState", list);
                PlaybackUtils.addKeyValueDetail("c", "pushComplete", list);
                PlaybackUtils.addLongDetail("vodInit", segState.finished ? 1L : 0L, list, null, 3);
                PlaybackUtils.addLongDetail("sq", segState.currentSample != null ? segState.currentSample.startNumber : -1L, list, null, 3);
                PlaybackUtils.addKeyValueDetail("id", segState.currentSample != null ? ExtractorOutputAdapter.buildKey(segState.currentSample.formatId) : "-1", list);
                throw PlaybackUtils.createPlaybackException(list, null, 3);
            }

            // An init segment that has not produced a format yet gets an empty write at the next
            // offset (0 when lastTimeUs is -1), so the parser can finish on the data it already
            // holds.
            if (vodInit && segState.currentFormat == null && segState.experiments.getConfig().enabled) {
                try {
                    // Signal end of data by pushing empty data at the next position.
                    ByteBuffer empty = ByteBuffer.allocate(0);
                    long pos = (segState.lastTimeUs == -1L) ? 0L : segState.lastTimeUs + 1L;
                    SegmentWriter queue = segState.queue;
                    queue.write(empty, pos);
                    try {
                        segState.parser.consume(queue);
                    } catch (Throwable t) {
                        if (segState.experiments.isDrainEnabled()) {
                            segState.queue.flush();
                        }
                        throw t;
                    }
                    PlayerConfig7 exps = segState.experiments;
                    if (exps.isDrainEnabled()) {
                        segState.queue.flush();
                    }
                    if (!exps.isDrainEnabled()) {
                        segState.queue.flush();
                    }
                } catch (IOException e) {
                    ArrayList list = new ArrayList<>();
                    PlaybackUtils.addKeyValueDetail("m", "ParserErrorOnFlush", list);
                    PlaybackUtils.addKeyValueDetail("id", ExtractorOutputAdapter.buildKey(segState.formatId), list);
                    PlaybackUtils.addKeyValueDetail("sq", "init", list);
                    throw PlaybackUtils.createPlaybackException(list, e, 3);
                }
            }

            // An init segment must have produced a format, otherwise missingFormat is thrown. A
            // media sample is finalized so that later bytes trip the check in pushSegmentData.
            if (segState.finished) {
                if (segState.currentFormat == null) {
                    ArrayList list = new ArrayList<>();
                    PlaybackUtils.addKeyValueDetail("m", "missingFormat", list);
                    PlaybackUtils.addKeyValueDetail("c", "pushComplete", list);
                    PlaybackUtils.addLongDetail("vodInit", 1L, list, null, 3);
                    PlaybackUtils.addKeyValueDetail("id", ExtractorOutputAdapter.buildKey(segState.formatId), list);
                    throw PlaybackUtils.createPlaybackException(list, null, 3);
                }
            } else {
                segState.currentSample.finalized = true;
            }

            // Returns the adapter to idle, neither init nor media, until the next
            // startPushSegment.
            segState.finished = false;
            segState.currentSample = null;

            // The init format is added to formatIds once, under the session lock. This list is
            // what startPushSegment checks before accepting media segments.
            if (header.f) {
                synchronized (session) {
                    FormatIdOuterClass$FormatId headerFormatId = header.h != null ? header.h : FormatIdOuterClass$FormatId.getDefaultInstance();
                    List formatIds = session.formatIds;
                    if (formatIds.stream().noneMatch(new FormatIdPredicate(headerFormatId, 14))) {
                        formatIds.add(header.h != null ? header.h : FormatIdOuterClass$FormatId.getDefaultInstance());
                    }
                }

                // Store the index of a cached data source for this format if none is known yet
                SeekMap dataSource = this.segmentState.callback;
                SessionHolder2 cachedIndex = SessionHolder2.fromCachedSource(
                        dataSource instanceof CachedSabrDataSource ? (CachedSabrDataSource) dataSource : null);
                if (cachedIndex != null) {
                    FormatIdOuterClass$FormatId headerFormatId2 = header.h != null ? header.h : FormatIdOuterClass$FormatId.getDefaultInstance();
                    String cacheKey = BufferedRangeUtil.buildCacheKeyWithItag(sourceKey, headerFormatId2.c, headerFormatId2.e, headerFormatId2.d);
                    if (session.coordinator.getIndex(cacheKey) == null) {
                        session.coordinator.putIndex(cacheKey, session.config != null && session.config.isParserOutputEnabled() ? cachedIndex.withState(CacheIndexType.PARSER) : cachedIndex);
                    }
                }
            } else {
                FormatInitializationMetadataOuterClass$FormatInitializationMetadata initMeta =
                        session.initMetadataByKey.get(formatKey);
                // metadataSeen is set when the format's metadata has bit 8 of b set and its e
                // equals this segment's header.g. An index whose size equals header.g also sets
                // it.
                if (initMeta != null && (initMeta.b & 8) != 0 && initMeta.e == header.g) {
                    session.metadataSeen = true;
                }
                if (session.indexLookupEnabled && sourceKey != null) {
                    FormatIdOuterClass$FormatId iumdFormatId = header.h != null ? header.h : FormatIdOuterClass$FormatId.getDefaultInstance();
                    String indexKey = BufferedRangeUtil.buildCacheKeyWithItag(sourceKey, iumdFormatId.c, iumdFormatId.e, iumdFormatId.d);
                    SessionHolder2 index = session.coordinator.getIndex(indexKey);
                    if (index != null && index.getSize() == header.g) {
                        session.metadataSeen = true;
                    }
                }
                // The session advances when header.g matches pendingSegmentNumber, or, when none
                // is pending (-1), when it matches lastSegmentNumber.
                if (session.pendingSegmentNumber != -1L && session.pendingSegmentNumber == header.g) {
                    session.advanceSegment();
                } else if (session.pendingSegmentNumber == -1L && session.lastSegmentNumber == header.g) {
                    session.advanceSegment();
                }
            }
        } catch (Throwable e) {
            reportError(e, "MediaPushReceiverImpl.pushSegmentCompleted");
            markFailed();
        }
    }

    // Stores the init metadata of a format; the first one received becomes the session's.
    @Override
    public final void pushFormatInitializationMetadata(FormatInitializationMetadataOuterClass$FormatInitializationMetadata initMetadata) {
        try {
            // Stored under the same key that startPushSegment looks up. A later push for the same
            // format replaces the earlier metadata.
            session.initMetadataByKey.put(
                    StreamSession.formatKeyFor(initMetadata.d != null ? initMetadata.d : FormatIdOuterClass$FormatId.getDefaultInstance()),
                    initMetadata);

            // The session adopts the metadata only when it has none and has not received init yet.
            if (session.initMetadata == null && !session.initReceived) {
                session.initMetadata = initMetadata;
            }
            if (session.formatStream != null) {
                session.formatStream.onTrackChanged(session.trackType);
            }
        } catch (Throwable e) {
            // Errors here are only reported. The receiver is not marked failed.
            reportError(e, "MediaPushReceiverImpl.pushFormatInitializationMetadata");
        }
    }

    @Override
    public final void donePushing(QoeError error, boolean cancelled) {
    }

    /**
     * Acts only when the session reports the segment as finishable. Setting lastTimeUs to -1
     * forces a parser reset on the next data, and the bound segment is released.
     */
    private void markFailed() {
        StreamSession session = this.session;
        if (session.isSegmentFinishable()) {
            failed = true;
            segmentSkipped = true;
            ExtractorOutputAdapter adapter = segmentState;
            if (adapter != null) {
                adapter.lastTimeUs = -1L;
            }
            SegmentTimeline2 segment = currentSegment;
            if (segment != null) {
                session.releaseSegment(segment);
            }
        }
    }

    /**
     * Logs the error and records the first one as pendingError, which makes startPushSegment skip
     * segments until the format changes. The error is then forwarded to the output consumer,
     * wrapped in a SegmentErrorException when it is not one already.
     */
    private void reportError(Throwable exception, String callSite) {
        PlaybackUtils.reportClientError(logger, exception, callSite);
        StreamSession session = this.session;
        if (session.config.isErrorTrackingEnabled()) {
            synchronized (session.lock) {
                if (session.pendingError == null) {
                    session.pendingError = exception;
                }
            }
        }
        outputSupplier.get().accept(exception instanceof SegmentErrorException
                ? (SegmentErrorException) exception
                : new SegmentErrorException(3, exception));
    }

}
