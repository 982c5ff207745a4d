/*
 * Plays one video track through one of two decoder engines: a Dav1dDecoderEngine for av01 when
 * isAv1Format picks it, and a MediaCodecDecoderEngine otherwise. Each engine draws to its own
 * surface slot, secondary for dav1d and primary for MediaCodec. Decoders sit in three slots:
 * activeDecoder takes input and renders, pendingDecoder warms up during a two-surface switch, and
 * drainingDecoder plays out what an outgoing decoder still holds. Format changes from
 * onStreamChanged or from reads in render go through onFormatChanged. It reconfigures in place,
 * replaces the decoder through reinitializeDecoder, or starts a warmup that render promotes once
 * its first frame is out and playback has caught up. Surface attach and detach arrive through
 * handleMessage, and listener notices are posted to the main looper.
 */
package unnamed;
import androidx.media3.common.util.Log;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import androidx.media3.decoder.DecoderInputBuffer;

import java.util.Objects;

import java.util.List;
import java.util.Locale;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.BaseRenderer;

/**
 * Which surface a decoder gets is decided by its class alone, through getSurfaceFor:
 * Dav1dDecoderEngine takes secondarySurface and every other engine takes outputSurface.
 * tunnelingSwitchPending is set when a warmup begins and cleared when it is promoted, abandoned,
 * reset or disabled. Fields that share the sentinel -9223372036854775807 hold no value until they
 * are set.
 */
public final class UnifiedSwitchingVideoRenderer extends BaseRenderer {
    /**
     * Built in the constructor with this renderer as owner. createDecoderEngine reads settings,
     * context, selector and decoderTimeoutUs back through that owner.
     */
    private final CacheEntry2 decoderFactory;
    public final PlayerFlagsReader settings;
    public final MediaCodecSelector decoderInfoSelector;
    private final boolean tunneledPlayback;
    /**
     * One buffer serves every read. A sample stays in it while inputBufferPending is set, until
     * both the active side and the warmup side have accepted it. feedEndOfInput then clears it for
     * the next read.
     */
    private final DecoderInputBuffer inputBuffer;
    private final Handler mainHandler;
    public final Context context;
    public EventListener eventListener;
    public DecoderCounters decoderCounters;
    public VideoRendererEventListener.EventDispatcher eventDispatcher;
    /**
     * When set and its c field is non-null, reads in render and the check in isOutputReady go to
     * this object instead of to this renderer.
     */
    public CodecSpliceVideoRenderer tunerController;
    public DecoderImplementation activeLibrary;
    /**
     * Handed to each MediaCodecDecoderEngine that createDecoderEngine builds.
     */
    public long decoderTimeoutUs;
    /**
     * Seek-pruning tallies for a dav1d decoder that has not shown its first frame.
     * pendingRenderCount counts inputs it accepted. pendingDiscardCount counts inputs whose feed
     * raised skippedInputBufferCount. drainDecoder reports both and clears them once the first
     * frame is out.
     */
    int pendingRenderCount;
    int pendingDiscardCount;
    /**
     * Tokens tied to the current primary and secondary surface, with 0 meaning none. They travel
     * with swap tasks. On detach, a holder whose token differs from a stored nonzero token leaves
     * the surface in place.
     */
    long primarySurfaceOffset;
    long secondarySurfaceOffset;
    /**
     * Receives input outside a warmup, and its output is drained on each render call.
     */
    private RenderCallbacks activeDecoder;
    /**
     * Warmup decoder for a two-surface switch. While it warms up it alone receives samples, and
     * activeDecoder is offered an end-of-stream buffer instead.
     */
    private RenderCallbacks pendingDecoder;
    /**
     * Outgoing decoder left to render its remaining output after startDraining. It is reset when
     * its output ends, when the drain times out, or on a drain error when retry is enabled.
     */
    private RenderCallbacks drainingDecoder;
    private Format currentFormat;
    /**
     * Format held back while drainingDecoder still has output. render creates its decoder once
     * draining ends. For an engine-type change it can also do so earlier, when canCreateDecoderFor
     * allows and the old input has ended.
     */
    private Format pendingFormat;
    private Format[] streamFormats;
    private DrmSession currentDrmSession;
    private DrmSession pendingDrmSession;
    private VideoSize videoSize;
    private Surface outputSurface;
    private Surface secondarySurface;
    private boolean firstFrameNotified;
    private boolean surfaceRenderNotified;
    /**
     * Marks that a swap notice for the active decoder is still owed. While it is set and a decoder
     * still drains, the active decoder only prepares output and is not drained.
     */
    private boolean outputSurfaceUpdatePending;
    private boolean formatChangePending;
    private boolean started;
    private boolean playbackReady;
    private boolean streamStarted;
    /**
     * Set once a swap notice for the warmed decoder has been posted. Message 10102 promotes the
     * warmup only while this flag and tunnelingSwitchPending are both set.
     */
    private boolean pendingFrameFlag;
    /**
     * Armed at warmup start, so the first warmup frame records lastRenderedTimeUs and logs
     * telemetry exactly once.
     */
    private boolean firstFrameRendered;
    /**
     * Set after a promotion when lastBufferTimeUs is positive. The next render call reports the
     * splice timing gaps and clears it.
     */
    private boolean spliceRequested;
    /**
     * True from a decoder replacement or warmup start until the first accepted sample with a
     * nonzero time. While it is set, updateOutputTimestamps clamps output and updateLastTimestamp
     * records that sample's time.
     */
    private boolean spliceInProgress;
    private boolean endOfStreamQueued;
    private boolean inputEndReceived;
    private boolean outputEndReceived;
    /**
     * Acceptance flags for the shared buffer: audioInputReady covers the active-decoder side and
     * videoInputReady the warmup side. Each is set without feeding when its side has nothing to
     * feed, and feedEndOfInput needs both before it releases the buffer.
     */
    private boolean audioInputReady;
    private boolean videoInputReady;
    /**
     * True while the shared buffer holds a read sample that is not yet accepted by both sides. The
     * next loop pass retries the feed instead of reading again.
     */
    private boolean inputBufferPending;
    /**
     * While set, input goes only to pendingDecoder, activeDecoder is offered end of stream, and
     * output end is not declared.
     */
    private boolean tunnelingSwitchPending;
    /**
     * Set when configure returns 2. With isAdaptive it keeps onFormatChanged off the warmup path
     * and turns on lowLatencyEnabled for new dav1d engines.
     */
    private volatile boolean decoderNeedsWarmup;
    /**
     * One-shot guards, so each kind of stall is logged once until resetPendingRender clears them.
     */
    private boolean warmupStallReported;
    private boolean steadyStateStallReported;
    private int scalingMode;
    private int lastRenderedFrameCount;
    private int droppedFrameCount;
    private long positionUs;
    private long streamOffsetUs;
    private long frameTimeOffsetUs;
    private long pendingSeekTimeUs;
    /**
     * Splice target set by updateOutputTimestamps, with 0 meaning none. A warmed decoder is
     * promoted once the playback position, plus the tolerance, reaches it. shouldUseDecodeTime
     * treats 0 as having no target.
     */
    private long maxDecodeTimeUs;
    /**
     * Largest sample time read so far and its gap to the previous positive time. A starting splice
     * copies them into lastBufferTimeUs and frameIntervalUs.
     */
    private long lastSampleTimeUs;
    private long sampleIntervalUs;
    /**
     * Splice boundary, meaning the outgoing stream's last sample time, and its frame interval.
     * frameIntervalUs falls back to 41000 when no gap was measured, and updateOutputTimestamps
     * zeroes it when the boundary moves.
     */
    private long lastBufferTimeUs;
    private long frameIntervalUs;
    /**
     * Holds SystemClock.elapsedRealtime milliseconds from when a steady-state stall began, or the
     * sentinel.
     */
    private long lastRenderTimeUs;
    /**
     * Times kept only for the splice report: first new sample time, position at the first warm
     * frame, position at the switch request and at completion.
     */
    private long lastInputTimeUs;
    private long lastRenderedTimeUs;
    private long lastSwitchTimeUs;
    private long spliceDoneTimeUs;
    private long firstSampleTimeUs;
    /**
     * Wall-clock time the draining decoder last made progress, or the sentinel. render drops the
     * draining decoder when its input has ended and no progress comes for longer than
     * getSpliceTimeoutMs.
     */
    private long pendingSwitchStartMs;
    /**
     * Wall-clock start of waiting for the first frame of a warmup or replacement, used for the
     * background-playback splice timeout.
     */
    private long firstFrameWaitStartMs;
    private long droppedFrameReportTime;
    private float playbackSpeed;
    private float targetPlaybackSpeed;
    private MediaSource.MediaPeriodId streamOffsetHandle;
    private DecoderImplementation pendingLibrary;
    /**
     * Holder stored by message 10105. The next primary attach takes its token through offsetFor
     * and clears it.
     */
    private SurfaceOwner pendingVideoFrameInfo;
    private Clock clock;

    public UnifiedSwitchingVideoRenderer(Context context,
                                         EventListener eventListener,
                                         PlayerFlagsReader settings,
                                         MediaCodecAdapter.Factory codecFactory,
                                         MediaCodecSelector decoderInfoSelector) {
        super(2);
        // The sentinel -9223372036854775807 marks a time as not set, and every later check
        // compares against it by equality.
        this.lastRenderTimeUs = -9223372036854775807L;
        this.primarySurfaceOffset = 0L;
        this.secondarySurfaceOffset = 0L;
        // Listener tasks go through this handler, so they run on the main looper instead of on the
        // calling thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.scalingMode = 1;
        this.firstFrameWaitStartMs = -9223372036854775807L;
        this.pendingSwitchStartMs = -9223372036854775807L;
        this.positionUs = -9223372036854775807L;
        this.firstSampleTimeUs = -9223372036854775807L;
        this.pendingSeekTimeUs = -9223372036854775807L;
        this.clock = Clock.DEFAULT;
        // Overwritten by onEnabled and enableMayRenderStartOfStream. createDecoder reads it to
        // pick operation mode 1.
        this.playbackReady = true;
        this.playbackSpeed = 1.0f;
        this.targetPlaybackSpeed = 1.0f;
        this.context = context;
        this.eventListener = eventListener;
        this.settings = settings;
        this.decoderInfoSelector = decoderInfoSelector;
        this.decoderCounters = new DecoderCounters();
        this.inputBuffer = new DecoderInputBuffer(2);
        this.tunneledPlayback = true;
        // The factory keeps this renderer as its owner, and createDecoderEngine casts it back to
        // read settings.
        this.decoderFactory = new CacheEntry2(this, codecFactory, null);
    }

    // Asks the listener for a surface when the slot for this decoder type has none yet.
    private void notifySurfaceEvent(boolean isSecondary) {
        // Fires only when the slot for the requested side is empty. Secondary is checked for dav1d
        // and primary otherwise.
        EventListener listener = this.eventListener;
        if (listener != null && (isSecondary ? this.secondarySurface : this.outputSurface) == null) {
            PlayerFlagsReader flags = this.settings;
            if (flags != null && flags.isStereo()) {
                flags.addTelemetryParam("ecdi",
                        isSecondary ? "sf_swap.dav1d;sf_swap.req:sec" : "sf_swap.mc;sf_swap.req:pri");
            }
            // The two posted tasks differ only in their code: 9 for the secondary slot and 10 for
            // the primary.
            if (isSecondary) {
                this.mainHandler.post(new TaskRunner4(listener, 9));
            } else {
                this.mainHandler.post(new TaskRunner4(listener, 10));
            }
        }
    }

    private void resetState() {
        // Clears splice timing and its flags, and through resetFrameCounters the seek-prune
        // tallies too. Called from onDisabled, onReset and G.
        this.lastBufferTimeUs = 0L;
        this.frameIntervalUs = 0L;
        this.lastInputTimeUs = 0L;
        this.lastRenderedTimeUs = 0L;
        this.lastSwitchTimeUs = 0L;
        this.spliceDoneTimeUs = 0L;
        this.spliceRequested = false;
        this.firstFrameRendered = false;
        this.formatChangePending = false;
        this.endOfStreamQueued = false;
        resetFrameCounters();
    }

    private void resetFrameCounters() {
        // The sentinel start time lets readAndQueueInput record the earliest counted sample again.
        this.pendingRenderCount = 0;
        this.pendingDiscardCount = 0;
        this.firstSampleTimeUs = -9223372036854775807L;
    }

    private void resetPendingRender() {
        // Re-arms both stall reports and restarts steady-state stall timing.
        this.lastRenderTimeUs = -9223372036854775807L;
        this.steadyStateStallReported = false;
        this.warmupStallReported = false;
    }

    private void setSurfaceOnDecoders(Surface surface, boolean forAv1Slot) {
        // Only active and pending decoders whose engine type matches the slot get the surface, and
        // drainingDecoder is left as it was. Example: forAv1Slot true with a MediaCodec active and
        // a dav1d pending updates only the pending one.
        RenderCallbacks primaryDecoder = this.activeDecoder;
        if (primaryDecoder != null) {
            boolean primaryIsAv1 = primaryDecoder instanceof Dav1dDecoderEngine;
            if (primaryIsAv1 == forAv1Slot) {
                primaryDecoder.setOutputSurface(surface);
            }
        }
        RenderCallbacks secondaryDecoder = this.pendingDecoder;
        if (secondaryDecoder != null) {
            boolean secondaryIsAv1 = secondaryDecoder instanceof Dav1dDecoderEngine;
            if (secondaryIsAv1 == forAv1Slot) {
                secondaryDecoder.setOutputSurface(surface);
            }
        }
    }

    private boolean canReuseDecoder(RenderCallbacks decoderEngine, Format desiredFormat) {
        // Reuse needs an engine of the type isAv1Format would choose now, plus either an equal
        // input format or the same MIME type with a successful reconfigure.
        if (decoderEngine == null) return false;
        Format currentInputFormat = decoderEngine.getInputFormat();
        if (currentInputFormat == null) return false;

        // Reconfigure is tried only after the type and MIME checks pass, so a failing check never
        // alters the decoder.
        boolean typeMatch = (decoderEngine instanceof Dav1dDecoderEngine) == this.isAv1Format(desiredFormat);
        if (!typeMatch) return false;

        boolean exactEquals = Objects.equals(currentInputFormat, desiredFormat);
        return exactEquals || formatsMatch(currentInputFormat, desiredFormat) && decoderEngine.reconfigure(desiredFormat);
    }

