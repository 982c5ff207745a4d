/*
 * A MediaCodec video renderer that sends each decoded frame as a RenderRequest to the frame
 * producer's output target instead of drawing it directly. Output buffers pass a surface
 * semaphore, plus an optional external semaphore, before being rendered or skipped. frameIndex
 * picks the clip whose effect and speed apply. Stalls are caught in two places: render flags a gap
 * in output buffers, and processOutputBuffer forces progress after 3 s without a permit. Both set
 * the shared frameErrorFlag. The renderer drives its own StreamOffsetClock, and it adjusts the
 * codec MediaFormat and operating rate from config, HDR settings and clip speeds.
 */
package unnamed;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import android.content.Context;
import android.graphics.RectF;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.util.Size;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;
import java.util.Optional;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException;

public final class SurfaceVideoRenderer extends MediaCodecRenderer {
    private static final ClassLogger log = new ClassLogger("rcp");
    /**
     * render logs a stall once no output buffer has been offered for this long.
     */
    private static final Duration FRAME_TIMEOUT = Duration.ofSeconds(2);
    /**
     * Subtracted from the frame controller's target time when frames are dropped before decoding
     * at speeds below 2x.
     */
    private static final Duration SLACK_DURATION = Duration.ofMillis(3);
    private final boolean allowFrameDrop;
    private ColorInfo colorInfo;
    public Semaphore externalSemaphore;
    private final AtomicBoolean frameErrorFlag;
    private final FrameRateController frameRateController;
    private final RequestFactory4 frameHolder;
    /**
     * Used as the index into the producer's clips list. It advances on every queued input buffer
     * and on stream changes while the output stream offset is unset, and it does neither while a
     * restore is pending.
     */
    private int frameIndex;
    final AtomicReference lastFormat;
    /**
     * -1 means no permit has been acquired yet, so the first failed acquire only starts the
     * timeout window.
     */
    private long lastAcquireTimeUs = -1;
    /**
     * Stamped on every processOutputBuffer call. It is cleared on position reset and when the
     * stall is logged, so each stall is reported once.
     */
    private Optional lastInputTime = Optional.empty();
    private final PlayerConfig4 featureFlags;
    private final HdrConfig hdrConfig;
    public boolean preferSoftwareDecoder = false;
    private final ExoPlayerConfiguration rendererConfig;
    /**
     * While true, frameIndex stops advancing. The next output buffer that gets past the surface
     * gate sets frameIndex to savedFrameIndex and clears this flag.
     */
    public boolean restoreIndexPending = false;
    public int savedFrameIndex = -1;
    private final FrameStats stats;
    /**
     * One permit allows one frame. processOutputBuffer trims any surplus down to a single permit,
     * and skipOutputBuffer returns one.
     */
    private final Semaphore surfaceSemaphore;
    private final OneShotLatch surfaceSupplier;
    private final StreamOffsetClock streamOffsetClock;
    /**
     * Placeholder until onOutputFormatChanged computes the real displayed size.
     */
    private Size outputSize = new Size(1, 1);

    public SurfaceVideoRenderer(Context context, Handler handler, VideoRendererEventListener eventListener, OneShotLatch oneShotLatch, Semaphore semaphore, HdrConfig hdrConfig, FrameRateController frameRateController, AppContextHolder appContextHolder, PlayerConfig4 playerConfig4, ExoPlayerConfiguration exoPlayerConfiguration, RequestFactory4 frameHolder, AtomicBoolean atomicBoolean) {
        super(createConfig(context, handler, eventListener, appContextHolder));
        this.colorInfo = ColorInfo.UNSET;
        this.lastFormat = new AtomicReference();
        this.surfaceSupplier = oneShotLatch;
        this.surfaceSemaphore = semaphore;
        this.hdrConfig = hdrConfig;
        this.frameRateController = frameRateController;
        this.featureFlags = playerConfig4;
        this.rendererConfig = exoPlayerConfiguration;
        this.frameHolder = frameHolder;
        this.streamOffsetClock = new StreamOffsetClock(this, exoPlayerConfiguration);
        // True only when the config disables frame dropping in MediaCodec and the device is not a
        // tablet. getMediaFormat then sets "allow-frame-drop" to 0.
        this.allowFrameDrop = (!exoPlayerConfiguration.disableFrameDroppingInMediaCodec || Strings.isTablet(context)) ? false : true;
        this.stats = new FrameStats((byte[]) null);
        this.frameErrorFlag = atomicBoolean;
    }

