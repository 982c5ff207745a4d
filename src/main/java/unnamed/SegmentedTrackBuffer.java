/*
 * Track buffer that runs each operation of its parent class and its SampleQueue under one
 * ReentrantReadWriteLock. Appending data, seeking, trimming and resetting take the write lock;
 * most queries take the read lock. Once the push receiver marks its current segment as skipped,
 * incoming chunks, segment loads and sample data are dropped. When deferred parsing is enabled, a
 * stored parse error is turned into an IOException by throwDeferredError, which may first schedule
 * one retry 30 seconds later. Seeks and full resets clear that retry state and the stored error.
 */
package unnamed;
import androidx.core.util.Consumer;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

import androidx.media3.decoder.DecoderInputBuffer;

import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.libraries.youtube.media.interfaces.BufferState;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Supplier;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.common.DataReader;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.exoplayer.source.SampleQueue;

public final class SegmentedTrackBuffer extends MediaTrackBuffer {

    /**
     * Created with the default constructor, so the lock is non-fair; both locks are reentrant,
     * which lets locked methods call other locked methods of this class.
     */
    protected final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    protected final ReentrantReadWriteLock.ReadLock readLock = lock.readLock();

    protected final ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();

    public SegmentedTrackBuffer(
                                   TrackType trackType,
                                   Allocator allocator,
                                   DrmSessionManager loader,
                                   DrmSessionEventListener.EventDispatcher eventNotifier,
                                   Consumer activityCallback,
                                   PlaybackUtils playbackUtils,
                                   long startTimeUs,
                                   long durationUs,
                                   String sessionKey,
                                   DownloadCoordinator downloadCoordinator,
                                   PlayerFlags2 playerFlags,
                                   Supplier supplier,
                                   ScheduledExecutorService scheduledExecutor,
                                   BufferedPositionTracker positionTracker,
                                   Long seekTimeUs,
                                   boolean attemptFallbackParse) {
        super(
                trackType,
                allocator,
                loader,
                eventNotifier,
                activityCallback,
                startTimeUs,
                durationUs,
                sessionKey,
                downloadCoordinator,
                playerFlags,
                supplier,
                scheduledExecutor,
                positionTracker,
                seekTimeUs,
                attemptFallbackParse);
    }

    /**
     * If the push receiver is partway through a sample, marks the segment as skipped and lets its
     * adapter drain. From then on isAborted returns true and the write paths below ignore further
     * data.
     */
    private final void cancelPendingRetry() {
        MediaPushReceiverImpl mediaPushReceiverImpl = this.pushReceiver;
        if (mediaPushReceiverImpl != null) {
            ExtractorOutputAdapter extractorOutputAdapter = mediaPushReceiverImpl.segmentState;
            if (extractorOutputAdapter != null
                    && extractorOutputAdapter.currentSample != null) {
                mediaPushReceiverImpl.segmentSkipped = true;
                extractorOutputAdapter.enableDrain();
            }
        }
    }

