/*
 * Collects a text track's raw caption bytes in a small buffer and flushes them when a sample is
 * consumed. On each flush the bytes go to an optional caption listener as a parsed byte array, and
 * the sample is recorded in its segment timeline. Bytes arrive through writeSampleData or
 * readSampleData, and consumeSample, through appendSample, empties the buffer again. Advance,
 * reset and finish events from the base session are mirrored to the listener, with times converted
 * from microseconds. A listener failure is reported as a player error through the consumer and
 * does not stop the sample from being recorded.
 */
package unnamed;
import androidx.core.util.Consumer;

import java.io.EOFException;
import androidx.media3.common.Format;
import java.nio.ByteBuffer;
import java.util.List;

import androidx.media3.common.DataReader;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

public final class CaptionTrack2 extends StreamSession {
    /**
     * Each callback reads this into a local first, so a concurrent change can't null it between
     * the check and the call; while it is null, events are not forwarded.
     */
    public volatile PlaybackSessionInfo captionListener;
    private final ChunkBuffer captionBuffer;
    /**
     * Set from an experiment flag. When true, advanceTo ignores positions below advanceThresholdUs
     * and notifies the listener only if samples were actually removed.
     */
    private final boolean preciseSeeking;

    public CaptionTrack2(Consumer consumer, long startPositionUs, long maxTimeUs, String formatKey, DownloadCoordinator downloadCoordinator, PlayerFlags2 flags, BufferedPositionTracker trackTracker, Long playbackId) {
        super(TrackType.TRACK_TYPE_TEXT, consumer, maxTimeUs, formatKey, downloadCoordinator, flags, trackTracker, playbackId);
        this.captionBuffer = new ChunkBuffer(128);
        this.preciseSeeking = flags.experimentFlags.getBooleanFlagFromProvider(51, 45866652L);
        // Sets flushPending at once when the start position is already within 10 ms of maxTimeUs.
        updateFlags(startPositionUs);
    }

    @Override // unnamed.StreamSession
    public final void advanceTo(long j) {
        int size;
        int size2;
        if (this.preciseSeeking) {
            if (j < this.advanceThresholdUs) {
                return;
            }
            synchronized (this) {
                List list = this.samples;
                size = list.size();
                super.advanceTo(j);
                size2 = list.size();
            }
            // Sizes before and after the base advance are taken under the same lock, so only an
            // advance that removed samples reaches the listener; 5 samples before and 3 after
            // triggers onAdvance, while 5 and 5 does not.
            if (size2 < size) {
                PlaybackSessionInfo playbackSessionInfo = this.captionListener;
                if (playbackSessionInfo != null) {
                    // The position is in microseconds and integer division truncates, so 1_999_999
                    // us becomes 1999 ms.
                    java.time.Duration ofMillis = java.time.Duration.ofMillis(j / 1000);
                    playbackSessionInfo.onAdvance(ofMillis);
                    return;
                }
                return;
            }
            return;
        }
        // Without precise seeking, every advance is forwarded, whether or not anything was
        // removed.
        super.advanceTo(j);
        PlaybackSessionInfo playbackSessionInfo2 = this.captionListener;
        if (playbackSessionInfo2 != null) {
            java.time.Duration ofMillis2 = java.time.Duration.ofMillis(j / 1000);
            playbackSessionInfo2.onAdvance(ofMillis2);
        }
    }

    @Override // unnamed.StreamSession
    public final synchronized void reset() {
        super.reset();
        PlaybackSessionInfo playbackSessionInfo = this.captionListener;
        if (playbackSessionInfo != null) {
            playbackSessionInfo.onReset();
        }
    }