    // Builds the configuration handed to the superclass constructor.
    private static RendererConfig createConfig(Context context, Handler handler, VideoRendererEventListener eventListener, AppContextHolder appContextHolder) {
        RendererConfig config = new RendererConfig(context);
        config.trackingInterceptor = new TrackingInterceptor(new ContextUpstream(appContextHolder.context), appContextHolder.listeners);
        config.codecSelector = CodecInfoSelector.DEFAULT;
        config.allowedJoiningTimeMs = 0L;
        config.enableDecoderFallback = true;
        config.handler = handler;
        config.eventListener = eventListener;
        config.maxDroppedFrameCountToNotify = 1;
        config.assumedFrameRate = 30.0f;
        return config;
    }

    @Override
    protected final void onEnabled(boolean z, boolean z2) {
        // Always passes true as the second flag, whatever the caller gave.
        super.onEnabled(z, true);
    }

    @Override
    protected final void onPositionReset(long j, boolean z, boolean z2) throws ExoPlaybackException {
        // Arms the clock so its next read is the reset position + 1. It clears lastValue so
        // isEnded cannot carry over an end marker from before the reset, and clears lastInputTime
        // so the stall check does not span a seek.
        super.onPositionReset(j, z, z2);
        StreamOffsetClock streamOffsetClock = this.streamOffsetClock;
        streamOffsetClock.pendingIncrement = true;
        streamOffsetClock.counter = j;
        streamOffsetClock.lastValue = -9223372036854775807L;
        this.lastInputTime = Optional.empty();
    }