    /**
     * Clears both retry flags and cancels a scheduled retry; cancel(false) lets a retry that is
     * already running finish rather than interrupting it.
     */
    private final void updateMinBufferedEnd() {
        this.retryScheduled = false;
        this.parseFailed = false;
        ScheduledFuture scheduledFuture = this.retryFuture;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
            this.retryFuture = null;
        }
    }

    /**
     * Stores the position, moves the queue's start time to it and may set nearEnd, which
     * readSample, skipTo and isReadyToRead pass on to the queue. With totalDurationUs 60_000_000,
     * a position of 59_995_000 sets the flag. A duration of zero or less never sets it. This
     * method only ever sets the flag; reset and resetAndFlush clear it when no segments are held.
     */
    private final void setPlaybackPosition(long positionTimeUs) {
        this.playbackPositionUs = positionTimeUs;
        this.sampleQueue.setStartTimeUs(positionTimeUs);
        // Within 10 seconds of the end counts as near the end.
        if (this.totalDurationUs > 0L
                && positionTimeUs >= this.totalDurationUs + -10000L) {
            this.nearEnd = true;
        }
    }

    private final boolean isAborted() {
        MediaPushReceiverImpl mediaPushReceiverImpl = this.pushReceiver;
        return mediaPushReceiverImpl != null && mediaPushReceiverImpl.segmentSkipped;
    }

    @Override
    public final void seekToSegment(int segmentIndex) {
        this.writeLock.lock();
        try {
            // An index at or beyond the segment count is ignored without error.
            if (segmentIndex < this.segments.size()) {
                this.seekInternal(segmentIndex);
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void seekToTime(long timeUs) {
        this.writeLock.lock();
        try {
            // The write lock is already held, and the nested seekToSegment takes it again through
            // reentrancy. A negative index means no segment covers the time, so nothing happens.
            int segmentIndex = this.getSegmentIndexAt(timeUs);
            if (segmentIndex >= 0) {
                this.seekToSegment(segmentIndex);
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void appendSegment(SegmentTimeline2 segment) {
        this.writeLock.lock();
        try {
            this.appendSegmentInternal(segment);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void onChunkAdded(DataSpec2 dataSpec, SegmentTimeline2 segment) {
        this.writeLock.lock();
        try {
            if (this.isAborted()) return;
            super.onChunkAdded(dataSpec, segment);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void setStartTimeUs(long value) {
        // Only the first call takes effect; once the start time is no longer -1, later values are
        // ignored.
        if (this.startTimeUs == -1L) {
            this.startTimeUs = value;
            boolean complete;
            this.writeLock.lock();
            try {
                int segmentIndex = this.getSegmentIndexAt(value);
                complete = segmentIndex >= 0 && this.segments.get(segmentIndex).complete;
            } finally {
                this.writeLock.unlock();
            }
            // resumeBuffering is called after the write lock is released, and only when the
            // segment containing the start time is already complete.
            if (complete) {
                this.resumeBuffering();
            }
        }
    }

    @Override
    public final void setDurationUs(long value) {
        // The value is stored even when it is -1; only the segment lookup and the buffering resume
        // are skipped in that case.
        this.durationUs = value;
        if (this.durationUs != -1L) {
            boolean complete;
            this.writeLock.lock();
            try {
                int segmentIndex = this.getSegmentIndexAt(value);
                complete = segmentIndex >= 0 && this.segments.get(segmentIndex).complete;
            } finally {
                this.writeLock.unlock();
            }
            if (complete) {
                this.resumeBuffering();
            }
        }
    }

    @Override
    public final void flushQueue() {
        this.writeLock.lock();
        try {
            this.sampleQueue.discardToEnd();
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final long getBufferedPositionUs() {
        this.readLock.lock();
        try {
            return this.sampleQueue.getLargestQueuedTimestampUs();
        } finally {
            this.readLock.unlock();
        }
    }

    @Override
    public final long getFirstTimestampUs() {
        ReentrantReadWriteLock.ReadLock readLock = this.readLock;
        readLock.lock();
        try {
            return this.sampleQueue.getFirstTimestampUs();
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final void maybeTrimBuffer(long playerResponse, long originalSeek, long totalDuration) {
        // The check runs without the lock, and only the trim itself runs under the write lock.
        if (this.shouldSeekNow(playerResponse, originalSeek, totalDuration)) {
            this.writeLock.lock();
            try {
                this.trimBufferToPosition(playerResponse, originalSeek, totalDuration);
            } finally {
                this.writeLock.unlock();
            }
        }
    }

    @Override
    public final void throwDeferredError() throws IOException {
        // With deferred parsing disabled, only the queue's own error is checked.
        if (this.playerFlags.isDeferredParseEnabled()) {
            // Inspect the state under the read lock; take the write lock only when it has to change.
            boolean needsCleanup;
            this.readLock.lock();
            try {
                Throwable throwable;
                synchronized (this.errorLock) {
                    throwable = this.deferredError;
                }
                if (throwable != null) {
                    // An error that can still be retried through rendering needs no action here.
                    // Without an error, leftover retry flags still need clearing.
                    needsCleanup = !this.canRetryRender();
                } else {
                    needsCleanup = this.retryScheduled || this.parseFailed;
                }
            } finally {
                this.readLock.unlock();
            }
            // A read lock cannot be upgraded to a write lock, so the read lock is released first.
            // Everything is then checked again, because another thread may have changed the error
            // or flags in between.
            if (needsCleanup) {
                this.writeLock.lock();
                try {
                    Throwable throwable;
                    synchronized (this.errorLock) {
                        throwable = this.deferredError;
                    }
                    if (throwable == null) {
                        if (this.retryScheduled || this.parseFailed) {
                            this.updateMinBufferedEnd();
                        }
                    } else if (!this.canRetryRender()) {
                        // When neither render nor parse retry is possible, the stored error is
                        // thrown at once.
                        if (!this.canRetryParse()) {
                            throw new IOException("Deferred parse error", throwable);
                        }
                        // A retry is scheduled only when the buffer has nearly reached the target
                        // and none is pending. For example, a target of 5_000_000 with 4_900_000
                        // queued leaves 100_000, which is within the 120_000 limit. The retry task
                        // runs 30 seconds later.
                        if (this.targetPositionUs - this.sampleQueue.getLargestQueuedTimestampUs() <= 120000L
                                && !this.retryScheduled) {
                            this.retryScheduled = true;
                            this.retryFuture = this.scheduler.schedule(
                                    RunnableWrapper.wrap(new DispatchTask7(this, 5)), 30L, TimeUnit.SECONDS);
                        }
                        // Even after scheduling a retry, a set parseFailed flag still surfaces the
                        // error to the caller.
                        if (this.parseFailed) {
                            throw new IOException("Deferred parse error", throwable);
                        }
                    }
                } finally {
                    this.writeLock.unlock();
                }
            }
        }
        // Runs in every case, so queue errors surface whether or not deferred parsing is on.
        this.sampleQueue.maybeThrowError();
    }

    @Override
    public final void resetSampleQueue() {
        this.writeLock.lock();
        try {
            this.sampleQueue.reset();
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void resetAndFlush() {
        this.writeLock.lock();
        try {
            // With segments present, discardFrom(0) handles the cleanup. With none, the near-end
            // flag, target position and pending entries are cleared directly.
            if (!this.segments.isEmpty()) {
                this.discardFrom(0);
            } else {
                this.nearEnd = false;
                this.targetPositionUs = 0L;
                this.clearPending();
            }
            this.cancelPendingRetry();
            this.resetLastSeek();
            // Rewinds the read position but keeps the queued samples, unlike the full reset below.
            this.sampleQueue.rewind();
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void setStartPositionUs(long positionUs) {
        this.writeLock.lock();
        try {
            this.setPlaybackPosition(positionUs);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final boolean isReadyToRead() {
        this.readLock.lock();
        try {
            return this.sampleQueue.isReady(this.nearEnd);
        } finally {
            this.readLock.unlock();
        }
    }

    @Override
    public final void reset() {
        this.writeLock.lock();
        try {
            // A reset also drops any stored deferred error and retry state, so an earlier failure
            // is not raised after the buffer restarts.
            if (this.playerFlags.isDeferredParseEnabled()) {
                synchronized (this.errorLock) {
                    this.deferredError = null;
                }
                this.updateMinBufferedEnd();
            }
            LogCategory logCategory = LogCategory.ABR;
            this.trackType.name();
            String sessionKey = this.sessionKey;
            if (!this.segments.isEmpty()) {
                this.discardFrom(0);
            } else {
                this.nearEnd = false;
                this.targetPositionUs = 0L;
                this.clearPending();
            }
            this.cancelPendingRetry();
            this.resetLastSeek();
            this.resetState();
            this.sampleQueue.reset(true);
            // The queue was reset, so the current playback position is applied again to restore
            // the queue's start time and the near-end check.
            this.setPlaybackPosition(this.playbackPositionUs);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void onSegmentLoaded(SegmentTimeline2 segment, long hlsSegmentIndex, long index) {
        this.writeLock.lock();
        try {
            if (this.isAborted()) return;
            super.onSegmentLoaded(segment, hlsSegmentIndex, index);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final int readSample(FormatHolder formatHolder, DecoderInputBuffer buffer, int n) {
        this.readLock.lock();
        try {
            SampleQueue sampleQueue = this.sampleQueue;
            // The head timestamp is captured before the read, so the format lookup uses the
            // segment of the sample that was at the front before the read.
            long positionUs = sampleQueue.getFirstTimestampUs();
            int result = sampleQueue.read(formatHolder, buffer, n, this.nearEnd);
            // -5 signals that a format was read.
            if (result == -5) {
                String requestId;
                this.readLock.lock();
                try {
                    // A second read-lock hold on the same thread, allowed by reentrancy.
                    int segmentIndex = this.getSegmentIndexAt(positionUs);
                    if (segmentIndex != -1) {
                        requestId = this.segments.get(segmentIndex).requestId;
                    } else {
                        requestId = null;
                    }
                } finally {
                    this.readLock.unlock();
                }
                // If no segment covers the timestamp, the fallback entry's format key is used. If
                // there is no fallback entry either, pendingFormatKey keeps its previous value.
                if (requestId == null) {
                    if (this.fallbackEntry == null) {
                        return result;
                    }
                    requestId = this.fallbackEntry.formatKey;
                }
                this.pendingFormatKey = requestId;
            }
            return result;
        } finally {
            this.readLock.unlock();
        }
    }

    @Override
    public final void appendSampleData(DataReader dataReader, int trackType, int downloadStartTimeUs) {
        this.writeLock.lock();
        try {
            // Data for a skipped segment is dropped silently, and the caller is not told.
            if (this.isAborted()) return;
            this.sampleQueue.writeData(dataReader, trackType, downloadStartTimeUs);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void commitSample(long durationUs, int downloadStartTimeUs, int trackType, int index, CryptoInfo cryptoInfo) {
        this.writeLock.lock();
        try {
            if (this.isAborted()) return;
            this.sampleQueue.commitSample(durationUs, downloadStartTimeUs, trackType, index, cryptoInfo);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final int skipTo(long playbackPositionUs) {
        this.readLock.lock();
        try {
            SampleQueue sampleQueue = this.sampleQueue;
            // The skip count is computed and applied under the same lock hold, so the queue cannot
            // change in between. The number of samples skipped is returned.
            int n = sampleQueue.getSkipCount(playbackPositionUs, this.nearEnd);
            sampleQueue.skip(n);
            return n;
        } finally {
            this.readLock.unlock();
        }
    }

    @Override
    public final void setFormat(Format newFormat) {
        this.writeLock.lock();
        try {
            SampleQueue sampleQueue = this.sampleQueue;
            // The queue is told about a format only when it differs from its current upstream
            // format.
            if (!newFormat.equals(sampleQueue.getUpstreamFormat())) {
                sampleQueue.format(newFormat);
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void setTimestampOffset(long offsetUs) {
        this.writeLock.lock();
        try {
            this.sampleQueue.setSampleOffsetUs(offsetUs);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final boolean discardSegmentsFrom(SegmentTimeline2 segment, int index, boolean force) {
        this.writeLock.lock();
        try {
            // Throws for an index outside zero to size minus one, before any segment is touched.
            Preconditions.checkElementIndex(index, this.segments.size(), "index");
            // When canSeekToSegment refuses, false is returned and no segments are discarded.
            if (!this.canSeekToSegment(segment, index, force)) {
                return false;
            }
            this.discardFrom(index);
            return true;
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final boolean seekToPosition(long positionUs) {
        boolean result = false;
        // Long.MAX_VALUE is treated as no position, and the call returns false without changing
        // anything.
        if (positionUs != Long.MAX_VALUE) {
            this.writeLock.lock();
            try {
                if (this.playerFlags.isDeferredParseEnabled()) {
                    synchronized (this.errorLock) {
                        this.deferredError = null;
                    }
                    this.updateMinBufferedEnd();
                }
                // The playback position is updated even when the queue reports that it could not
                // seek within its buffered samples; that outcome is only returned.
                result = this.sampleQueue.seekTo(positionUs, false);
                LogCategory logCategory = LogCategory.ABR;
                this.trackType.name();
                String sessionKey = this.sessionKey;
                this.setPlaybackPosition(positionUs);
            } finally {
                this.writeLock.unlock();
            }
        }
        return result;
    }

    @Override
    public final int readData(ExtractorInput extractorInput, int length, boolean allowEndOfInput) {
        this.writeLock.lock();
        try {
            // Returns zero bytes read for a skipped segment, so the caller consumes nothing.
            if (this.isAborted()) {
                return 0;
            }
            return this.sampleQueue.sampleData(extractorInput, length, allowEndOfInput);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, PositionTracker positionTracker) {
        ReentrantReadWriteLock.ReadLock readLock = this.readLock;
        readLock.lock();
        try {
            int n = this.findSegmentIndex(positionUs);
            // A position outside every segment is returned unchanged.
            if (n < 0) {
                return positionUs;
            }
            List<SegmentTimeline2> list = this.segments;
            SegmentTimeline2 segment = list.get(n);
            long startUs = segment.getStartTimeUs();
            long fallbackUs = segment.getStartTimeUs();
            n++;
            // The adjustment gets the containing segment's start and the next segment's start, or
            // the same segment's start again for the last segment. With segments starting at 0,
            // 5_000_000 and 10_000_000, a position of 6_000_000 gives (6_000_000, 5_000_000,
            // 10_000_000). A position in the last segment gives (position, 10_000_000,
            // 10_000_000).
            return positionTracker.adjustSeek(positionUs, startUs,
                    n < list.size() ? list.get(n).getStartTimeUs() : fallbackUs);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final BufferState getBufferState() {
        this.readLock.lock();
        try {
            ArrayList bufferedRanges = new ArrayList<>();
            ArrayList loadingRanges = new ArrayList<>();
            // Fills both range lists from the segment list in one pass.
            PlaybackUtils.buildBufferedRanges(this.segments, bufferedRanges, loadingRanges, this.playerFlags, this.useCachedFormat);
            // The pending list is copied, so the returned state is a snapshot that later changes
            // do not affect.
            return new BufferState(new ArrayList<>(this.pendingSegments), bufferedRanges, loadingRanges, this.nearEnd,
                    this.lastTimestampUs == -9223372036854775807L ? null : Double.valueOf(this.lastTimestampUs / 1E06),
                    (Integer) this.stateHolder.getValue());
        } finally {
            this.readLock.unlock();
        }
    }

    @Override
    protected final SegmentTimeline2 createSegment(MediaHeaderOuterClass$MediaHeader mediaHeaderOuterClass$MediaHeader, MediaSource$MediaSourceInfo mediaSource$MediaSourceInfo) throws SegmentErrorException {
        this.writeLock.lock();
        try {
            return this.buildSegment(mediaHeaderOuterClass$MediaHeader, mediaSource$MediaSourceInfo);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    protected final SegmentPushResult createSegmentWithPrefix(MediaHeaderOuterClass$MediaHeader mediaHeaderOuterClass$MediaHeader, boolean hasPrefix, boolean isFinal) throws SegmentErrorException {
        this.writeLock.lock();
        try {
            return this.buildWithPrefix(mediaHeaderOuterClass$MediaHeader, hasPrefix, isFinal);
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final MediaSource$MediaSourceInfo getMediaSourceInfoAt(long sequenceNumber) {
        this.readLock.lock();
        try {
            // A linear scan returns the info of the first segment whose start number matches.
            for (SegmentTimeline2 segmentTimeline2 : this.segments) {
                if (segmentTimeline2.startNumber == sequenceNumber) {
                    return segmentTimeline2.mediaSourceInfo;
                }
            }
            // When no segment matches, sequence number 0 may fall back to the holder's init object
            // if the primary-fallback flag is set. In every other case the result is null.
            if (this.playerFlags.isPrimaryFallback() && sequenceNumber == 0L) {
                ObjectHolder objectHolder = this.objectHolder;
                return (MediaSource$MediaSourceInfo) (objectHolder != null ? objectHolder.init : null);
            }
            return null;
        } finally {
            this.readLock.unlock();
        }
    }

    @Override
    public final void trimBefore(long positionUs) {
        this.writeLock.lock();
        try {
            // Moves to the segment after the one containing the position. For the last segment
            // that index equals the size, and seekToSegment ignores it.
            int segmentIndex = this.findSegmentIndex(positionUs);
            if (segmentIndex >= 0) {
                this.seekToSegment(segmentIndex + 1);
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    @Override
    public final void invalidate() {
        this.writeLock.lock();
        try {
            // The parent's invalidation runs under the write lock, so it does not overlap reads or
            // writes on this buffer.
            super.invalidate();
        } finally {
            this.writeLock.unlock();
        }
    }
}
