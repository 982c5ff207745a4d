/*
 * Renders AV1 video through a Dav1d software decoder behind the RenderCallbacks interface.
 * queueInput copies each incoming sample into a decoder input buffer, optionally skipping or
 * trimming samples that precede the start position. render and prefetchOutput dequeue output into
 * pendingOutput, which holds at most one frame between calls, skip or drop frames that are early
 * or late, and draw the rest to the surface. initialize, flush and release reset the shared
 * end-of-stream flags and timestamps, and a seekable flush can lead to the decoder being rebuilt
 * after a stall.
 */
package unnamed;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import android.os.SystemClock;
import androidx.media3.common.Format;
import android.view.Surface;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Dav1dDecoder;
import androidx.media3.decoder.av1.Dav1dDecoderException;

import java.util.Objects;

import java.nio.Buffer;
import androidx.media3.exoplayer.DecoderCounters;

final class Dav1dDecoderEngine implements RenderCallbacks {
    /**
     * Set after each queued input and cleared by flush and decoder recreation; flush reads it to
     * tell whether the decoder holds undrained input.
     */
    boolean inputPending;
    /**
     * Cleared by initialize, flush and a surface change, so the before-start skip in render
     * applies again to the next frame.
     */
    public boolean hasRendered;
    private Format format;
    private Surface surface;
    public volatile boolean interrupted;
    private VideoDecoderOutputBuffer pendingOutput;
    private Dav1dDecoderAdapter decoder;
    private DecoderCounters counters;
    private final PlayerFlagsReader settings;
    /**
     * Set by a seekable flush that found input pending; queueInput rebuilds the decoder once it
     * has stayed set for 100 ms with no input buffer free.
     */
    boolean stalled;
    /**
     * Elapsed-realtime milliseconds when the stall began; -9223372036854775807 marks this and the
     * other time fields as unset.
     */
    long stallStartMs = -9223372036854775807L;
    /**
     * Until the first frame renders, output earlier than this positive time is skipped.
     */
    private long outputStartUs = -9223372036854775807L;
    private String engineName;
    /**
     * Input earlier than this counts as preroll until the first render, which unsets it.
     */
    private long positionUs = -9223372036854775807L;
    private int threadCount;
    private boolean outputEnded;
    /**
     * Created only when the flags report looping; it drops or trims preroll input in queueInput.
     */
    private final ThreadLocalHolder filter;
    private boolean inputEnded;
    /**
     * True once an end-of-stream buffer has reached the decoder, so it is queued at most once.
     */
    private boolean eosSent;

    public Dav1dDecoderEngine() {
        this(null);
    }

    public Dav1dDecoderEngine(PlayerFlagsReader flags) {
        this.settings = flags;
        this.threadCount = 4;
        this.engineName = "libdav1d(AV1-SW,threads=" + this.threadCount + ")";
        this.filter = flags != null && flags.isLooping() ? new ThreadLocalHolder() : null;
    }

    /**
     * Queues an end-of-stream buffer (flag 4) only if none has been sent; when no input buffer is
     * free, eosSent stays false and later render or prefetch calls retry. Without settings, or
     * when isMusic is true, the buffer is cleared first; otherwise setFlags replaces the flags and
     * leaves any data in place. A DecodeException is only logged.
     */
    private void signalEndOfStream() {
        if (this.decoder == null || this.eosSent) {
            return;
        }
        try {
            DecoderInputBuffer decoderInputBuffer = this.decoder.dequeueInputBuffer();
            if (decoderInputBuffer != null) {
                if (this.settings == null || this.settings.isMusic()) {
                    decoderInputBuffer.clear();
                    decoderInputBuffer.addFlag(4);
                } else {
                    decoderInputBuffer.setFlags(4);
                }
                this.decoder.queueInputBuffer(decoderInputBuffer);
                this.eosSent = true;
            }
        } catch (DecodeException e) {
            LogUtil.warn("Dav1dDecoderEngine", "Failed to signal EOS to Dav1d", e);
        }
    }