    // Releases the shared input buffer once every decoder that needs it has taken it.
    private boolean feedEndOfInput() {
        // Returns false while either side still needs the buffer, which ends render's read loop
        // for this call. Otherwise it returns true to keep reading, or false after an
        // end-of-stream buffer.
        if (!this.audioInputReady || !this.videoInputReady) {
            return false;
        }
        boolean isEos = this.inputBuffer.isEndOfStream();
        // End of stream marks input ended. Output end is set here only outside a warmup, when the
        // active and draining decoders have both finished or are absent.
        if (isEos) {
            this.inputEndReceived = true;
            if (!this.tunnelingSwitchPending) {
                RenderCallbacks decoder = this.activeDecoder;
                if (decoder == null || decoder.isOutputEnded()) {
                    if (this.drainingDecoder == null || this.drainingDecoder.isOutputEnded()) {
                        this.outputEndReceived = true;
                    }
                }
            }
        }
        this.inputBuffer.clear();
        this.inputBufferPending = false;
        this.audioInputReady = false;
        this.videoInputReady = false;
        return !isEos;
    }

    private boolean readAndQueueInput() {
        // Feeds the shared buffer to the active decoder. After a seek, a dav1d decoder with no
        // first frame yet gets its pre-target samples counted as fed or skipped, judged by whether
        // the feed raised skippedInputBufferCount. Example: seek target 10,000,000 µs, sample
        // 9,960,000 µs, counter 3 to 4, so pendingDiscardCount grows.
        RenderCallbacks activeCallbacks = this.activeDecoder;
        if (activeCallbacks == null) {
            return false;
        }
        // Only plain samples are counted: no warmup or splice, a seek target still set, and no end
        // of stream, supplemental data or encryption.
        boolean needsSkipCheck = !this.tunnelingSwitchPending && !this.spliceInProgress
                && activeCallbacks instanceof Dav1dDecoderEngine
                && !activeCallbacks.isFirstFrameRendered()
                && this.pendingSeekTimeUs != -9223372036854775807L
                && this.inputBuffer.timeUs < this.pendingSeekTimeUs
                && !this.inputBuffer.isEndOfStream()
                && !this.inputBuffer.hasSupplementalData()
                && !this.inputBuffer.isEncrypted();
        int skippedBefore = 0;
        if (needsSkipCheck) {
            skippedBefore = this.decoderCounters.skippedInputBufferCount;
        }
        boolean fed = activeCallbacks.feedInputBuffer(this.inputBuffer);
        if (fed && needsSkipCheck) {
            // Keeps the earliest counted sample, so the report can give how far before the seek
            // target feeding began.
            if (this.firstSampleTimeUs == -9223372036854775807L) {
                this.firstSampleTimeUs = this.inputBuffer.timeUs;
            }
            if (this.decoderCounters.skippedInputBufferCount > skippedBefore) {
                this.pendingDiscardCount++;
            } else {
                this.pendingRenderCount++;
            }
        }
        return fed;
    }

    private boolean isOutputReady() {
        // Returns tunerController's Y when it has a c set, otherwise this renderer's own Y.
        CodecSpliceVideoRenderer secondarySource = this.tunerController;
        return secondarySource != null && secondarySource.c != null ? secondarySource.Y() : Y();
    }

    // Whether the format is decoded by the dav1d engine instead of MediaCodec.
    private boolean isAv1Format(Format format) {
        // Rules in order: only av01 with a zero cryptoType qualifies. In secure mode, a chosen
        // library other than LIBDAV1D vetoes dav1d. dav1d must be enabled, with 64-bit ABIs
        // present when device support is required. With the platform decoder preferred, dav1d is
        // used only if the selector lists no av01 decoder.
        if (format == null) return false;
        String mime = format.sampleMimeType;
        if (!"video/av01".equalsIgnoreCase(mime) || format.cryptoType != 0) {
            return false;
        }
        PlayerFlagsReader settings = this.settings;
        if (settings != null) {
            if (settings.isSecure()) {
                DecoderImplementation library = this.activeLibrary;
                if (library != null && library != DecoderImplementation.LIBDAV1D) {
                    return false;
                }
            }
            if (!settings.isDav1dEnabled() || settings.requiresDav1dDeviceSupport() && !MediaUtil.supports64BitAbis()) {
                return false;
            }
        }
        // Without settings this check is skipped as well, and any av01 format without crypto goes
        // to dav1d.
        if (settings != null && settings.isPlatformAv1Preferred()) {
            MediaCodecSelector infoSelector = this.decoderInfoSelector;
            if (infoSelector != null) {
                // If the selector throws, the code falls through to true, so dav1d is chosen when
                // the platform list cannot be read.
                try {
                    List<?> codecs = infoSelector.getDecoderInfos(mime, false, false);
                    return codecs.isEmpty();
                } catch (Exception ignored) {
                }
            }
        }
        return true;
    }

    private boolean isSurfaceAvailable() {
        // Token handling is gated by isTunnelPrimed: tokens are stored and compared only while it
        // holds.
        return this.settings != null && this.settings.isTunnelPrimed();
    }

    private boolean isDecoderReadyForSurface(RenderCallbacks decoderEngine) {
        // The flag is picked by engine type: isEncrypted for dav1d and isHdr for MediaCodec.
        // canCreateDecoderFor uses the same pair, so early output preparation and early creation
        // follow the same flags.
        PlayerFlagsReader settings = this.settings;
        if (settings == null || decoderEngine == null) {
            return false;
        }
        boolean isAv1 = decoderEngine instanceof Dav1dDecoderEngine;
        return isAv1 ? settings.isEncrypted() : settings.isHdr();
    }

    private boolean canCreateDecoderFor(Format format, DrmSession drm) {
        // Tells whether a replacement may be created while the old decoder is still draining.
        // Returns false without settings or format.
        PlayerFlagsReader settings = this.settings;
        if (settings == null || format == null) {
            return false;
        }
        if (this.isAv1Format(format)) {
            return settings.isEncrypted();
        }
        // MediaCodec formats with DRM init data or a session never qualify, so they wait until
        // draining has finished.
        if (format.drmInitData != null || drm != null) {
            return false;
        }
        return settings.isHdr();
    }

    // Returns whether a decoder was (re)created for the new format.
    private boolean onFormatChanged(Format newFormat, DrmSession drm, boolean offsetChanged) throws ExoPlaybackException {
        // Branches in order: a first format creates a decoder, and an engine-type change starts a
        // warmup or a replacement. A MIME change replaces the decoder. A DRM-only change replaces
        // MediaCodec or hands dav1d the session, and anything else tries reconfigure. The result
        // is true only when a replacement or warmup was started, and onStreamChanged uses false to
        // pass new offsets to the kept decoder.
        boolean isHandled = true;
        boolean isDrmChanged = !Objects.equals(this.currentDrmSession, drm);
        this.currentDrmSession = drm;
        Format formatForDecoder = newFormat;
        // av01 initialization data is removed when settings exist and either software decoding is
        // off or dav1d would not take the format. Only a dav1d-bound format under software
        // decoding keeps it.
        if (Objects.equals(newFormat.sampleMimeType, "video/av01")) {
            List<?> initData = newFormat.initializationData;
            if (initData != null && !initData.isEmpty()) {
                PlayerFlagsReader flags = this.settings;
                if (flags != null && (!flags.isSoftwareDecoder() || !this.isAv1Format(newFormat))) {
                    Format.Builder builder = newFormat.buildUpon();
                    builder.setInitializationData(null);
                    formatForDecoder = builder.build();
                }
            }
        }
        PlayerFlagsReader flags = this.settings;
        if (flags != null && flags.isStereo()) {
            flags.addTelemetryParam("ecdi", "fmt_chg.".concat(this.isAv1Format(formatForDecoder) ? "dav1d" : "mc"));
        }
        // Armed so drainDecoder logs the first output buffer after this change.
        this.formatChangePending = true;
        Format previousFormat = this.currentFormat;
        if (previousFormat == null) {
            this.currentFormat = formatForDecoder;
            this.createDecoder(formatForDecoder, drm);
            this.notifyVideoSizeChanged(formatForDecoder);
            isHandled = false;
        } else if (previousFormat.sampleMimeType != null && formatForDecoder.sampleMimeType != null && this.isAv1Format(previousFormat) != this.isAv1Format(formatForDecoder)) {
            // In this branch the engine type always differs between old and new format.
            Format oldFormat = this.currentFormat;
            this.currentFormat = formatForDecoder;
            // A seek-prune target does not carry across an engine change.
            this.pendingSeekTimeUs = -9223372036854775807L;
            this.resetFrameCounters();
            // Any earlier warmup decoder and held-back format are dropped before the new plan is
            // chosen.
            if (this.pendingDecoder != null) {
                this.pendingDecoder.reset();
                this.pendingDecoder = null;
            }
            this.pendingFormat = null;
            this.pendingDrmSession = null;
            boolean isFullyReleaseMode;
            // oldFormat equals previousFormat and cannot be null here, and the engine types
            // differ. So the result is true without settings and isSurfaceless with them.
            if (oldFormat != null) {
                if (flags != null) {
                    boolean wasAv1 = this.isAv1Format(oldFormat);
                    boolean isAv1 = this.isAv1Format(formatForDecoder);
                    isFullyReleaseMode = wasAv1 != isAv1 && flags.isSurfaceless();
                } else {
                    isFullyReleaseMode = true;
                }
            } else {
                isFullyReleaseMode = false;
            }
            // When decoderNeedsWarmup and isAdaptive both hold, the warmup is skipped in favour of
            // a drain-and-replace.
            boolean isSeamlessAllowed = this.decoderNeedsWarmup && flags != null && flags.isAdaptive();
            Surface decoderSurface = this.isAv1Format(formatForDecoder) ? this.secondarySurface : this.outputSurface;
            // A warmup also needs the target slot's surface already attached. Otherwise the
            // decoder is replaced through draining.
            if (isFullyReleaseMode && !isSeamlessAllowed && decoderSurface != null) {
                // Warm up a second decoder on its own surface while the current one keeps rendering.
                this.tunnelingSwitchPending = true;
                this.firstFrameWaitStartMs = SystemClock.elapsedRealtime();
                this.pendingFrameFlag = false;
                this.maxDecodeTimeUs = 0L;
                this.spliceInProgress = true;
                this.firstFrameRendered = true;
                this.lastInputTimeUs = 0L;
                this.lastRenderedTimeUs = 0L;
                this.lastSwitchTimeUs = 0L;
                this.spliceDoneTimeUs = 0L;
                this.spliceRequested = false;
                // The outgoing stream's last sample time becomes the splice boundary, with 41000
                // as the interval when none was measured.
                this.lastBufferTimeUs = this.lastSampleTimeUs;
                long interval = this.sampleIntervalUs;
                this.frameIntervalUs = interval == 0L ? 41000L : interval;
                this.endOfStreamQueued = false;
                // endOfStreamQueued is cleared first so queueEndOfStream really offers end of
                // stream. That call still does nothing while lastBufferTimeUs is not positive.
                this.queueEndOfStream();
                this.resetPendingRender();
                // A decoder still draining from an earlier switch is dropped to free that slot.
                if (this.drainingDecoder != null) {
                    this.drainingDecoder.reset();
                    this.drainingDecoder = null;
                }
                RenderCallbacks warmupDecoder = this.createDecoderEngine(formatForDecoder);
                this.pendingDecoder = warmupDecoder;
                if (warmupDecoder != null) {
                    Surface outputSlotSurface = this.getSurfaceFor(warmupDecoder);
                    warmupDecoder.setClock(this.clock);
                    warmupDecoder.setPlaybackSpeed(this.playbackSpeed, this.targetPlaybackSpeed);
                    // During warmup the release offset is fixed at 30000 and operation mode at 0.
                    // promotePendingDecoder later sets the offset to getDecoderTimeoutUs.
                    warmupDecoder.setFrameReleaseOffset(30000L);
                    warmupDecoder.setOperationMode(0);
                    warmupDecoder.setStreamOffset(this.streamOffsetUs);
                    warmupDecoder.setVideoScalingMode(this.scalingMode);
                    warmupDecoder.setAlternateFormats(this.currentStreamFormats());
                    // Unlike createDecoder, any non-zero result, 2 included, abandons the warmup
                    // without an error. The switch state is cleared and the old decoder is drained
                    // and replaced in place.
                    if (warmupDecoder.configure(formatForDecoder, outputSlotSurface, drm, this.decoderCounters) != 0) {
                        warmupDecoder.reset();
                        this.pendingDecoder = null;
                        this.tunnelingSwitchPending = false;
                        this.pendingFrameFlag = false;
                        this.firstFrameWaitStartMs = -9223372036854775807L;
                        this.reinitializeDecoder(formatForDecoder, drm);
                    } else {
                        // Starts immediately when the renderer is started or b equals 2, the same
                        // rule createDecoder uses.
                        if (this.started || this.b == 2) {
                            warmupDecoder.start();
                        }
                        if (flags != null && flags.isStereo()) {
                            flags.addTelemetryParam("ecdi", "warmup_codec_created.v;name.".concat(String.valueOf(warmupDecoder.getCodecName())));
                        }
                    }
                }
            } else {
                this.reinitializeDecoder(formatForDecoder, drm);
            }
            this.notifyVideoSizeChanged(formatForDecoder);
        } else if (!formatsMatch(this.currentFormat, formatForDecoder)) {
            // Same engine type but a different MIME type, so the decoder is replaced through
            // draining.
            this.currentFormat = formatForDecoder;
            this.reinitializeDecoder(formatForDecoder, drm);
            this.notifyVideoSizeChanged(formatForDecoder);
        } else if (isDrmChanged) {
            // Only the DRM session changed: dav1d takes the new session in place, while MediaCodec
            // is replaced.
            this.currentFormat = formatForDecoder;
            if (this.activeDecoder != null) {
                if (!(this.activeDecoder instanceof Dav1dDecoderEngine)) {
                    this.reinitializeDecoder(formatForDecoder, drm);
                } else {
                    this.activeDecoder.setDrmSession(drm);
                    isHandled = false;
                }
            } else {
                isHandled = false;
            }
            this.notifyVideoSizeChanged(formatForDecoder);
        } else {
            // Same MIME and session: the decoder is reconfigured in place when the format differs,
            // and replaced only if reconfigure refuses.
            if (!Objects.equals(this.currentFormat, formatForDecoder)) {
                this.currentFormat = formatForDecoder;
                if (this.activeDecoder != null && !this.activeDecoder.reconfigure(formatForDecoder)) {
                    this.reinitializeDecoder(formatForDecoder, drm);
                } else {
                    isHandled = false;
                }
            } else {
                isHandled = false;
            }
            this.notifyVideoSizeChanged(formatForDecoder);
        }
        // A new period clears the sample history. The splice boundary is cleared too, but only
        // when this call started no replacement or warmup, since those just copied it.
        if (offsetChanged) {
            this.lastSampleTimeUs = 0L;
            this.sampleIntervalUs = 0L;
            if (!isHandled && !this.tunnelingSwitchPending) {
                this.lastBufferTimeUs = 0L;
                this.frameIntervalUs = 0L;
                this.maxDecodeTimeUs = 0L;
                isHandled = false;
            }
        }
        return isHandled;
    }

