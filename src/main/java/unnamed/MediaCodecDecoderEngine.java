/*
 * Wraps an Android MediaCodec video decoder behind RenderCallbacks. configure() sets up the
 * Format, surface, DRM session and counters, feedInputBuffer() queues compressed samples, and
 * prepareOutputBuffer()/drainOutputBuffer() dequeue decoded buffers and either render them to the
 * surface or release them unrendered. When a Context was supplied, render/drop timing comes from a
 * VideoFrameReleaseControl; otherwise a simple early/late check against the playback position is
 * used. Shared fields track the largest queued input timestamp, the last output timestamp and an
 * end-of-stream watchdog, so output can be declared ended even if the codec never returns an
 * end-of-stream buffer. Stream offset changes are queued and applied once output timestamps pass
 * the previous stream's last queued input.
 */
package unnamed;
import androidx.media3.common.util.MediaFormatUtil;
import androidx.media3.common.util.Log;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import androidx.media3.decoder.CryptoConfig;
import androidx.media3.decoder.DecoderInputBuffer;

import java.util.Objects;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.List;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.video.PlaceholderSurface;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoFrameReleaseControl;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.FrameworkCryptoConfig;

final class MediaCodecDecoderEngine implements RenderCallbacks {
    /**
     * One static FrameDropPolicy instance is shared by every engine and passed as the evaluator to
     * each VideoFrameReleaseControl the constructor creates.
     */
    private static final VideoFrameReleaseControl.FrameTimingEvaluator noOpListener = new FrameDropPolicy();
    private final Context context;
    /**
     * Read by initializeCodec to build MediaCrypto and to choose secure decoders; may be replaced
     * by configure() or setDrmSession() before the codec is created.
     */
    private DrmSession drmSessionManager;
    private MediaCrypto mediaCrypto;
    private PlaceholderSurface placeholderSurface;
    /**
     * Reused for every dequeueOutputBufferIndex call; prepareOutputBuffer leaves a kept buffer's
     * info here so drainOutputBuffer can act on it without dequeuing again.
     */
    private final MediaCodec.BufferInfo bufferInfo;
    private Format[] alternateFormats;
    private MediaCodecAdapter codecAdapter;
    private Surface outputSurface;
    private MediaCodecInfo codecInfo;
    private DecoderCounters decoderCounters;
    private Format inputFormat;
    private final PlayerFlagsReader playerFlags;
    private final VideoFrameReleaseControl frameReleaseHelper;
    private final MediaCodecAdapter.Factory codecFactory;
    private final MediaCodecSelector decoderSelector;
    private final VideoFrameReleaseControl.FrameReleaseInfo frameReleaseInfo;
    /**
     * Built once in the constructor around a FrameReleaseControlCallback that wraps
     * frameReleaseHelper, which may be null.
     */
    private final cjp timeTracker;
    /**
     * Queue of StreamOffset entries in the order setStreamOffset queued them; each pairs the
     * largest input timestamp of the previous stream with the offset to apply once output reaches
     * it.
     */
    private final ArrayDeque pendingFrames;
    private Clock clock = Clock.DEFAULT;
    /**
     * Offset handed to the release helper for each rendered frame; changed directly by
     * setStreamOffset or when a pending StreamOffset is reached.
     */
    private long streamOffsetUs;
    /**
     * Presentation time of the last output buffer that was released, rendered or not; compared
     * with largestInputTimeUs to tell whether output has caught up with queued input.
     */
    private long lastOutputTimeUs;
    /**
     * Holds a clock.elapsedRealtime() reading (milliseconds) marking when end-of-stream waiting
     * began, or the unset sentinel; drainOutputBuffer ends output once more than 100 elapses after
     * it.
     */
    private long eosWatchdogStartUs;
    /**
     * Only consulted before the first frame is rendered; cleared to the unset sentinel on first
     * render, flush, configure and reset.
     */
    private long lateThresholdUs;
    private long minimumOutputTimeUs;
    /**
     * Largest timeUs among non end-of-stream inputs queued since the last configure, flush or
     * release; the sentinel -9223372036854775807L means none queued yet.
     */
    private long largestInputTimeUs;
    /**
     * Passed to frameReleaseHelper.g during configure; onEnabled turns a value of 1 back into 0.
     */
    private int operationMode = 0;
    private float playbackSpeed;
    private int videoScalingMode;
    private boolean inputEndOfStream;
    private boolean outputEnded;
    private boolean endOfStreamSignaled;
    /**
     * Index of an output buffer held between calls, or -1 when none is held; hasPendingOutput()
     * reports whether it is set.
     */
    private int outputBufferIndex;
    /**
     * Ensures timeTracker.c is called only once for a held output buffer, even if
     * drainOutputBuffer returns early and is called again for the same buffer.
     */
    private boolean timestampReported;
    private int consecutiveDroppedFrames;
    private boolean hasRenderedFrame;
    /**
     * initialized and started must both be true before the release helper is started; see
     * startFrameReleaseHelper.
     */
    private boolean initialized;
    private boolean started;
    private boolean frameReleaseActive;
    /**
     * True when initializeCodec configured the codec with no surface at all; setOutputSurface then
     * recreates the codec instead of swapping surfaces.
     */
    private boolean usingPlaceholderSurface;
    /**
     * False until the first setStreamOffset call, which applies its offset immediately instead of
     * queueing it; reset() clears it.
     */
    private boolean positionInitialized;
    private String codecName;
    /**
     * Largest width and height among the configured format and same-MIME alternate formats
     * (unknown -1 counts as 0); written as max-width/max-height and used by reconfigure to decide
     * whether the codec can be kept.
     */
    private int maxInputWidth;
    private int maxInputHeight;

    public MediaCodecDecoderEngine() {
        // Passes a null context, so this instance has no frameReleaseHelper and drainOutputBuffer
        // uses its fallback timing path.
        this((Context) null, (PlayerFlagsReader) null, (MediaCodecAdapter.Factory) null, (MediaCodecSelector) null, 0L);
    }

    public MediaCodecDecoderEngine(Context context, PlayerFlagsReader flagsReader, MediaCodecAdapter.Factory codecFactory, MediaCodecSelector decoderSelector, long jankTimeoutMs) {
        // All timestamps start at the unset sentinel -9223372036854775807L so comparisons can tell
        // "not yet known" apart from a real time.
        this.lateThresholdUs = -9223372036854775807L;
        this.minimumOutputTimeUs = -9223372036854775807L;
        this.outputBufferIndex = -1;
        this.largestInputTimeUs = -9223372036854775807L;
        this.lastOutputTimeUs = -9223372036854775807L;
        this.eosWatchdogStartUs = -9223372036854775807L;
        this.codecName = "MediaCodec(Hardware)";
        this.playbackSpeed = 1.0F;
        this.videoScalingMode = 1;
        this.context = context;
        this.playerFlags = flagsReader;
        this.codecFactory = codecFactory;
        this.decoderSelector = decoderSelector;
        this.bufferInfo = new MediaCodec.BufferInfo();
        this.frameReleaseInfo = new VideoFrameReleaseControl.FrameReleaseInfo();
        this.pendingFrames = new ArrayDeque();
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            // Prefers the application context and falls back to the given one if
            // getApplicationContext() returns null.
            VideoFrameReleaseControl releaseControl = new VideoFrameReleaseControl(applicationContext == null ? context : applicationContext, noOpListener, jankTimeoutMs);
            long startTimeMs;
            if (flagsReader != null) {
                startTimeMs = flagsReader.getStartTimeMs();
            } else {
                startTimeMs = 0L;
            }

            // Stores the flags' start time in releaseControl.a when it is positive and 50000
            // otherwise; for example a reader returning 0 yields 50000. setFrameReleaseOffset
            // later overwrites the same field.
            releaseControl.a = startTimeMs <= 0L ? 50000L : startTimeMs;
            this.frameReleaseHelper = releaseControl;
        } else {
            this.frameReleaseHelper = null;
        }