    /**
     * Releases pendingOutput and the old decoder, counting the release, clears stall state, then
     * builds a fresh decoder and reapplies outputStartUs when it is set and prefetch is allowed.
     * If createDecoder fails, the error is logged and decoder stays null, so later calls that need
     * a decoder return early.
     */
    private void recreateDecoder() {
        if (this.pendingOutput != null) {
            this.pendingOutput.release();
            this.pendingOutput = null;
        }
        if (this.decoder != null) {
            this.decoder.release();
            this.decoder = null;
            if (this.counters != null) {
                this.counters.decoderReleaseCount++;
            }
        }
        this.inputPending = false;
        this.stalled = false;
        this.stallStartMs = -9223372036854775807L;
        if (this.filter != null) {
            this.filter.reset();
        }
        try {
            this.decoder = createDecoder();
            this.decoder.setOutputMode(1);
            if (this.outputStartUs != -9223372036854775807L && (this.settings == null || this.settings.isPrefetchEnabled())) {
                this.decoder.setOutputStartTimeUs(this.outputStartUs);
            }
            if (this.counters != null) {
                this.counters.decoderInitCount++;
            }
        } catch (DecodeException | RuntimeException e) {
            LogUtil.error("Dav1dDecoderEngine", "Decoder reinitialization failed", e);
        }
    }

    /**
     * vw is the settings' video width when positive, otherwise 2, and it passes through
     * BuilderUtils.adjustCount with threadCount when isVp9Enabled. The last argument is the
     * settings' video height, or -99 without settings.
     */
    private Dav1dDecoderAdapter createDecoder() throws Dav1dDecoderException {
        int vw;
        if (this.settings != null && this.settings.getVideoWidth() > 0) {
            vw = this.settings.getVideoWidth();
        } else {
            vw = 2;
        }
        int videoWidth = this.settings != null && this.settings.isVp9Enabled() ? BuilderUtils.adjustCount(vw, this.threadCount, 4, 4) : vw;
        return new Dav1dDecoderAdapter(new Dav1dDecoder(4, 4, 1048576, this.threadCount, videoWidth, false, this.settings != null ? this.settings.getVideoHeight() : -99));
    }

    /**
     * Requires both the caller's readiness and a frame already rendered.
     */
    @Override
    public final boolean isReady(boolean ready) {
        return ready && this.hasRendered;
    }

    @Override
    public final boolean updateFormat(Format format) {
        this.format = format;
        return true;
    }

    /**
     * Fills pendingOutput without drawing it and returns whether a frame is now waiting. An
     * end-of-stream buffer sets outputEnded and returns false. Before the first render, a frame
     * earlier than a positive outputStartUs is counted as skipped and released, and a pending end
     * of stream is retried.
     */
    @Override
    public final boolean prefetchOutput() {
        if (this.outputEnded || this.decoder == null || this.counters == null) {
            return false;
        }
        if (this.pendingOutput == null) {
            try {
                VideoDecoderOutputBuffer outputBuffer = this.decoder.dequeueOutputBuffer();
                if (outputBuffer == null) {
                    return false;
                }
                this.pendingOutput = outputBuffer;
                this.counters.skippedOutputBufferCount += outputBuffer.skippedOutputBufferCount;
                if (outputBuffer.isEndOfStream()) {
                    this.outputEnded = true;
                    outputBuffer.release();
                    this.pendingOutput = null;
                    return false;
                }
                this.stalled = false;
                this.stallStartMs = -9223372036854775807L;
                if (!this.hasRendered && this.outputStartUs != -9223372036854775807L && this.outputStartUs > 0 && outputBuffer.timeUs < this.outputStartUs) {
                    this.counters.skippedOutputBufferCount++;
                    outputBuffer.release();
                    this.pendingOutput = null;
                    if (this.inputEnded && !this.eosSent) {
                        signalEndOfStream();
                    }
                    return false;
                }
            } catch (DecodeException exception) {
                throw new IllegalStateException("Failed to pre-decode output buffer from Dav1d", exception);
            }
        }
        return true;
    }