    private boolean shouldUseDecodeTime() {
        // True while a splice is active or no target is set. Callers then lift the decoder's
        // minimum output time.
        return this.spliceInProgress || this.maxDecodeTimeUs == 0L;
    }

    private static boolean formatsMatch(Format a, Format b) {
        // Compares MIME types only, and a null MIME never matches. So a format without MIME always
        // counts as changed and forces a replacement.
        return a.sampleMimeType != null && b.sampleMimeType != null && a.sampleMimeType.equals(b.sampleMimeType);
    }

    private void maybeSetOutputSurface() {
        // Sends the swap notice for the active engine: On for dav1d, Off for MediaCodec. The owed
        // flag is cleared even without a listener, so that notice is then dropped.
        if (!this.outputSurfaceUpdatePending || this.activeDecoder == null) return;
        if (this.eventListener != null) {
            if (this.activeDecoder instanceof Dav1dDecoderEngine) {
                this.surfaceRenderNotified = true;
                this.notifyRenderedFirstFrameOn();
            } else {
                this.surfaceRenderNotified = false;
                this.notifyRenderedFirstFrameOff();
            }
        }
        this.outputSurfaceUpdatePending = false;
    }

    private void drainDecoder(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        // Drains the active decoder until it has nothing more to release. Once its first frame is
        // out, it finishes seek bookkeeping and reports the shown surface.
        if (this.activeDecoder != null) {
            boolean drained;
            do {
                try {
                    drained = this.activeDecoder.drainOutputBuffer(positionUs, elapsedRealtimeUs);
                } catch (RuntimeException e) {
                    // A drain failure is rethrown as the result of q, given the decoder's input
                    // format (or currentFormat) and 4003.
                    throw q(e, this.activeDecoder.getInputFormat() != null ? this.activeDecoder.getInputFormat() : this.currentFormat, false, 4003);
                }
            } while (drained);
            // After the first frame the seek target no longer applies, so it is cleared both here
            // and in the decoder.
            if (this.activeDecoder.isFirstFrameRendered()) {
                if (this.pendingRenderCount + this.pendingDiscardCount != 0) {
                    PlayerFlagsReader flags = this.settings;
                    if (flags != null && flags.isStereo()) {
                        long seekTimeUs = this.pendingSeekTimeUs;
                        if (seekTimeUs != -9223372036854775807L) {
                            // Example: seek target 10,000,000 µs and first counted sample
                            // 9,200,000 µs give a lookback of 800,000 µs, logged as lb.800.
                            long lookbackUs = seekTimeUs - this.firstSampleTimeUs;
                            flags.addTelemetryParam("ecdi", "seek_prune.dav1d;fed." + this.pendingRenderCount + ";skipped."
                                    + this.pendingDiscardCount + ";lb." + lookbackUs / 1000L);
                        }
                    }
                    this.resetFrameCounters();
                }
                this.pendingSeekTimeUs = -9223372036854775807L;
                this.activeDecoder.setSeekPositionUs(-9223372036854775807L);
                this.activeDecoder.setMinimumOutputTimeUs(-9223372036854775807L);
                // The owed swap notice goes out here only when nothing is draining. Otherwise
                // render sends it once draining ends and the first frame is out.
                if (this.outputSurfaceUpdatePending && this.drainingDecoder == null) {
                    this.maybeSetOutputSurface();
                }
                this.onSurfaceRendered(this.getSurfaceFor(this.activeDecoder));
            }
            // During a warmup the output end is held back, because the warmup decoder still has to
            // play.
            if (this.activeDecoder.isOutputEnded() && !this.tunnelingSwitchPending) {
                RenderCallbacks draining = this.drainingDecoder;
                if (draining == null || draining.isOutputEnded()) {
                    this.outputEndReceived = true;
                }
            }
            // Logs the engine of the first output after a format change, once per change.
            if (this.formatChangePending && this.activeDecoder.isFirstFrameRendered()) {
                this.formatChangePending = false;
                PlayerFlagsReader flags = this.settings;
                if (flags != null && flags.isStereo()) {
                    flags.addTelemetryParam("ecdi", "first_buf.".concat(this.activeDecoder instanceof Dav1dDecoderEngine ? "dav1d" : "mc"));
                }
            }
        }
    }

    private void createDecoder(Format format, DrmSession drm) throws ExoPlaybackException {
        // The active slot is assigned before the null check, so a failed creation leaves it null
        // when the exception is thrown.
        RenderCallbacks decoder = this.createDecoderEngine(format);
        this.activeDecoder = decoder;
        if (decoder == null) {
            throw q(new IllegalStateException("Failed to create decoder engine for format: "
                    .concat(String.valueOf(format))), format, false, 4001);
        }
        decoder.setClock(this.clock);
        decoder.setPlaybackSpeed(this.playbackSpeed, this.targetPlaybackSpeed);
        decoder.setFrameReleaseOffset(this.getDecoderTimeoutUs());
        // Mode 1 is chosen only when the start of stream may not render, the renderer is not
        // started, b is not 2 and no first frame has been reported. Every other case uses mode 0.
        decoder.setOperationMode(!this.playbackReady && !this.started && this.b != 2 && !this.firstFrameNotified ? 1 : 0);
        decoder.setStreamOffset(this.streamOffsetUs);
        decoder.setVideoScalingMode(this.scalingMode);
        decoder.setAlternateFormats(this.currentStreamFormats());
        long startMs = SystemClock.elapsedRealtime();
        // A configure result of 0 succeeds, 2 is accepted with decoderNeedsWarmup set, and any
        // other value throws. The timing around the call feeds the decoderInitialized event.
        int result = decoder.configure(format, this.getSurfaceFor(decoder), drm, this.decoderCounters);
        long initDurationMs = SystemClock.elapsedRealtime() - startMs;
        if (result == 2) {
            this.decoderNeedsWarmup = true;
        } else if (result != 0) {
            throw q(new IllegalStateException(SharedHelpers.concatObjectSandwich(format, "Failed to initialize decoder engine for format: ",
                    ", result=1")), format, false, 4001);
        }
        // Asks the listener for a surface if the slot this engine uses is still empty.
        this.notifySurfaceEvent(this.activeDecoder instanceof Dav1dDecoderEngine);
        if (this.started || this.b == 2) {
            decoder.start();
        }
        VideoRendererEventListener.EventDispatcher dispatcher = this.eventDispatcher;
        if (dispatcher != null) {
            dispatcher.decoderInitialized(decoder.getCodecName(), SystemClock.elapsedRealtime(), initDurationMs);
        }
        // Decoder info is published only on a plain success, so a result of 2 leaves the previous
        // info in place.
        if (result == 0) {
            this.notifyDecoderInfo();
        }
        // The seek target is passed on only outside a warmup or splice, and both of those clear
        // it.
        if (!this.tunnelingSwitchPending && !this.spliceInProgress) {
            long seekTimeUs = this.pendingSeekTimeUs;
            if (seekTimeUs != -9223372036854775807L) {
                decoder.setSeekPositionUs(seekTimeUs);
            }
        }
        PlayerFlagsReader flags = this.settings;
        if (flags != null && flags.isStereo()) {
            String prefix = this.tunnelingSwitchPending ? "warmup_codec_created.v" : "codec_created.v";
            flags.addTelemetryParam("ecdi", prefix + ";name." + decoder.getCodecName());
        }
    }

    // Moves the current decoder to draining and creates the new one now or once draining allows it.
    private void reinitializeDecoder(Format format, DrmSession drm) throws ExoPlaybackException {
        // The seek target and prune tallies are cleared first, because a new decoder starts a
        // fresh stream.
        long drainStartMs = -9223372036854775807L;
        this.pendingSeekTimeUs = -9223372036854775807L;
        this.resetFrameCounters();
        RenderCallbacks current = this.activeDecoder;
        boolean typeChanged = false;
        if (current != null) {
            boolean toAv1 = this.isAv1Format(format);
            if (current instanceof Dav1dDecoderEngine != toAv1) {
                typeChanged = true;
            }
        }
        // The splice boundary comes from the last sample read. Example: last sample 5,000,000 and
        // interval 0 give boundary 5,000,000 and interval 41000, unless updateOutputTimestamps
        // later moves the boundary.
        this.lastBufferTimeUs = this.lastSampleTimeUs;
        long interval = this.sampleIntervalUs;
        this.frameIntervalUs = interval == 0L ? 41000L : interval;
        this.spliceInProgress = true;
        this.maxDecodeTimeUs = 0L;
        if (this.activeDecoder != null) {
            // A decoder already draining is reset, so at most one decoder drains at a time.
            if (this.drainingDecoder != null) {
                this.drainingDecoder.reset();
            }
            (this.drainingDecoder = this.activeDecoder).startDraining();
            this.activeDecoder = null;
        }
        // Drain timing starts only if the outgoing decoder still has output.
        if (this.drainingDecoder != null && !this.drainingDecoder.isOutputEnded()) {
            drainStartMs = SystemClock.elapsedRealtime();
        }
        this.firstFrameWaitStartMs = drainStartMs;
        this.pendingSwitchStartMs = drainStartMs;
        // A swap notice is owed only when the engine type changes.
        this.outputSurfaceUpdatePending = typeChanged;
        // The new decoder waits while the old one still has output, unless the type changes,
        // creation during draining is allowed and the old input has ended. While it waits,
        // surfaces are requested for the held-back format.
        if (this.drainingDecoder != null && !this.drainingDecoder.isOutputEnded()
                && (!typeChanged || !this.canCreateDecoderFor(format, drm) || !this.drainingDecoder.isInputEnded())) {
            this.pendingFormat = format;
            this.pendingDrmSession = drm;
            this.refreshSurfaces();
        } else {
            this.pendingFormat = null;
            this.pendingDrmSession = null;
            this.createDecoder(format, drm);
        }
    }

    // Keeps output from going backwards across a splice by setting the decoder's minimum output time.
    private void updateOutputTimestamps(RenderCallbacks decoder, boolean forceClamp) {
        // Acts only while spliceInProgress is set and the sample's time is nonzero.
        if (this.spliceInProgress) {
            DecoderInputBuffer buffer = this.inputBuffer;
            long timeUs = buffer.timeUs;
            if (timeUs != 0L) {
                // resolveStartUs may move the boundary. When it does, the interval is zeroed, so
                // compensation below adds nothing.
                long boundaryUs = SpliceTimestamps.resolveStartUs(this.lastBufferTimeUs, this.positionUs, timeUs);
                if (boundaryUs != this.lastBufferTimeUs) {
                    this.lastBufferTimeUs = boundaryUs;
                    this.frameIntervalUs = 0L;
                }
                PlayerFlagsReader flags = this.settings;
                long minOutputUs;
                // With frame-interval compensation, the minimum is the later of the sample time
                // and the boundary plus one interval. Example: boundary 5,000,000, interval 41,000
                // and sample 4,980,000 give 5,041,000. Without compensation the minimum stays
                // 4,980,000.
                if (flags != null && flags.usesFrameIntervalCompensation()) {
                    long lastEndUs = this.lastBufferTimeUs;
                    long expectedNextUs = this.frameIntervalUs + lastEndUs;
                    if (lastEndUs > 0L) {
                        minOutputUs = Math.max(buffer.timeUs, expectedNextUs);
                    } else {
                        minOutputUs = buffer.timeUs;
                    }
                    this.maxDecodeTimeUs = minOutputUs;
                } else {
                    minOutputUs = buffer.timeUs;
                    this.maxDecodeTimeUs = minOutputUs;
                }
                // A sample behind the playback position, with the position past the boundary or no
                // boundary, lifts the minimum to the position. Otherwise a positive boundary
                // becomes the value sent to the decoder, while maxDecodeTimeUs keeps the value
                // computed above.
                long playbackPositionUs = this.positionUs;
                if (playbackPositionUs != -9223372036854775807L && buffer.timeUs < playbackPositionUs
                        && (this.lastBufferTimeUs == 0L || playbackPositionUs > this.lastBufferTimeUs)) {
                    this.maxDecodeTimeUs = Math.max(minOutputUs, playbackPositionUs);
                    minOutputUs = playbackPositionUs;
                } else if (this.lastBufferTimeUs > 0L) {
                    minOutputUs = this.lastBufferTimeUs;
                }
                // Engines of neither class count as MediaCodec when the current format is not one
                // dav1d would take.
                boolean isMediaCodecPath = false;
                if (decoder instanceof MediaCodecDecoderEngine) {
                    isMediaCodecPath = true;
                } else if (!(decoder instanceof Dav1dDecoderEngine)) {
                    Format format = this.currentFormat;
                    if (format != null && !this.isAv1Format(format)) {
                        isMediaCodecPath = true;
                    }
                }
                // The clamp is sent only when forced or when the sample is earlier than the
                // minimum, and only if the clamp flag for that engine is on.
                boolean shouldClamp = forceClamp || buffer.timeUs < minOutputUs;
                if (shouldClamp && flags != null
                        && (isMediaCodecPath ? flags.isMediaCodecOutputClampEnabled()
                        : flags.isDav1dOutputClampEnabled() || flags.isDav1dOutputClampForced())) {
                    decoder.setMinimumOutputTimeUs(minOutputUs);
                }
            }
        }
    }

    private void notifyDecoderInfo() {
        // Publishes the active decoder's identity: a fixed av01 entry for dav1d, or the codec info
        // for MediaCodec when it has one.
        PlayerFlagsReader flags = this.settings;
        if (flags != null) {
            RenderCallbacks decoder = this.activeDecoder;
            if (decoder != null) {
                if (decoder instanceof Dav1dDecoderEngine) {
                    flags.setActiveDecoderInfo(DecoderInfoFactory.forMimeType("video/av01", true, "UnifiedSwitchingVideoRenderer"));
                } else {
                    MediaCodecInfo codecInfo = decoder.getCodecInfo();
                    if (codecInfo != null) {
                        flags.setActiveDecoderInfo(DecoderInfoFactory.fromCodecInfo(codecInfo));
                    }
                }
            }
        }
    }

