/*
 * Exposes one track's buffered samples to the player, reading from the owning period's queue for
 * that track type. A stream reads nothing once its selection is no longer the period's current
 * one, and video also waits until the owner's ABR trigger or experiment flag is set. Each format
 * read is forwarded to the owner's deferred event buffer. In low-latency mode, starvation and key
 * waits are logged once per episode. After a start past 0, peekFlags compares buffered data with
 * the initial position once.
 */
package unnamed;
import androidx.media3.common.util.Util;

import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.common.Format;
import androidx.media3.decoder.DecoderInputBuffer;

import java.io.IOException;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.FormatHolder;
import com.google.common.base.Preconditions;

final class TrackSampleStream implements SampleStream {
    final AdaptiveMediaPeriod owner;
    public final TrackType trackType;
    private final boolean isVideo;
    private final boolean isAudio;
    private final MediaTrackBuffer sampleQueue;
    public final ExoTrackSelection sampleSource;
    public volatile ExoTrackSelection currentSource;
    private boolean formatPending = false;
    private boolean starved = false;
    private boolean waitingKeys = false;
    private boolean keyframeCheckPending;
    private boolean endOfStream;

    public TrackSampleStream(AdaptiveMediaPeriod adaptiveMediaPeriod, TrackType trackType, ExoTrackSelection trackSelection, boolean z) {
        this.owner = adaptiveMediaPeriod;
        this.trackType = trackType;
        this.isVideo = trackType == TrackType.TRACK_TYPE_VIDEO;
        this.isAudio = trackType == TrackType.TRACK_TYPE_AUDIO;
        this.sampleQueue = adaptiveMediaPeriod.bufferManager.sampleQueueFor(trackType);
        this.sampleSource = trackSelection;
        this.currentSource = adaptiveMediaPeriod.trackSelection.selectionFor(trackType);
        this.formatPending = z;
        boolean z2 = false;
        // The one-time start check is armed only for a seekable period starting after 0: always
        // for video, and for audio when any selectable format fails cfh.D.
        if (adaptiveMediaPeriod.seekable && adaptiveMediaPeriod.initialPositionUs > 0) {
            if (this.isVideo) {
                z2 = true;
            } else if (this.isAudio) {
                for (int i = 0; i < trackSelection.length(); i++) {
                    if (!cfh.D(trackSelection.getFormat(i))) {
                        z2 = true;
                        break;
                    }
                }
            }
        }
        this.keyframeCheckPending = z2;
    }

    private final String describeFormat() {
        String str = "";
        Format selectedFormat;
        String context;
        int itag;
        ExoTrackSelection trackSelection = this.currentSource;
        if (trackSelection != null && (selectedFormat = trackSelection.getSelectedFormat()) != null && (context = selectedFormat.id) != null && (itag = StreamingUtils.parseItagInt(context)) != -1) {
            str = SharedHelpers.concatIntAfter(itag, ";itag.");
        }
        return str;
    }

    @Override
    public final int skipData(long positionUs) {
        if (isSkipped()) {
            return 0;
        }
        return this.sampleQueue.skipTo(positionUs);
    }

    @Override
    public final boolean isReady() {
        return !isSkipped() && this.sampleQueue.isReadyToRead();
    }

    /**
     * Video is held back until abrTriggered or experimentEnabled is set. Any track is skipped once
     * currentSource no longer equals the sampleSource it was created with.
     */
    private final boolean isSkipped() {
        if (this.trackType == TrackType.TRACK_TYPE_VIDEO && !this.owner.abrTriggered && !this.owner.experimentEnabled) {
            return true;
        }
        return !this.sampleSource.equals(this.currentSource);
    }

    @Override
    public final int peekFlags() {
        // No flags are given while the owner is seeking, and the pending check is left for later.
        if (!this.owner.seeking) {
            if (this.keyframeCheckPending) {
                long bufferedPositionUs = this.sampleQueue.getBufferedPositionUs();
                if (bufferedPositionUs == Long.MIN_VALUE) {
                    // When this queue has no data yet but the buffer manager reports some, the
                    // method returns 2 and keeps the check pending.
                    if (this.owner.bufferManager.getBufferedUs(this.trackType) != Long.MIN_VALUE) {
                        return 2;
                    }
                } else {
                    // Takes the sign bit of the comparison, so it is true only when data starts
                    // before the initial position. For example, 3_000_000 against 5_000_000
                    // compares to -1, which shifts to 1, so later calls return 4.
                    this.endOfStream = ((bufferedPositionUs < this.owner.initialPositionUs ? -1 : (bufferedPositionUs == this.owner.initialPositionUs ? 0 : 1)) >>> 31 & 1) != 0;
                }
                this.keyframeCheckPending = false;
            }
            if (this.endOfStream) {
                return 4;
            }
            return 0;
        }
        return 0;
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        MediaPlaybackSession mediaPlaybackSession;
        if (isSkipped()) {
            return -3;
        }
        MediaTrackBuffer boxParser = this.sampleQueue;
        // Captured before the read so the format event carries the timestamp from that moment.
        long firstTimestampUs = boxParser.getFirstTimestampUs();
        // While formatPending is set, bit 2 (FLAG_REQUIRE_FORMAT) is added so the queue yields the
        // format first.
        int readSample = boxParser.readSample(formatHolder, decoderInputBuffer, this.formatPending ? i | 2 : i);
        // Only a non-peek format read clears formatPending; a peek (bit 1) leaves it set, so the
        // next read still requests the format.
        if (readSample == -5 && (i & 1) == 0) {
            this.formatPending = false;
        }
        if (this.owner.lowLatencyEnabled && (this.isVideo || this.isAudio)) {
            String str2 = true != this.isVideo ? "a" : "v";
            if (readSample == -3) {
                // Starvation is logged once per episode: on an empty read while the queue isn't
                // ready. Any other result rearms it.
                if (!this.starved && !boxParser.isReadyToRead()) {
                    this.starved = true;
                    long bufferedPositionMs = this.owner.getBufferedPositionMs();
                    long buffered_position_us = Util.usToMs(this.owner.getBufferedPositionUs());
                    mediaPlaybackSession = this.owner.context;
                    String message = "track_starved." + str2 + ";pos." + bufferedPositionMs + ";buf_p." + buffered_position_us + describeFormat();
                    mediaPlaybackSession.logger.log("rbrd", message);
                }
            } else {
                this.starved = false;
            }
            // Key waits follow the same once-per-episode rule.
            if (decoderInputBuffer.waitingForKeys) {
                if (!this.waitingKeys) {
                    this.waitingKeys = true;
                    mediaPlaybackSession = this.owner.context;
                    String message = "track_waiting_keys." + str2 + describeFormat();
                    mediaPlaybackSession.logger.log("rbrd", message);
                }
            } else {
                this.waitingKeys = false;
            }
        }
        // -5 means a format was read; that format must be non-null and is forwarded with the
        // queue's pending format key.
        if (readSample == -5) {
            TrackEventBuffer trackEventBuffer = this.owner.deferredCallbacks;
            TrackType type = this.trackType;
            Object trackFormat = formatHolder.format;
            Preconditions.checkNotNull(trackFormat);
            trackEventBuffer.onEvent(type, (Format) trackFormat, firstTimestampUs, boxParser.pendingFormatKey);
        }
        return readSample;
    }

    @Override
    public final void maybeThrowError() throws IOException {
        this.sampleQueue.throwDeferredError();
    }
}