    @Override
    public final void onDisabled() {
    }

    @Override
    public final void onPositionReset(long timeUs) {
    }

    /**
     * Returns 2 when interrupted while the settings report playing, with only the pending frame
     * released. Otherwise it resets every per-stream flag and time and counts an init before
     * creating the decoder, so a failed creation still counts. It returns 1 on failure, leaving
     * decoder null, and 0 on success.
     */
    @Override
    public final int initialize(Format format, Surface surface, PlaybackSession session, DecoderCounters decoderCounters) {
        if (this.pendingOutput != null) {
            this.pendingOutput.release();
            this.pendingOutput = null;
        }
        if (this.interrupted && this.settings != null && this.settings.isPlaying()) {
            return 2;
        }
        this.format = format;
        this.surface = surface;
        this.counters = decoderCounters;
        this.hasRendered = false;
        this.outputEnded = false;
        this.inputEnded = false;
        this.eosSent = false;
        this.inputPending = false;
        this.stalled = false;
        this.stallStartMs = -9223372036854775807L;
        this.outputStartUs = -9223372036854775807L;
        this.positionUs = -9223372036854775807L;
        if (decoderCounters != null) {
            decoderCounters.decoderInitCount++;
        }
        Dav1dDecoderAdapter newDecoder;
        try {
            if (this.decoder != null) {
                this.decoder.release();
                this.decoder = null;
            }
            newDecoder = createDecoder();
            this.decoder = newDecoder;
        } catch (DecodeException | RuntimeException e) {
            LogUtil.error("Dav1dDecoderEngine", "Decoder initialization failed", e);
            return 1;
        }
        if (newDecoder != null) {
            newDecoder.setOutputMode(1);
        }
        return 0;
    }

    @Override
    public final Format getFormat() {
        return this.format;
    }

    @Override
    public final MediaCodecInfo getCodecInfo() {
        return null;
    }

    @Override
    public final String getName() {
        return this.engineName;
    }

    @Override
    public final void onStarted() {
    }