    private void reportDroppedFrames() {
        // Reports the count with the time since the last report, then restarts both.
        if (this.droppedFrameCount > 0 && this.eventDispatcher != null) {
            long now = SystemClock.elapsedRealtime();
            long elapsedMs = now - this.droppedFrameReportTime;
            this.eventDispatcher.droppedFrames(this.droppedFrameCount, elapsedMs);
            this.droppedFrameCount = 0;
            this.droppedFrameReportTime = now;
        }
    }

    private void onSurfaceRendered(Surface surface) {
        // The first-frame event goes out once per surface. Attaching or detaching a surface clears
        // firstFrameNotified, so it fires again.
        if (!this.firstFrameNotified && surface != null) {
            this.firstFrameNotified = true;
            VideoRendererEventListener.EventDispatcher dispatcher = this.eventDispatcher;
            if (dispatcher != null) {
                dispatcher.renderedFirstFrame(surface);
            }
        }
        // Swap notices are sent here only in steady state, with no warmup, no owed notice and
        // nothing draining. surfaceRenderNotified stops a repeat for the side already shown.
        if (this.eventListener != null && surface != null && !this.tunnelingSwitchPending
                && !this.outputSurfaceUpdatePending && this.drainingDecoder == null) {
            if (Objects.equals(surface, this.secondarySurface) && !this.surfaceRenderNotified) {
                this.surfaceRenderNotified = true;
                this.notifyRenderedFirstFrameOn();
            } else if (Objects.equals(surface, this.outputSurface) && this.surfaceRenderNotified) {
                this.surfaceRenderNotified = false;
                this.notifyRenderedFirstFrameOff();
            }
        }
    }

    private void notifyVideoSizeChanged(Format format) {
        // Sizes of zero or less are skipped, and a pixel ratio of -1 is treated as 1. The event
        // fires only when the size actually changes.
        if (format.width <= 0 || format.height <= 0) return;
        float pixelAspect = format.pixelWidthHeightRatio == -1.0f ? 1.0f : format.pixelWidthHeightRatio;
        VideoSize newSize = new VideoSize(format.width, format.height, 0, pixelAspect);
        if (newSize.equals(this.videoSize)) return;
        this.videoSize = newSize;
        if (this.eventDispatcher != null) {
            this.eventDispatcher.videoSizeChanged(newSize);
        }
    }

    private void queueEndOfStream() throws ExoPlaybackException {
        // Offers at most one end-of-stream buffer per splice, and only when the boundary time is
        // positive.
        if (this.activeDecoder == null || this.endOfStreamQueued || this.lastBufferTimeUs <= 0L) {
            return;
        }
        DecoderInputBuffer eosBuffer = DecoderInputBuffer.newNoDataInstance();
        eosBuffer.setFlags(4);
        try {
            // If the decoder refuses it, render tries again on later calls while a warmup is
            // pending.
            boolean fed = this.activeDecoder.feedInputBuffer(eosBuffer);
            if (fed) {
                this.endOfStreamQueued = true;
            }
        } catch (RuntimeException e) {
            Format format = this.activeDecoder.getInputFormat() != null ? this.activeDecoder.getInputFormat() : this.currentFormat;
            throw q(e, format, false, 4003);
        }
    }

    private void updateLastTimestamp() {
        // Ends the splice on the first accepted sample with a nonzero time and keeps that time for
        // the splice report.
        if (!this.spliceInProgress || this.inputBuffer.timeUs == 0L) return;

        this.lastInputTimeUs = this.inputBuffer.timeUs;

        // A new sample time earlier than the boundary is logged as a regression.
        if (this.lastBufferTimeUs > 0L && this.inputBuffer.timeUs < this.lastBufferTimeUs && this.settings != null && this.settings.isStereo()) {
            boolean isAv1 = this.isAv1Format(this.currentFormat);
            this.settings.addTelemetryParam("ecdi",
                    "ts_regress." + (isAv1 ? "dav1d" : "mc") + ";prev." + this.lastBufferTimeUs + ";curr." + this.inputBuffer.timeUs);
        }
        this.spliceInProgress = false;
    }

    private void promotePendingDecoder() {
        // The warmed decoder becomes active. The previous active decoder moves to draining,
        // replacing any earlier draining one.
        if (this.pendingDecoder == null) return;
        if (this.activeDecoder != null) {
            if (this.drainingDecoder != null) this.drainingDecoder.reset();
            (this.drainingDecoder = this.activeDecoder).startDraining();
        }
        (this.activeDecoder = this.pendingDecoder).setFrameReleaseOffset(this.getDecoderTimeoutUs());
        // A warm decoder that already rendered, or one with no splice target, has its minimum
        // output time lifted.
        if (this.activeDecoder.isFirstFrameRendered() || this.shouldUseDecodeTime()) {
            this.activeDecoder.setMinimumOutputTimeUs(-9223372036854775807L);
        }
        this.pendingDecoder = null;
        this.tunnelingSwitchPending = false;
        this.pendingFrameFlag = false;
        // Both acceptance flags are cleared, so a buffer still pending is fed to the new active
        // decoder on the next pass.
        this.audioInputReady = false;
        this.videoInputReady = false;
        this.endOfStreamQueued = false;
        this.notifyDecoderInfo();
        // If the frame is already out the surface is reported now. Otherwise the swap notice stays
        // owed.
        if (this.activeDecoder.isFirstFrameRendered()) {
            this.onSurfaceRendered(this.getSurfaceFor(this.activeDecoder));
        } else {
            this.outputSurfaceUpdatePending = true;
        }
        this.firstFrameWaitStartMs = -9223372036854775807L;
        // The outgoing decoder's drain timer starts now if it still has output.
        this.pendingSwitchStartMs = (this.drainingDecoder != null && !this.drainingDecoder.isOutputEnded()) ? SystemClock.elapsedRealtime() : -9223372036854775807L;
    }

    private void releaseActiveDecoder() {
        // Resets and forgets the active decoder, leaving the pending and draining slots alone.
        if (this.activeDecoder != null) {
            this.activeDecoder.reset();
            this.activeDecoder = null;
        }
    }

    private void releasePendingDecoder() {
        // Also drops the held-back format and DRM session, since both belong to a decoder not yet
        // running.
        if (this.pendingDecoder != null) {
            this.pendingDecoder.reset();
            this.pendingDecoder = null;
        }
        this.pendingFormat = null;
        this.pendingDrmSession = null;
    }

    private void notifyIfSurfaceReady(boolean isSecondarySurface) {
        // Requests a surface for a slot when the active decoder, the pending decoder or the
        // held-back format would use it, checked in that order.
        if (this.activeDecoder != null && (this.activeDecoder instanceof Dav1dDecoderEngine) == isSecondarySurface) {
            this.notifySurfaceEvent(isSecondarySurface);
        } else if (this.pendingDecoder != null && (this.pendingDecoder instanceof Dav1dDecoderEngine) == isSecondarySurface) {
            this.notifySurfaceEvent(isSecondarySurface);
        } else if (this.pendingFormat != null && this.isAv1Format(this.pendingFormat) == isSecondarySurface) {
            this.notifySurfaceEvent(isSecondarySurface);
        }
    }

    private void refreshSurfaces() {
        // Checks the primary slot first, then the secondary.
        this.notifyIfSurfaceReady(false);
        this.notifyIfSurfaceReady(true);
    }

    private void notifyRenderedFirstFrameOff() {
        // Posts a swap task with the primary token and code 4. Nothing is posted without a
        // listener.
        if (this.eventListener != null) {
            Handler mainHandler = this.mainHandler;
            EventListener l = this.eventListener;
            long offset = this.primarySurfaceOffset;
            mainHandler.post(new SurfaceSwapTask(l, offset, 4));
        }
    }

    /**
     * The secondary counterpart: posts with the secondary token and code 5.
     */
    private void notifyRenderedFirstFrameOn() {
        if (this.eventListener != null) {
            Handler mainHandler = this.mainHandler;
            EventListener l = this.eventListener;
            long offset = this.secondarySurfaceOffset;
            mainHandler.post(new SurfaceSwapTask(l, offset, 5));
        }
    }

    private long getDecoderTimeoutUs() {
        // Uses getStartTimeMs from settings as the release offset, and falls back to 50000 when it
        // is zero, negative or there are no settings.
        long timeoutMs = this.settings != null ? this.settings.getStartTimeMs() : 0L;
        return timeoutMs <= 0L ? 50000L : timeoutMs;
    }

    private Surface getSurfaceFor(RenderCallbacks engine) {
        // A null engine yields no surface. A dav1d engine gets the secondary slot and any other
        // engine the primary.
        if (engine == null) return null;
        return engine instanceof Dav1dDecoderEngine ? this.secondarySurface : this.outputSurface;
    }

    private RenderCallbacks createDecoderEngine(Format format) {
        CacheEntry2 factory = this.decoderFactory;
        RenderCallbacks decoder;
        if (factory != null) {
            boolean needsWarmup = this.decoderNeedsWarmup;
            // Settings are read through factory.owner, which the constructor set to this renderer.
            // av01 goes to dav1d only when isAv1Format picks it, so the engine type always
            // matches that choice.
            if (this.isAv1Format(format)) {
                UnifiedSwitchingVideoRenderer owner = (UnifiedSwitchingVideoRenderer) factory.owner;
                PlayerFlagsReader ownerSettings = owner.settings;
                // Under secure mode, an av01 format can still go to MediaCodec when the owner's
                // chosen library is set and is not LIBDAV1D.
                if (ownerSettings != null && ownerSettings.isSecure()) {
                    DecoderImplementation library = owner.activeLibrary;
                    if (library != null && library != DecoderImplementation.LIBDAV1D) {
                        return new MediaCodecDecoderEngine(owner.context, ownerSettings, (MediaCodecAdapter.Factory) factory.codecFactory,
                                owner.decoderInfoSelector, owner.decoderTimeoutUs);
                    }
                }
                Dav1dDecoderEngine dav1dDecoder = new Dav1dDecoderEngine(ownerSettings);
                decoder = dav1dDecoder;
                // lowLatencyEnabled needs both decoderNeedsWarmup and isAdaptive.
                dav1dDecoder.lowLatencyEnabled = needsWarmup && ownerSettings != null && ownerSettings.isAdaptive();
            } else {
                UnifiedSwitchingVideoRenderer manager = (UnifiedSwitchingVideoRenderer) factory.owner;
                decoder = new MediaCodecDecoderEngine(manager.context, manager.settings, (MediaCodecAdapter.Factory) factory.codecFactory,
                        manager.decoderInfoSelector, manager.decoderTimeoutUs);
            }
        } else {
            // Without a factory no engine is made, and createDecoder then throws.
            decoder = null;
        }
        return decoder;
    }

    private String buildStatusSuffix(String engineName) {
        // Appends 1 or 0 for whether the engine's surface is valid, and a workaround marker when
        // that flag is on. Example: dav1d with a valid secondary surface and no workaround yields
        // ";sf_valid.1".
        StringBuilder sb = new StringBuilder(";sf_valid.");
        Surface surf = Objects.equals(engineName, "dav1d") ? this.secondarySurface : this.outputSurface;
        sb.append(surf != null && surf.isValid() ? 1 : 0);
        if (this.settings != null && this.settings.isSurfaceWorkaroundEnabled()) {
            sb.append(";sf_wk.1");
        }
        return sb.toString();
    }