    @Override
    protected final void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodIds) {
        // Uses the same unset marker as the clock: a new stream moves to the next clip index only
        // while no output stream offset is set and no restore is pending.
        if (getOutputStreamOffsetUs() == -9223372036854775807L && !this.restoreIndexPending) {
            this.frameIndex++;
        }
        super.onStreamChanged(formats, startPositionUs, offsetUs, mediaPeriodIds);
    }

    @Override
    protected final void onStreamOffsetUpdated(long offsetUs) {
        super.onStreamOffsetUpdated(offsetUs);
        // The clock's counter follows the new stream offset, so a counter-based position starts
        // from it.
        this.streamOffsetClock.counter = offsetUs;
    }

    /**
     * Builds the request for the current clip index with the release time. If the producer has a
     * pending timestamp and the override option is on, that timestamp replaces the frame's own
     * once and is then cleared to -1. Crop is applied before the transform, so the transform sees
     * the cropped size. The request is posted to the output target's render thread and listeners
     * are notified before the codec buffer itself is released by super.
     */
    @Override
    protected final void renderOutputBuffer(MediaCodecAdapter codec, int index, long presentationTimeUs, long releaseTimeNs) {
        int i = this.frameIndex;
        Duration duration = Duration.ofNanos(releaseTimeNs);
        Size size = this.outputSize;
        ColorInfo colorInfo = this.colorInfo;
        Optional optionalOf = Optional.of(duration);
        RequestFactory4 requestFactory4 = this.frameHolder;
        RenderRequest renderRequestBuild = ((ExoPlayerFrameProducer) requestFactory4).createRequest(i, presentationTimeUs, optionalOf, colorInfo);
        if (((ExoPlayerFrameProducer) requestFactory4).options.enableOverrideTimestampForFirstFrameAfterSeek && ((ExoPlayerFrameProducer) requestFactory4).pendingTimestampUs != -1) {
            RenderRequestBuilder requestBuilder = new RenderRequestBuilder(renderRequestBuild);
            requestBuilder.setTimestamp(((ExoPlayerFrameProducer) requestFactory4).pendingTimestampUs);
            renderRequestBuild = requestBuilder.build();
            ((ExoPlayerFrameProducer) requestFactory4).pendingTimestampUs = -1L;
        }
        ClipEffect clipEffect;
        synchronized (((ExoPlayerFrameProducer) requestFactory4).lock) {
            clipEffect = (ClipEffect) ((TimedClip) ((ExoPlayerFrameProducer) requestFactory4).clips.get(i)).content;
        }
        RenderRequestBuilder requestBuilder2 = new RenderRequestBuilder(renderRequestBuild);
        if (clipEffect.isEnabledFor(((ExoPlayerFrameProducer) requestFactory4).options.optimizeForCompositionChanges)) {
            RectF rectFComputeRect = clipEffect.getCropRect();
            requestBuilder2.cropRect = Optional.of(rectFComputeRect);
            ProtoHelper.checkRect(clipEffect);
            requestBuilder2.setCropped();
            requestBuilder2.outputSize = Optional.of(size);
            size = GlUtil2.computeCropSize(size, rectFComputeRect);
        }
        SurfaceTextureConverter surfaceTextureConverter = ((ExoPlayerFrameProducer) requestFactory4).outputTarget;
        requestBuilder2.setTransform(((ExoPlayerFrameProducer) requestFactory4).computeOutputSize(clipEffect.mode, size, ((ExoPlayerFrameProducer) requestFactory4).videoSize));
        RenderRequest renderRequestBuild2 = requestBuilder2.build();
        surfaceTextureConverter.renderThread.handler.post(new RenderTask(surfaceTextureConverter, renderRequestBuild2, 2));
        ((ExoPlayerFrameProducer) requestFactory4).listeners.notifyFrameRendered();
        super.renderOutputBuffer(codec, index, presentationTimeUs, releaseTimeNs);
    }

    @Override
    protected final void skipOutputBuffer(MediaCodecAdapter codec, int index, long presentationTimeUs) {
        // No frame will be drawn, so the surface permit and any external permit are given back for
        // the next buffer.
        super.skipOutputBuffer(codec, index, presentationTimeUs);
        this.surfaceSemaphore.release();
        Semaphore semaphore = this.externalSemaphore;
        if (semaphore != null) {
            semaphore.release();
        }
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        // Uses AssetDetailTypes.isAtLeast to check the time since the last processOutputBuffer
        // call against FRAME_TIMEOUT. When it fires, it logs, records the error and raises
        // frameErrorFlag, and clearing lastInputTime keeps it from firing again until output
        // resumes.
        if (this.lastInputTime.isPresent() && AssetDetailTypes.isAtLeast(FRAME_TIMEOUT, Duration.between((Temporal) this.lastInputTime.get(), Instant.now()))) {
            this.lastInputTime = Optional.empty();
            MediaEngineLogger mediaEngineLoggerAttach = new MediaEngineLogger(log, LogLevel.SEVERE);
            mediaEngineLoggerAttach.attach();
            Duration duration = FRAME_TIMEOUT;
            mediaEngineLoggerAttach.recordError("Codec did not produce a frame in %s, inputEnded=%s", duration, Boolean.valueOf(isInputEnded()));
            mediaEngineLoggerAttach.log("Codec did not produce a frame in a while, inputEnded=%s", Boolean.valueOf(isInputEnded()));
            this.frameErrorFlag.set(true);
        }
        FrameStats frameStats = this.stats;
        frameStats.update();
        super.render(positionUs, elapsedRealtimeUs);
        frameStats.update();
    }

    @Override
    public final boolean isEnded() {
        // With the reading-position clock, ending also requires that the clock's last read saw the
        // end-of-source position.
        if (this.rendererConfig.enableReadingPositionBasedClock) {
            return super.isEnded() && this.streamOffsetClock.lastValue == 922337203685477580L;
        }
        return super.isEnded();
    }

    @Override
    public final boolean isReady() {
        // With the reading-position clock the renderer always claims readiness, whatever the codec
        // state.
        return this.rendererConfig.enableReadingPositionBasedClock || super.isReady();
    }

    @Override
    protected final List getDecoderInfos(CodecInfoSelector mediaCodecSelector, Format format, boolean requiresSecureDecoder) throws DecoderQueryException {
        return RenderCommandUtils.skipLeadingUnselected(super.getDecoderInfos(mediaCodecSelector, format, requiresSecureDecoder), this.preferSoftwareDecoder, this.featureFlags);
    }

    @Override
    protected final void onCodecInitialized(String name, MediaCodecAdapter.Configuration codecConfiguration, long initializedTimestampMs, long initializationDurationMs) {
        super.onCodecInitialized(name, codecConfiguration, initializedTimestampMs, initializationDurationMs);
        synchronized (this.stats.lock) {
        }
    }

    @Override
    protected final void onOutputFormatChanged(Format format, MediaFormat androidMediaFormat) {
        super.onOutputFormatChanged(format, androidMediaFormat);
        // A null format keeps the previous outputSize and colorInfo.
        if (androidMediaFormat == null) {
            MediaEngineLogger mediaEngineLoggerAttach = new MediaEngineLogger(log, LogLevel.SEVERE);
            mediaEngineLoggerAttach.attach();
            mediaEngineLoggerAttach.log("Media format is null");
            return;
        }
        int iInteger;
        int iInteger2;
        // Crop edges are inclusive, hence the + 1. Example: crop-left 0 and crop-right 1919 give a
        // width of 1920.
        if (androidMediaFormat.containsKey("crop-right") && androidMediaFormat.containsKey("crop-left") && androidMediaFormat.containsKey("crop-bottom") && androidMediaFormat.containsKey("crop-top")) {
            iInteger = (androidMediaFormat.getInteger("crop-right") - androidMediaFormat.getInteger("crop-left")) + 1;
            iInteger2 = (androidMediaFormat.getInteger("crop-bottom") - androidMediaFormat.getInteger("crop-top")) + 1;
        } else {
            iInteger = androidMediaFormat.getInteger("width");
            iInteger2 = androidMediaFormat.getInteger("height");
        }
        // Only the width is divided by the pixel aspect ratio. At 90 or 270 degrees the axes swap,
        // so 1920x1080 becomes Size(1080, 1920).
        int iRound = Math.round(iInteger / format.pixelWidthHeightRatio);
        int i = format.rotationDegrees;
        boolean rotated = i == 90 || i == 270;
        this.outputSize = new Size(rotated ? iInteger2 : iRound, rotated ? iRound : iInteger2);
        // A missing colorInfo keeps the previous value, which starts as ColorInfo.UNSET.
        ColorInfo colorInfo = format.colorInfo;
        if (colorInfo == null) {
            MediaEngineLogger mediaEngineLoggerAttach2 = new MediaEngineLogger(log, LogLevel.SEVERE);
            mediaEngineLoggerAttach2.attach();
            mediaEngineLoggerAttach2.log("Color info is null");
        } else {
            this.colorInfo = colorInfo;
        }
    }

    @Override
    protected final void onQueueInputBuffer() {
        super.onQueueInputBuffer();
        if (this.restoreIndexPending) {
            return;
        }
        // Each queued input buffer moves to the next clip index unless a restore is pending.
        this.frameIndex++;
    }

    @Override
    protected final boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodecAdapter codec, ByteBuffer buffer, int bufferIndex, int bufferFlags, int sampleCount, long bufferPresentationTimeUs, boolean isDecodeOnly, boolean isLastBuffer, Format format) {
        float codecOperatingRate;
        // The stamp comes before every early return, so the stall check measures time since a
        // buffer was last offered, not since one was drawn.
        this.lastInputTime = Optional.of(Instant.now());
        // Until the surface latch opens, the buffer is left unrendered and unskipped.
        if (!this.surfaceSupplier.isOpen()) {
            return false;
        }
        // Caps the permits at one. Example: 3 available permits are drained and 1 is released.
        if (this.surfaceSemaphore.availablePermits() > 1) {
            int iDrainPermits = this.surfaceSemaphore.drainPermits();
            MediaEngineLogger mediaEngineLoggerAttach = new MediaEngineLogger(log, LogLevel.WARNING);
            mediaEngineLoggerAttach.attach();
            mediaEngineLoggerAttach.log("Surface semaphore has more than max permits, Reducing to permits to prevent race conditions.");
            this.surfaceSemaphore.release(Math.min(iDrainPermits, 1));
        }
        // If no permit is free, the first miss starts the window, and misses within 3,000,000 µs
        // (3 s) return false. After that the window restarts and the stall is logged and counted.
        // The external semaphore gets a permit, frameErrorFlag is set, and the buffer goes on
        // without a surface permit.
        if (this.surfaceSemaphore.tryAcquire()) {
            this.lastAcquireTimeUs = elapsedRealtimeUs;
        } else {
            if (this.lastAcquireTimeUs == -1) {
                this.lastAcquireTimeUs = elapsedRealtimeUs;
                return false;
            }
            if (elapsedRealtimeUs - this.lastAcquireTimeUs <= 3000000) {
                return false;
            }
            this.lastAcquireTimeUs = elapsedRealtimeUs;
            MediaEngineLogger mediaEngineLoggerAttach2 = new MediaEngineLogger(log, LogLevel.WARNING);
            mediaEngineLoggerAttach2.attach();
            mediaEngineLoggerAttach2.recordError("Surface semaphore timed out, it has been more than %d Us since we last acquired the semaphore. Releasing a permit to prevent freeze.", 3000000L);
            mediaEngineLoggerAttach2.log("Surface semaphore timed out. Releasing a permit to prevent freeze.");
            Semaphore semaphore = this.externalSemaphore;
            if (semaphore != null) {
                semaphore.release();
            }
            FrameStats frameStats = this.stats;
            synchronized (frameStats.lock) {
                frameStats.timeoutCount++;
            }
            this.frameErrorFlag.set(true);
        }
        // The saved index is applied only once the buffer has passed the surface gate, so frames
        // that were held back do not consume it.
        if (this.restoreIndexPending) {
            this.frameIndex = this.savedFrameIndex;
            this.restoreIndexPending = false;
        }
        Semaphore semaphore2 = this.externalSemaphore;
        // Both gates must pass. If the external permit is missing, the surface permit goes back so
        // a later call can retry.
        if (semaphore2 != null && !semaphore2.tryAcquire()) {
            this.surfaceSemaphore.release();
            return false;
        }
        RequestFactory4 requestFactory4 = this.frameHolder;
        Runnable runnable = ((ExoPlayerFrameProducer) requestFactory4).onReady;
        // Time relative to the output stream offset, clamped at 0. Example: 10,050,000 µs with an
        // offset of 10,000,000 gives 50,000.
        long jMax = Math.max(0L, bufferPresentationTimeUs - getOutputStreamOffsetUs());
        int i = this.frameIndex;
        synchronized (((ExoPlayerFrameProducer) requestFactory4).lock) {
            codecOperatingRate = ((ClipEffect) ((TimedClip) ((ExoPlayerFrameProducer) requestFactory4).clips.get(i)).content).speed;
        }
        // The last buffer is always rendered and decode-only buffers are skipped. Otherwise the
        // controller-timed path is taken only while it is averaging and either the clip speed is
        // at least 2 or dropping before decoding is enabled. On that path a frame earlier than the
        // controller's current duration is scheduled and skipped, and the rest are rendered. At
        // speed 1 with dropping enabled, the threshold is 3 ms below the current duration. At
        // speed 2.5 it is the full duration.
        if (!isLastBuffer) {
            if (isDecodeOnly) {
                skipOutputBuffer(codec, bufferIndex, jMax);
            } else if (!this.frameRateController.isAveraging() || (!(codecOperatingRate >= 2.0f) && !this.rendererConfig.enableFrameDroppingBeforeDecodingSurface)) {
                renderOutputBuffer(codec, bufferIndex, jMax, getReadingStream().getPositionUs());
            } else {
                RenderRequest request = this.frameHolder.createRequest(this.frameIndex, jMax, Optional.empty(), this.colorInfo);
                Duration currentDuration = this.frameRateController.getCurrentDuration();
                if (!(codecOperatingRate >= 2.0f) && this.rendererConfig.enableFrameDroppingBeforeDecodingSurface) {
                    currentDuration = currentDuration.minus(SLACK_DURATION);
                }
                if (request.timeUs < TimeUtil.toTicks(currentDuration)) {
                    this.frameRateController.scheduleFrame(this.frameHolder.createRequest(this.frameIndex, jMax, Optional.empty(), this.colorInfo).timeUs);
                    skipOutputBuffer(codec, bufferIndex, jMax);
                } else {
                    renderOutputBuffer(codec, bufferIndex, jMax, getReadingStream().getPositionUs());
                }
            }
        } else {
            renderOutputBuffer(codec, bufferIndex, jMax, getReadingStream().getPositionUs());
        }
        // Reached only after the buffer was rendered or skipped.
        return true;
    }

    @Override
    protected final MediaFormat getMediaFormat(Format format, String codecMimeType, CodecMaxValues codecMaxValues, float codecOperatingRate, boolean deviceNeedsNoPostProcessWorkaround) {
        boolean zE = ((DefaultPlayerConfig) this.featureFlags).useHdrLevel;
        MediaFormat mediaFormat = super.getMediaFormat(format, codecMimeType, codecMaxValues, codecOperatingRate, deviceNeedsNoPostProcessWorkaround);
        // Whether HDR counts as supported is decided either by an HDR level of at least 3 or by
        // the plain enabled flag, depending on useHdrLevel.
        boolean z = zE ? this.hdrConfig.level >= 3 : this.hdrConfig.enabled;
        ClassLogger logger = LogHolder2.LOG;
        toneMapping:
        {
            // On API 31 and above, outside Google TP1A builds, MediaCodec tone mapping is
            // requested when shouldApplyToneMapping holds and HDR is not supported. Transfer 7 on
            // the listed models, and transfer 6 on SM-F936 below API 34, leave the format
            // untouched.
            if (Build.VERSION.SDK_INT >= 31) {
                int integer = mediaFormat.getInteger("color-transfer", 0);
                if (!Build.MANUFACTURER.equals("Google") || !Build.ID.startsWith("TP1A")) {
                    if (integer == 7) {
                        String str = Strings.MODEL;
                        if (str.startsWith("SM-F936") || str.startsWith("SM-F916") || str.startsWith("SM-F721") || str.equals("SM-X900")) {
                            break toneMapping;
                        }
                    }
                    if ((Build.VERSION.SDK_INT >= 34 || integer != 6 || !Strings.MODEL.startsWith("SM-F936")) && PlaybackTriggerUtil.shouldApplyToneMapping(mediaFormat) && !z) {
                        MediaEngineLogger mediaEngineLoggerAttach = new MediaEngineLogger(LogHolder2.LOG, LogLevel.WARNING);
                        mediaEngineLoggerAttach.attach();
                        mediaEngineLoggerAttach.log("Cannot use shader-based tone mapping, falling back to MediaCodec-based tone mapping.");
                        if (Build.VERSION.SDK_INT >= 31 && (!Build.MANUFACTURER.equals("Google") || !Build.ID.startsWith("TP1A")) && PlaybackTriggerUtil.shouldApplyToneMapping(mediaFormat)) {
                            mediaFormat.setInteger("color-transfer-request", 3);
                        }
                    }
                }
            }
        }
        // The priority and frame-drop keys are set after tone mapping, whichever path was taken.
        if (this.rendererConfig.enableBestEffortDecoding) {
            mediaFormat.setInteger("priority", 1);
        }
        if (this.allowFrameDrop) {
            mediaFormat.setInteger("allow-frame-drop", 0);
        }
        // The final format is published through an AtomicReference for readers on other threads.
        this.lastFormat.set(mediaFormat);
        return mediaFormat;
    }

    @Override
    protected final float getCodecOperatingRate(float currentOperatingRate, Format format, Format[] streamFormats) {
        // A positive target is capped by the codec's maximum for the format's size. Example: a
        // target of 120 with a maximum of 60 gives 60. With unknown dimensions, no codec info or a
        // non-positive maximum, the rate falls through to the superclass.
        int i = this.rendererConfig.decoderTargetOperatingRate;
        float f = -1.0f;
        if (i > 0) {
            int i2 = format.width;
            if (i2 != -1) {
                int i3 = format.height;
                if (i3 != -1) {
                    MediaCodecInfo codecInfo = this.codecInfo;
                    if (codecInfo != null) {
                        float maxOperatingRate = codecInfo.getMaxOperatingRate(i2, i3);
                        if (!(maxOperatingRate <= 0.0f)) {
                            f = Math.min(i, maxOperatingRate);
                        }
                    }
                }
            }
        }
        if (f == -1.0f) {
            // Under this flag, the rate handed to the superclass is replaced with the largest
            // value CaseFunction5(18) maps the clips to, or 1.0 when there are no clips.
            if (this.rendererConfig.treatSurfaceSemaphoreTimeoutsAsUnrecoverable) {
                RequestFactory4 requestFactory4 = this.frameHolder;
                synchronized (((ExoPlayerFrameProducer) requestFactory4).lock) {
                    currentOperatingRate = ((Float) (((ExoPlayerFrameProducer) requestFactory4).clips).stream().map(new CaseFunction5(18)).max(new CaseComparator(0)).orElse(Float.valueOf(1.0f))).floatValue();
                }
            }
            return super.getCodecOperatingRate(currentOperatingRate, format, streamFormats);
        }
        return f;
    }

    @Override
    public final StreamClock getStreamClock() {
        // Returns the clock whose counter and reset state this renderer drives.
        return this.streamOffsetClock;
    }
}