    /**
     * Clears end-of-stream and timing state and the pending frame. With seekable settings, a
     * decoder already stalled with input pending is rebuilt instead of flushed. Otherwise output
     * is drained, and if input was pending the stall clock starts, so queueInput can rebuild the
     * decoder after 100 ms without input space. The decoder's output start time is unset before
     * its own flush.
     */
    @Override
    public final void flush() {
        this.hasRendered = false;
        this.outputEnded = false;
        this.inputEnded = false;
        this.eosSent = false;
        this.outputStartUs = -9223372036854775807L;
        this.positionUs = -9223372036854775807L;
        if (this.pendingOutput != null) {
            this.pendingOutput.release();
            this.pendingOutput = null;
        }
        if (this.decoder != null) {
            if (this.settings != null && this.settings.isSeekable()) {
                if (this.stalled && this.inputPending) {
                    recreateDecoder();
                    return;
                }
                try {
                    while (true) {
                        VideoDecoderOutputBuffer drained = this.decoder.dequeueOutputBuffer();
                        if (drained == null) {
                            break;
                        }
                        drained.release();
                    }
                } catch (DecodeException e) {
                    LogUtil.warn("Dav1dDecoderEngine", "Failed to drain Dav1d output buffers during flush", e);
                }
                if (this.inputPending) {
                    this.stalled = true;
                    this.stallStartMs = SystemClock.elapsedRealtime();
                }
            }
            this.decoder.setOutputStartTimeUs(-9223372036854775807L);
            this.decoder.flush();
            this.inputPending = false;
        }
        if (this.filter != null) {
            this.filter.reset();
        }
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public final void onReset() {
    }

    /**
     * Clears all flags and times, releases the pending frame and the decoder, and drops surface
     * and format. A release is counted only if counters were set, even when no decoder existed.
     */
    @Override
    public final void release() {
        this.outputEnded = false;
        this.inputEnded = false;
        this.eosSent = false;
        this.inputPending = false;
        this.stalled = false;
        this.stallStartMs = -9223372036854775807L;
        this.outputStartUs = -9223372036854775807L;
        this.positionUs = -9223372036854775807L;
        if (this.pendingOutput != null) {
            this.pendingOutput.release();
            this.pendingOutput = null;
        }
        if (this.decoder != null) {
            this.decoder.release();
            this.decoder = null;
        }
        if (this.filter != null) {
            this.filter.reset();
        }
        this.surface = null;
        this.format = null;
        if (this.counters != null) {
            this.counters.decoderReleaseCount++;
        }
    }

    @Override
    public final void setClock(Clock4 clock4) {
    }

    @Override
    public final void setSession(PlaybackSession session) {
    }

    @Override
    public final void setJoiningDeadline(long deadlineMs) {
    }

    @Override
    public final void setScalingMode(int mode) {
    }

    /**
     * Forwards the time to the decoder only when prefetch is allowed, and falls back to positionUs
     * when startUs is unset.
     */
    @Override
    public final void setOutputStartTime(long startUs) {
        this.outputStartUs = startUs;
        if (this.decoder != null && (this.settings == null || this.settings.isPrefetchEnabled())) {
            long effectiveUs = this.outputStartUs;
            if (effectiveUs == -9223372036854775807L) {
                effectiveUs = this.positionUs;
            }
            this.decoder.setOutputStartTimeUs(effectiveUs);
        }
    }

    /**
     * A different surface clears hasRendered, so the next frame is again treated as the first.
     */
    @Override
    public final void setSurface(Surface surface) {
        if (!Objects.equals(this.surface, surface)) {
            this.hasRendered = false;
        }
        this.surface = surface;
        if (this.decoder != null) {
            this.decoder.setOutputMode(1);
        }
    }

    @Override
    public final void setPlaybackSpeed(float speed, float targetSpeed) {
    }

    @Override
    public final void setFrameRateStrategy(int strategy) {
    }

    /**
     * Forwards the position to the decoder; an unset position falls back to outputStartUs when
     * prefetch is allowed.
     */
    @Override
    public final void setStartPosition(long startUs) {
        this.positionUs = startUs;
        if (this.decoder != null) {
            long effectiveUs = startUs;
            if (startUs == -9223372036854775807L && (this.settings == null || this.settings.isPrefetchEnabled())) {
                effectiveUs = this.outputStartUs;
            }
            this.decoder.setOutputStartTimeUs(effectiveUs);
        }
    }

    @Override
    public final void setStreamFormats(Format[] formats) {
    }

    /**
     * Without a decoder, or once output has ended, all three end flags are set together so the
     * stream reads as finished. Otherwise the end of stream is queued now, or retried later if no
     * input buffer was free.
     */
    @Override
    public final void signalEndOfInput() {
        if (this.decoder == null || this.outputEnded) {
            this.inputEnded = true;
            this.eosSent = true;
            this.outputEnded = true;
            return;
        }
        this.inputEnded = true;
        signalEndOfStream();
    }

    /**
     * Handles at most one frame per call. Returns true when a frame was consumed (drawn, skipped
     * or dropped) and false when nothing is available, the frame must wait, or the surface,
     * counters or decoder are missing.
     */
    @Override
    public final boolean render(long playbackPositionUs, long elapsedRealtimeUs) {
        if (this.outputEnded || this.surface == null || !this.surface.isValid() || this.counters == null || this.decoder == null) {
            return false;
        }
        if (this.inputEnded && !this.eosSent) {
            signalEndOfStream();
        }
        try {
            VideoDecoderOutputBuffer outputBuffer = this.pendingOutput;
            if (outputBuffer == null) {
                try {
                    outputBuffer = this.decoder.dequeueOutputBuffer();
                    this.pendingOutput = outputBuffer;
                } catch (DecodeException exception) {
                    throw new IllegalStateException("Failed to dequeue output buffer from Dav1d", exception);
                }
                if (outputBuffer == null) {
                    return false;
                }
                this.counters.skippedOutputBufferCount += outputBuffer.skippedOutputBufferCount;
            }
            if (outputBuffer.isEndOfStream()) {
                this.outputEnded = true;
                this.pendingOutput.release();
                this.pendingOutput = null;
                return false;
            }
            this.stalled = false;
            this.stallStartMs = -9223372036854775807L;
            if (!this.hasRendered) {
                if (this.outputStartUs != -9223372036854775807L && this.outputStartUs > 0 && this.pendingOutput.timeUs < this.outputStartUs) {
                    this.counters.skippedOutputBufferCount++;
                    this.pendingOutput.release();
                    this.pendingOutput = null;
                    if (this.inputEnded && !this.eosSent) {
                        signalEndOfStream();
                    }
                    return true;
                }
            } else {
                // After the first frame, adjustedTime is how far the frame is ahead of playback,
                // and with no positive getStartTimeMs the threshold is 30000. A frame at 1040000
                // with position 1000000 gives 40000 and waits in pendingOutput; one at -35000 is
                // dropped; anything in between is drawn.
                long adjustedTime = this.pendingOutput.timeUs - playbackPositionUs;
                long threshold = this.settings != null && this.settings.getStartTimeMs() > 0 ? this.settings.getStartTimeMs() : 30000;
                if (adjustedTime >= threshold) {
                    return false;
                }
                if (adjustedTime < -30000) {
                    this.counters.droppedBufferCount++;
                    this.pendingOutput.release();
                    this.pendingOutput = null;
                    if (this.inputEnded && !this.eosSent) {
                        signalEndOfStream();
                    }
                    return true;
                }
            }
            // pendingOutput is cleared before drawing so the finally block releases the frame
            // once, and the catch block finds nothing left to release if renderToSurface throws.
            VideoDecoderOutputBuffer videoDecoderOutputBuffer = this.pendingOutput;
            this.pendingOutput = null;
            try {
                this.decoder.renderToSurface(videoDecoderOutputBuffer, this.surface);
                this.counters.renderedOutputBufferCount++;
                if (!this.hasRendered) {
                    this.hasRendered = true;
                    // Unsetting positionUs means later input is no longer measured against the
                    // start position.
                    this.positionUs = -9223372036854775807L;
                }
            } finally {
                videoDecoderOutputBuffer.release();
            }
            if (this.inputEnded && !this.eosSent) {
                signalEndOfStream();
            }
            return true;
        } catch (DecodeException exception) {
            LogUtil.errorWithThrowable("Dav1dDecoderEngine", "Failed to render output buffer from Dav1d", exception);
            if (this.pendingOutput != null) {
                this.pendingOutput.release();
                this.pendingOutput = null;
            }
            return false;
        }
    }

    /**
     * Returns true when the sample was consumed, either queued or deliberately skipped, and false
     * when the caller must retry or input is closed.
     */
    @Override
    public final boolean queueInput(DecoderInputBuffer decoderInputBuffer) {
        boolean inPrefetchPhase;
        boolean isBeforePosition;
        if (this.format == null || this.counters == null || this.inputEnded || this.outputEnded) {
            return false;
        }
        // The prefetch phase needs looping settings, no rendered frame and a set outputStartUs,
        // and covers input not at or after a positive outputStartUs.
        if (!(this.settings == null || !this.settings.isLooping() || this.hasRendered || this.outputStartUs == -9223372036854775807L || (this.outputStartUs > 0 && decoderInputBuffer.timeUs >= this.outputStartUs))) {
            inPrefetchPhase = true;
        } else {
            inPrefetchPhase = false;
        }
        if (this.hasRendered || this.positionUs == -9223372036854775807L || decoderInputBuffer.timeUs >= this.positionUs) {
            isBeforePosition = false;
        } else {
            isBeforePosition = true;
        }
        // Preroll samples that nothing depends on are skipped outright. Otherwise the filter, when
        // present, records key frames and computes a limit from a duplicate view: a limit equal to
        // the data position leaves nothing to decode, so the sample is skipped, while a different
        // limit below capacity replaces the buffer's limit.
        if ((inPrefetchPhase || isBeforePosition) && !decoderInputBuffer.isEndOfStream() && !decoderInputBuffer.hasSupplementalData() && !decoderInputBuffer.isEncrypted()) {
            if (decoderInputBuffer.notDependedOn()) {
                this.counters.skippedInputBufferCount++;
                return true;
            } else if (this.filter != null && decoderInputBuffer.data != null) {
                if (decoderInputBuffer.isKeyFrame()) {
                    this.filter.addKeyFrame(decoderInputBuffer.data.duplicate());
                }
                int size = this.filter.computeLimit(decoderInputBuffer.data.duplicate(), true);
                if (size == decoderInputBuffer.data.position()) {
                    this.counters.skippedInputBufferCount++;
                    return true;
                }
                if (size != decoderInputBuffer.data.limit() && size < decoderInputBuffer.data.capacity()) {
                    ((Buffer) decoderInputBuffer.data).limit(size);
                }
            }
        }
        if (this.decoder == null) {
            return false;
        }
        try {
            DecoderInputBuffer inputBuffer = this.decoder.dequeueInputBuffer();
            // If no input buffer is free after a stall of 100 ms or more with nothing queued since
            // the flush, the decoder is rebuilt and one more dequeue is tried.
            if (inputBuffer == null && this.settings != null && this.settings.isSeekable() && this.stalled && !this.inputPending && this.stallStartMs != -9223372036854775807L && SystemClock.elapsedRealtime() - this.stallStartMs >= 100) {
                recreateDecoder();
                if (this.decoder != null) {
                    inputBuffer = this.decoder.dequeueInputBuffer();
                }
            }
            if (inputBuffer == null) {
                return false;
            }
            inputBuffer.clear();
            if (decoderInputBuffer.isEndOfStream()) {
                inputBuffer.setFlags(4);
                this.inputEnded = true;
                this.eosSent = true;
            } else if (decoderInputBuffer.data != null) {
                // The source position is restored after copying, so the caller's buffer reads as
                // before and the copy is flipped ready for decoding.
                int position = decoderInputBuffer.data.position();
                inputBuffer.ensureSpaceForWrite(decoderInputBuffer.data.remaining());
                inputBuffer.data.put(decoderInputBuffer.data);
                ((Buffer) decoderInputBuffer.data).position(position);
                inputBuffer.flip();
            }
            inputBuffer.timeUs = decoderInputBuffer.timeUs;
            this.decoder.queueInputBuffer(inputBuffer);
            this.inputPending = true;
            this.counters.queuedInputBufferCount++;
            return true;
        } catch (DecodeException e) {
            throw new IllegalStateException("Failed to feed input buffer to Dav1d", e);
        }
    }

    @Override
    public final boolean hasPendingOutput() {
        return this.pendingOutput != null;
    }

    @Override
    public final boolean isOutputEnded() {
        return this.outputEnded;
    }

    /**
     * inputEnded alone does not count, because the end of stream may still be waiting for a free
     * decoder buffer.
     */
    @Override
    public final boolean isInputEnded() {
        return this.eosSent || this.outputEnded;
    }

    @Override
    public final boolean isFirstFrameRendered() {
        return this.hasRendered;
    }
}