    @Override
    public final void handleMessage(int messageType, Object payload) throws ExoPlaybackException {
        // Type 1 sets or clears the primary surface, and 4 sets the scaling mode. Types 10100 to
        // 10105 cover secondary attach, detach, swap completion, library choice, deferred library
        // and the token holder. Type 10004 skips the switch and runs the primary-attach code
        // below. Other types return.
        Surface newSurface = null;
        if (messageType != 1) {
            if (messageType == 4) {
                // The mode is kept for decoders created later and passed to the active and pending
                // ones now.
                int mode = this.scalingMode = (Integer) payload;
                if (this.activeDecoder != null) {
                    this.activeDecoder.setVideoScalingMode(mode);
                }
                if (this.pendingDecoder != null) {
                    this.pendingDecoder.setVideoScalingMode(this.scalingMode);
                    return;
                }
                return;
            }
            // Every case in this switch returns, so only 10004 reaches the primary-attach code.
            if (messageType != 10004) {
                switch (messageType) {
                    case 10100: {
                        // Secondary (dav1d) surface attached.
                        long previousToken = this.secondarySurfaceOffset;
                        // The shown state is captured before the swap, so a token change can be
                        // judged against what was showing.
                        RenderCallbacks current = this.activeDecoder;
                        boolean activeShowingSecondary = current != null && current instanceof Dav1dDecoderEngine && current.isFirstFrameRendered();
                        long newToken;
                        if (payload instanceof SurfaceOwner) {
                            SurfaceOwner frameInfo = (SurfaceOwner) payload;
                            newSurface = frameInfo.surface;
                            // A token is kept only while isTunnelPrimed holds. A plain Surface
                            // payload always carries token 0.
                            if (this.isSurfaceAvailable()) {
                                newToken = frameInfo.offsetUs;
                            } else {
                                newToken = 0L;
                            }
                        } else {
                            if (payload instanceof Surface) {
                                newSurface = (Surface) payload;
                            }
                            newToken = 0L;
                        }
                        // A different surface means the first-frame and swap notices must go out
                        // again.
                        if (!Objects.equals(this.secondarySurface, newSurface)) {
                            this.surfaceRenderNotified = false;
                            this.firstFrameNotified = false;
                        }
                        this.secondarySurface = newSurface;
                        this.secondarySurfaceOffset = newToken;
                        if (newSurface != null && this.settings != null && this.settings.isStereo()) {
                            this.settings.addTelemetryParam("ecdi", "sf_swap.dav1d;sf_swap.attached:sec");
                        }
                        // The new surface goes only to the dav1d decoders in the active and
                        // pending slots.
                        this.setSurfaceOnDecoders(this.secondarySurface, true);
                        // With a valid new surface, the code picks between an immediate swap
                        // notice, a re-armed warmup notice or an owed notice.
                        if (this.isSurfaceAvailable()) {
                            Surface attached = this.secondarySurface;
                            if (attached != null && attached.isValid()) {
                                RenderCallbacks pending = this.pendingDecoder;
                                boolean pendingAwaitingShow = this.tunnelingSwitchPending && this.pendingFrameFlag
                                        && pending != null && pending instanceof Dav1dDecoderEngine;
                                boolean pendingReady = pendingAwaitingShow && this.pendingDecoder.isFirstFrameRendered();
                                // Both tokens must be nonzero and differ. Example: previous 7 and
                                // new 9 count as a change, while previous 0 and new 9 do not.
                                boolean tokenChanged = previousToken != 0L && this.secondarySurfaceOffset != 0L
                                        && this.secondarySurfaceOffset != previousToken;
                                boolean splicing = this.tunnelingSwitchPending;
                                RenderCallbacks active = this.activeDecoder;
                                boolean activeNeedsReshow = !splicing && this.drainingDecoder == null && !this.outputSurfaceUpdatePending
                                        && active != null && active instanceof Dav1dDecoderEngine && active.isFirstFrameRendered()
                                        && tokenChanged;
                                // A warmup waiting on its swap gets pendingFrameFlag cleared, so
                                // render posts the notice again. A steady dav1d decoder with a
                                // changed token has its notice made owed instead.
                                if (!pendingReady && !activeNeedsReshow) {
                                    if (pendingAwaitingShow) {
                                        this.pendingFrameFlag = false;
                                        return;
                                    }
                                    if (!splicing && this.drainingDecoder == null && activeShowingSecondary && tokenChanged) {
                                        this.outputSurfaceUpdatePending = true;
                                        return;
                                    }
                                    return;
                                }
                                this.surfaceRenderNotified = true;
                                this.notifyRenderedFirstFrameOn();
                                return;
                            }
                        }
                        return;
                    }
                    case 10101: {
                        // Surface detached; a token, when given, must match the one it was attached with.
                        Surface targetSurface;
                        long detachToken;
                        boolean hasToken;
                        if (payload instanceof SurfaceOwner) {
                            SurfaceOwner frameInfo = (SurfaceOwner) payload;
                            targetSurface = frameInfo.surface;
                            detachToken = frameInfo.offsetUs;
                            hasToken = true;
                        } else {
                            if (payload instanceof Surface) {
                                targetSurface = (Surface) payload;
                            } else {
                                targetSurface = null;
                            }
                            detachToken = 0L;
                            hasToken = false;
                        }
                        if (targetSurface != null) {
                            // Tokens are compared only for a holder payload while isTunnelPrimed
                            // holds.
                            boolean checkToken = this.isSurfaceAvailable() && hasToken;
                            boolean primaryChanged;
                            if (Objects.equals(this.outputSurface, targetSurface)) {
                                // A detach whose token differs from a stored nonzero token is
                                // ignored. Example: stored 9 with detach 7 keeps the surface,
                                // while detach 9, or a detach without a holder, clears it.
                                if (checkToken && this.primarySurfaceOffset != 0L && this.primarySurfaceOffset != detachToken) {
                                    primaryChanged = false;
                                } else {
                                    this.outputSurface = null;
                                    this.primarySurfaceOffset = 0L;
                                    this.firstFrameNotified = false;
                                    this.setSurfaceOnDecoders(null, false);
                                    primaryChanged = true;
                                }
                            } else {
                                primaryChanged = false;
                            }
                            boolean secondaryChanged;
                            if (Objects.equals(this.secondarySurface, targetSurface)) {
                                if (checkToken && this.secondarySurfaceOffset != 0L && this.secondarySurfaceOffset != detachToken) {
                                    secondaryChanged = false;
                                } else {
                                    this.secondarySurface = null;
                                    this.secondarySurfaceOffset = 0L;
                                    this.surfaceRenderNotified = false;
                                    this.setSurfaceOnDecoders(null, true);
                                    secondaryChanged = true;
                                }
                            } else {
                                secondaryChanged = false;
                            }
                            // While b equals 2, a cleared slot that is still needed asks the
                            // listener for a replacement surface.
                            if (this.b == 2) {
                                if (primaryChanged) {
                                    this.notifyIfSurfaceReady(false);
                                }
                                if (secondaryChanged) {
                                    this.notifyIfSurfaceReady(true);
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                    case 10102:
                        // Completes a two-surface switch only when a swap notice for the warmup
                        // was posted. The splice report follows on the next render if a boundary
                        // exists.
                        if (this.tunnelingSwitchPending && this.pendingFrameFlag) {
                            if (this.settings != null && this.settings.isStereo()) {
                                this.settings.addTelemetryParam("ecdi", this.pendingDecoder instanceof Dav1dDecoderEngine ? "sf_swap.dav1d;sf_swap.done:sec" : "sf_swap.mc;sf_swap.done:pri");
                            }
                            this.promotePendingDecoder();
                            if (this.lastBufferTimeUs > 0L) {
                                this.spliceRequested = true;
                                return;
                            }
                        }
                        return;
                    case 10103: {
                        // A new library re-checks the engine choice for currentFormat, and a
                        // mismatch replaces the decoder through draining.
                        DecoderImplementation previousLibrary = this.activeLibrary;
                        DecoderImplementation library = this.activeLibrary = (DecoderImplementation) payload;
                        RenderCallbacks decoder = this.activeDecoder;
                        if (decoder != null && this.currentFormat != null && previousLibrary != library) {
                            // During a warmup with downloads enabled, the warmup decoder's type is
                            // compared instead of the active one.
                            if (this.settings != null && this.settings.isDownloadEnabled() && this.tunnelingSwitchPending) {
                                RenderCallbacks pending = this.pendingDecoder;
                                if (pending != null) {
                                    decoder = pending;
                                }
                            }
                            boolean useDav1d = this.isAv1Format(this.currentFormat);
                            if (decoder instanceof Dav1dDecoderEngine != useDav1d) {
                                this.reinitializeDecoder(this.currentFormat, this.currentDrmSession);
                                return;
                            }
                        }
                        return;
                    }
                    case 10104:
                        // Held until the next onStreamChanged, which makes it the active library.
                        this.pendingLibrary = (DecoderImplementation) payload;
                        return;
                    case 10105:
                        // The holder is stored only while isTunnelPrimed holds; otherwise it is
                        // dropped.
                        if (this.isSurfaceAvailable()) {
                            this.pendingVideoFrameInfo = (SurfaceOwner) payload;
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        } else if (payload == null) {
            // A null type-1 payload detaches both surfaces from every active and pending decoder
            // and clears both notice flags.
            this.outputSurface = null;
            this.secondarySurface = null;
            this.primarySurfaceOffset = 0L;
            this.pendingVideoFrameInfo = null;
            this.setSurfaceOnDecoders(null, false);
            this.setSurfaceOnDecoders(null, true);
            this.surfaceRenderNotified = false;
            this.firstFrameNotified = false;
            return;
        }
        // Primary (MediaCodec) surface attached.
        long previousToken = this.primarySurfaceOffset;
        // Mirrors the secondary attach for MediaCodec. The shown state is captured before the
        // surface is replaced.
        RenderCallbacks current = this.activeDecoder;
        boolean activeShowingPrimary = current != null && !(current instanceof Dav1dDecoderEngine) && current.isFirstFrameRendered();
        Surface primarySurface;
        // A payload that is not a Surface is treated as no surface.
        if (payload instanceof Surface) {
            primarySurface = (Surface) payload;
        } else {
            primarySurface = null;
        }
        if (!Objects.equals(this.outputSurface, primarySurface)) {
            this.firstFrameNotified = false;
        }
        this.outputSurface = primarySurface;
        long newToken;
        // The token comes from the holder stored by 10105 and is consumed here, so each stored
        // holder serves one attach.
        if (this.isSurfaceAvailable()) {
            SurfaceOwner frameInfo = this.pendingVideoFrameInfo;
            newToken = frameInfo == null ? 0L : frameInfo.offsetFor(payload);
            this.pendingVideoFrameInfo = null;
        } else {
            newToken = 0L;
        }
        this.primarySurfaceOffset = newToken;
        if (this.outputSurface != null && this.settings != null && this.settings.isStereo()) {
            this.settings.addTelemetryParam("ecdi", "sf_swap.mc;sf_swap.attached:pri");
        }
        this.setSurfaceOnDecoders(this.outputSurface, false);
        if (this.isSurfaceAvailable()) {
            Surface attached = this.outputSurface;
            if (attached != null && attached.isValid()) {
                // The same three-way decision as the secondary attach, for a MediaCodec warmup or
                // active decoder, ending in an Off notice.
                RenderCallbacks pending = this.pendingDecoder;
                boolean pendingDecoderReady = this.tunnelingSwitchPending && this.pendingFrameFlag
                        && pending != null && !(pending instanceof Dav1dDecoderEngine);
                boolean pendingDecoderReadyPrimary = pendingDecoderReady && this.pendingDecoder.isFirstFrameRendered();
                boolean primaryOffsetChanged = previousToken != 0L && this.primarySurfaceOffset != 0L
                        && this.primarySurfaceOffset != previousToken;
                boolean splicing = this.tunnelingSwitchPending;
                RenderCallbacks active = this.activeDecoder;
                boolean activeNeedsReshow = !splicing && this.drainingDecoder == null && !this.outputSurfaceUpdatePending
                        && active != null && !(active instanceof Dav1dDecoderEngine) && active.isFirstFrameRendered()
                        && primaryOffsetChanged;
                if (!pendingDecoderReadyPrimary && !activeNeedsReshow) {
                    if (pendingDecoderReady) {
                        this.pendingFrameFlag = false;
                    } else if (!splicing && this.drainingDecoder == null && activeShowingPrimary && primaryOffsetChanged) {
                        this.outputSurfaceUpdatePending = true;
                    }
                } else {
                    this.surfaceRenderNotified = false;
                    this.notifyRenderedFirstFrameOff();
                }
            }
        }
        // Once a primary surface is set, both slots are re-checked, so a dav1d format still
        // waiting can request its own surface.
        if (this.outputSurface != null) {
            this.refreshSurfaces();
        }
    }

    @Override
    protected final void onDisabled() {
        // Returns the renderer to its constructed state: decoders reset, counters reported and
        // replaced, and all switch, splice, seek and stream state cleared.
        this.started = false;
        this.playbackReady = true;
        this.inputBuffer.clear();
        this.inputBufferPending = false;
        this.audioInputReady = false;
        this.videoInputReady = false;
        this.inputEndReceived = false;
        this.outputEndReceived = false;
        this.pendingFrameFlag = false;
        this.pendingVideoFrameInfo = null;
        // Pending dropped frames are flushed before the counters go to disabled and are replaced.
        this.reportDroppedFrames();
        if (this.eventDispatcher != null) {
            this.eventDispatcher.disabled(this.decoderCounters);
        }
        // A fresh counters object is used, so counts from the last enable do not carry over.
        this.decoderCounters = new DecoderCounters();
        this.lastRenderedFrameCount = 0;
        this.resetPendingRender();
        this.resetState();
        if (this.activeDecoder != null) {
            this.activeDecoder.reset();
            this.activeDecoder = null;
        }
        if (this.pendingDecoder != null) {
            this.pendingDecoder.reset();
            this.pendingDecoder = null;
        }
        this.pendingFormat = null;
        this.pendingDrmSession = null;
        if (this.drainingDecoder != null) {
            this.drainingDecoder.reset();
            this.drainingDecoder = null;
        }
        this.currentFormat = null;
        this.streamFormats = null;
        this.currentDrmSession = null;
        this.streamOffsetUs = 0L;
        this.tunnelingSwitchPending = false;
        this.outputSurfaceUpdatePending = false;
        this.pendingLibrary = null;
        this.videoSize = null;
        this.firstFrameNotified = false;
        this.surfaceRenderNotified = false;
        this.maxDecodeTimeUs = 0L;
        this.spliceInProgress = false;
        this.lastSampleTimeUs = 0L;
        this.sampleIntervalUs = 0L;
        this.lastBufferTimeUs = 0L;
        this.frameIntervalUs = 0L;
        this.positionUs = -9223372036854775807L;
        this.pendingSeekTimeUs = -9223372036854775807L;
        this.firstFrameWaitStartMs = -9223372036854775807L;
        this.pendingSwitchStartMs = -9223372036854775807L;
        this.streamStarted = false;
        this.streamOffsetHandle = null;
    }

    @Override
    public final void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
        // The start-of-stream permission is kept for createDecoder's operation-mode choice.
        this.playbackReady = mayRenderStartOfStream;
        this.inputBuffer.clear();
        this.firstFrameNotified = false;
        this.droppedFrameCount = 0;
        this.droppedFrameReportTime = SystemClock.elapsedRealtime();
        if (this.eventDispatcher != null) {
            this.eventDispatcher.enabled(this.decoderCounters);
        }
    }

    @Override
    protected final void onInit() {
        // The clock from getClock is given to every decoder created afterwards.
        this.clock = getClock();
    }

    @Override
    protected final void G(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) throws ExoPlaybackException {
        // Handles a position reset. The shared buffer and end states are cleared, the new position
        // becomes the seek target, and the decoder for the first stream format is reused, taken
        // from the warmup slot or created.
        this.inputBuffer.clear();
        this.inputBufferPending = false;
        this.audioInputReady = false;
        this.videoInputReady = false;
        this.inputEndReceived = false;
        this.outputEndReceived = false;
        this.firstFrameNotified = false;
        this.reportDroppedFrames();
        // Drops counted before the reset are treated as already reported.
        this.lastRenderedFrameCount = this.decoderCounters.droppedBufferCount;
        this.resetPendingRender();
        this.resetState();
        // The position becomes the seek target that readAndQueueInput and drainDecoder use for
        // dav1d pruning.
        this.pendingSeekTimeUs = positionUs;
        boolean spliceWasActive = this.tunnelingSwitchPending;
        boolean surfaceUpdateWasPending = this.outputSurfaceUpdatePending;
        RenderCallbacks previousActive = this.activeDecoder;
        boolean wasAv1 = previousActive instanceof Dav1dDecoderEngine;
        boolean decoderCreated;
        // A reset to before the stream start during a warmup abandons it. The active decoder's own
        // input format then becomes the only stream format.
        if (spliceWasActive && positionUs < this.streamOffsetUs) {
            this.releasePendingDecoder();
            this.tunnelingSwitchPending = false;
            this.streamOffsetUs = 0L;
            this.pendingFrameFlag = false;
            RenderCallbacks activeDec = this.activeDecoder;
            if (activeDec != null && activeDec.getInputFormat() != null) {
                this.streamFormats = new Format[]{this.currentFormat = activeDec.getInputFormat()};
            } else {
                this.currentFormat = null;
                this.streamFormats = null;
            }
            decoderCreated = false;
        } else {
            // Choices in order: with no format, only the warmup is dropped. A reusable active
            // decoder is kept. A reusable warmup decoder is promoted. Otherwise both slots are
            // reset and a new decoder is created.
            Format[] formats = this.streamFormats;
            Format bestFormat;
            if (formats != null && formats.length > 0) {
                bestFormat = formats[0];
            } else {
                bestFormat = null;
            }
            if (bestFormat == null) {
                this.releasePendingDecoder();
                decoderCreated = false;
            } else if (this.canReuseDecoder(previousActive, bestFormat)) {
                this.releasePendingDecoder();
                this.currentFormat = bestFormat;
                decoderCreated = false;
            } else if (!this.canReuseDecoder(this.pendingDecoder, bestFormat)) {
                this.releaseActiveDecoder();
                this.releasePendingDecoder();
                this.createDecoder(bestFormat, this.currentDrmSession);
                this.currentFormat = bestFormat;
                decoderCreated = true;
            } else {
                // The warmup decoder becomes active directly, without draining, and gets the
                // normal release offset.
                this.releaseActiveDecoder();
                RenderCallbacks promoted = this.pendingDecoder;
                this.activeDecoder = promoted;
                this.pendingDecoder = null;
                if (promoted != null) {
                    promoted.setFrameReleaseOffset(this.getDecoderTimeoutUs());
                }
                this.notifyDecoderInfo();
                this.currentFormat = bestFormat;
                decoderCreated = false;
            }
            this.tunnelingSwitchPending = false;
            this.pendingFrameFlag = false;
            this.outputSurfaceUpdatePending = false;
        }
        // The swap notice is sent again when the shown side may have changed: a warmup or owed
        // notice was dropped, the engine type changed, or the secondary was marked shown while
        // MediaCodec now plays.
        if (this.eventListener != null) {
            RenderCallbacks finalDecoder = this.activeDecoder;
            if (finalDecoder != null) {
                boolean isFinalAv1 = finalDecoder instanceof Dav1dDecoderEngine;
                boolean typeChanged = previousActive != null && wasAv1 != isFinalAv1;
                if (spliceWasActive || surfaceUpdateWasPending || typeChanged || this.surfaceRenderNotified && !isFinalAv1) {
                    this.surfaceRenderNotified = isFinalAv1;
                    if (isFinalAv1) {
                        this.notifyRenderedFirstFrameOn();
                    } else {
                        this.notifyRenderedFirstFrameOff();
                    }
                }
            }
        }
        // A reused or promoted decoder is flushed, while a freshly created one is not.
        if (this.activeDecoder != null && !decoderCreated) {
            this.activeDecoder.flush();
        }
        if (this.activeDecoder != null) {
            this.activeDecoder.setSeekPositionUs(positionUs);
            // The seek target goes to whichever decoder ended up active, before joining mode is
            // entered.
            if (joining) {
                this.activeDecoder.enterJoiningMode();
            }
        }
        this.maxDecodeTimeUs = 0L;
        this.spliceInProgress = false;
        this.lastSampleTimeUs = 0L;
        this.sampleIntervalUs = 0L;
        this.lastBufferTimeUs = 0L;
        this.frameIntervalUs = 0L;
        this.positionUs = -9223372036854775807L;
        this.firstFrameWaitStartMs = -9223372036854775807L;
        this.pendingSwitchStartMs = -9223372036854775807L;
        // Any draining decoder is dropped, since playback restarts from the new position.
        if (this.drainingDecoder != null) {
            this.drainingDecoder.reset();
            this.drainingDecoder = null;
        }
        this.pendingFormat = null;
        this.pendingDrmSession = null;
    }

    @Override
    protected final void onRelease() {
        // Resets all three decoder slots and drops the held-back format.
        if (this.activeDecoder != null) {
            this.activeDecoder.reset();
            this.activeDecoder = null;
        }
        if (this.pendingDecoder != null) {
            this.pendingDecoder.reset();
            this.pendingDecoder = null;
        }
        this.pendingFormat = null;
        this.pendingDrmSession = null;
        if (this.drainingDecoder != null) {
            this.drainingDecoder.reset();
            this.drainingDecoder = null;
        }
    }

    @Override
    protected final void onReset() {
        // Clears the same state as onDisabled except the counters, and also restores normal speed.
        this.started = false;
        this.playbackReady = true;
        this.playbackSpeed = 1.0f;
        this.targetPlaybackSpeed = 1.0f;
        this.resetPendingRender();
        this.resetState();
        if (this.activeDecoder != null) {
            this.activeDecoder.reset();
            this.activeDecoder = null;
        }
        if (this.pendingDecoder != null) {
            this.pendingDecoder.reset();
            this.pendingDecoder = null;
        }
        this.pendingFormat = null;
        this.pendingDrmSession = null;
        if (this.drainingDecoder != null) {
            this.drainingDecoder.reset();
            this.drainingDecoder = null;
        }
        this.currentFormat = null;
        this.streamFormats = null;
        this.currentDrmSession = null;
        this.streamOffsetUs = 0L;
        this.tunnelingSwitchPending = false;
        this.pendingFrameFlag = false;
        this.outputSurfaceUpdatePending = false;
        this.pendingVideoFrameInfo = null;
        this.firstFrameNotified = false;
        this.surfaceRenderNotified = false;
        this.maxDecodeTimeUs = 0L;
        this.spliceInProgress = false;
        this.lastSampleTimeUs = 0L;
        this.sampleIntervalUs = 0L;
        this.lastBufferTimeUs = 0L;
        this.frameIntervalUs = 0L;
        this.positionUs = -9223372036854775807L;
        this.pendingSeekTimeUs = -9223372036854775807L;
        this.firstFrameWaitStartMs = -9223372036854775807L;
        this.pendingSwitchStartMs = -9223372036854775807L;
        this.streamStarted = false;
        this.streamOffsetHandle = null;
    }

    @Override
    public final void onStarted() {
        this.started = true;
        this.droppedFrameCount = 0;
        this.droppedFrameReportTime = SystemClock.elapsedRealtime();
        // A running drain timer restarts, so time spent paused does not count toward the splice
        // timeout.
        if (this.pendingSwitchStartMs != -9223372036854775807L) {
            this.pendingSwitchStartMs = SystemClock.elapsedRealtime();
        }
        this.refreshSurfaces();
        this.notifyDecoderInfo();
        // All three slots are started, so a warmup or drain moves with playback.
        if (this.activeDecoder != null) this.activeDecoder.start();
        if (this.pendingDecoder != null) this.pendingDecoder.start();
        if (this.drainingDecoder != null) this.drainingDecoder.start();
    }

    @Override
    public final void onStopped() {
        // Reports dropped frames and stops all three slots, leaving their state in place for
        // onStarted.
        this.started = false;
        this.reportDroppedFrames();
        if (this.activeDecoder != null) this.activeDecoder.stop();
        if (this.pendingDecoder != null) this.pendingDecoder.stop();
        if (this.drainingDecoder != null) this.drainingDecoder.stop();
    }

    @Override
    protected final void onStreamChanged(Format[] streamFormats, long startPositionUs, long offsetUs, MediaSource.MediaPeriodId mediaPeriodId) throws ExoPlaybackException {
        // An empty format array is ignored.
        if (streamFormats.length == 0) return;
        // seen is true when the same period id arrives again after a start. Only a new period
        // resets sample history in onFormatChanged.
        boolean seen = this.streamStarted && Objects.equals(this.streamOffsetHandle, mediaPeriodId);
        this.streamStarted = true;
        this.streamOffsetHandle = mediaPeriodId;
        this.streamFormats = streamFormats;
        this.streamOffsetUs = startPositionUs;
        this.frameTimeOffsetUs = offsetUs;
        // A library stored by 10104 takes effect here, before the format is evaluated.
        DecoderImplementation library = this.pendingLibrary;
        if (library != null) {
            this.activeLibrary = library;
            this.pendingLibrary = null;
        }
        RenderCallbacks activeDec = this.activeDecoder;
        // When no replacement or warmup started, the decoder that was active before gets the new
        // offset and formats. During a warmup they go to the warmup decoder instead.
        if (!this.onFormatChanged(streamFormats[0], this.currentDrmSession, !seen) && activeDec != null) {
            if (this.tunnelingSwitchPending) {
                if (this.pendingDecoder != null) {
                    this.pendingDecoder.setStreamOffset(startPositionUs);
                    this.pendingDecoder.setAlternateFormats(streamFormats);
                }
            } else if (this.activeDecoder != null && Objects.equals(this.activeDecoder, activeDec)) {
                this.activeDecoder.setStreamOffset(startPositionUs);
                this.activeDecoder.setAlternateFormats(streamFormats);
            }
        }
    }

    @Override
    public final void setPlaybackSpeed(float currentSpeed, float targetSpeed) {
        // Kept for decoders created later and passed to every decoder that exists now.
        this.playbackSpeed = currentSpeed;
        this.targetPlaybackSpeed = targetSpeed;
        if (this.activeDecoder != null) {
            this.activeDecoder.setPlaybackSpeed(currentSpeed, targetSpeed);
        }
        if (this.pendingDecoder != null) {
            this.pendingDecoder.setPlaybackSpeed(currentSpeed, targetSpeed);
        }
        if (this.drainingDecoder != null) {
            this.drainingDecoder.setPlaybackSpeed(currentSpeed, targetSpeed);
        }
    }

    final void flushDecoders(long positionUs, boolean joining) throws ExoPlaybackException {
        // Calls S on the base class with joining false, then enters joining mode on the active
        // decoder if asked.
        super.S(positionUs, false, true);
        if (joining) {
            RenderCallbacks decoder = this.activeDecoder;
            if (decoder != null) {
                decoder.enterJoiningMode();
            }
        }
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        // Order per call: splice report, end of stream for the outgoing decoder during a warmup,
        // active drain, draining progress and timeout, deferred creation, input loop, output
        // preparation, warmup promotion, stall telemetry.
        this.positionUs = positionUs;
        if (!this.outputEndReceived) {
            if (this.spliceRequested) {
                // Report the timing gaps of the splice that just completed.
                this.spliceRequested = false;
                this.spliceDoneTimeUs = positionUs;
                // Example: boundary 5,000,000 and interval 41,000 give old end 5,041,000. A
                // request at 5,020,000 and completion at 5,060,000 give midpoint 5,040,000 and an
                // effective gap of -1,000 µs.
                long oldEndUs = this.lastBufferTimeUs + this.frameIntervalUs;
                long switchSpanUs = this.lastSwitchTimeUs + positionUs;
                long newPtsUs = this.lastInputTimeUs;
                PlayerFlagsReader spliceFlags = this.settings;
                long adjustedOldEndUs;
                // With subtitles enabled, the period offset, or d when the offset is unset, is
                // subtracted from times at or past it, so old end and new sample time share a
                // base.
                if (spliceFlags != null && spliceFlags.isSubtitleEnabled()) {
                    long offsetUs = this.frameTimeOffsetUs;
                    if (offsetUs == 0L || offsetUs == -9223372036854775807L) {
                        offsetUs = d;
                    }
                    if (offsetUs != -9223372036854775807L && offsetUs > 0L) {
                        if (oldEndUs >= offsetUs) {
                            adjustedOldEndUs = oldEndUs - offsetUs;
                        } else {
                            adjustedOldEndUs = oldEndUs;
                        }
                        if (newPtsUs >= offsetUs) {
                            newPtsUs -= offsetUs;
                        }
                    } else {
                        adjustedOldEndUs = oldEndUs;
                    }
                } else {
                    adjustedOldEndUs = oldEndUs;
                }
                long midpointUs = switchSpanUs / 2L;
                long renderGapUs = this.lastRenderedTimeUs - midpointUs;
                if (spliceFlags != null) {
                    long newFramePtsGapUs = newPtsUs - midpointUs;
                    long effectiveGapUs = midpointUs - adjustedOldEndUs;
                    // The gap report is sent only when at least one of the three gaps is positive.
                    if (effectiveGapUs > 0L || renderGapUs > 0L || newFramePtsGapUs > 0L) {
                        spliceFlags.reportCsg("eftss." + String.format(Locale.US, "%.2f", effectiveGapUs / 1000.0) + ";rg."
                                + String.format(Locale.US, "%.2f", renderGapUs / 1000.0) + ";nfpg."
                                + String.format(Locale.US, "%.2f", newFramePtsGapUs / 1000.0));
                    }
                    if (spliceFlags.isStereo()) {
                        spliceFlags.addTelemetryParam("ecdi", "splice.v;pts_gap." + (newPtsUs - adjustedOldEndUs) / 1000L
                                + ";eftss." + effectiveGapUs / 1000L
                                + ";rg." + renderGapUs / 1000L
                                + ";nfpg." + newFramePtsGapUs / 1000L
                                + ";old_end." + oldEndUs / 1000L
                                + ";new_pts." + this.lastInputTimeUs / 1000L
                                + ";sw_req." + this.lastSwitchTimeUs / 1000L
                                + ";sw_done." + this.spliceDoneTimeUs / 1000L
                                + ";new_rend." + this.lastRenderedTimeUs / 1000L);
                    }
                }
            }
            // During a warmup, the outgoing decoder is offered end of stream on every call until
            // it accepts it.
            if (this.tunnelingSwitchPending && !this.endOfStreamQueued) {
                this.queueEndOfStream();
            }
            RenderCallbacks currentActive = this.activeDecoder;
            if (currentActive != null) {
                // While a notice is owed and the old decoder still drains, the new active decoder
                // only prepares output, and only if its flag allows. It is not drained.
                if (this.outputSurfaceUpdatePending) {
                    RenderCallbacks draining = this.drainingDecoder;
                    if (draining != null && !draining.isOutputEnded()) {
                        if (this.isDecoderReadyForSurface(currentActive)) {
                            try {
                                this.activeDecoder.prepareOutputBuffer();
                            } catch (RuntimeException e) {
                                throw q(e, this.activeDecoder.getInputFormat() != null ? this.activeDecoder.getInputFormat() : this.currentFormat, false, 4003);
                            }
                        }
                    } else {
                        this.drainDecoder(positionUs, elapsedRealtimeUs);
                    }
                } else {
                    this.drainDecoder(positionUs, elapsedRealtimeUs);
                }
            }
            // The draining decoder renders all it can on every call.
            if (this.drainingDecoder != null) {
                boolean renderedAny = false;
                try {
                    while (this.drainingDecoder.drainOutputBuffer(positionUs, elapsedRealtimeUs)) {
                        renderedAny = true;
                    }
                    // The drain timer restarts whenever frames came out, b is not 2, or input has
                    // not ended. So only a stall after end of input while b equals 2 can time out.
                    if (renderedAny || this.b != 2 || !this.drainingDecoder.isInputEnded()) {
                        this.pendingSwitchStartMs = SystemClock.elapsedRealtime();
                    }
                    PlayerFlagsReader drainFlags;
                    // Example: a timeout of 500 and 620 ms since the last progress, with a notice
                    // owed or no active decoder, forces the draining decoder out.
                    boolean drainTimedOut = (this.outputSurfaceUpdatePending || this.activeDecoder == null) && this.b == 2
                            && this.drainingDecoder.isInputEnded() && !this.drainingDecoder.isOutputEnded()
                            && this.pendingSwitchStartMs != -9223372036854775807L
                            && (drainFlags = this.settings) != null && drainFlags.getSpliceTimeoutMs() > 0
                            && SystemClock.elapsedRealtime() - this.pendingSwitchStartMs > drainFlags.getSpliceTimeoutMs();
                    if (this.drainingDecoder.isOutputEnded() || drainTimedOut) {
                        if (!this.drainingDecoder.isOutputEnded()) {
                            PlayerFlagsReader logFlags = this.settings;
                            if (logFlags != null && logFlags.isStereo()) {
                                logFlags.addTelemetryParam("ecdi", this.drainingDecoder instanceof Dav1dDecoderEngine ? "splice_drain_timeout.dav1d" : "splice_drain_timeout.mc");
                            }
                        }
                        this.drainingDecoder.reset();
                        this.drainingDecoder = null;
                        this.firstFrameWaitStartMs = -9223372036854775807L;
                        this.pendingSwitchStartMs = -9223372036854775807L;
                        RenderCallbacks activeDec1 = this.activeDecoder;
                        // With the old output gone, an active decoder with no splice target, or
                        // still splicing, has its minimum output lifted.
                        if (activeDec1 != null && this.shouldUseDecodeTime()) {
                            activeDec1.setMinimumOutputTimeUs(-9223372036854775807L);
                        }
                    }
                } catch (RuntimeException e) {
                    // Without retry the failure propagates unchanged. With retry the draining
                    // decoder is dropped as if it had finished.
                    PlayerFlagsReader retryFlags = this.settings;
                    if (retryFlags == null || !retryFlags.isRetryOnError()) {
                        throw e;
                    }
                    Log.w("UnifiedSwitchingVR", "Exception during splice drain, forcing immediate release of draining decoder", e);
                    if (this.drainingDecoder != null) {
                        this.drainingDecoder.reset();
                        this.drainingDecoder = null;
                    }
                    this.firstFrameWaitStartMs = -9223372036854775807L;
                    this.pendingSwitchStartMs = -9223372036854775807L;
                    RenderCallbacks activeDec1 = this.activeDecoder;
                    if (activeDec1 != null && this.shouldUseDecodeTime()) {
                        activeDec1.setMinimumOutputTimeUs(-9223372036854775807L);
                    }
                }
            }
            RenderCallbacks drainingNow = this.drainingDecoder;
            // Early creation: while the old decoder still outputs, the held-back format gets its
            // decoder once creation during draining is allowed, a notice is owed and the old input
            // has ended.
            if (drainingNow != null && !drainingNow.isOutputEnded() && this.activeDecoder == null) {
                Format nextFormat = this.pendingFormat;
                if (nextFormat != null && this.outputSurfaceUpdatePending && this.canCreateDecoderFor(nextFormat, this.pendingDrmSession) && this.drainingDecoder.isInputEnded()) {
                    Format formatToCreate = this.pendingFormat;
                    DrmSession nextDrm = this.pendingDrmSession;
                    this.pendingFormat = null;
                    this.pendingDrmSession = null;
                    this.createDecoder(formatToCreate, nextDrm);
                }
            }
            // Once nothing drains, a held-back format is created, and an active decoder without a
            // first frame is drained again.
            if (this.drainingDecoder == null) {
                if (this.activeDecoder == null) {
                    Format nextFormat = this.pendingFormat;
                    if (nextFormat != null) {
                        DrmSession nextDrm = this.pendingDrmSession;
                        this.pendingFormat = null;
                        this.pendingDrmSession = null;
                        this.createDecoder(nextFormat, nextDrm);
                    }
                }
                RenderCallbacks active = this.activeDecoder;
                if (active != null) {
                    // The minimum output is lifted before draining, so the first frame is not held
                    // back by a splice clamp.
                    if (!active.isFirstFrameRendered()) {
                        if (this.shouldUseDecodeTime()) {
                            active.setMinimumOutputTimeUs(-9223372036854775807L);
                        }
                        this.drainDecoder(positionUs, elapsedRealtimeUs);
                    } else if (this.outputSurfaceUpdatePending) {
                        this.maybeSetOutputSurface();
                    }
                }
                // Output end needs the active decoder to have finished, or, with no decoder, the
                // input to have ended.
                if (!this.tunnelingSwitchPending) {
                    RenderCallbacks activeRef = this.activeDecoder;
                    if (activeRef != null ? activeRef.isOutputEnded() : this.inputEndReceived) {
                        this.outputEndReceived = true;
                    }
                }
            }
            // Example: a counter at 12 with 9 already counted adds 3 and reports them.
            int droppedCount = this.decoderCounters.droppedBufferCount;
            int reportedCount = this.lastRenderedFrameCount;
            if (droppedCount > reportedCount) {
                this.lastRenderedFrameCount = droppedCount;
                this.droppedFrameCount += droppedCount - reportedCount;
                this.reportDroppedFrames();
            }
            // Reads only while a stream c is attached and input has not ended. The loop continues
            // while a pass handled a sample or format and both sides accepted the buffer.
            if (this.c != null && !this.inputEndReceived) {
                boolean readSucceeded;
                do {
                    RenderCallbacks readyCheck = this.activeDecoder;
                    // Reading stops for this call once the new active decoder has output prepared
                    // while the old one still drains.
                    if (readyCheck != null && this.isDecoderReadyForSurface(readyCheck) && this.outputSurfaceUpdatePending) {
                        RenderCallbacks drainingCheck = this.drainingDecoder;
                        if (drainingCheck != null && !drainingCheck.isOutputEnded()) {
                            boolean activeReady;
                            try {
                                activeReady = this.activeDecoder.prepareOutputBuffer();
                            } catch (RuntimeException e) {
                                throw q(e, this.activeDecoder.getInputFormat() != null ? this.activeDecoder.getInputFormat() : this.currentFormat, false, 4003);
                            }
                            if (activeReady) {
                                break;
                            }
                        }
                    }
                    try {
                        // No read happens while a held-back format waits for a decoder and no
                        // warmup runs.
                        if (this.tunnelingSwitchPending || this.activeDecoder != null || this.pendingFormat == null) {
                            if (this.inputBufferPending) {
                                // A buffer read earlier is still waiting for a decoder to accept it.
                                PlayerFlagsReader pendingFlags = this.settings;
                                // Sample history is frozen during a splice when subtitles are
                                // enabled. Otherwise times only move forward. Example: 1,000,000
                                // then 1,033,333 gives an interval of 33,333.
                                boolean trackSampleTime = !(pendingFlags != null && pendingFlags.isSubtitleEnabled()
                                        && (this.tunnelingSwitchPending || this.drainingDecoder != null || this.spliceInProgress));
                                DecoderInputBuffer buffer = this.inputBuffer;
                                long timeUs = buffer.timeUs;
                                long previousSampleUs = this.lastSampleTimeUs;
                                if (timeUs > previousSampleUs && trackSampleTime) {
                                    this.lastSampleTimeUs = timeUs;
                                    if (previousSampleUs > 0L) {
                                        this.sampleIntervalUs = timeUs - previousSampleUs;
                                    }
                                }
                                RenderCallbacks target;
                                // The active side is fed only outside a warmup. With no active
                                // decoder, or during a warmup, it counts as accepted.
                                if (!this.audioInputReady && (target = this.activeDecoder) != null && !this.tunnelingSwitchPending) {
                                    if (this.spliceInProgress) {
                                        RenderCallbacks drainingForSplice = this.drainingDecoder;
                                        this.updateOutputTimestamps(target, drainingForSplice != null && !drainingForSplice.isOutputEnded());
                                    }
                                    if ((this.audioInputReady = this.readAndQueueInput()) && this.spliceInProgress) {
                                        this.updateLastTimestamp();
                                    }
                                } else if (this.activeDecoder == null || this.tunnelingSwitchPending) {
                                    this.audioInputReady = true;
                                }
                                RenderCallbacks warmup;
                                // The warmup side is fed only during a warmup, with the clamp
                                // forced. Otherwise it counts as accepted.
                                if (!this.videoInputReady && (warmup = this.pendingDecoder) != null && this.tunnelingSwitchPending) {
                                    this.updateOutputTimestamps(warmup, true);
                                    if (this.videoInputReady = this.pendingDecoder.feedInputBuffer(buffer)) {
                                        this.updateLastTimestamp();
                                    }
                                } else if (this.pendingDecoder == null || !this.tunnelingSwitchPending) {
                                    this.videoInputReady = true;
                                }
                                // Returns false until both sides have accepted, which ends this
                                // call's reading and keeps the buffer pending.
                                readSucceeded = this.feedEndOfInput();
                                continue;
                            }
                            FormatHolder formatHolder = r();
                            DecoderInputBuffer buffer = this.inputBuffer;
                            buffer.clear();
                            CodecSpliceVideoRenderer secondarySource = this.tunerController;
                            int readResult;
                            if (secondarySource != null && secondarySource.c != null) {
                                readResult = secondarySource.k(formatHolder, buffer, 0);
                            } else {
                                readResult = k(formatHolder, buffer, 0);
                            }
                            // A -5 result carries a format and a -4 result a sample. Any other
                            // result clears the buffer and ends the loop.
                            if (readResult != -5) {
                                if (readResult == -4) {
                                    this.inputBufferPending = true;
                                    buffer.flip();
                                    PlayerFlagsReader readFlags = this.settings;
                                    boolean trackSampleTime = !(readFlags != null && readFlags.isSubtitleEnabled()
                                            && (this.tunnelingSwitchPending || this.drainingDecoder != null || this.spliceInProgress));
                                    long timeUs = buffer.timeUs;
                                    long previousSampleUs = this.lastSampleTimeUs;
                                    if (timeUs > previousSampleUs && trackSampleTime) {
                                        this.lastSampleTimeUs = timeUs;
                                        if (previousSampleUs > 0L) {
                                            this.sampleIntervalUs = timeUs - previousSampleUs;
                                        }
                                    }
                                    RenderCallbacks target;
                                    // A freshly read sample goes through the same two-sided feed
                                    // as a pending one.
                                    if (!this.tunnelingSwitchPending && (target = this.activeDecoder) != null) {
                                        if (this.spliceInProgress) {
                                            RenderCallbacks drainingForSplice = this.drainingDecoder;
                                            this.updateOutputTimestamps(target, drainingForSplice != null && !drainingForSplice.isOutputEnded());
                                        }
                                        if ((this.audioInputReady = this.readAndQueueInput()) && this.spliceInProgress) {
                                            this.updateLastTimestamp();
                                        }
                                    } else {
                                        this.audioInputReady = true;
                                    }
                                    RenderCallbacks warmup = this.pendingDecoder;
                                    if (warmup != null && this.tunnelingSwitchPending) {
                                        this.updateOutputTimestamps(warmup, true);
                                    }
                                    RenderCallbacks warmupFeed = this.pendingDecoder;
                                    boolean warmupFed;
                                    // The warmup counts as having taken the buffer unless a feed
                                    // during warmup was refused.
                                    if (warmupFeed != null && this.tunnelingSwitchPending && !warmupFeed.feedInputBuffer(buffer)) {
                                        warmupFed = false;
                                    } else {
                                        warmupFed = true;
                                    }
                                    this.videoInputReady = warmupFed;
                                    if (this.pendingDecoder != null && this.tunnelingSwitchPending && warmupFed) {
                                        this.updateLastTimestamp();
                                    }
                                    readSucceeded = this.feedEndOfInput();
                                    continue;
                                }
                                buffer.clear();
                            } else {
                                // A format read goes through onFormatChanged without resetting
                                // sample history and keeps the loop running.
                                Object format = formatHolder.format;
                                if (format != null) {
                                    Object drm = formatHolder.drmSession;
                                    this.onFormatChanged((Format) format, (DrmSession) drm, false);
                                    readSucceeded = true;
                                    continue;
                                }
                                // A format result without a format is only logged, and the loop
                                // ends.
                                Log.e("UnifiedSwitchingVR", "formatHolder.format is null upon RESULT_FORMAT_READ");
                            }
                        }
                        readSucceeded = false;
                    } catch (RuntimeException e) {
                        // Any runtime failure in the loop is rethrown as the result of q, given
                        // currentFormat and 4003.
                        throw q(e, this.currentFormat, false, 4003);
                    }
                } while (readSucceeded);
            }
            RenderCallbacks drainingAfter;
            RenderCallbacks activeAfter;
            // After reading, a notice-owed active decoder with no pending output prepares one
            // while the old decoder drains. With nothing draining, an active decoder without a
            // first frame, or with a notice owed, is drained again.
            if (this.outputSurfaceUpdatePending && (drainingAfter = this.drainingDecoder) != null && !drainingAfter.isOutputEnded()
                    && (activeAfter = this.activeDecoder) != null && this.isDecoderReadyForSurface(activeAfter) && !this.activeDecoder.hasPendingOutput()) {
                try {
                    this.activeDecoder.prepareOutputBuffer();
                } catch (RuntimeException e) {
                    throw q(e, this.activeDecoder.getInputFormat() != null ? this.activeDecoder.getInputFormat() : this.currentFormat, false, 4003);
                }
            } else if (this.drainingDecoder == null) {
                RenderCallbacks activeForDrain = this.activeDecoder;
                if (activeForDrain != null && !this.tunnelingSwitchPending && (!activeForDrain.isFirstFrameRendered() || this.outputSurfaceUpdatePending)) {
                    this.drainDecoder(positionUs, elapsedRealtimeUs);
                }
            }
            // Default engine name for the stall report. It is switched to mc when the active
            // decoder is not dav1d.
            String engineName = "dav1d";
            warmupCheck:
            {
                // The warmup decoder's output is drained on every call. If that fails, it is
                // promoted at once instead of failing playback.
                if (this.pendingDecoder != null && this.tunnelingSwitchPending) {
                    try {
                        while (this.pendingDecoder.drainOutputBuffer(positionUs, elapsedRealtimeUs)) {
                        }
                    } catch (RuntimeException e) {
                        Log.e("UnifiedSwitchingVR", "Exception during pending decoder warmup drain, aborting splice", e);
                        this.promotePendingDecoder();
                    }
                    RenderCallbacks warmupDecoder = this.pendingDecoder;
                    if (warmupDecoder != null) {
                        // Records the position of the first warm frame for the splice report, once
                        // per warmup.
                        if (warmupDecoder.isFirstFrameRendered() && this.firstFrameRendered) {
                            this.firstFrameRendered = false;
                            this.lastRenderedTimeUs = positionUs;
                            PlayerFlagsReader warmFlags = this.settings;
                            if (warmFlags != null && warmFlags.isStereo()) {
                                warmFlags.addTelemetryParam("rbrd", "dec_warm.".concat(this.pendingDecoder instanceof Dav1dDecoderEngine ? "dav1d" : "mc"));
                            }
                        }
                        if (this.pendingDecoder.isFirstFrameRendered()) {
                            // Promotion waits until the position, shifted into the target's offset
                            // base, plus the tolerance reaches the splice target, unless low
                            // latency is on and the active decoder has finished. Example: target
                            // 5,040,000, tolerance 20,000 and position 5,000,000 give 5,020,000,
                            // so it waits.
                            if (this.maxDecodeTimeUs != 0L) {
                                PlayerFlagsReader switchFlags = this.settings;
                                if (switchFlags != null) {
                                    long toleranceUs = switchFlags.getSwitchToleranceUs();
                                    boolean activeFinished;
                                    if (switchFlags.isLowLatency()) {
                                        RenderCallbacks activeCheck = this.activeDecoder;
                                        activeFinished = activeCheck == null || activeCheck.isOutputEnded();
                                    } else {
                                        activeFinished = false;
                                    }
                                    long offsetUs = this.frameTimeOffsetUs;
                                    if (offsetUs <= 0L) {
                                        offsetUs = d;
                                    }
                                    // Bring the position into the same period offset as the splice target.
                                    long comparablePositionUs;
                                    // Example: offset 1,000,000, target 400,000 and position
                                    // 1,300,000 compare as 300,000.
                                    if (offsetUs > 0L) {
                                        long targetUs = this.maxDecodeTimeUs;
                                        if (positionUs >= offsetUs) {
                                            if (targetUs < offsetUs) {
                                                comparablePositionUs = positionUs - offsetUs;
                                            } else {
                                                comparablePositionUs = positionUs;
                                            }
                                        } else if (targetUs >= offsetUs) {
                                            comparablePositionUs = offsetUs + positionUs;
                                        } else {
                                            comparablePositionUs = positionUs;
                                        }
                                    } else {
                                        comparablePositionUs = positionUs;
                                    }
                                    // Leaving the block skips the switch request for this call,
                                    // and it is checked again on the next one.
                                    if (!activeFinished && comparablePositionUs + toleranceUs < this.maxDecodeTimeUs) {
                                        break warmupCheck;
                                    }
                                }
                            }
                            // With a listener, the swap notice is posted once and promotion waits
                            // for message 10102. Without one, the decoder is promoted at once.
                            this.lastSwitchTimeUs = positionUs;
                            if (this.eventListener != null) {
                                if (!this.pendingFrameFlag) {
                                    this.pendingFrameFlag = true;
                                    PlayerFlagsReader showFlags = this.settings;
                                    if (showFlags != null && showFlags.isStereo()) {
                                        boolean isLowLatency = this.pendingDecoder instanceof Dav1dDecoderEngine;
                                        long offset = isLowLatency ? this.secondarySurfaceOffset : this.primarySurfaceOffset;
                                        String offsetStr = offset != 0L ? SharedHelpers.concatLongAfter(offset, ";tok.") : "";
                                        showFlags.addTelemetryParam("ecdi", isLowLatency ? "sf_swap.dav1d;sf_swap.show:sec".concat(offsetStr) : "sf_swap.mc;sf_swap.show:pri".concat(offsetStr));
                                    }
                                    if (this.pendingDecoder instanceof Dav1dDecoderEngine) {
                                        this.surfaceRenderNotified = true;
                                        this.notifyRenderedFirstFrameOn();
                                    } else {
                                        this.surfaceRenderNotified = false;
                                        this.notifyRenderedFirstFrameOff();
                                    }
                                }
                            } else {
                                // The splice report is armed only when a boundary exists to
                                // measure against.
                                this.promotePendingDecoder();
                                if (this.lastBufferTimeUs > 0L) {
                                    this.spliceRequested = true;
                                }
                            }
                        } else {
                            // With background playback, the wait for the warm frame is bounded by
                            // getSpliceTimeoutMs. It is doubled when low latency is on and the
                            // warmup has output pending for an attached surface. Example: a
                            // timeout of 400 allows 800 ms in that case.
                            PlayerFlagsReader timeoutFlags = this.settings;
                            if (timeoutFlags != null && timeoutFlags.isBackgroundPlayback() && this.firstFrameWaitStartMs != -9223372036854775807L) {
                                Surface targetSurface = this.getSurfaceFor(this.pendingDecoder);
                                boolean extendedWait = timeoutFlags.isLowLatency() && this.pendingDecoder.hasPendingOutput() && targetSurface != null;
                                long waitedMs = SystemClock.elapsedRealtime() - this.firstFrameWaitStartMs;
                                long maxWaitMs;
                                if (extendedWait) {
                                    maxWaitMs = (long) timeoutFlags.getSpliceTimeoutMs() << 1;
                                } else {
                                    maxWaitMs = timeoutFlags.getSpliceTimeoutMs();
                                }
                                if (waitedMs > maxWaitMs) {
                                    if (timeoutFlags.isStereo()) {
                                        timeoutFlags.addTelemetryParam("ecdi", this.pendingDecoder instanceof Dav1dDecoderEngine ? "sf_swap.dav1d;sf_swap.timeout:sec" : "sf_swap.mc;sf_swap.timeout:pri");
                                    }
                                    Log.w("UnifiedSwitchingVR", "Dual surface splice timed out waiting for first frame (" + waitedMs + "ms > " + maxWaitMs + "ms). Forcing promotion to recover playback.");
                                    // If its flag allows early output, the warmup is promoted
                                    // normally. Otherwise the old active and draining decoders are
                                    // reset outright and the warmup takes over, owing a swap
                                    // notice.
                                    if (this.isDecoderReadyForSurface(this.pendingDecoder)) {
                                        this.promotePendingDecoder();
                                    } else if (this.pendingDecoder != null) {
                                        if (this.drainingDecoder != null) {
                                            this.drainingDecoder.reset();
                                            this.drainingDecoder = null;
                                        }
                                        if (this.activeDecoder != null) {
                                            this.activeDecoder.reset();
                                        }
                                        (this.activeDecoder = this.pendingDecoder).setFrameReleaseOffset(this.getDecoderTimeoutUs());
                                        if (this.activeDecoder.isFirstFrameRendered() || this.shouldUseDecodeTime()) {
                                            this.activeDecoder.setMinimumOutputTimeUs(-9223372036854775807L);
                                        }
                                        this.pendingDecoder = null;
                                        this.tunnelingSwitchPending = false;
                                        this.pendingFrameFlag = false;
                                        this.audioInputReady = false;
                                        this.videoInputReady = false;
                                        this.endOfStreamQueued = false;
                                        this.notifyDecoderInfo();
                                        this.firstFrameWaitStartMs = -9223372036854775807L;
                                        this.pendingSwitchStartMs = -9223372036854775807L;
                                        if (this.activeDecoder.isFirstFrameRendered()) {
                                            this.outputSurfaceUpdatePending = true;
                                            this.maybeSetOutputSurface();
                                            this.onSurfaceRendered(this.getSurfaceFor(this.activeDecoder));
                                        } else {
                                            this.outputSurfaceUpdatePending = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            PlayerFlagsReader stallFlags = this.settings;
            // Steady-state stall: when reading continues but the active decoder shows no first
            // frame for over 500 ms, one report is logged until the decoder renders or reading
            // stops.
            if (stallFlags != null && stallFlags.isStereo() && this.b == 2 && !this.tunnelingSwitchPending) {
                RenderCallbacks stallDecoder = this.activeDecoder;
                if (stallDecoder != null) {
                    boolean readingInput = this.c != null && !this.inputEndReceived;
                    boolean isRendered = stallDecoder.isFirstFrameRendered();
                    if (readingInput && !isRendered) {
                        if (this.lastRenderTimeUs == -9223372036854775807L) {
                            this.lastRenderTimeUs = SystemClock.elapsedRealtime();
                        } else if (SystemClock.elapsedRealtime() - this.lastRenderTimeUs > 500L && !this.steadyStateStallReported) {
                            this.steadyStateStallReported = true;
                            if (!(this.activeDecoder instanceof Dav1dDecoderEngine)) {
                                engineName = "mc";
                            }
                            stallFlags.addTelemetryParam("rbrd", "steady_state_stall." + engineName + this.buildStatusSuffix(engineName));
                        }
                    } else {
                        this.lastRenderTimeUs = -9223372036854775807L;
                        this.steadyStateStallReported = false;
                    }
                }
            }
        }
    }

    @Override
    public final boolean isEnded() {
        // Needs both isOutputReady and the output end set in render.
        boolean outputReady = this.isOutputReady();
        return outputReady && this.outputEndReceived;
    }

    @Override
    public final boolean isReady() {
        SampleStream stream = this.c;
        // Input counts as available with no stream attached, when the stream's f returns true,
        // when isOutputReady holds, when the decoder has output pending, or once output has ended.
        boolean sourceReady = stream == null || stream.f() || this.isOutputReady();
        RenderCallbacks active = this.activeDecoder;
        boolean activeHasOutput = active != null && active.hasPendingOutput();
        boolean hasInput = sourceReady || activeHasOutput || this.outputEndReceived;
        boolean ready;
        computed:
        {
            // During a warmup with autoplay or low latency, the old decoder still playing, or a
            // first frame shown with input available, keeps the renderer ready. Otherwise
            // readiness waits for the warm frame.
            if (this.tunnelingSwitchPending) {
                PlayerFlagsReader splicingFlags = this.settings;
                if (splicingFlags != null && (splicingFlags.isAutoplay() || splicingFlags.isLowLatency())) {
                    RenderCallbacks current = this.activeDecoder;
                    if (current != null && !current.isOutputEnded() || this.firstFrameNotified && sourceReady) {
                        ready = true;
                        break computed;
                    }
                }
                RenderCallbacks pending = this.pendingDecoder;
                ready = pending != null && pending.isFirstFrameRendered();
            } else {
                RenderCallbacks draining = this.drainingDecoder;
                // Outside a warmup, a decoder still draining, or a notice-owed active decoder with
                // output prepared, counts as ready.
                if ((draining == null || draining.isOutputEnded())
                        && (!this.outputSurfaceUpdatePending || active == null || !this.isDecoderReadyForSurface(active) || !this.activeDecoder.hasPendingOutput())) {
                    // With a notice owed and a first frame already reported under autoplay or low
                    // latency, input availability alone decides readiness.
                    if (this.outputSurfaceUpdatePending) {
                        PlayerFlagsReader switchFlags = this.settings;
                        if (switchFlags != null && (switchFlags.isAutoplay() || switchFlags.isLowLatency()) && this.firstFrameNotified) {
                            if (hasInput) {
                                ready = true;
                                break computed;
                            }
                            hasInput = false;
                        }
                    }
                    RenderCallbacks current = this.activeDecoder;
                    ready = current != null && current.isReady(hasInput);
                } else {
                    ready = true;
                }
            }
        }
        PlayerFlagsReader flags = this.settings;
        // A warmup stall is logged once per reset when the renderer is not ready although input is
        // available.
        if (flags != null && flags.isStereo() && !ready && sourceReady && this.tunnelingSwitchPending) {
            RenderCallbacks pending = this.pendingDecoder;
            if (pending != null && !pending.isFirstFrameRendered() && !this.warmupStallReported) {
                this.warmupStallReported = true;
                String engineName = pending instanceof Dav1dDecoderEngine ? "dav1d" : "mc";
                flags.addTelemetryParam("rbrd", "warmup_stall." + engineName + this.buildStatusSuffix(engineName));
                ready = false;
            }
        }
        return ready;
    }

    final Format[] currentStreamFormats() {
        // Prefers the formats from onStreamChanged. Before those exist it asks the base class, and
        // returns null if the base class cannot answer yet.
        if (this.streamFormats != null) {
            return this.streamFormats;
        }
        try {
            return getStreamFormats();
        } catch (NullPointerException | IllegalStateException e) {
            return null;
        }
    }

    @Override
    public final int supportsFormat(Format format) {
        String mimeType = format.sampleMimeType;
        // bjn.n screens the MIME type first. Four video MIME types are then supported, and other
        // types that pass get 129.
        if (mimeType == null || !bjn.n(mimeType)) {
            return 128;
        }
        if ("video/av01".equalsIgnoreCase(mimeType)
                || "video/avc".equalsIgnoreCase(mimeType)
                || "video/x-vnd.on2.vp9".equalsIgnoreCase(mimeType)
                || "video/hevc".equalsIgnoreCase(mimeType)) {

            // An encrypted format also needs the selector to list a secure decoder. A missing
            // selector or a failed lookup gives 130.
            if (format.cryptoType != 0) {
                if (this.decoderInfoSelector == null) return 130;
                try {
                    boolean isEmpty = this.decoderInfoSelector.getDecoderInfos(mimeType, true, false).isEmpty();
                    if (isEmpty) return 130;
                } catch (Exception e) {
                    return 130;
                }
            }
            return 148;
        }

        return 129;
    }

    @Override
    public final String getName() {
        return "UnifiedSwitchingVideoRenderer";
    }

    @Override
    public final void enableMayRenderStartOfStream() {
        // Decoders created afterwards get operation mode 0, and the active one is told at once.
        this.playbackReady = true;

        if (this.activeDecoder != null) {
            this.activeDecoder.allowRenderStartOfStream();
        }
    }
}