    /**
     * Flushes the buffered caption bytes. It wraps them for the listener, clears the buffer, adds
     * the sample to the timeline and moves bufferedEndUs to the timeline's start plus its buffered
     * duration. The listener is skipped when j2 is zero or negative, but the sample is still
     * recorded.
     */
    private final void appendSample(SegmentTimeline2 segmentTimeline2, long j, long j2) {
        ChunkBuffer chunkBuffer = this.captionBuffer;
        int size = chunkBuffer.size();
        // Only the buffer's peeked chunk is converted; an empty buffer gives the listener a null
        // reader with size 0.
        ParsableByteArray dataReader = size > 0 ? new ParsableByteArray(chunkBuffer.peek().toByteArray()) : null;
        // Microseconds times 1000 gives nanoseconds, so 2_500 us becomes a 2.5 ms Duration.
        java.time.Duration ofNanos = java.time.Duration.ofNanos(j * 1000);
        PlaybackSessionInfo playbackSessionInfo = this.captionListener;
        if (playbackSessionInfo != null && j2 > 0) {
            try {
                int i = segmentTimeline2.formatId.c;
                playbackSessionInfo.onSampleAppended(dataReader, ofNanos, size);
            } catch (CaptionProcessingException e) {
                StringBuilder sb = new StringBuilder();
                // The details take the form c.<name>;rcv.<startNumber>. For example, code 3 gives
                // i3 = 2, which maps to CaptionDataNull, producing c.CaptionDataNull;rcv.7 for a
                // segment whose startNumber is 7.
                sb.append("c.");
                int i2 = e.code;
                if (i2 == 0) {
                    throw null;
                }
                String str;
                int i3 = i2 - 1;
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 != 2) {
                            if (i3 != 3) {
                                if (i3 != 4) {
                                    if (i3 != 5) {
                                        throw new RuntimeException(null, null);
                                    }
                                    str = "WebvttUnsupported";
                                } else {
                                    str = "ProcessorNullError";
                                }
                            } else {
                                str = "CueRangeFailure";
                            }
                        } else {
                            str = "CaptionDataNull";
                        }
                    } else {
                        str = "OffsetZeroError";
                    }
                } else {
                    str = "MdatParseError";
                }
                sb.append(str);
                sb.append(";rcv.");
                sb.append(segmentTimeline2.startNumber);
                // The failure is sent through the consumer rather than rethrown, so the buffer is
                // still cleared and the sample still recorded below.
                FailureDetailsBuilder failureDetailsBuilder = new FailureDetailsBuilder("captions.unparseable");
                failureDetailsBuilder.setDurationMillis(ofNanos.toMillis());
                failureDetailsBuilder.details = sb.toString();
                failureDetailsBuilder.throwable = e;
                failureDetailsBuilder.finalizeOnBuild = false;
                PlayerError build = failureDetailsBuilder.build();
                this.consumer.accept(build);
            }
        }
        // The buffer is cleared whether or not the listener succeeded, so the next sample starts
        // from empty.
        this.captionBuffer.clear();
        segmentTimeline2.addSample(j, j2);
        this.bufferedEndUs = segmentTimeline2.getStartTimeUs() + segmentTimeline2.getBufferedDurationUs();
    }

    @Override // unnamed.StreamSession
    public final void consumeSample(SegmentTimeline2 segmentTimeline2, long j, long j2) {
        // With the discard gate on, the discard check and the append run under this lock; with the
        // gate off, appendSample runs without locking.
        if (this.playerConfig.isDiscardGateEnabled()) {
            synchronized (this) {
                // While a discard is active, buffered caption bytes are dropped instead of appended.
                DiscardState discardState = this.discardState;
                if (discardState != null && discardState.active) {
                    this.captionBuffer.clear();
                } else {
                    appendSample(segmentTimeline2, j, j2);
                }
            }
        } else {
            appendSample(segmentTimeline2, j, j2);
        }
    }

    @Override // unnamed.StreamSession
    public final void clearBuffer() {
        this.captionBuffer.clear();
    }

    /**
     * Drops all samples, the flush mark and bufferedEndUs, then resets the buffer; unlike reset,
     * it does not notify the listener.
     */
    public final synchronized void resetPlayback() {
        this.samples.clear();
        this.flushPending = false;
        this.bufferedEndUs = 0L;
        resetBuffer();
    }

    @Override // unnamed.StreamSession
    public final void onStreamStart(long j) {
    }

    @Override // unnamed.StreamSession
    public final void onFormatChanged(Format trackFormat) {
    }

    @Override // unnamed.StreamSession
    public final void writeSampleData(ParsableByteArray dataReader, int i, int i2) {
        // The new array holds exactly i bytes, so the full requested length is copied; the third
        // argument is not used here.
        byte[] array = ByteBuffer.allocate(i).array();
        dataReader.readBytes(array, 0, i);
        this.captionBuffer.write(array, 0, i);
    }

    @Override // unnamed.StreamSession
    public final void commitSample(long j, int i, int i2, int i3, TrackOutput.CryptoData cryptoInfo) {
    }

    /**
     * Sets flushPending once j reaches 10000 us before maxTimeUs; with maxTimeUs 5_000_000 it is
     * set from j = 4_990_000. A maxTimeUs of 0 or less turns this off, and this method never
     * clears the flag.
     */
    public final synchronized void updateFlags(long j) {
        long j2 = this.maxTimeUs;
        if (j2 > 0 && j >= j2 + (-10000)) {
            this.flushPending = true;
        }
    }

    @Override // unnamed.StreamSession
    public final synchronized boolean finishSample(SegmentTimeline2 segmentTimeline2, int i, boolean z) {
        super.finishSample(segmentTimeline2, i, z);
        PlaybackSessionInfo playbackSessionInfo = this.captionListener;
        if (playbackSessionInfo == null) {
            // Always reports success, with or without a listener.
            return true;
        }
        // The listener receives the segment's start time, truncated to milliseconds.
        java.time.Duration ofMillis = java.time.Duration.ofMillis(segmentTimeline2.getStartTimeUs() / 1000);
        playbackSessionInfo.onFinish(ofMillis);
        return true;
    }

    @Override // unnamed.StreamSession
    public final boolean hasSampleAt(long j) {
        synchronized (this) {
            boolean z = false;
            // Long.MAX_VALUE is answered false before updateFlags runs, so it never sets
            // flushPending.
            if (j == Long.MAX_VALUE) {
                return false;
            }
            // Every lookup also refreshes the near-end flag for the queried position.
            updateFlags(j);
            if (findSampleIndex(j) >= 0) {
                z = true;
            }
            return z;
        }
    }

    @Override // unnamed.StreamSession
    public final int readSampleData(DataReader extractorInput, int i, boolean z) {
        try {
            byte[] array = ByteBuffer.allocate(i).array();
            // Only the bytes actually read are buffered; on a short read, the rest of the array is
            // discarded.
            int read = extractorInput.read(array, 0, i);
            if (read != -1) {
                this.captionBuffer.write(array, 0, read);
            }
            // End of input is returned as -1 only when z allows it; otherwise it becomes an
            // EOFException, which the catch below rethrows unchecked.
            if (read == -1) {
                if (z) {
                    read = -1;
                } else {
                    throw new EOFException();
                }
            }
            return read;
        } catch (Throwable thrown) {
            throw CaptionTrack2.<RuntimeException>throwUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