        this.timeTracker = new cjp(new FrameReleaseControlCallback(this.frameReleaseHelper, 0));
    }

    private static boolean isSurfaceValid(Surface surface) {
        return surface != null && surface.isValid();
    }

    /**
     * Returns the rate written as "operating-rate"; any value of 0 or less tells callers not to
     * set it. If isFrameRateIgnored is set it returns -1. A positive flag speed is used directly,
     * capped by getMinimumRate and by a positive codecInfo.a for the format's size. Otherwise the
     * rate is the fallback rate, else the format's frame rate, else 30, times speed, capped by
     * getMinimumRate. Example with no flags, a 24 fps format and speed 2: 24 × 2 = 48; with a
     * minimum rate of 30 the Math.min gives 30.
     */
    private float computeOperatingRate(Format format, MediaCodecInfo codecInfo, float speed) {
        PlayerFlagsReader flags = this.playerFlags;
        if (flags != null) {
            if (flags.isFrameRateIgnored()) {
                return -1.0F;
            } else {
                float rate = flags.getPlaybackSpeed();
                if (rate > 0.0F) {
                    float minimumRate = flags.getMinimumRate();
                    if (minimumRate > 0.0F) {
                        rate = Math.min(rate, minimumRate);
                    }

                    if (codecInfo == null || format == null || format.width == -1 || format.height == -1) {
                        return rate;
                    }

                    float maxRate = codecInfo.a(format.width, format.height);
                    if (maxRate > 0.0F) {
                        rate = Math.min(rate, maxRate);
                    }

                    return rate;
                }

                // Reached only when the flags give no positive speed; unlike the default path, an
                // unknown or non-positive frame rate returns -1 here instead of assuming 30.
                if (flags.isRetryOnError()) {
                    if (format == null || format.frameRate == -1.0F || format.frameRate <= 0.0F) {
                        return -1.0F;
                    }

                    rate = format.frameRate * speed;
                    float minimumRate = flags.getMinimumRate();
                    if (minimumRate > 0.0F) {
                        rate = Math.min(rate, minimumRate);
                    }

                    return rate;
                }
            }
        }

        float rate;
        if (flags != null && flags.getFallbackRate() > 0.0F) {
            rate = flags.getFallbackRate();
        } else if (format != null && format.frameRate != -1.0F && format.frameRate > 0.0F) {
            rate = format.frameRate;
        } else {
            rate = 30.0F;
        }

        rate *= speed;
        if (flags != null && flags.getMinimumRate() > 0.0F) {
            rate = Math.min(rate, flags.getMinimumRate());
        }

        return rate;
    }

    /**
     * Queues an empty input buffer carrying the end-of-stream flag 4. If no input buffer is free
     * it returns with endOfStreamSignaled still false, so drainOutputBuffer and
     * prepareOutputBuffer retry on later calls.
     */
    private void signalEndOfStreamToCodec() {
        if (this.codecAdapter != null && !this.endOfStreamSignaled) {
            try {
                int index = this.codecAdapter.dequeueInputBufferIndex();
                if (index < 0) {
                    return;
                }

                this.codecAdapter.queueInputBuffer(index, 0, 0, 0L, 4);
                this.endOfStreamSignaled = true;
                // The watchdog starts here only if no input was ever queued or output has already
                // reached the largest input; otherwise updateOutputTimestamp starts it when that
                // last timestamp comes out.
                if (this.largestInputTimeUs != -9223372036854775807L && (this.lastOutputTimeUs == -9223372036854775807L || this.lastOutputTimeUs < this.largestInputTimeUs)) {
                    return;
                }

                this.eosWatchdogStartUs = this.clock.elapsedRealtime();
            } catch (IllegalStateException e) {
                Log.w("MediaCodecDecoderEngine", "Failed to signal EOS to MediaCodec", e);
            }
        }

    }

    /**
     * Rebuilds the codec from the current inputFormat and outputSurface; decoderInitCount is only
     * incremented when the new codec is created successfully.
     */
    private void reinitializeCodec() {
        this.releaseCodec();
        if (this.inputFormat != null && this.codecFactory != null && this.initializeCodec(this.inputFormat) == 0 && this.decoderCounters != null) {
            ++this.decoderCounters.decoderInitCount;
        }

    }

    /**
     * Tears down the codec but keeps inputFormat, outputSurface and the DRM session so
     * initializeCodec can recreate it. Per-codec timestamps and end-of-stream flags are reset
     * because a new codec starts with no queued input.
     */
    private void releaseCodec() {
        this.outputBufferIndex = -1;
        this.timestampReported = false;
        this.outputEnded = false;
        this.inputEndOfStream = false;
        this.endOfStreamSignaled = false;
        this.largestInputTimeUs = -9223372036854775807L;
        this.lastOutputTimeUs = -9223372036854775807L;
        this.eosWatchdogStartUs = -9223372036854775807L;
        // Jumps to the newest pending offset and notifies the helper only when there was something
        // pending.
        if (this.flushPendingFrames()) {
            this.notifyPlaybackTimingChanged();
        }

        if (this.codecAdapter != null) {
            try {
                this.codecAdapter.release();
            } catch (IllegalStateException | MediaCodec.CryptoException e) {
                Log.w("MediaCodecDecoderEngine", "Failed to release MediaCodec", e);
            }

            this.codecAdapter = null;
            // decoderReleaseCount rises only when an adapter actually existed.
            if (this.decoderCounters != null) {
                ++this.decoderCounters.decoderReleaseCount;
            }
        }

        if (this.mediaCrypto != null) {
            this.mediaCrypto.release();
            this.mediaCrypto = null;
        }

        this.releasePlaceholderSurface();
    }

    private void releasePlaceholderSurface() {
        if (this.placeholderSurface != null) {
            this.placeholderSurface.release();
            this.placeholderSurface = null;
        }

    }

    /**
     * Renders the buffer at the given system time in nanoseconds, then tells the release helper a
     * frame was released.
     */
    private void renderOutputBuffer(MediaCodecAdapter codec, int index, long timestampNs) {
        codec.releaseOutputBuffer(index, timestampNs);
        if (this.frameReleaseHelper != null) {
            this.frameReleaseHelper.onFrameReleasedIsFirstFrame();
        }

    }

    /**
     * Returns true when the buffer should be released unrendered. A buffer with flag bit 32 is
     * always dropped. Buffers before minimumOutputTimeUs are dropped. Before the first frame
     * renders, buffers earlier than lateThresholdUs are dropped, and when the second argument
     * (drainOutputBuffer passes the playback position) is known, the cutoff becomes the larger of
     * lateThresholdUs and that position minus 30000. Example: threshold 1,000,000 and position
     * 2,000,000 give a cutoff of 1,970,000, so a buffer at 1,950,000 is dropped.
     */
    private boolean shouldDropOutputBuffer(long presentationTimeUs, long elapsedRealtimeUs) {
        if ((this.bufferInfo.flags & 32) == 0) {
            if (this.minimumOutputTimeUs != -9223372036854775807L && presentationTimeUs < this.minimumOutputTimeUs) {
                return true;
            } else if (!this.hasRenderedFrame && this.lateThresholdUs != -9223372036854775807L && this.lateThresholdUs > 0L) {
                long threshold = this.lateThresholdUs;
                if (elapsedRealtimeUs != -9223372036854775807L) {
                    threshold = Math.max(this.lateThresholdUs, elapsedRealtimeUs + -30000L);
                }

                if (presentationTimeUs < threshold) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Treats a buffer as the final one if it carries the end-of-stream flag 4, or if input has
     * ended and its timestamp is at or past the largest queued input. This keeps the last frame
     * from being dropped even when the codec never flags it.
     */
    private boolean isEndOfStreamBuffer() {
        return (this.bufferInfo.flags & 4) != 0 || this.inputEndOfStream && this.largestInputTimeUs != -9223372036854775807L && this.bufferInfo.presentationTimeUs >= this.largestInputTimeUs;
    }

    /**
     * Applies only the newest queued offset and discards the intermediate ones; returns whether
     * anything was pending so callers know whether the offset changed.
     */
    private boolean flushPendingFrames() {
        StreamOffset currentOffset = (StreamOffset) this.pendingFrames.peekLast();
        if (currentOffset == null) {
            return false;
        } else {
            this.streamOffsetUs = currentOffset.startPositionUs;
            this.pendingFrames.clear();
            return true;
        }
    }

    /**
     * A placeholder needs a context and a false isAdaptive flag; for a secure codec the device
     * must also support secure placeholder surfaces.
     */
    private boolean canUsePlaceholderSurface(MediaCodecInfo codecInfo) {
        if (this.context != null && (this.playerFlags == null || !this.playerFlags.isAdaptive())) {
            return !codecInfo.secure || PlaceholderSurface.isSecureSupported(context);
        } else {
            return false;
        }
    }

    /**
     * consecutiveDroppedFrames is cleared whenever drainOutputBuffer renders a frame, so the max
     * records the longest run of drops between renders.
     */
    private void recordDroppedFrame(DecoderCounters counters) {
        counters.droppedBufferCount++;
        counters.maxConsecutiveDroppedBufferCount = Math.max(++this.consecutiveDroppedFrames, counters.maxConsecutiveDroppedBufferCount);
    }

    /**
     * Called for every output buffer that leaves the codec, rendered, dropped or empty. After end
     * of stream has been queued, output reaching the largest input starts the watchdog clock.
     * Every pending offset whose boundary is at or below this timestamp is applied in queue order.
     */
    private void updateOutputTimestamp(long presentationTimeUs) {
        this.lastOutputTimeUs = presentationTimeUs;
        if (this.endOfStreamSignaled && this.largestInputTimeUs != -9223372036854775807L && presentationTimeUs >= this.largestInputTimeUs) {
            this.eosWatchdogStartUs = this.clock.elapsedRealtime();
        }
        StreamOffset pendingOffset = (StreamOffset) this.pendingFrames.peekFirst();

        while (pendingOffset != null && presentationTimeUs >= pendingOffset.previousStreamLastBufferTimeUs) {
            this.pendingFrames.removeFirst();
            this.onPendingFrameReached(pendingOffset);
            pendingOffset = (StreamOffset) this.pendingFrames.peekFirst();
        }

    }

    private void onPendingFrameReached(StreamOffset pendingOffset) {
        this.streamOffsetUs = pendingOffset.startPositionUs;
        this.notifyPlaybackTimingChanged();
    }

    /**
     * Calls g(2) on the helper and, when isTunnelPrimed is set and a frame has already rendered,
     * also reports a first-frame release so the new offset takes effect.
     */
    private void notifyPlaybackTimingChanged() {
        if (this.frameReleaseHelper != null) {
            this.frameReleaseHelper.g(2);
            if (this.playerFlags != null && this.playerFlags.isTunnelPrimed() && this.hasRenderedFrame) {
                this.frameReleaseHelper.onFrameReleasedIsFirstFrame();
            }
        }

    }

    /**
     * Returns true when the existing codec can keep decoding newFormat. An equal format always
     * passes. Otherwise it requires a false isSurfaceless check to be absent (no flags, or
     * isSurfaceless true), a prior format with the same MIME type, and dimensions within
     * maxInputWidth/maxInputHeight (unknown -1 counts as 0). Example: configured at 1920x1080 with
     * a 3840x2160 alternate, a 2560x1440 format is accepted and replaces inputFormat without
     * recreating the codec.
     */
    @Override
    public final boolean reconfigure(Format newFormat) {
        if (Objects.equals(this.inputFormat, newFormat)) {
            return true;
        }
        if (this.playerFlags != null && !this.playerFlags.isSurfaceless()) {
            return false;
        }
        if (this.inputFormat == null) {
            return false;
        }
        if (newFormat.sampleMimeType == null || !newFormat.sampleMimeType.equals(this.inputFormat.sampleMimeType)) {
            return false;
        }
        int newWidth = newFormat.width == -1 ? 0 : newFormat.width;
        int newHeight = newFormat.height == -1 ? 0 : newFormat.height;
        if (newWidth <= this.maxInputWidth && newHeight <= this.maxInputHeight) {
            this.inputFormat = newFormat;
            this.timeTracker.b(newFormat.frameRate);
            return true;
        }
        return false;
    }

    /**
     * Returns 0 on success and 1 on failure. It stops the release helper and applies any pending
     * offset first, then records the stream, computes maximum dimensions and resets per-stream
     * state. decoderInitCount is incremented before the codec is created, so it also counts
     * attempts that fail. An existing codecAdapter is kept rather than recreated.
     */
    @Override
    public final int configure(Format format, Surface surface, DrmSession drmSessionManager, DecoderCounters counters) {
        this.initialized = false;
        this.stopFrameReleaseHelper();
        this.flushPendingFrames();
        this.inputFormat = format;
        this.outputSurface = surface;
        this.drmSessionManager = drmSessionManager;
        this.decoderCounters = counters;
        int maxWidth = format.width == -1 ? 0 : format.width;
        int maxHeight = format.height == -1 ? 0 : format.height;
        // Alternates are merged only when more than one is present, and only those with the same
        // MIME type. Example: format 1280x720 with alternates 1920x1080 (same MIME) and 3840x2160
        // (other MIME) gives a maximum of 1920x1080.
        if (this.alternateFormats != null && this.alternateFormats.length > 1) {
            Format[] formats = this.alternateFormats;
            int length = formats.length;

            for (int index = 0; index < length; ++index) {
                Format alternate = formats[index];
                if (alternate != null && Objects.equals(format.sampleMimeType, alternate.sampleMimeType)) {
                    if (alternate.width != -1) {
                        maxWidth = Math.max(maxWidth, alternate.width);
                    }

                    if (alternate.height != -1) {
                        maxHeight = Math.max(maxHeight, alternate.height);
                    }
                }
            }
        }

        this.maxInputWidth = maxWidth;
        this.maxInputHeight = maxHeight;
        this.hasRenderedFrame = false;
        this.outputEnded = false;
        this.inputEndOfStream = false;
        this.endOfStreamSignaled = false;
        this.largestInputTimeUs = -9223372036854775807L;
        this.lastOutputTimeUs = -9223372036854775807L;
        this.eosWatchdogStartUs = -9223372036854775807L;
        this.outputBufferIndex = -1;
        this.timestampReported = false;
        this.consecutiveDroppedFrames = 0;
        this.lateThresholdUs = -9223372036854775807L;
        this.minimumOutputTimeUs = -9223372036854775807L;
        // The codec name shows the MIME type until initializeCodec replaces it with the decoder's
        // name.
        String mimeType = format.sampleMimeType != null ? format.sampleMimeType : "unknown";
        this.codecName = "MediaCodec(" + mimeType + ")";
        if (counters != null) {
            ++counters.decoderInitCount;
        }

        // With an invalid surface and the start flag read from cache or config set, no codec is
        // created. When telemetry is a DebugLogger the surface is posted to the flags' source, and
        // configure fails with the stream fields cleared.
        if (surface != null && !surface.isValid() && this.playerFlags != null) {
            boolean isStartFromIdle = this.playerFlags.cache != null ? ((PlaybackFeatureFlags) this.playerFlags.cache).muteOnStart : ((CrossfadeSession) this.playerFlags.config).settings.isMuteOnStart();
            if (isStartFromIdle) {
                Object logCtx = this.playerFlags.getTelemetry();
                if (logCtx instanceof DebugLogger) {
                    ((SurfaceUpdateSink) this.playerFlags.source).postSurfaceUpdate(surface, PlayerType.ANDROID_EXOPLAYER_V2, false, (DebugLogger) logCtx);
                }
                this.inputFormat = null;
                this.outputSurface = null;
                this.drmSessionManager = null;
                return 1;
            }
        }
        // On failure inputFormat, outputSurface and drmSessionManager are cleared, so
        // getInputFormat() reports null after a failed configure.
        if (this.codecAdapter == null && this.initializeCodec(format) != 0) {
            this.inputFormat = null;
            this.outputSurface = null;
            this.drmSessionManager = null;
            return 1;
        }

        // Set before startFrameReleaseHelper so the helper starts right away if start() was
        // already called.
        this.initialized = true;
        this.timeTracker.b(format.frameRate);
        if (this.frameReleaseHelper != null) {
            // The helper is given null instead of a surface that is not valid.
            Surface releaseSurface = isSurfaceValid(surface) ? surface : null;
            this.frameReleaseHelper.setOutputSurface(releaseSurface);
            this.frameReleaseHelper.g(this.operationMode);
            this.startFrameReleaseHelper();
        }

        return 0;
    }

    /**
     * Starts the helper only when configure has succeeded and start() has been called, in either
     * order; frameReleaseActive ensures onStarted is not called twice.
     */
    private void startFrameReleaseHelper() {
        if (this.frameReleaseHelper != null && this.initialized && this.started && !this.frameReleaseActive) {
            this.frameReleaseActive = true;
            this.frameReleaseHelper.onStarted();
        }

    }

    /**
     * Paired with startFrameReleaseHelper; onStopped runs only if the helper was started.
     */
    private void stopFrameReleaseHelper() {
        if (this.frameReleaseHelper != null && this.frameReleaseActive) {
            this.frameReleaseActive = false;
            this.frameReleaseHelper.onStopped();
        }

    }

    /**
     * Creates the codec adapter for format and returns 0 on success or 1 on failure. It builds
     * MediaCrypto from a FrameworkCryptoConfig, picks the first decoder the selector offers
     * (secure if the DRM session requires it), fills a MediaFormat, chooses a surface and calls
     * the factory. Every failure path releases the MediaCrypto and placeholder surface it may have
     * created. It does not release an existing adapter, so callers release first or call only when
     * none exists.
     */
    private int initializeCodec(Format format) {
        if (this.codecFactory == null) {
            Log.e("MediaCodecDecoderEngine", "MediaCodecAdapter.Factory is null; cannot initialize hardware MediaCodec");
            return 1;
        } else if (format.sampleMimeType == null) {
            Log.e("MediaCodecDecoderEngine", "Format sampleMimeType is null");
            return 1;
        } else {
            try {
                MediaCodecSelector selector = this.decoderSelector != null ? this.decoderSelector : MediaCodecSelector.DEFAULT;
                // Any MediaCrypto left from an earlier attempt is released before a new one may be
                // built.
                if (this.mediaCrypto != null) {
                    this.mediaCrypto.release();
                    this.mediaCrypto = null;
                }

                boolean requiresSecureDecoder = false;
                if (this.drmSessionManager != null) {
                    CryptoConfig cryptoConfig = this.drmSessionManager.getCryptoConfig();
                    if (cryptoConfig instanceof FrameworkCryptoConfig) {
                        FrameworkCryptoConfig cc = (FrameworkCryptoConfig) cryptoConfig;
                        this.mediaCrypto = new MediaCrypto(cc.uuid, cc.sessionId);
                    }

                    requiresSecureDecoder = this.drmSessionManager.requiresSecureDecoder(format.sampleMimeType);
                }

                List infos = selector.getDecoderInfos(format.sampleMimeType, requiresSecureDecoder, false);
                if (infos.isEmpty()) {
                    Log.e("MediaCodecDecoderEngine", SharedHelpers.prependString(format.sampleMimeType, "No decoder infos found for mimeType: "));
                    if (this.mediaCrypto != null) {
                        this.mediaCrypto.release();
                        this.mediaCrypto = null;
                    }

                    return 1;
                }

                this.codecInfo = (MediaCodecInfo) infos.get(0);
                // Unknown dimensions (-1) are passed as 0 to createVideoFormat.
                int mediaFormatWidth = format.width != -1 ? format.width : 0;
                int mediaFormatHeight = format.height != -1 ? format.height : 0;
                MediaFormat mediaFormat = MediaFormat.createVideoFormat(format.sampleMimeType, mediaFormatWidth, mediaFormatHeight);
                if (this.maxInputWidth > 0) {
                    mediaFormat.setInteger("max-width", this.maxInputWidth);
                }

                if (this.maxInputHeight > 0) {
                    mediaFormat.setInteger("max-height", this.maxInputHeight);
                }

                if (format.frameRate != -1.0F && format.frameRate > 0.0F) {
                    mediaFormat.setFloat("frame-rate", format.frameRate);
                }

                if (format.rotationDegrees != -1 && format.rotationDegrees != 0) {
                    mediaFormat.setInteger("rotation-degrees", format.rotationDegrees);
                }

                MediaFormatUtil.maybeSetColorInfo(mediaFormat, format.colorInfo);
                if (format.initializationData != null) {
                    for (int i = 0; i < format.initializationData.size(); ++i) {
                        // Each initialization data entry becomes csd-0, csd-1 and so on;
                        // ByteBuffer.wrap shares the byte array rather than copying it.
                        mediaFormat.setByteBuffer(SharedHelpers.concatIntAfter(i, "csd-"), ByteBuffer.wrap((byte[]) format.initializationData.get(i)));
                    }
                }

                // A non-positive rate leaves operating-rate unset.
                float operatingRate = computeOperatingRate(format, this.codecInfo, this.playbackSpeed);
                if (operatingRate > 0.0F) {
                    mediaFormat.setFloat("operating-rate", operatingRate);
                }

                // A valid output surface wins and any placeholder is released. Otherwise a
                // placeholder is used when allowed. usingPlaceholderSurface ends up true only when
                // the codec is configured with no surface, which makes setOutputSurface recreate
                // the codec later.
                Surface surface = null;
                if (isSurfaceValid(this.outputSurface)) {
                    this.releasePlaceholderSurface();
                    this.usingPlaceholderSurface = false;
                    surface = this.outputSurface;
                } else if (this.canUsePlaceholderSurface(this.codecInfo)) {
                    PlaceholderSurface placeholder = this.createPlaceholderSurface(this.codecInfo);
                    if (placeholder != null) {
                        surface = placeholder;
                        this.usingPlaceholderSurface = false;
                    } else {
                        this.usingPlaceholderSurface = true;
                    }
                } else {
                    this.usingPlaceholderSurface = true;
                }

                MediaCodecAdapter.Configuration codecConfiguration = new MediaCodecAdapter.Configuration(this.codecInfo, mediaFormat, format, surface, this.mediaCrypto, null);
                this.codecAdapter = this.codecFactory.createAdapter(codecConfiguration);
                // The name switches from the MIME-based text to the selected decoder's name.
                this.codecName = "MediaCodec(" + this.codecInfo.name + ")";
            } catch (Exception e) {
                Log.e("MediaCodecDecoderEngine", "Failed to initialize MediaCodecAdapter via factory", e);
                if (this.mediaCrypto != null) {
                    this.mediaCrypto.release();
                    this.mediaCrypto = null;
                }

                this.releasePlaceholderSurface();
                return 1;
            }

            if (this.codecAdapter == null) {
                Log.e("MediaCodecDecoderEngine", "MediaCodecAdapter created by factory is null");
                if (this.mediaCrypto != null) {
                    this.mediaCrypto.release();
                    this.mediaCrypto = null;
                }

                this.releasePlaceholderSurface();
                return 1;
            } else {
                // Scaling mode 1 is the constructor default and is not pushed to a fresh codec;
                // any other stored mode is.
                if (this.videoScalingMode != 1) {
                    this.codecAdapter.setVideoScalingMode(this.videoScalingMode);
                }

                return 0;
            }
        }
    }

    /**
     * Returns the cached placeholder when its security matches the codec, otherwise releases it
     * and creates one. Returns null without a context or when creation throws, since the field is
     * then still null.
     */
    private PlaceholderSurface createPlaceholderSurface(MediaCodecInfo codecInfo) {
        if (this.placeholderSurface != null && this.placeholderSurface.secure != codecInfo.secure) {
            this.releasePlaceholderSurface();
        }

        if (this.placeholderSurface == null && this.context != null) {
            try {
                this.placeholderSurface = PlaceholderSurface.newInstance(context, codecInfo.secure);
            } catch (RuntimeException e) {
                Log.w("MediaCodecDecoderEngine", "Failed to create PlaceholderSurface", e);
            }
        }

        return this.placeholderSurface;
    }

    /**
     * With requireOutput set and no codec, it reports ready. Without a release helper, it is ready
     * only when requireOutput is set and a frame has been rendered; otherwise the helper decides.
     */
    @Override
    public final boolean isReady(boolean requireOutput) {
        if (requireOutput && this.codecAdapter == null) {
            return true;
        } else {
            return this.frameReleaseHelper == null ? requireOutput && this.hasRenderedFrame : this.frameReleaseHelper.isReady(requireOutput);
        }
    }

    @Override
    public final Format getInputFormat() {
        return this.inputFormat;
    }

    @Override
    public final MediaCodecInfo getCodecInfo() {
        return this.codecInfo;
    }

    @Override
    public final String getCodecName() {
        return this.codecName;
    }

    /**
     * Changes operationMode 1 back to 0 so the next configure passes 0 to the helper, and lets the
     * helper release the first frame before start().
     */
    @Override
    public final void onEnabled() {
        if (this.operationMode == 1) {
            this.operationMode = 0;
        }

        if (this.frameReleaseHelper != null) {
            this.frameReleaseHelper.allowReleaseFirstFrameBeforeStarted();
        }

    }

    /**
     * Calls join(false) on the release helper when one exists.
     */
    @Override
    public final void onDisabled() {
        if (this.frameReleaseHelper != null) {
            this.frameReleaseHelper.join(false);
        }

    }

    /**
     * Clears all per-stream output state, so the first-frame drop thresholds must be set again,
     * and applies the newest pending offset without notifying the helper. It resets the helper and
     * flushes the codec; a codec flush failure is only logged.
     */
    @Override
    public final void flush() {
        this.hasRenderedFrame = false;
        this.outputEnded = false;
        this.inputEndOfStream = false;
        this.endOfStreamSignaled = false;
        this.largestInputTimeUs = -9223372036854775807L;
        this.lastOutputTimeUs = -9223372036854775807L;
        this.eosWatchdogStartUs = -9223372036854775807L;
        this.outputBufferIndex = -1;
        this.timestampReported = false;
        this.consecutiveDroppedFrames = 0;
        this.lateThresholdUs = -9223372036854775807L;
        this.minimumOutputTimeUs = -9223372036854775807L;
        this.flushPendingFrames();
        if (this.frameReleaseHelper != null) {
            this.frameReleaseHelper.reset();
        }

        if (this.codecAdapter != null) {
            try {
                this.codecAdapter.flush();
            } catch (IllegalStateException | MediaCodec.CryptoException e) {
                Log.w("MediaCodecDecoderEngine", "Failed to flush MediaCodec", e);
            }

        }
    }

    /**
     * Dequeues until it finds a buffer worth keeping, stores its index and returns true;
     * drainOutputBuffer then handles that buffer without dequeuing. Returns false when no buffer
     * is available, output has ended, or the codec or counters are missing. Codec-config buffers
     * (flag 2) and buffers shouldDropOutputBuffer rejects (position unknown, so only
     * lateThresholdUs applies) are released, counted as skipped and the loop continues.
     */
    @Override
    public final boolean prepareOutputBuffer() {
        DecoderCounters counters = this.decoderCounters;
        MediaCodecAdapter codec = this.codecAdapter;
        if (this.outputEnded) {
            return false;
        } else if (codec != null && counters != null) {
            if (this.outputBufferIndex == -1) {
                try {
                    while (true) {
                        int index = codec.dequeueOutputBufferIndex(this.bufferInfo);
                        // A format change (-2) reapplies the scaling mode and frame rate, then
                        // loops to dequeue again.
                        if (index == -2) {
                            codec.getOutputFormat();
                            codec.setVideoScalingMode(this.videoScalingMode);
                            if (this.inputFormat != null) {
                                this.timeTracker.b(this.inputFormat.frameRate);
                            }
                        } else {
                            if (index < 0) {
                                return false;
                            }

                            // An empty buffer with the end-of-stream flag ends output; its
                            // timestamp is still recorded so pending offsets and the watchdog stay
                            // current.
                            if (this.bufferInfo.size == 0 && (this.bufferInfo.flags & 4) != 0) {
                                this.updateOutputTimestamp(this.bufferInfo.presentationTimeUs);
                                this.outputEnded = true;
                                codec.releaseOutputBuffer(index, false);
                                return false;
                            }

                            if ((this.bufferInfo.flags & 2) != 0) {
                                codec.releaseOutputBuffer(index, false);
                            } else {
                                if (this.isEndOfStreamBuffer() || !this.shouldDropOutputBuffer(this.bufferInfo.presentationTimeUs, -9223372036854775807L)) {
                                    this.outputBufferIndex = index;
                                    this.timestampReported = false;
                                    return true;
                                }

                                codec.releaseOutputBuffer(index, false);
                                ++counters.skippedOutputBufferCount;
                                this.updateOutputTimestamp(this.bufferInfo.presentationTimeUs);
                                // Releasing a skipped buffer may free an input buffer, so a
                                // pending end-of-stream is retried here.
                                if (this.inputEndOfStream && !this.endOfStreamSignaled) {
                                    this.signalEndOfStreamToCodec();
                                }
                            }
                        }
                    }
                } catch (IllegalStateException | IllegalArgumentException | MediaCodec.CryptoException e) {
                    // The held index is cleared before rethrowing so later calls do not reuse a
                    // buffer in an unknown state; IllegalArgumentException is wrapped as
                    // IllegalStateException.
                    this.outputBufferIndex = -1;
                    this.timestampReported = false;
                    if (e instanceof IllegalStateException) {
                        throw (IllegalStateException) e;
                    }
                    if (e instanceof MediaCodec.CryptoException) {
                        throw (MediaCodec.CryptoException) e;
                    }
                    throw new IllegalStateException("Failed to pre-decode output buffer from MediaCodec", e);
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns true when the caller should call again at once, false when nothing more can be done
     * for now. It needs either a valid output surface, or a placeholder surface together with a
     * release helper, plus counters and a codec. A buffer held by prepareOutputBuffer is handled
     * first; otherwise one is dequeued.
     */
    @Override
    public final boolean drainOutputBuffer(long positionUs, long elapsedRealtimeUs) {
        DecoderCounters counters = this.decoderCounters;
        if (this.outputEnded) {
            return false;
        } else {
            boolean surfaceAvailable = isSurfaceValid(this.outputSurface);
            boolean useDummy = !surfaceAvailable && this.placeholderSurface != null && this.frameReleaseHelper != null;
            if ((surfaceAvailable || useDummy) && counters != null) {
                MediaCodecAdapter codec = this.codecAdapter;
                if (codec == null) {
                    return false;
                } else {
                    // End of stream is retried before dequeuing in case signalEndOfStreamToCodec
                    // found no input buffer earlier.
                    if (this.inputEndOfStream && !this.endOfStreamSignaled) {
                        this.signalEndOfStreamToCodec();
                    }

                    try {
                        if (this.outputBufferIndex == -1) {
                            this.timestampReported = false;
                            this.outputBufferIndex = codec.dequeueOutputBufferIndex(this.bufferInfo);
                            if (this.outputBufferIndex < 0) {
                                // A format change reapplies the scaling mode and frame rate, then
                                // returns true so the caller dequeues again immediately.
                                if (this.outputBufferIndex == -2) {
                                    codec.getOutputFormat();
                                    codec.setVideoScalingMode(this.videoScalingMode);
                                    if (this.inputFormat != null) {
                                        this.timeTracker.b(this.inputFormat.frameRate);
                                    }

                                    this.outputBufferIndex = -1;
                                    return true;
                                }

                                // With no output available after end of stream was queued, the
                                // watchdog is started unless the position is still before the
                                // largest input and output has not reached it. Example: largest
                                // input 5,000,000, position 5,100,000 and no output yet, so the
                                // clock starts now.
                                if (this.endOfStreamSignaled) {
                                    long watchdogStart = this.eosWatchdogStartUs;
                                    if (watchdogStart == -9223372036854775807L) {
                                        boolean havePreLoopLargest = this.largestInputTimeUs != -9223372036854775807L;
                                        if (havePreLoopLargest && positionUs < this.largestInputTimeUs && (this.lastOutputTimeUs == -9223372036854775807L || this.lastOutputTimeUs < this.largestInputTimeUs)) {
                                            watchdogStart = -9223372036854775807L;
                                        } else {
                                            watchdogStart = this.clock.elapsedRealtime();
                                            this.eosWatchdogStartUs = watchdogStart;
                                        }
                                    }

                                    // Stop waiting for the end-of-stream buffer once the codec has been silent for over 100 ms.
                                    if (watchdogStart != -9223372036854775807L && this.clock.elapsedRealtime() - this.eosWatchdogStartUs > 100L) {
                                        if (this.playerFlags != null && this.playerFlags.isStereo()) {
                                            // When isStereo is set, the watchdog ending is
                                            // recorded as a telemetry parameter.
                                            this.playerFlags.addTelemetryParam("ecdi", "splice_eos_watchdog.mc");
                                        }

                                        this.outputEnded = true;
                                    }
                                }

                                this.outputBufferIndex = -1;
                                return false;
                            }
                        }

                        // An empty end-of-stream buffer ends output without rendering anything.
                        if (this.bufferInfo.size == 0 && (this.bufferInfo.flags & 4) != 0) {
                            this.updateOutputTimestamp(this.bufferInfo.presentationTimeUs);
                            this.outputEnded = true;
                            codec.releaseOutputBuffer(this.outputBufferIndex, false);
                            this.outputBufferIndex = -1;
                            this.timestampReported = false;
                            return false;
                        }

                        // Offsets whose boundary is strictly below this buffer's time are applied
                        // before the render decision, so the buffer is timed with its own stream's
                        // offset; a buffer exactly on the boundary keeps the old offset and
                        // updateOutputTimestamp applies the new one afterwards.
                        long bufferTimeUs = this.bufferInfo.presentationTimeUs;
                        StreamOffset pendingOffset = (StreamOffset) this.pendingFrames.peekFirst();

                        while (pendingOffset != null && bufferTimeUs > pendingOffset.previousStreamLastBufferTimeUs) {
                            this.pendingFrames.removeFirst();
                            this.onPendingFrameReached(pendingOffset);
                            pendingOffset = (StreamOffset) this.pendingFrames.peekFirst();
                        }

                        // rendered starts as size != 0 and is cleared on every drop path, so only
                        // frames sent to the surface are counted as rendered.
                        boolean rendered = this.bufferInfo.size != 0;
                        boolean isEos = (this.bufferInfo.flags & 4) != 0;
                        boolean isEolBuffer = this.isEndOfStreamBuffer();
                        boolean shouldDrop = this.shouldDropOutputBuffer(this.bufferInfo.presentationTimeUs, positionUs);
                        // The timestamp is passed to timeTracker in nanoseconds (microseconds ×
                        // 1000), once per buffer.
                        if (!this.timestampReported) {
                            this.timeTracker.c(this.bufferInfo.presentationTimeUs * 1000L);
                            this.timestampReported = true;
                        }

                        if (!rendered) {
                            codec.releaseOutputBuffer(this.outputBufferIndex, false);
                        } else {
                            VideoFrameReleaseControl helper = this.frameReleaseHelper;
                            if (helper != null) {
                                bufferTimeUs = this.bufferInfo.presentationTimeUs;
                                long rendererOffset = this.streamOffsetUs;
                                cjp tracker = this.timeTracker;
                                VideoFrameReleaseControl.FrameReleaseInfo releaseInfo = this.frameReleaseInfo;
                                // The helper's answer selects the action: 0 renders now at
                                // clock.nanoTime(), 1 renders at the time in releaseInfo, 2 drops
                                // and counts a dropped frame, 3 releases and counts a skip. Any
                                // other value returns false with outputBufferIndex still set, so
                                // the same buffer is tried again on the next call.
                                int releaseAction = helper.a(bufferTimeUs, positionUs, elapsedRealtimeUs, rendererOffset, shouldDrop, isEolBuffer, tracker.a(), tracker.a, false, releaseInfo);
                                switch (releaseAction) {
                                    case 0:
                                        this.renderOutputBuffer(codec, this.outputBufferIndex, this.clock.nanoTime());
                                        counters.addVideoFrameProcessingOffset(releaseInfo.getEarlyUs());
                                        break;
                                    case 1:
                                        this.renderOutputBuffer(codec, this.outputBufferIndex, releaseInfo.getReleaseTimeNs());
                                        counters.addVideoFrameProcessingOffset(releaseInfo.getEarlyUs());
                                        break;
                                    case 2:
                                        codec.releaseOutputBuffer(this.outputBufferIndex, false);
                                        this.recordDroppedFrame(counters);
                                        counters.addVideoFrameProcessingOffset(releaseInfo.getEarlyUs());
                                        rendered = false;
                                        break;
                                    case 3:
                                        codec.releaseOutputBuffer(this.outputBufferIndex, false);
                                        ++counters.skippedOutputBufferCount;
                                        counters.addVideoFrameProcessingOffset(releaseInfo.getEarlyUs());
                                        rendered = false;
                                        break;
                                    default:
                                        return false;
                                }
                            } else if (shouldDrop && !isEolBuffer) {
                                codec.releaseOutputBuffer(this.outputBufferIndex, false);
                                ++counters.skippedOutputBufferCount;
                                rendered = false;
                            } else if (!this.hasRenderedFrame) {
                                codec.releaseOutputBuffer(this.outputBufferIndex, true);
                            } else {
                                // earlyUs is positive when the buffer is ahead of the position. At
                                // or beyond the threshold (the flags' start time if positive, else
                                // 30000) the buffer is kept for a later call. More than 30000 late
                                // drops it. Example: buffer 1,040,000 at position 1,000,000 gives
                                // 40,000, so it waits.
                                long earlyUs = this.bufferInfo.presentationTimeUs - positionUs;
                                long dropThresholdUs = this.playerFlags != null && this.playerFlags.getStartTimeMs() > 0L ? this.playerFlags.getStartTimeMs() : 30000L;
                                if (earlyUs >= dropThresholdUs) {
                                    return false;
                                }

                                if (earlyUs < -30000L && !isEolBuffer) {
                                    codec.releaseOutputBuffer(this.outputBufferIndex, false);
                                    this.recordDroppedFrame(counters);
                                    rendered = false;
                                } else {
                                    codec.releaseOutputBuffer(this.outputBufferIndex, true);
                                }
                            }
                        }

                        // After any release, the timestamp is recorded and the held index cleared
                        // so the next call dequeues a fresh buffer.
                        this.updateOutputTimestamp(this.bufferInfo.presentationTimeUs);
                        this.outputBufferIndex = -1;
                        this.timestampReported = false;
                        if (this.inputEndOfStream && !this.endOfStreamSignaled) {
                            this.signalEndOfStreamToCodec();
                        }

                        // The first rendered frame clears the late and minimum-time cutoffs, so
                        // shouldDropOutputBuffer stops dropping early frames from then on.
                        if (rendered) {
                            this.consecutiveDroppedFrames = 0;
                            ++counters.renderedOutputBufferCount;
                            if (!this.hasRenderedFrame) {
                                this.hasRenderedFrame = true;
                                this.lateThresholdUs = -9223372036854775807L;
                                this.minimumOutputTimeUs = -9223372036854775807L;
                            }
                        }

                        // A non-empty buffer carrying the end-of-stream flag is still handled
                        // normally first, then output is ended.
                        if (isEos) {
                            this.outputEnded = true;
                            return false;
                        }

                        return true;
                    } catch (ExoPlaybackException | IllegalStateException | IllegalArgumentException | MediaCodec.CryptoException e) {
                        // The held index is cleared before rethrowing; ExoPlaybackException and
                        // IllegalArgumentException are wrapped as IllegalStateException.
                        this.outputBufferIndex = -1;
                        this.timestampReported = false;
                        if (e instanceof IllegalStateException) {
                            throw (IllegalStateException) e;
                        }
                        if (e instanceof MediaCodec.CryptoException) {
                            throw (MediaCodec.CryptoException) e;
                        }
                        throw new IllegalStateException("Failed to drain output buffer from MediaCodec", e);
                    }
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Without a codec, or once output has ended, every end flag is set at once so isInputEnded and
     * isOutputEnded both report true. Otherwise it records input end and tries to queue the
     * end-of-stream buffer, which later drain calls retry if no input buffer was free.
     */
    @Override
    public final void signalEndOfStream() {
        if (this.codecAdapter == null || this.outputEnded) {
            this.inputEndOfStream = true;
            this.endOfStreamSignaled = true;
            this.outputEnded = true;
        } else {
            this.inputEndOfStream = true;
            this.signalEndOfStreamToCodec();
        }

    }

    /**
     * Also true once output has ended, even if no end-of-stream buffer was ever queued.
     */
    @Override
    public final boolean isInputEnded() {
        return this.endOfStreamSignaled || this.outputEnded;
    }

    @Override
    public final boolean isOutputEnded() {
        return this.outputEnded;
    }

    @Override
    public final boolean hasPendingOutput() {
        return this.outputBufferIndex != -1;
    }

    /**
     * Returns true when the sample was queued. It returns false when no format, counters or codec
     * exist, after input or output has ended, or when no input buffer is free. Data is copied from
     * the sample's position to its limit, then the source position is restored so the caller's
     * buffer is left as it was. On overflow, a set hdrEnabled flag throws; otherwise the overflow
     * is logged and false is returned.
     */
    @Override
    public final boolean feedInputBuffer(DecoderInputBuffer inputBuffer) {
        if (this.inputFormat != null && this.decoderCounters != null && !this.inputEndOfStream && !this.outputEnded && this.codecAdapter != null) {
            boolean strict = false;
            if (this.playerFlags != null) {
                Object cache = this.playerFlags.cache;
                strict = cache != null ? ((PlaybackFeatureFlags) cache).hdrEnabled : ((CrossfadeSession) this.playerFlags.config).settings.isHdrEnabled();
            }

            try {
                int index = this.codecAdapter.dequeueInputBufferIndex();
                if (index < 0) {
                    return false;
                }

                ByteBuffer inputBufferCopy = this.codecAdapter.getInputBuffer(index);
                if (inputBufferCopy != null && inputBuffer.data != null) {
                    if (inputBufferCopy.remaining() < inputBuffer.data.remaining()) {
                        if (strict) {
                            throw new IllegalStateException("Input buffer overflow: " + inputBuffer.data.remaining() + " bytes exceed capacity of " + inputBufferCopy.remaining());
                        }

                        Log.e("MediaCodecDecoderEngine", "Input buffer overflow: " + inputBuffer.data.remaining() + " bytes exceed capacity of " + inputBufferCopy.remaining());
                        return false;
                    }

                    ByteBuffer sourceBuffer = inputBuffer.data;
                    int position = sourceBuffer.position();
                    inputBufferCopy.put(sourceBuffer);
                    ((Buffer) sourceBuffer).position(position);
                }

                int bufferFlags = 0;
                // An end-of-stream sample sets both end flags. The watchdog starts now if no input
                // was queued or output has already caught up with the largest input; otherwise
                // updateOutputTimestamp starts it later.
                if (inputBuffer.isEndOfStream()) {
                    bufferFlags |= 4;
                    this.inputEndOfStream = true;
                    this.endOfStreamSignaled = true;
                    if (this.largestInputTimeUs == -9223372036854775807L || this.lastOutputTimeUs != -9223372036854775807L && this.lastOutputTimeUs >= this.largestInputTimeUs) {
                        this.eosWatchdogStartUs = this.clock.elapsedRealtime();
                    }
                } else {
                    // Only non-end samples raise largestInputTimeUs, which later serves as the
                    // boundary for pending offsets and for the end-of-stream checks.
                    this.largestInputTimeUs = this.largestInputTimeUs == -9223372036854775807L ? inputBuffer.timeUs : Math.max(this.largestInputTimeUs, inputBuffer.timeUs);
                }

                // Encrypted samples go through queueSecureInputBuffer with the sample's
                // cryptoInfo; clear samples are queued with size equal to the data's limit, or 0
                // with no data.
                if (inputBuffer.isEncrypted()) {
                    this.codecAdapter.queueSecureInputBuffer(index, 0, inputBuffer.cryptoInfo, inputBuffer.timeUs, bufferFlags);
                } else {
                    int size;
                    if (inputBuffer.data != null) {
                        size = inputBuffer.data.limit();
                    } else {
                        size = 0;
                    }

                    this.codecAdapter.queueInputBuffer(index, 0, size, inputBuffer.timeUs, bufferFlags);
                }

                ++this.decoderCounters.queuedInputBufferCount;
                return true;
            } catch (IllegalArgumentException e) {
                // Only IllegalArgumentException is wrapped; other exceptions from the codec
                // propagate as thrown.
                throw new IllegalStateException("Failed to feed input buffer to MediaCodec", e);
            }
        } else {
            return false;
        }
    }

    @Override
    public final boolean isFirstFrameRendered() {
        return this.hasRenderedFrame;
    }

    /**
     * Starts the release helper if configure has already succeeded; otherwise configure starts it
     * later.
     */
    @Override
    public final void start() {
        this.started = true;
        this.startFrameReleaseHelper();
    }

    @Override
    public final void stop() {
        this.started = false;
        this.stopFrameReleaseHelper();
    }

    /**
     * Full teardown: clears stream, timing and end-of-stream state, releases the codec,
     * MediaCrypto and placeholder, and forgets the format, surface, codec info and DRM session.
     * decoderReleaseCount is incremented whenever counters are set, even if no codec existed.
     * Alternate formats, clock, speed, scaling mode and operationMode are kept.
     */
    @Override
    public final void reset() {
        this.outputBufferIndex = -1;
        this.timestampReported = false;
        this.consecutiveDroppedFrames = 0;
        this.hasRenderedFrame = false;
        this.outputEnded = false;
        this.inputEndOfStream = false;
        this.endOfStreamSignaled = false;
        this.initialized = false;
        this.started = false;
        this.positionInitialized = false;
        this.streamOffsetUs = 0L;
        this.lateThresholdUs = -9223372036854775807L;
        this.minimumOutputTimeUs = -9223372036854775807L;
        this.pendingFrames.clear();
        this.largestInputTimeUs = -9223372036854775807L;
        this.lastOutputTimeUs = -9223372036854775807L;
        this.eosWatchdogStartUs = -9223372036854775807L;
        // -1 is passed to timeTracker.b where other calls pass the format's frame rate.
        this.timeTracker.b(-1.0F);
        this.stopFrameReleaseHelper();
        if (this.frameReleaseHelper != null) {
            this.frameReleaseHelper.setOutputSurface(null);
            this.frameReleaseHelper.reset();
        }

        if (this.codecAdapter != null) {
            try {
                this.codecAdapter.release();
            } catch (IllegalStateException | MediaCodec.CryptoException e) {
                Log.w("MediaCodecDecoderEngine", "Failed to release MediaCodec", e);
            }

            this.codecAdapter = null;
        }

        if (this.mediaCrypto != null) {
            this.mediaCrypto.release();
            this.mediaCrypto = null;
        }

        this.releasePlaceholderSurface();
        this.outputSurface = null;
        this.codecInfo = null;
        this.usingPlaceholderSurface = false;
        this.drmSessionManager = null;
        this.inputFormat = null;
        if (this.decoderCounters != null) {
            ++this.decoderCounters.decoderReleaseCount;
        }

    }

    /**
     * The same clock drives the end-of-stream watchdog and render timestamps here and is forwarded
     * to the release helper.
     */
    @Override
    public final void setClock(Clock clock) {
        this.clock = clock;
        if (this.frameReleaseHelper != null) {
            this.frameReleaseHelper.setClock(clock);
        }

    }

    @Override
    public final void setDrmSession(DrmSession drmSession) {
        this.drmSessionManager = drmSession;
    }

    /**
     * The first call applies the offset immediately. Later calls apply it immediately only when
     * nothing is pending and either no input has been queued or output has already reached the
     * largest input; otherwise it is queued behind any earlier entries to keep their order.
     * Example: largest input 10,000,000 and last output 9,800,000 means the offset is queued with
     * boundary 10,000,000.
     */
    @Override
    public final void setStreamOffset(long offsetUs) {
        if (!this.positionInitialized) {
            this.positionInitialized = true;
            this.streamOffsetUs = offsetUs;
        } else {
            if (this.pendingFrames.isEmpty()) {
                if (this.largestInputTimeUs == -9223372036854775807L) {
                    this.streamOffsetUs = offsetUs;
                    this.notifyPlaybackTimingChanged();
                    return;
                }

                if (this.lastOutputTimeUs != -9223372036854775807L && this.lastOutputTimeUs >= this.largestInputTimeUs) {
                    this.streamOffsetUs = offsetUs;
                    this.notifyPlaybackTimingChanged();
                    return;
                }
            }

            // Apply the new offset once output reaches the last buffer queued for the previous stream.
            this.pendingFrames.addLast(new StreamOffset(this.largestInputTimeUs, offsetUs));
        }

    }

    /**
     * Overwrites the same helper field the constructor seeded from the flags' start time.
     */
    @Override
    public final void setFrameReleaseOffset(long offsetUs) {
        if (this.frameReleaseHelper != null) {
            this.frameReleaseHelper.a = offsetUs;
        }

    }

    @Override
    public final void setOperationMode(int mode) {
        this.operationMode = mode;
    }

    /**
     * Only applies until the first frame renders; drainOutputBuffer clears it then.
     */
    @Override
    public final void setLateThresholdUs(long thresholdUs) {
        this.lateThresholdUs = thresholdUs;
    }

    /**
     * A changed surface clears hasRenderedFrame and hands the helper the new surface, or null if
     * invalid. A valid surface creates a codec if none exists, or recreates it when the codec has
     * no surface or isAdaptive is set; otherwise the surface is swapped in place and recreation is
     * the fallback. Losing the surface moves the codec to a placeholder, or releases it when no
     * placeholder can be used.
     */
    @Override
    public final void setOutputSurface(Surface surface) {
        Surface previousSurface = this.outputSurface;
        boolean surfaceChanged = !Objects.equals(previousSurface, surface);
        if (surfaceChanged) {
            this.hasRenderedFrame = false;
        }

        this.outputSurface = surface;
        boolean surfaceValid = isSurfaceValid(surface);
        if (surfaceChanged && this.frameReleaseHelper != null) {
            VideoFrameReleaseControl helper = this.frameReleaseHelper;
            Surface releaseSurface;
            if (surfaceValid) {
                releaseSurface = surface;
            } else {
                releaseSurface = null;
            }

            helper.setOutputSurface(releaseSurface);
        }

        MediaCodecAdapter codec = this.codecAdapter;
        boolean surfaceBound = false;
        label99: {
            if (surfaceValid) {
                if (codec == null) {
                    if (this.inputFormat != null && this.codecFactory != null && this.initializeCodec(this.inputFormat) == 0 && this.decoderCounters != null) {
                        ++this.decoderCounters.decoderInitCount;
                    }
                    break label99;
                }

                if (this.codecFactory != null) {
                    if (this.usingPlaceholderSurface) {
                        this.reinitializeCodec();
                        break label99;
                    }

                    if (this.playerFlags != null && this.playerFlags.isAdaptive()) {
                        this.reinitializeCodec();
                        break label99;
                    }
                }

                try {
                    this.codecAdapter.setOutputSurface(surface);
                    this.releasePlaceholderSurface();
                    surfaceBound = true;
                } catch (IllegalStateException | IllegalArgumentException e) {
                    Log.w("MediaCodecDecoderEngine", "Failed to set output surface on MediaCodec; re-initializing codec", e);
                    if (this.codecFactory != null) {
                        this.reinitializeCodec();
                    }
                }
            } else if (codec != null && previousSurface != null) {
                if (this.codecInfo != null && this.canUsePlaceholderSurface(this.codecInfo)) {
                    PlaceholderSurface placeholder = this.createPlaceholderSurface(this.codecInfo);
                    if (placeholder == null) {
                        if (this.codecFactory != null) {
                            this.releaseCodec();
                        }
                        break label99;
                    }

                    try {
                        this.codecAdapter.setOutputSurface(placeholder);
                    } catch (IllegalStateException | IllegalArgumentException e) {
                        Log.w("MediaCodecDecoderEngine", "Failed to set placeholder surface on MediaCodec; releasing codec", e);
                        if (this.codecFactory != null) {
                            this.releaseCodec();
                        }
                    }
                } else if (this.codecFactory != null) {
                    this.releaseCodec();
                }
            }
        }

        // join receives whether the new surface was bound to the running codec in place.
        if (surfaceChanged && this.started && this.frameReleaseHelper != null) {
            this.frameReleaseHelper.join(surfaceBound);
        }

    }

    /**
     * A positive speed goes to the release helper; operatingSpeed is stored for future codec
     * setups and, when the computed rate is positive, sent to the live codec as an operating-rate
     * parameter.
     */
    @Override
    public final void setPlaybackSpeed(float speed, float operatingSpeed) {
        if (this.frameReleaseHelper != null && speed > 0.0F) {
            this.frameReleaseHelper.setPlaybackSpeed(speed);
        }

        this.playbackSpeed = operatingSpeed;
        if (this.codecAdapter != null) {
            float operatingRate = this.computeOperatingRate(this.inputFormat, this.codecInfo, operatingSpeed);
            if (operatingRate > 0.0F) {
                Bundle bundle = new Bundle();
                bundle.putFloat("operating-rate", operatingRate);
                this.codecAdapter.setParameters(bundle);
            }
        }

    }

    /**
     * Also reapplied after every output format change and at codec creation when it differs from
     * 1.
     */
    @Override
    public final void setVideoScalingMode(int mode) {
        this.videoScalingMode = mode;
        if (this.codecAdapter != null) {
            this.codecAdapter.setVideoScalingMode(mode);
        }

    }

    /**
     * Output earlier than this time is dropped until the first frame renders; drainOutputBuffer
     * clears it then.
     */
    @Override
    public final void setMinimumOutputTimeUs(long timeUs) {
        this.minimumOutputTimeUs = timeUs;
    }

    /**
     * Only read by configure, so the array must be set before configure for it to raise
     * maxInputWidth and maxInputHeight.
     */
    @Override
    public final void setAlternateFormats(Format[] formats) {
        this.alternateFormats = formats;
    }

}
