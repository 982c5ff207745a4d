/*
 * Decodes video samples through a MediaCodecAdapter and releases the decoded frames to an output
 * Surface, with VideoFrameReleaseControl deciding when each frame is shown. It also supports a
 * warm-up and splice mode in which this codec hands playback over to a dav1d path for AV1.
 * render() drives the work: it makes sure a format and a codec exist, drains output with
 * drainOutputBuffer until nothing is ready, and then queues input with feedInputBuffer. Format and
 * DRM changes arrive through onInputFormatChanged, which either keeps the codec or sets
 * codecDrainState and codecDrainAction; feedInputBuffer then queues an end-of-stream, and
 * handleDrainState later flushes, re-creates, updates DRM or starts a splice. Stream changes are
 * kept as TimeSample entries whose format queues are consumed as output timestamps pass them. Most
 * optional behaviour is gated by playerFlags, and several paths dereference it without a null
 * check, so it must be assigned before the renderer is reset, started or rendered.
 */
package unnamed;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration;
import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.Renderer.WakeupListener;

import android.content.Context;
import android.graphics.Point;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaCryptoException;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import androidx.media3.decoder.CryptoConfig;
import androidx.media3.decoder.DecoderInputBuffer;

import java.util.Objects;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.List;
import java.util.PriorityQueue;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Period;
import androidx.media3.common.C;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.MediaFormatUtil;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.video.PlaceholderSurface;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.google.common.collect.ImmutableList;
import androidx.media3.exoplayer.video.VideoFrameReleaseControl;
import androidx.media3.exoplayer.video.VideoFrameReleaseControl.FrameReleaseInfo;
import androidx.media3.exoplayer.video.VideoFrameReleaseControl.FrameTimingEvaluator;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;
import androidx.media3.exoplayer.drm.FrameworkCryptoConfig;
import androidx.media3.common.util.Size;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException;

/**
 * Serves as the FrameTimingEvaluator of its own VideoFrameReleaseControl, because the constructor
 * passes this to it. The control's drop, force-release and ignore questions are therefore answered
 * by shouldDropFrame, shouldForceReleaseFrame and shouldIgnoreFrame near the end of the class.
 */
public class MediaCodecVideoRenderer extends BaseRenderer implements FrameTimingEvaluator {
    /**
     * Set once per process by isWorkaroundRequired, after evaluateDeviceNeedsSurfaceWorkaround has
     * stored its answer in deviceNeedsSurfaceWorkaround. Because the field is volatile, the
     * alternate-logic path can read it without the class lock once it is true.
     */
    private static volatile boolean deviceNeedsSurfaceWorkaroundEvaluated;
    private static boolean deviceNeedsSurfaceWorkaround;
    /**
     * Shared by every instance. Surface swap requests and surface-shown actions are posted here so
     * that they run on the main looper's thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Process-wide count of live codecs. maybeInitCodec increments it after each successful
     * creation and onCodecReleased decrements it; its only other use is the sys_ld value in
     * diagnostic strings.
     */
    private static final AtomicInteger activeCodecCount = new AtomicInteger(0);
    /**
     * Candidate long edges in descending order, tried by getCodecMaxValues when some stream format
     * has unknown dimensions. The search stops at the first entry that is not larger than the
     * current format's long edge.
     */
    private static final int[] STANDARD_LONG_EDGE_VIDEO_PX = {1920, 1600, 1440, 1280, 960, 854, 640, 540, 480};
    /**
     * Consumed once per render() call that has a live codec: when set, it is cleared and
     * onRenderTrigger(positionUs) runs before output is drained.
     */
    protected boolean renderTriggerPending;
    protected DecoderImplementation decoderImplementation;
    /**
     * Largest input timestamp queued since the last reset, where zero means none. feedInputBuffer
     * only ever raises it, and leaves it unchanged while warming up if the warm-start latch flag
     * is on. When a splice end-of-stream is queued it is copied into spliceLastInputTimeUs and
     * cleared. Before a codec-replacing format change it is saved into previousLastInputTimeUs.
     */
    public long lastInputTimeUs;
    /**
     * Gap between the last two raised lastInputTimeUs values; for example, inputs at 1,000,000 and
     * then 1,040,000 give 40,000. It stays zero until two inputs have been seen.
     */
    public long lastInputFrameDurationUs;
    /**
     * Which of awaitingFirstRender and awaitingWarmFrame means "a warming codec has not yet
     * produced its first frame" depends on the flags: awaitingWarmFrame is read only when neither
     * the warm-up readiness flag nor surface render tracking is enabled. prepareForRestart sets
     * both fields, and drainOutputBuffer clears both once a warming codec has delivered a frame.
     */
    protected boolean awaitingFirstRender;
    protected boolean awaitingWarmFrame;
    /**
     * Set when a new output format has been applied. The first rendered frame after that logs
     * first_buf.mc and clears the flag.
     */
    protected boolean pendingFirstBufferLog;
    /**
     * Last input timestamp and frame duration captured when the splice end-of-stream was queued.
     * The first input of the next warm-up is compared with them to detect a timestamp regression
     * and to compute the surface-show and drop thresholds.
     */
    protected long spliceLastInputTimeUs;
    protected long spliceFrameDurationUs;
    /**
     * Position at which the splice transition was requested, either by handleDrainState or by
     * codec-error recovery in drainOutputBuffer.
     */
    protected long spliceTransitionPositionUs;
    /**
     * Timestamp where warm-up begins. feedInputBuffer sets it from the first splice input.
     * drainOutputBuffer sets it again from the first warm frame, but when the warm-start latch
     * flag is on it only fills it while it is still zero.
     */
    protected long warmStartTimeUs;
    /**
     * Playback position at which the warming codec first produced a frame; zero means not yet.
     * With the warm-up force-render flag, a zero value lets drainOutputBuffer turn a held frame
     * into an immediate render.
     */
    protected long warmRenderPositionUs;
    protected long surfaceShownPositionUs;
    protected long auxiliaryTimeUs;
    /**
     * Used only with surface render tracking. It is cleared at the start of each output buffer and
     * set by renderOutputBuffer, so the warm-up bookkeeping at the end of drainOutputBuffer runs
     * only for frames that were actually rendered.
     */
    protected boolean renderedCurrentBuffer;
    protected Format inputFormat;
    public volatile MediaCodecAdapter codec;
    public MediaCodecInfo codecInfo;
    /**
     * True once any sample has been queued since the last flush. It decides whether a format or
     * DRM change can act at once or must first drain through an end-of-stream. While it is false,
     * feedInputBuffer discards non-keyframes.
     */
    protected boolean codecReceivedBuffers;
    protected boolean codecReceivedEos;
    protected boolean receivedNonEosInput;
    /**
     * When set, setOutputSurface releases and re-creates the codec instead of switching its
     * surface, and isPlaceholderRequired refuses placeholder surfaces.
     */
    private boolean codecNeedsSurfaceWorkaround;
    /**
     * Taken from the codec info in onCodecCreated. extractHdr10PlusInfo forwards supplemental data
     * only while it is true.
     */
    private boolean codecHandlesHdr10PlusOutOfBandMetadata;
    private boolean rendererEnabled;
    private PlaceholderSurface placeholderSurface;
    /**
     * Lets a repeated setOutputSurface call with the same surface re-announce renderedFirstFrame.
     * It is reset whenever the surface actually changes.
     */
    private boolean haveReportedFirstFrameRenderedForCurrentSurface;
    /**
     * Start of the current dropped-frame reporting window. maybeNotifyDroppedFrames reports the
     * elapsed time since this point and then moves it to now.
     */
    private long droppedFrameAccumulationStartTimeMs;
    private int droppedFrames;
    private int consecutiveDroppedFrameCount;
    /**
     * Incremented for each queued input and decremented for each processed output in
     * onOutputFrameTimestamp. maybeDropBuffersToKeyframe counts this many frames as skipped or
     * dropped when it flushes.
     */
    private int buffersInCodecCount;
    private long totalVideoFrameProcessingOffsetUs;
    private int videoFrameProcessingOffsetCount;
    private VideoFrameMetadataListener frameMetadataListener;
    /**
     * Set by shouldIgnoreFrame when output is running too late. While true, feedInputBuffer drops
     * samples that nothing depends on, or trims AV1 samples, instead of queueing them.
     */
    private boolean shouldDropDecoderInputBuffers;
    /**
     * Number of late input drops since the last queued buffer. When it is zero, the AV1 partial
     * skip works from the start of the sample.
     */
    private int skippedLateInputCount;
    /**
     * Set whenever a new input format becomes current. The next queued sample then registers that
     * format in a format queue at its own timestamp, so updateOutputFormat can switch formats at
     * the right output frame.
     */
    public boolean waitingForFirstSampleInFormat;
    protected PlayerFlagsReader playerFlags;
    protected MediaPlayerBridge secondaryPlayerBridge;
    public WakeupListener closeConfirmationHost;
    /**
     * One-shot provider. Message 10105 installs it, and the next surface message (type 1) reads
     * the surface token from it and then drops it.
     */
    private SurfaceOwner surfaceTokenProvider;
    /**
     * Zero marks that the next input while warming up is the first of the splice, which triggers
     * the threshold calculations in feedInputBuffer.
     */
    private long firstSpliceInputTimeUs;
    /**
     * Input timestamp at which the splice end-of-stream was queued. updateSplicePendingEos clears
     * pendingSpliceEos once output reaches it.
     */
    private long spliceEosTimeUs;
    /**
     * While true during warm-up without splice EOS tracking, an end-of-stream output makes
     * drainOutputBuffer return true without finishing the drain.
     */
    private boolean pendingSpliceEos;
    /**
     * Last input timestamp of the stream that preceded a codec-replacing format change. The first
     * non-warm-up input afterwards is compared with it to detect a regression, and the value is
     * then cleared.
     */
    private long previousLastInputTimeUs;
    /**
     * Set when a drop threshold is armed while older buffers are still inside the codec. The
     * threshold is not applied until output reaches it or output timestamps go back to or below
     * the last processed one.
     */
    private boolean awaitingDropThresholdReset;
    private boolean inputStreamEnded;
    private boolean outputStreamEnded;
    /**
     * Set when a stream change with a known offset becomes current. If the codec has reported an
     * output MediaFormat, updateOutputFormat may then take the first queued format even when none
     * lies at or before the output timestamp.
     */
    private boolean pendingOutputFormatFallback;
    /**
     * Recomputed on each codec creation attempt. canReuseCodec compares new formats with it, and
     * the AV1 partial skip uses its input size as the headroom it needs.
     */
    private CodecMaxValues codecMaxValues;
    private Format outputFormat;
    private DrmSession codecDrmSession;
    private DrmSession sourceDrmSession;
    private MediaCrypto mediaCrypto;
    /**
     * Format the current codec was configured or reconfigured for. onInputFormatChanged compares
     * incoming formats with it, and it supplies the initialization data that is rewritten after
     * reconfiguration.
     */
    private Format codecInputFormat;
    /**
     * Latest MediaFormat reported by the codec, or null before the first report. Crop keys in it
     * override the Format's dimensions in updateOutputFormat.
     */
    private MediaFormat codecOutputMediaFormat;
    private boolean codecOutputMediaFormatChanged;
    /**
     * Candidate decoders for the current format. The list is kept across maybeInitCodec calls
     * while no usable surface exists, and is set back to null after a codec is created or when a
     * format arrives with no codec present.
     */
    private ArrayDeque<MediaCodecInfo> availableCodecInfos;
    /**
     * First decoder-creation failure for the current candidate list. It is thrown as the renderer
     * error once every candidate has failed.
     */
    private DecoderInitException preferredDecoderInitializationException;
    /**
     * Computed in maybeInitCodec for one codec name on API 29. When set, flushOrReleaseCodec
     * releases the codec instead of flushing it if no output format has been seen yet.
     */
    private boolean codecNeedsSosFlushWorkaround;
    /**
     * When set, feedInputBuffer never queues an end-of-stream. drainOutputBuffer instead treats a
     * lack of output after input has ended, or after an end-of-stream was due, as a finished
     * drain.
     */
    private boolean codecNeedsEosFlushWorkaround;
    private boolean codecRegisteredOnBufferAvailableListener;
    private ByteBuffer outputBuffer;
    /**
     * Marks the held output buffer as decode-only. This happens when it precedes the last reset
     * position or the active drop threshold, and the value is passed to the release control.
     */
    private boolean isDecodeOnlyOutputBuffer;
    /**
     * True when the held output buffer's timestamp has reached
     * lastBufferInStreamPresentationTimeUs. Such a buffer is exempt from the drop-before threshold
     * and can start the end-of-stream watchdog.
     */
    private boolean isLastOutputBuffer;
    /**
     * Makes resetCodecState restore codecReconfigurationState to 1, so the initialization data is
     * written again after every flush.
     */
    private boolean codecReconfigured;
    private boolean codecHasOutputMediaFormat;
    /**
     * Picks which surface showActiveSurface announces: the secondary surface when true, the
     * codec's own output surface otherwise.
     */
    protected boolean secondarySurfaceActive;
    /**
     * Format used to pre-create a codec during warm-up when the real input format is absent or
     * goes to dav1d. It is cleared on reset and disable.
     */
    protected Format warmupFormat;
    /**
     * While true, warm-up never triggers showActiveSurface from render() or drainOutputBuffer.
     */
    protected boolean surfaceShowSuppressed;
    /**
     * Lets the warm-up force-render override in drainOutputBuffer render a held frame even when
     * the renderer is not warming up.
     */
    protected boolean forceRenderEnabled;
    /**
     * One-shot guards for the warm-up and steady-state stall log events. resetStallTracking clears
     * them when diagnostics logging is on.
     */
    protected boolean warmupStallReported;
    protected boolean steadyStateStallReported;
    protected Surface outputSurface;
    protected Surface secondarySurface;
    /**
     * Input timestamp that the position plus the flags' lead time must reach before the warming
     * surface is shown; zero means no show is pending. feedInputBuffer sets it on the first splice
     * input.
     */
    protected long surfaceShowThresholdUs;
    protected boolean isWarmingUp = false;
    protected boolean isSpliceStandby = false;
    protected boolean spliceTransitionRequested = false;
    protected boolean spliceEosQueued = false;
    /**
     * Time when a steady-state stall began. It holds the unset sentinel (-9223372036854775807)
     * while no stall is being timed.
     */
    protected long stallStartTimeMs = -9223372036854775807L;
    protected long primarySurfaceToken = 0L;
    protected long secondarySurfaceToken = 0L;
    /**
     * Volatile because it is read on the rendering path while being set elsewhere. When false,
     * renderOutputBuffer may announce the codec surface, and shouldUseDav1d can be restricted.
     */
    protected volatile boolean isPrimaryActive = true;
    /**
     * Output earlier than this timestamp is marked decode-only in drainOutputBuffer and skipped in
     * drainCodecOutput. feedInputBuffer arms it on the first splice input or when it detects a
     * timestamp regression, and it returns to the unset sentinel once an output passes it.
     */
    private long dropBeforeTimeUs = -9223372036854775807L;
    /**
     * Start time of the splice, or the unset sentinel. feedInputBuffer uses it to raise the
     * surface-show and drop thresholds, and sanitizeTimestampUs uses it as the value a far-ahead
     * timestamp is pulled back to.
     */
    protected long spliceStartTimeUs = -9223372036854775807L;
    private final MediaCodecAdapterFactory codecAdapterFactory;
    private final MediaCodecSelector mediaCodecSelector;
    /**
     * A computed operating rate at or below this value is not sent to the codec: maybeInitCodec
     * replaces it with -1, and updateCodecOperatingRate ignores it while no rate has been set.
     */
    private final float assumedMinimumCodecOperatingRate;
    public MediaPlayerBridge playerBridge;
    /**
     * Data-less buffer used to read formats and the end-of-stream when no codec exists, and to
     * consume a sample after a read error.
     */
    private final DecoderInputBuffer flagsOnlyBuffer;
    /**
     * Its data points at the codec buffer dequeued in feedInputBuffer. resetInputBuffer detaches
     * it after each queue so a stale buffer is never reused.
     */
    private final DecoderInputBuffer inputBuffer;
    private final MediaCodec.BufferInfo outputBufferInfo;
    private float playbackSpeed;
    private float targetPlaybackSpeed;
    /**
     * Stream changes whose previous stream still has buffers in the codec. onOutputFrameTimestamp
     * applies each one, in order, once output reaches its previousStreamLastBufferTimeUs.
     */
    private final ArrayDeque<TimeSample> pendingOutputStreamChanges;
    /**
     * Current stream's offset, start position and format queue. It holds TimeSample.UNSET until
     * the first onStreamChanged.
     */
    private TimeSample streamChange;
    /**
     * Last operating rate sent to the codec; -1 means none was sent.
     */
    private float operatingRate;
    /**
     * 0 means nothing is pending, 1 means the codec's initialization data must be written before
     * the next sample, and 2 means it has been written into the current input buffer. Queueing a
     * sample returns it to 0. Clearing the buffer while it is 2 sets it back to 1 so the data is
     * written again.
     */
    private int codecReconfigurationState;
    private int inputIndex;
    private int outputIndex;
    /**
     * Set to one second after codec creation when the codec is created while the renderer is
     * started (state 2). Until then, isReady stays true and render() skips steady-state stall
     * reports.
     */
    private long codecHotswapDeadlineMs;
    /**
     * Highest timestamp queued since the last flush. It supplies
     * lastBufferInStreamPresentationTimeUs at end of stream, and onStreamChanged uses it as the
     * switch point for queued stream changes.
     */
    private long largestQueuedPresentationTimeUs;
    /**
     * Timestamp of the last buffer expected from the codec before its end-of-stream. It stays
     * unset until the end of the input is known.
     */
    private long lastBufferInStreamPresentationTimeUs;
    /**
     * Timestamp of the most recent output handed to onOutputFrameTimestamp. It is compared with
     * the queued and splice timestamps to tell whether the codec has already produced everything.
     */
    private long lastProcessedOutputBufferTimeUs;
    /**
     * Start of the 100 ms end-of-stream watchdog in clock milliseconds. When it expires,
     * drainOutputBuffer forces handleDrainState even though the codec produced no end-of-stream
     * output.
     */
    private long eosWatchdogStartMs;
    /**
     * 1 means feedInputBuffer must queue an end-of-stream next, and 2 means it was queued or
     * skipped, after which no more input is fed until a flush resets the value to 0.
     */
    private int codecDrainState;
    /**
     * Chooses what handleDrainState does when the drain completes (see there). It stays 0 when the
     * codec keeps running unchanged.
     */
    public int codecDrainAction;
    protected DecoderCounters decoderCounters;
    private final Context context;
    /**
     * A positive value makes updateDroppedBufferCounters report drops as soon as this many have
     * gathered, instead of only when the renderer stops.
     */
    private final int maxDroppedFramesToNotify;
    private final VideoRendererEventListener.EventDispatcher eventDispatcher;
    protected final VideoFrameReleaseControl videoFrameReleaseControl;
    private final FrameReleaseInfo frameReleaseInfo;
    /**
     * Fed every output timestamp and every dropped-input timestamp, in nanoseconds. Its frame
     * duration goes to the release control and serves as a fallback frame rate in getCodecTimeUs.
     */
    protected final PlaybackTimeTracker frameRateTracker;
    private final boolean deviceNeedsNoPostProcessWorkaround;
    private int scalingMode;
    /**
     * Size computed from the latest output format. renderOutputBuffer reports it when it differs
     * from reportedVideoSize, which is the last size announced to listeners and is null when none
     * applies.
     */
    private VideoSize decodedVideoSize;
    private VideoSize reportedVideoSize;
    /**
     * Defaults to -1000. On API 35 and above the codec receives importance max(0, -priority), so
     * the default gives 1000 and any non-negative priority gives 0.
     */
    private int rendererPriority;
    /**
     * Duration of the current period, or unset. It enables input dropping only when more than
     * 100,000 µs of the period remain.
     */
    private long periodDurationUs;
    protected final Av1SampleDependencyParser av1SampleDependencyParser;
    /**
     * Min-heap of timestamps of inputs dropped before reaching the codec. drainOutputBuffer pops
     * those earlier than each output to feed the frame-rate tracker and the drop counters.
     */
    private final PriorityQueue<Long> droppedDecoderInputBufferTimestamps;
    /**
     * Negated late-frame threshold from the builder; for example, 50,000 becomes -50,000.
     * shouldIgnoreFrame starts dropping decoder input when earlyUs falls below it.
     */
    private final long minEarlyUsToDropDecoderInput;
    /**
     * Timestamp of an output frame that is being held for later release, or of the last buffer at
     * end of stream. getDurationToProgressUs uses it to decide how soon render() needs to run
     * again.
     */
    private long pendingReleasePresentationTimeUs;

    public MediaCodecVideoRenderer(RendererBuilder builder) {
        super(2);
        // The codec selector is required. Time fields start at the unset sentinel
        // -9223372036854775807, and indices and the operating rate start at -1.
        codecAdapterFactory = builder.codecAdapterFactory;
        mediaCodecSelector = Objects.requireNonNull(builder.mediaCodecSelector);
        assumedMinimumCodecOperatingRate = builder.assumedMinimumCodecOperatingRate;
        playerBridge = builder.playerBridge;
        flagsOnlyBuffer = DecoderInputBuffer.newNoDataInstance();
        inputBuffer = new DecoderInputBuffer(0);
        outputBufferInfo = new MediaCodec.BufferInfo();
        playbackSpeed = 1.0F;
        targetPlaybackSpeed = 1.0F;
        pendingOutputStreamChanges = new ArrayDeque<>();
        streamChange = TimeSample.UNSET;
        operatingRate = -1.0F;
        codecReconfigurationState = 0;
        inputIndex = -1;
        outputIndex = -1;
        codecHotswapDeadlineMs = -9223372036854775807L;
        largestQueuedPresentationTimeUs = -9223372036854775807L;
        lastBufferInStreamPresentationTimeUs = -9223372036854775807L;
        lastProcessedOutputBufferTimeUs = -9223372036854775807L;
        eosWatchdogStartMs = -9223372036854775807L;
        codecDrainState = 0;
        codecDrainAction = 0;
        decoderCounters = new DecoderCounters();
        // The application context is kept; it later serves placeholder surface creation and
        // decoder queries.
        context = builder.context.getApplicationContext();
        maxDroppedFramesToNotify = builder.maxDroppedFramesToNotify;
        eventDispatcher = new VideoRendererEventListener.EventDispatcher(builder.eventHandler, builder.eventListener);
        // The release control receives this renderer as its frame timing evaluator and the
        // builder's joining time.
        videoFrameReleaseControl = new VideoFrameReleaseControl(context, this, builder.allowedJoiningTimeMs);
        frameReleaseInfo = new FrameReleaseInfo();
        frameRateTracker = new PlaybackTimeTracker(new VolumeSetter(this, 0));
        // Set when the device manufacturer matches one fixed name. maybeInitCodec then adds the
        // no-post-process and auto-frc keys to the codec format.
        deviceNeedsNoPostProcessWorkaround = Objects.equals(Build.MANUFACTURER, "NVIDIA");
        Size unknownSize = Size.UNKNOWN;
        scalingMode = 1;
        decodedVideoSize = VideoSize.UNKNOWN;
        reportedVideoSize = null;
        rendererPriority = -1000;
        periodDurationUs = -9223372036854775807L;
        av1SampleDependencyParser = new Av1SampleDependencyParser();
        droppedDecoderInputBufferTimestamps = new PriorityQueue<>();
        long lateThresholdUs = builder.lateFrameDropThresholdUs;
        // An unset builder threshold disables decoder-input dropping; otherwise the sign is
        // flipped, so a 30,000 threshold makes shouldIgnoreFrame react to earlyUs below -30,000.
        minEarlyUsToDropDecoderInput = lateThresholdUs != -9223372036854775807L ? -lateThresholdUs : -9223372036854775807L;
        videoFrameReleaseControl.a = builder.frameReleaseOption;
        pendingReleasePresentationTimeUs = -9223372036854775807L;
    }

    /**
     * Estimates a worst-case compressed sample size from the frame dimensions. It returns -1,
     * meaning no estimate, for unknown dimensions, unrecognized MIME types and the excluded
     * devices. Worked values for 1920x1080: hevc gives max(2,097,152, 1,555,200) = 2,097,152; avc
     * gives 120 x 68 blocks x 768 / 4 = 1,566,720; vp9 gives 1920 x 1080 x 3 / 8 = 777,600; and
     * vp8, av01, mp4v-es and 3gpp give x 3 / 4 = 1,555,200.
     */
    public static int getCodecMaxInputSize(MediaCodecInfo codecInfo, Format format, boolean useAlternateLogic) {
        int width = format.width;
        int height = format.height;
        if (width == -1 || height == -1) {
            return -1;
        }
        String mimeType = Objects.requireNonNull(format.sampleMimeType);
        // A video/dolby-vision format is sized as another codec according to its profile: profiles
        // 512, 1 and 2 as avc, 1024 as av01, and any other profile, or an unparsable one, as hevc.
        if (Objects.equals(mimeType, "video/dolby-vision")) {
            Pair pair = MediaCodecUtil.getCodecProfileAndLevel(format);
            if (pair != null) {
                int profile = (Integer) pair.first;
                if (profile == 512 || profile == 1 || profile == 2) {
                    mimeType = "video/avc";
                } else if (profile == 1024) {
                    mimeType = "video/av01";
                } else {
                    mimeType = "video/hevc";
                }
            } else {
                mimeType = "video/hevc";
            }
        }
        int divisor = 4;
        switch (mimeType) {
            case "video/3gpp":
            case "video/av01":
            case "video/mp4v-es":
            case "video/x-vnd.on2.vp8":
                break;
            case "video/hevc":
                return Math.max(2097152, width * height * 3 / 4);
            case "video/avc":
                // Both avc branches return -1 for the same three device cases: one listed model,
                // one listed manufacturer and model pair, and a secure codec on another listed
                // pair. They differ only in rounding, adding 15 and shifting by 4 versus
                // ceilDivide by 16, which agree for non-negative sizes.
                if (useAlternateLogic) {
                    if (!Objects.equals(Build.MODEL, "BRAVIA 4K 2015")
                            && (!Objects.equals(Build.MANUFACTURER, "Amazon") || !Objects.equals(Build.MODEL, "KFSOWI"))
                            && (!codecInfo.secure || !Objects.equals(Build.MANUFACTURER, "Amazon")
                                    || !Objects.equals(Build.MODEL, "AFTS"))) {
                        width += 15;
                        height += 15;
                        return (width >> 4) * (height >> 4) * 768 / 4;
                    }
                    return -1;
                }
                if (!Objects.equals(Build.MODEL, "BRAVIA 4K 2015")
                        && (!Objects.equals(Build.MANUFACTURER, "Amazon") || !Objects.equals(Build.MODEL, "KFSOWI")
                                && (!Objects.equals(Build.MODEL, "AFTS") || !codecInfo.secure))) {
                    return Util.ceilDivide(width, 16) * Util.ceilDivide(height, 16) * 768 / 4;
                }
                return -1;
            case "video/x-vnd.on2.vp9":
                divisor = 8;
                break;
            default:
                return -1;
        }
        return width * height * 3 / divisor;
    }

    /**
     * The codec's output MediaFormat passed along is null until the codec has reported one.
     */
    private final void notifyFrameMetadataListener(long presentationTimeUs, long releaseTimeNs, Format format) {
        VideoFrameMetadataListener listener = this.frameMetadataListener;
        if (listener != null) {
            listener.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, codecOutputMediaFormat);
        }
    }

    /**
     * Carries out codecDrainAction once the codec has drained, or, for codecs with the
     * end-of-stream workaround, once input has ended. Action 1 flushes; 2 flushes and moves the
     * codec to the source DRM session; 3 releases and re-creates the codec; 4 releases the codec
     * and starts a splice; 5 waits; 0 or any other value marks the output stream ended. positionUs
     * is used only by action 4.
     */
    private final void handleDrainState(long positionUs) throws ExoPlaybackException {
        pendingFirstBufferLog = false;
        awaitingFirstRender = false;
        // awaitingWarmFrame survives only a splice (action 4) under surface render tracking, so
        // the next decoder's first frame is still awaited.
        if (!playerFlags.isSurfaceRenderTrackingEnabled() || codecDrainAction != 4) {
            awaitingWarmFrame = false;
        }
        switch (codecDrainAction) {
            case 1:
                flushCodec();
                break;
            case 2:
                flushCodec();
                applyPendingDrm();
                break;
            case 3:
                reinitializeCodec();
                break;
            case 4:
                releaseCodec();
                spliceTransitionRequested = true;
                spliceTransitionPositionUs = positionUs;
                // Moving to action 5 makes feedInputBuffer refuse all input, and later drains do
                // nothing, until resetFrameState or resetCodecState sets the action back to 0.
                codecDrainAction = 5;
                onSpliceTransitionStarted();
                break;
            case 5:
                break;
            default:
                outputStreamEnded = true;
                // Only records the last buffer's timestamp for getDurationToProgressUs; isEnded()
                // returns true from now on.
                renderToEndOfStream();
                break;
        }
    }

    /**
     * Handles the codec's output-format-changed signal. The new MediaFormat is applied by
     * updateOutputFormat with the next output buffer, which the changed flag triggers even when no
     * queued Format matches.
     */
    private final void onOutputFormatChanged() {
        codecHasOutputMediaFormat = true;
        MediaCodecAdapter codec = this.codec;
        codecOutputMediaFormat = codec.getOutputFormat();
        codecOutputMediaFormatChanged = true;
    }

    /**
     * Releasing clears codec-level state and DRM, so maybeInitCodec rebuilds everything from
     * inputFormat. It may leave the codec null if no usable surface is available yet.
     */
    private final void reinitializeCodec() throws ExoPlaybackException {
        releaseCodec();
        maybeInitCodec();
    }

    private final void releasePlaceholderSurface() {
        PlaceholderSurface placeholder = this.placeholderSurface;
        if (placeholder != null) {
            placeholder.release();
            this.placeholderSurface = null;
        }
    }

    private final void resetInputBuffer() {
        inputIndex = -1;
        inputBuffer.data = null;
    }

    private final void resetOutputBuffer() {
        outputIndex = -1;
        outputBuffer = null;
    }

    private final void setCodecDrmSession(DrmSession session) {
        // replaceSession handles the session switch before the field changes, so the new and old
        // sessions are never both held by this field.
        DrmSession.replaceSession(this.codecDrmSession, session);
        this.codecDrmSession = session;
    }

    private final void setStreamChange(TimeSample info) {
        this.streamChange = info;
        // Only a stream change with a known offset enables the first-format fallback in
        // updateOutputFormat.
        if (info.streamOffsetUs != -9223372036854775807L) {
            pendingOutputFormatFallback = true;
        }
    }

    private void setSourceDrmSession(DrmSession session) {
        DrmSession.replaceSession(this.sourceDrmSession, session);
        this.sourceDrmSession = session;
    }

    /**
     * Sends a new operating rate only when a codec exists, no re-creation is pending (action 3)
     * and the renderer is not disabled. Example with an assumed minimum of 30: going from -1 to 30
     * sends nothing because 30 is not above the minimum; going from 30 to 60 sends 60; a computed
     * -1 is never sent.
     */
    private final void updateCodecOperatingRate(Format format) {
        if (codec != null && codecDrainAction != 3 && getState() != 0) {
            Objects.requireNonNull(format);
            float newOperatingRate = getCodecTimeUs(targetPlaybackSpeed, format, getStreamFormats());
            float currentOperatingRate = this.operatingRate;
            if (currentOperatingRate != newOperatingRate && newOperatingRate != -1.0F
                    && (currentOperatingRate != -1.0F || newOperatingRate > assumedMinimumCodecOperatingRate)) {
                Bundle bundle = new Bundle();
                bundle.putFloat("operating-rate", newOperatingRate);
                codec.setParameters(bundle);
                this.operatingRate = newOperatingRate;
            }
        }
    }

    /**
     * Moves the existing MediaCrypto to the source DRM session's id, adopts that session for the
     * codec and clears the drain request. Only a FrameworkCryptoConfig changes the MediaCrypto;
     * any other config only switches the session.
     */
    private final void applyPendingDrm() throws ExoPlaybackException {
        CryptoConfig config = sourceDrmSession.getCryptoConfig();
        if (config instanceof FrameworkCryptoConfig) {
            try {
                mediaCrypto.setMediaDrmSession(((FrameworkCryptoConfig) config).sessionId);
            } catch (MediaCryptoException e) {
                throw createRendererException(e, inputFormat, false, 6006);
            }
        }
        setCodecDrmSession(sourceDrmSession);
        codecDrainState = 0;
        codecDrainAction = 0;
    }

    private final boolean isAv1Supported(Format format) {
        // Both branches require AV1 decoding to be enabled in the flags, an av01 sample MIME type,
        // and device eligibility unless the flags waive it. A null format is never supported.
        return format != null && (playerFlags.useAlternateCodecLogic()
                ? (TimeUtil.isDeviceEligible() || !playerFlags.requiresAv1DeviceEligibility())
                        && playerFlags.isAv1DecodingEnabled() && Objects.equals(format.sampleMimeType, "video/av01")
                : (!playerFlags.requiresAv1DeviceEligibility() || TimeUtil.isDeviceEligible())
                        && playerFlags.isAv1DecodingEnabled() && CommonUtils.equal("video/av01", format.sampleMimeType));
    }

    /**
     * True for a fixed list of device names on API 28 and below, and for a fixed list of model
     * names on any API level.
     */
    private static boolean evaluateDeviceNeedsSurfaceWorkaround() {
        if (Build.VERSION.SDK_INT <= 28) {
            switch (Build.DEVICE) {
                case "dangal":
                case "dangalFHD":
                case "dangalUHD":
                case "oneday":
                case "aquaman":
                case "magnolia":
                case "once":
                case "machuca":
                    return true;
                default:
                    break;
            }
        }
        switch (Build.MODEL) {
            case "AFTJMST12":
            case "AFTKMST12":
            case "AFTA":
            case "AFTN":
            case "AFTR":
            case "AFTEU011":
            case "AFTEU014":
            case "AFTSO001":
            case "AFTEUFF014":
                return true;
            default:
                break;
        }
        return false;
    }

    private final boolean canUseOutputSurface(MediaCodecInfo codecInfo) {
        Surface surface = this.outputSurface;
        // A codec can be configured when there is a valid output surface, when the codec can
        // decode into a detached surface, or when a placeholder surface may be used.
        // maybeInitCodec waits while none of these holds.
        return surface != null && surface.isValid() || shouldUseDetachedSurface(codecInfo)
                || isPlaceholderRequired(codecInfo);
    }

    /**
     * Returns false to postpone codec creation. With the keys-required workaround and a
     * FrameworkCryptoConfig, session state 1 throws the session's error and any state other than 4
     * postpones. A crypto config produces a MediaCrypto and returns true. Without a config, it
     * returns true only when the session has an error, so creation proceeds without a MediaCrypto.
     */
    private final boolean initMediaCryptoIfDrmSessionReady() throws ExoPlaybackException {
        CommonUtils.checkState(mediaCrypto == null);
        DrmSession drmSession = this.codecDrmSession;
        CryptoConfig config = drmSession.getCryptoConfig();
        if (FrameworkCryptoConfig.WORKAROUND_DEVICE_NEEDS_KEYS_TO_CONFIGURE_CODEC && config instanceof FrameworkCryptoConfig) {
            int state = drmSession.getState();
            if (state == 1) {
                DrmSessionException error = drmSession.getError();
                throw createRendererException(error, inputFormat, false, error.errorCode);
            }
            if (state != 4) {
                return false;
            }
        }
        if (config != null) {
            try {
                FrameworkCryptoConfig frameworkConfig = (FrameworkCryptoConfig) config;
                this.mediaCrypto = new MediaCrypto(frameworkConfig.uuid, frameworkConfig.sessionId);
                return true;
            } catch (MediaCryptoException e) {
                throw createRendererException(e, inputFormat, false, 6006);
            }
        }
        return drmSession.getError() != null;
    }

    /**
     * Example: a threshold of 5,000,000 with position 5,100,000 gives max(5,000,000, 5,070,000) =
     * 5,070,000, so a frame at 5,050,000 is dropped. When the position is unset, the bare
     * threshold applies. An unset threshold never drops.
     */
    private final boolean isBeforeDropThreshold(long presentationTimeUs, long positionUs) {
        long threshold = this.dropBeforeTimeUs;
        return threshold != -9223372036854775807L && presentationTimeUs < (positionUs != -9223372036854775807L
                ? Math.max(threshold, positionUs + -30000L) : threshold);
    }

    /**
     * With drop-before-start enabled, an armed drop threshold also counts; in every case a sample
     * before the last reset position counts as before the start.
     */
    private final boolean isBufferBeforeStart(DecoderInputBuffer buffer) {
        PlayerFlagsReader flags = this.playerFlags;
        if (flags != null && flags.isDropBeforeStartEnabled()) {
            long threshold = this.dropBeforeTimeUs;
            if (threshold != -9223372036854775807L && buffer.timeUs < threshold) {
                return true;
            }
        }
        return buffer.timeUs < getLastResetPositionUs();
    }

    /**
     * Reads through the data-less buffer with flag bit 4 added to readFlags. A format result (-5)
     * goes to onInputFormatChanged and returns true; an end-of-stream marks input ended and
     * finishes the drain at position 0; anything else returns false.
     */
    private final boolean readToFlagsOnlyBuffer(int readFlags) throws ExoPlaybackException {
        FormatHolder formatHolder = getFormatHolder();
        DecoderInputBuffer buffer = this.flagsOnlyBuffer;
        buffer.clear();
        int result = readSource(formatHolder, buffer, readFlags | 4);
        if (result == -5) {
            onInputFormatChanged(formatHolder);
            return true;
        }
        if (result == -4 && buffer.isEndOfStream()) {
            inputStreamEnded = true;
            handleDrainState(0L);
        }
        return false;
    }

    private final void drainAndUpdateCodecDrmSession() throws ExoPlaybackException {
        // Once samples are in the codec, the session switch waits for an end-of-stream drain
        // (state 1, action 2) so earlier samples finish under the old session; otherwise it is
        // applied at once.
        if (codecReceivedBuffers) {
            codecDrainState = 1;
            codecDrainAction = 2;
        } else {
            applyPendingDrm();
        }
    }

    /**
     * Recognizes codec failures three ways: a CodecException, a message that mentions MediaCodec,
     * or a top stack frame inside MediaCodec or a MediaCodecAdapter class. Callers rethrow any
     * other IllegalStateException unchanged.
     */
    static boolean isMediaCodecException(IllegalStateException e) {
        if (e instanceof MediaCodec.CodecException) {
            return true;
        }
        String message = e.getMessage();
        if (message != null && message.contains("MediaCodec")) {
            return true;
        }
        StackTraceElement[] stackTrace = e.getStackTrace();
        if (stackTrace.length > 0) {
            String className = stackTrace[0].getClassName();
            if (className.equals("android.media.MediaCodec") || className.contains("MediaCodecAdapter")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The "dav1d" name reports on the secondary surface, and any other name on the codec surface,
     * next to the live codec count.
     */
    private final String buildSurfaceDiagnostics(String decoderName) {
        StringBuilder builder = new StringBuilder(";sys_ld.");
        builder.append(activeCodecCount.get());
        Surface surface;
        if (Objects.equals(decoderName, "dav1d")) {
            surface = this.secondarySurface;
        } else {
            surface = outputSurface;
        }
        int valid = surface != null && surface.isValid() ? 1 : 0;
        builder.append(";sf_valid.");
        builder.append(valid);
        if (codecNeedsSurfaceWorkaround) {
            builder.append(";sf_wk.1");
        }
        return builder.toString();
    }

    private static List getDecoderInfos(Context context, MediaCodecSelector mediaCodecSelector, Format format,
            boolean requiresSecureDecoder) throws DecoderQueryException {
        String mimeType = format.sampleMimeType;
        List decoderInfos;
        if (mimeType == null) {
            decoderInfos = ImmutableList.of();
        } else {
            // For a video/dolby-vision format on a display without support for it, two fallback
            // lookups are tried in turn. A non-empty result is returned; otherwise the usual
            // lookup for that MIME type runs.
            if (mimeType.equals("video/dolby-vision") && !DisplayCapabilities.displaySupportsDolbyVision(context)) {
                decoderInfos = MediaCodecUtil.d(context, mediaCodecSelector, format, requiresSecureDecoder, false);
                if (decoderInfos.isEmpty()) {
                    decoderInfos = MediaCodecUtil.c(mediaCodecSelector, format, requiresSecureDecoder, false);
                }
                if (!decoderInfos.isEmpty()) {
                    return decoderInfos;
                }
            }
            if (mimeType.equals("video/dolby-vision")) {
                decoderInfos = MediaCodecUtil.g(context, mediaCodecSelector, format, requiresSecureDecoder, false);
            } else {
                decoderInfos = MediaCodecUtil.f(mediaCodecSelector, format, requiresSecureDecoder, false);
            }
        }
        return decoderInfos;
    }

    private final void drainAndReinitializeCodec() throws ExoPlaybackException {
        // Same pattern as drainAndUpdateCodecDrmSession: a codec that has received samples is
        // drained first (state 1, action 3) so queued frames are still output; an idle codec is
        // re-created at once.
        if (codecReceivedBuffers) {
            codecDrainState = 1;
            codecDrainAction = 3;
        } else {
            reinitializeCodec();
        }
    }

    private final void flushCodec() {
        // The finally block resets buffer indices and drain state even when flush() throws, so
        // flushOrReleaseCodec can release the codec from a consistent state.
        try {
            codec.flush();
        } finally {
            resetCodecState();
        }
    }

    /**
     * Clears pendingSpliceEos once output reaches the splice end-of-stream time while warming up.
     * With splice EOS tracking, either the raw or the offset-added timestamp may reach it; for
     * example, with the EOS at 2,000,000 and an offset of 1,000,000, an output at 1,000,000
     * counts. Without tracking, only an exact match counts.
     */
    private final void updateSplicePendingEos(long presentationTimeUs) {
        if (this.isWarmingUp) {
            PlayerFlagsReader flags = this.playerFlags;
            if (flags != null && flags.isSpliceEosTrackingEnabled()) {
                long offsetUs = getOutputStreamOffsetUs();
                long timeWithOffsetUs = offsetUs != -9223372036854775807L ? offsetUs + presentationTimeUs
                        : presentationTimeUs;
                long eosTimeUs = this.spliceEosTimeUs;
                if (presentationTimeUs < eosTimeUs && timeWithOffsetUs < eosTimeUs) {
                    return;
                }
            } else if (presentationTimeUs != this.spliceEosTimeUs) {
                return;
            }
            pendingSpliceEos = false;
        }
    }

    /**
     * Reports the drops gathered since the window began, then restarts both the count and the
     * window. Nothing is reported when there were no drops.
     */
    private void maybeNotifyDroppedFrames() {
        if (droppedFrames > 0) {
            long now = getClock().elapsedRealtime();
            long elapsedMs = now - droppedFrameAccumulationStartTimeMs;
            eventDispatcher.droppedFrames(droppedFrames, elapsedMs);
            droppedFrames = 0;
            droppedFrameAccumulationStartTimeMs = now;
        }
    }

    /**
     * Repeats the last reported size for a newly attached surface; there is nothing to repeat
     * before a frame has been rendered.
     */
    private void maybeRenotifyVideoSizeChanged() {
        VideoSize size = this.reportedVideoSize;
        if (size != null) {
            eventDispatcher.videoSizeChanged(size);
        }
    }

    /**
     * A declared maxInputSize is extended by the initialization data, which can be written in
     * front of a sample after reconfiguration. Example: 100,000 plus init arrays of 30 and 10
     * bytes gives 100,040. Without a declared size, the dimension-based estimate is used.
     */
    protected static int getMaxInputSize(MediaCodecInfo codecInfo, Format format, boolean useAlternateLogic) {
        int maxInputSize = format.maxInputSize;
        if (maxInputSize == -1) {
            return getCodecMaxInputSize(codecInfo, format, useAlternateLogic);
        }
        List initializationData = format.initializationData;
        int size = initializationData.size();
        int totalInitializationDataSize = 0;
        for (int i = 0; i < size; i++) {
            totalInitializationDataSize += ((byte[]) initializationData.get(i)).length;
        }
        return maxInputSize + totalInitializationDataSize;
    }

    // Pulls a regressed timestamp back to the splice start (or zero) when it is implausibly far ahead.
    static long sanitizeTimestampUs(long timeUs, long spliceStartUs, long currentTimeUs) {
        if (timeUs > 0L && currentTimeUs < timeUs
                && (spliceStartUs != -9223372036854775807L && timeUs > Math.max(spliceStartUs, currentTimeUs) + 5000000L
                        || spliceStartUs == -9223372036854775807L && timeUs > 10000000L + currentTimeUs)) {
            // Example: timeUs 20,000,000 and currentTimeUs 5,000,000. With no splice start,
            // 20,000,000 exceeds 15,000,000 and the result is 0. With the splice start at
            // 8,000,000, it exceeds max(8,000,000, 5,000,000) + 5,000,000 = 13,000,000, and
            // because the splice start lies ahead of currentTimeUs the result is 8,000,000.
            if (spliceStartUs != -9223372036854775807L && spliceStartUs > currentTimeUs) {
                timeUs = spliceStartUs;
            } else {
                timeUs = 0L;
            }
        }
        return timeUs;
    }

    /**
     * Applies player messages on the playback thread. Values other than those listed are ignored.
     */
    @Override
    public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
        switch (messageType) {
            case 1: {
                // The surface token is read from the one-shot provider before the provider is
                // dropped. Without a provider the token is 0, which the surface-shown events treat
                // as "no token".
                SurfaceOwner provider = this.surfaceTokenProvider;
                long token = provider == null ? 0L : provider.getToken(message);
                this.surfaceTokenProvider = null;
                primarySurfaceToken = token;
                if (message == null || this.outputSurface != message) {
                    // An invalid Surface is treated like detaching. A repeated non-null surface
                    // still goes through setOutputSurface, which re-announces the size and first
                    // frame.
                    if (message instanceof Surface && !((Surface) message).isValid()) {
                        setOutputSurface(null);
                    } else {
                        setOutputSurface(message);
                    }
                }
                break;
            }
            case 7:
                frameMetadataListener = (VideoFrameMetadataListener) Objects.requireNonNull(message);
                break;
            case 11:
                closeConfirmationHost = (WakeupListener) Objects.requireNonNull(message);
                break;
            case 14: {
                Size outputResolution = (Size) Objects.requireNonNull(message);
                break;
            }
            case 10105:
                // Installs the provider used only by the next surface message (type 1).
                this.surfaceTokenProvider = (SurfaceOwner) message;
                break;
            case 4: {
                // Stored even without a codec, because updateOutputFormat applies scalingMode to
                // the codec on every format change.
                scalingMode = (Integer) message;
                MediaCodecAdapter codec = this.codec;
                if (codec != null) {
                    codec.setVideoScalingMode(scalingMode);
                }
                break;
            }
            case 5:
                videoFrameReleaseControl.setChangeFrameRateStrategy((Integer) message);
                break;
            case 16: {
                rendererPriority = (Integer) message;
                MediaCodecAdapter codec = this.codec;
                if (codec != null && Build.VERSION.SDK_INT >= 35) {
                    Bundle bundle = new Bundle();
                    // Example: priority -5 sends importance 5, and any non-negative priority sends
                    // 0. On older API levels the value is still kept for the next codec creation.
                    bundle.putInt("importance", Math.max(0, -rendererPriority));
                    codec.setParameters(bundle);
                }
                break;
            }
            case 17: {
                // Detaches the current surface from this renderer and passes it, with 1, to the
                // receiver's A method.
                Surface surface = this.outputSurface;
                setOutputSurface(null);
                ((SurfaceReceiver) message).A(1, surface);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onDisabled() {
        resetRendererState(true);
    }

    @Override
    protected void onEnabled(boolean joining, boolean mayRenderStartOfStream) throws ExoPlaybackException {
        PlayerFlagsReader flags;
        // Counters survive re-enabling only when a warming codec is being reused under both the
        // warm-up reuse and drop-before-start flags; otherwise each enable starts a fresh
        // DecoderCounters.
        if (codec == null || !isWarmingUp || (flags = this.playerFlags) == null || !flags.isCodecWarmupReuseEnabled()
                || !this.playerFlags.isDropBeforeStartEnabled()) {
            decoderCounters = new DecoderCounters();
        }
        eventDispatcher.enabled(decoderCounters);
        if (!rendererEnabled) {
            rendererEnabled = true;
        }
        // 1 when the stream's first frame may not be rendered yet, and 0 otherwise. It is passed
        // to the release control's g method.
        int firstFrameReleaseInstruction = !mayRenderStartOfStream ? 1 : 0;
        VideoFrameReleaseControl releaseControl = videoFrameReleaseControl;
        releaseControl.setClock(getClock());
        releaseControl.g(firstFrameReleaseInstruction);
    }

    @Override
    protected void onPositionReset(long positionUs, boolean joining)
            throws ExoPlaybackException {
        inputStreamEnded = false;
        outputStreamEnded = false;
        // Flushes the codec, or re-creates it if flushing fails or a re-creation was pending,
        // before clearing the format queues below.
        flushOrReinitializeCodec();
        // The next queued sample must re-register the input format, because the format queues are
        // cleared below. This applies when queued formats are about to be lost, or, under the
        // format fallback flag, when no output format exists yet but an input format does.
        if (streamChange.formatQueue.size() <= 0) {
            PlayerFlagsReader flags = this.playerFlags;
            if (flags != null && flags.isFormatFallbackEnabled() && outputFormat == null && inputFormat != null) {
                waitingForFirstSampleInFormat = true;
            }
        } else {
            waitingForFirstSampleInFormat = true;
        }
        streamChange.formatQueue.clear();
        pendingOutputStreamChanges.clear();
        VideoFrameReleaseControl releaseControl = videoFrameReleaseControl;
        releaseControl.reset();
        pendingReleasePresentationTimeUs = -9223372036854775807L;
        // When joining, the release control is told without its renderer-started argument set
        // (false), unlike setOutputSurface, which passes true while started.
        if (joining) {
            releaseControl.join(false);
        }
        consecutiveDroppedFrameCount = 0;
        PlayerFlagsReader flags = this.playerFlags;
        // A seek outside warm-up forgets the splice timestamps, so the next warm-up does not
        // compare against a stale stream.
        if (flags != null && flags.isSpliceEosTrackingEnabled() && !this.isWarmingUp) {
            firstSpliceInputTimeUs = 0L;
            lastInputTimeUs = 0L;
            lastInputFrameDurationUs = 0L;
            spliceLastInputTimeUs = 0L;
            spliceFrameDurationUs = 0L;
        }
        if (flags != null && flags.isDropBeforeStartEnabled()) {
            previousLastInputTimeUs = 0L;
            dropBeforeTimeUs = -9223372036854775807L;
            awaitingDropThresholdReset = false;
        }
        resetStallTracking();
    }

    @Override
    protected void onRelease() {}

    @Override
    protected void onReset() {
        // The finally block makes sure the DRM session, placeholder surface and per-stream splice
        // state are released even if codec release throws.
        try {
            releaseCodec();
        } finally {
            setSourceDrmSession(null);
            rendererEnabled = false;
            releasePlaceholderSurface();
            warmupFormat = null;
            surfaceTokenProvider = null;
            PlayerFlagsReader flags = this.playerFlags;
            if (flags != null && flags.isSpliceEosTrackingEnabled()) {
                firstSpliceInputTimeUs = 0L;
                lastInputTimeUs = 0L;
                lastInputFrameDurationUs = 0L;
                spliceLastInputTimeUs = 0L;
                spliceFrameDurationUs = 0L;
            }
            if (flags != null && flags.isDropBeforeStartEnabled()) {
                previousLastInputTimeUs = 0L;
                dropBeforeTimeUs = -9223372036854775807L;
                awaitingDropThresholdReset = false;
            }
        }
    }

    @Override
    protected void onStarted() {
        droppedFrames = 0;
        // Starts a fresh dropped-frame window and a fresh processing-offset average for this
        // playing period.
        droppedFrameAccumulationStartTimeMs = getClock().elapsedRealtime();
        totalVideoFrameProcessingOffsetUs = 0L;
        videoFrameProcessingOffsetCount = 0;
        videoFrameReleaseControl.onStarted();
        pendingReleasePresentationTimeUs = -9223372036854775807L;
        resetStallTracking();
    }

    @Override
    protected void onStopped() {
        maybeNotifyDroppedFrames();
        int offsetCount = this.videoFrameProcessingOffsetCount;
        // The processing-offset total is reported only when at least one frame was measured, and
        // it is then reset.
        if (offsetCount != 0) {
            eventDispatcher.reportVideoFrameProcessingOffset(totalVideoFrameProcessingOffsetUs, offsetCount);
            totalVideoFrameProcessingOffsetUs = 0L;
            this.videoFrameProcessingOffsetCount = 0;
        }
        videoFrameReleaseControl.onStopped();
    }

    @Override
    protected void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId)
            throws ExoPlaybackException {
        // The first stream after a reset has an unset offset, so it becomes current at once.
        if (streamChange.streamOffsetUs == -9223372036854775807L) {
            setStreamChange(new TimeSample(-9223372036854775807L, startPositionUs, offsetUs));
        } else {
            long largestQueuedUs = this.largestQueuedPresentationTimeUs;
            long lastProcessedUs = this.lastProcessedOutputBufferTimeUs;
            // A later stream becomes current at once only when no change is queued and every
            // queued input has already come out of the codec; for example, with nothing queued
            // yet, or with the last processed output at 10,000,000 and the largest queued input
            // also at 10,000,000. Otherwise it waits in pendingOutputStreamChanges keyed by the
            // largest queued timestamp.
            if (pendingOutputStreamChanges.isEmpty() && (largestQueuedUs == -9223372036854775807L
                    || lastProcessedUs != -9223372036854775807L && lastProcessedUs >= largestQueuedUs)) {
                setStreamChange(new TimeSample(-9223372036854775807L, startPositionUs, offsetUs));
                if (streamChange.streamOffsetUs != -9223372036854775807L) {
                    onProcessedStreamChange();
                }
            } else {
                // Example: with inputs queued up to 10,000,000 and output at 9,900,000, the new
                // offset takes effect when an output at 10,000,000 or later reaches
                // onOutputFrameTimestamp.
                pendingOutputStreamChanges.add(new TimeSample(largestQueuedUs, startPositionUs, offsetUs));
            }
        }
        // The period duration gates input dropping in feedInputBuffer. An empty timeline leaves it
        // unset, which disables that dropping.
        Timeline timeline = getTimeline();
        if (timeline.isEmpty()) {
            periodDurationUs = -9223372036854775807L;
        } else {
            Period period = new Period();
            periodDurationUs = timeline.getPeriodByUid(mediaPeriodId.periodUid, period).durationUs;
        }
    }

    @Override
    public void setPlaybackSpeed(float playbackSpeed, float targetPlaybackSpeed) {
        this.playbackSpeed = playbackSpeed;
        this.targetPlaybackSpeed = targetPlaybackSpeed;
        // The operating rate is derived from targetPlaybackSpeed, while the release control
        // receives the actual playbackSpeed.
        updateCodecOperatingRate(codecInputFormat);
        videoFrameReleaseControl.setPlaybackSpeed(playbackSpeed);
    }

    /**
     * Returns the highest known frame rate among the stream formats times the speed, or -1 when
     * none is known. Example: formats at 24 and 30 fps at speed 1.5 give 45. If no format gives a
     * rate but a codec exists, the tracker's frame duration is used instead; 33,333,333 ns gives
     * about 30 fps.
     */
    protected float getCodecTimeUs(float playbackSpeed, Format format, Format[] streamFormats) {
        float maxFrameRate = -1.0F;
        for (int i = 0; i < streamFormats.length; i++) {
            float frameRate = streamFormats[i].frameRate;
            if (frameRate != -1.0F) {
                maxFrameRate = Math.max(maxFrameRate, frameRate);
            }
        }
        if (maxFrameRate == -1.0F && codec != null) {
            PlaybackTimeTracker tracker = frameRateTracker;
            if (tracker.getFrameDurationNs() != -9223372036854775807L) {
                maxFrameRate = 1E09F / tracker.getFrameDurationNs();
            }
        }
        return maxFrameRate != -1.0F ? maxFrameRate * playbackSpeed : -1.0F;
    }

    /**
     * The nested finally blocks make sure the codec is counted as released, the reference is
     * nulled, the MediaCrypto is released and the codec DRM session is dropped, even when
     * codec.release() or crypto.release() throws. All codec-level fields then return to their
     * defaults.
     */
    protected void releaseCodec() {
        try {
            if (codec != null) {
                try {
                    codec.release();
                } finally {
                    decoderCounters.decoderReleaseCount++;
                    MediaCodecInfo info = codecInfo;
                    onCodecReleased(info != null ? info.name : "unknown");
                }
            }
        } finally {
            codec = null;
            try {
                MediaCrypto crypto = this.mediaCrypto;
                if (crypto != null) {
                    crypto.release();
                }
            } finally {
                this.mediaCrypto = null;
                setCodecDrmSession(null);
                resetCodecStateFields();
            }
        }
    }

    /**
     * Queues the frame for display at releaseTimeNs, resets the run of consecutive drops, and
     * reports a size change the first time a new decoded size is actually shown. A first frame
     * after a surface change is announced, and while neither surface is marked active, so is the
     * codec surface.
     */
    protected void renderOutputBuffer(MediaCodecAdapter codec, int index, long presentationTimeUs, long releaseTimeNs) {
        if (playerFlags.isSurfaceRenderTrackingEnabled() && (!isCodecTunneling() || this.outputSurface != null)) {
            renderedCurrentBuffer = true;
        }
        updateSplicePendingEos(presentationTimeUs);
        codec.releaseOutputBuffer(index, releaseTimeNs);
        decoderCounters.renderedOutputBufferCount++;
        consecutiveDroppedFrameCount = 0;
        VideoSize size = this.decodedVideoSize;
        if (!size.equals(VideoSize.UNKNOWN) && !size.equals(reportedVideoSize)) {
            reportedVideoSize = size;
            eventDispatcher.videoSizeChanged(size);
        }
        if ((!isCodecTunneling() || this.outputSurface != null) && videoFrameReleaseControl.onFrameReleasedIsFirstFrame()) {
            Surface surface = this.outputSurface;
            if (surface != null) {
                eventDispatcher.renderedFirstFrame(surface);
                haveReportedFirstFrameRenderedForCurrentSurface = true;
                if (!isPrimaryActive && !secondarySurfaceActive && this.outputSurface != null) {
                    notifyMcSurfaceShown();
                }
            }
        }
    }

    /**
     * Leaves any earlier pending timestamp untouched when the last buffer's time is unknown.
     */
    protected void renderToEndOfStream() {
        long lastBufferUs = this.lastBufferInStreamPresentationTimeUs;
        if (lastBufferUs != -9223372036854775807L) {
            pendingReleasePresentationTimeUs = lastBufferUs;
        }
    }

    /**
     * Only with a player bridge. The swap itself runs later on the main thread as RendererAction
     * 8; requestSecondarySurfaceSwap posts action 7 instead.
     */
    protected final void requestPrimarySurfaceSwap() {
        if (playerBridge != null) {
            if (playerFlags.isDiagnosticsLoggingEnabled()) {
                playerFlags.logEvent("ecdi", "sf_swap.mc;sf_swap.req:pri");
            }
            mainHandler.post(new RendererAction(this, 8));
        }
    }

    protected final void requestSecondarySurfaceSwap() {
        if (playerBridge != null) {
            if (playerFlags.isDiagnosticsLoggingEnabled()) {
                playerFlags.logEvent("ecdi", "sf_swap.dav1d;sf_swap.req:sec");
            }
            mainHandler.post(new RendererAction(this, 7));
        }
    }

    /**
     * Forgets the splice and warm-up progress of the current stream, and also cancels any pending
     * drain action, so no deferred flush, re-creation or splice runs after this call.
     */
    protected void resetFrameState() {
        firstSpliceInputTimeUs = 0L;
        lastInputTimeUs = 0L;
        lastInputFrameDurationUs = 0L;
        spliceEosTimeUs = 0L;
        receivedNonEosInput = false;
        awaitingFirstRender = false;
        awaitingWarmFrame = false;
        pendingFirstBufferLog = false;
        pendingSpliceEos = false;
        spliceEosQueued = false;
        codecDrainAction = 0;
        PlayerFlagsReader flags = this.playerFlags;
        if (flags != null && flags.isSpliceEosTrackingEnabled()) {
            lastBufferInStreamPresentationTimeUs = -9223372036854775807L;
            eosWatchdogStartMs = -9223372036854775807L;
        }
        if (flags != null && flags.isDropBeforeStartEnabled()) {
            previousLastInputTimeUs = 0L;
            dropBeforeTimeUs = -9223372036854775807L;
            awaitingDropThresholdReset = false;
        }
    }

    /**
     * Returns the codec's buffer state to "just flushed": no held input or output indices, no
     * end-of-stream, no drain request and no dropped-input history. A codec that needed
     * reconfiguration gets its initialization data written again (state 1).
     */
    protected final void resetCodecState() {
        resetInputBuffer();
        resetOutputBuffer();
        codecHotswapDeadlineMs = -9223372036854775807L;
        codecReceivedEos = false;
        eosWatchdogStartMs = -9223372036854775807L;
        codecReceivedBuffers = false;
        receivedNonEosInput = false;
        isDecodeOnlyOutputBuffer = false;
        isLastOutputBuffer = false;
        largestQueuedPresentationTimeUs = -9223372036854775807L;
        lastBufferInStreamPresentationTimeUs = -9223372036854775807L;
        lastProcessedOutputBufferTimeUs = -9223372036854775807L;
        pendingReleasePresentationTimeUs = -9223372036854775807L;
        codecDrainState = 0;
        codecDrainAction = 0;
        codecReconfigurationState = codecReconfigured ? 1 : 0;
        droppedDecoderInputBufferTimestamps.clear();
        shouldDropDecoderInputBuffers = false;
        buffersInCodecCount = 0;
        skippedLateInputCount = 0;
        av1SampleDependencyParser.h();
        PlayerFlagsReader flags = this.playerFlags;
        if (flags != null && flags.isSpliceEosTrackingEnabled()) {
            lastInputTimeUs = 0L;
            lastInputFrameDurationUs = 0L;
            // The first splice input time is kept during warm-up, so a flush inside warm-up does
            // not re-run the first-input threshold logic.
            if (!isWarmingUp) {
                firstSpliceInputTimeUs = 0L;
            }
        }
        if (flags != null && flags.isDropBeforeStartEnabled()) {
            dropBeforeTimeUs = -9223372036854775807L;
            awaitingDropThresholdReset = false;
            // previousLastInputTimeUs survives a flush while a new format's first sample is
            // pending, so the regression check can still compare that sample with the previous
            // stream.
            if (!waitingForFirstSampleInFormat) {
                previousLastInputTimeUs = 0L;
            }
        }
    }

    /**
     * Runs on every codec release: on top of the buffer reset, it forgets the codec's identity,
     * formats, operating rate and quirk flags, so the next codec is set up from scratch.
     */
    protected final void resetCodecStateFields() {
        resetCodecState();
        pendingFirstBufferLog = false;
        awaitingFirstRender = false;
        awaitingWarmFrame = false;
        availableCodecInfos = null;
        codecInfo = null;
        codecInputFormat = null;
        codecOutputMediaFormat = null;
        codecOutputMediaFormatChanged = false;
        codecHasOutputMediaFormat = false;
        operatingRate = -1.0F;
        codecNeedsSosFlushWorkaround = false;
        codecNeedsEosFlushWorkaround = false;
        codecRegisteredOnBufferAvailableListener = false;
        codecReconfigured = false;
        codecReconfigurationState = 0;
    }

    protected final void resetStallTracking() {
        pendingFirstBufferLog = false;
        // Diagnostic state is touched only when diagnostics logging is on. playerFlags must be
        // non-null here.
        if (playerFlags.isDiagnosticsLoggingEnabled()) {
            stallStartTimeMs = -9223372036854775807L;
            steadyStateStallReported = false;
            warmupStallReported = false;
        }
    }

    protected void onRenderTrigger(long positionUs) {}

    /**
     * Only a Surface is accepted, and any other object detaches. A changed surface is handed to
     * the release control and then to the codec. A codec that cannot switch in place, or that
     * needs the surface workaround, is released and re-created.
     */
    protected void setOutputSurface(Object output) throws ExoPlaybackException {
        Surface surface;
        if (output instanceof Surface) {
            surface = (Surface) output;
        } else {
            surface = null;
        }
        if (this.outputSurface != surface) {
            this.outputSurface = surface;
            if (surface != null && playerFlags.isDiagnosticsLoggingEnabled()) {
                playerFlags.logEvent("ecdi", "sf_swap.mc;sf_swap.attached:pri");
            }
            VideoFrameReleaseControl releaseControl = videoFrameReleaseControl;
            releaseControl.setOutputSurface(surface);
            haveReportedFirstFrameRenderedForCurrentSurface = false;
            // Leaving the placeholder during warm-up frees it as soon as a real surface (or none)
            // takes over.
            if (isWarmingUp && placeholderSurface != null) {
                releasePlaceholderSurface();
            }
            int state = getState();
            MediaCodecAdapter codec = this.codec;
            if (codec != null) {
                MediaCodecInfo info = this.codecInfo;
                if (canUseOutputSurface(info) && !codecNeedsSurfaceWorkaround) {
                    Surface codecSurface = getOutputSurface(info);
                    // Without a surface to switch to, the codec is expected to use a detached
                    // surface, which is possible only from API 35; on older APIs this state throws
                    // IllegalStateException.
                    if (codecSurface != null) {
                        setOutputSurfaceV23(codec, codecSurface);
                    } else {
                        if (Build.VERSION.SDK_INT < 35) {
                            throw new IllegalStateException();
                        }
                        codec.g();
                    }
                } else {
                    releaseCodec();
                    maybeInitCodec();
                }
            }
            if (surface != null) {
                maybeRenotifyVideoSizeChanged();
            } else {
                // Clearing reportedVideoSize makes the next rendered frame on a future surface
                // report its size again.
                reportedVideoSize = null;
            }
            // While started (state 2), the release control joins again so the new surface gets a
            // frame promptly.
            if (state == 2) {
                releaseControl.join(true);
            }
        } else if (surface != null) {
            maybeRenotifyVideoSizeChanged();
            Surface current = this.outputSurface;
            // The same surface set again re-announces its first frame only if one was already
            // rendered to it.
            if (current != null && haveReportedFirstFrameRenderedForCurrentSurface) {
                eventDispatcher.renderedFirstFrame(current);
            }
        }
    }

    protected void setOutputSurfaceV23(MediaCodecAdapter codec, Surface surface) {
        codec.setOutputSurface(surface);
    }

    public void setDecoderImplementation(DecoderImplementation decoderImplementation) {}

    /**
     * Chooses dav1d or the hardware-only codec for the current input format; nothing happens
     * before a format exists. This class ignores the choice (setDecoderImplementation is empty),
     * so subclasses act on it.
     */
    protected final void updateDecoderImplementation() {
        Format format = inputFormat;
        if (format != null) {
            if (shouldUseDav1d(format)) {
                setDecoderImplementation(DecoderImplementation.LIBDAV1D);
            } else {
                setDecoderImplementation(DecoderImplementation.MEDIA_CODEC_HARDWARE_ONLY);
            }
        }
    }

    protected void notifySecondarySurfaceShown() {
        if (playerBridge != null && secondarySurface != null) {
            if (playerFlags.isDiagnosticsLoggingEnabled()) {
                long token = this.secondarySurfaceToken;
                // A non-zero token is appended to the log line; the token, zero or not, is posted
                // with action code 2. notifyMcSurfaceShown follows the same pattern with the
                // primary token and code 3.
                String event = token != 0L ? SharedHelpers.appendValue(token, "sf_swap.dav1d;sf_swap.show:sec;tok.")
                        : "sf_swap.dav1d;sf_swap.show:sec";
                playerFlags.logEvent("ecdi", event);
            }
            long token = this.secondarySurfaceToken;
            mainHandler.post(new SurfaceShowAction(this, token, 2));
        }
    }

    protected void notifyMcSurfaceShown() {
        if (playerBridge != null && outputSurface != null) {
            if (playerFlags.isDiagnosticsLoggingEnabled()) {
                long token = this.primarySurfaceToken;
                String event = token != 0L ? SharedHelpers.appendValue(token, "sf_swap.mc;sf_swap.show:pri;tok.")
                        : "sf_swap.mc;sf_swap.show:pri";
                playerFlags.logEvent("ecdi", event);
            }
            long token = this.primarySurfaceToken;
            mainHandler.post(new SurfaceShowAction(this, token, 3));
        }
    }

    /**
     * Frees the buffer without displaying it and counts it as skipped, not dropped. The splice
     * end-of-stream check still sees the timestamp when tracking is on.
     */
    protected final void skipOutputBufferWithCounter(MediaCodecAdapter codec, int index, long presentationTimeUs) {
        PlayerFlagsReader flags = this.playerFlags;
        if (flags != null && flags.isSpliceEosTrackingEnabled()) {
            updateSplicePendingEos(presentationTimeUs);
        }
        codec.releaseOutputBuffer(index, false);
        decoderCounters.skippedOutputBufferCount++;
    }

    protected void resetSkipFlagOnFormat(Format format) {
        warmupStallReported = false;
    }

    /**
     * Prepares the renderer to await a warm first frame from a new codec and to re-register the
     * current input format with the next sample. Under the force-render flag, the warm render
     * position is also reset.
     */
    protected final void prepareForRestart() {
        waitingForFirstSampleInFormat = true;
        receivedNonEosInput = false;
        awaitingFirstRender = true;
        awaitingWarmFrame = true;
        PlayerFlagsReader flags = this.playerFlags;
        if (flags != null && flags.isWarmupForceRenderEnabled()) {
            warmRenderPositionUs = 0L;
        }
    }

    protected final void updateRenderTiming() {
        updateCodecOperatingRate(codecInputFormat);
    }

    /**
     * Input drops count toward both dropped-input and total drops, while decoder drops count only
     * toward the total and the dropped-frame window. Example: with a notify limit of 50, a window
     * at 48 plus 3 new drops reaches 51 and is reported and reset at once.
     */
    protected final void updateDroppedBufferCounters(int droppedInputBufferCount, int droppedDecoderBufferCount) {
        DecoderCounters counters = this.decoderCounters;
        counters.droppedInputBufferCount += droppedInputBufferCount;
        int droppedBufferCount = droppedInputBufferCount + droppedDecoderBufferCount;
        counters.droppedBufferCount += droppedBufferCount;
        droppedFrames += droppedBufferCount;
        consecutiveDroppedFrameCount += droppedBufferCount;
        counters.maxConsecutiveDroppedBufferCount = Math.max(consecutiveDroppedFrameCount, counters.maxConsecutiveDroppedBufferCount);
        int maxDropped = this.maxDroppedFramesToNotify;
        if (maxDropped > 0 && droppedFrames >= maxDropped) {
            maybeNotifyDroppedFrames();
        }
    }

    /**
     * Applies the format of the first sample at or before this output timestamp. If none exists,
     * it tries the fallbacks: the first queued format, then (with the fallback flag and no output
     * format yet) the first queued format or else the input format. A codec MediaFormat change
     * without a new Format reapplies the current output format. Codec crop keys override the
     * Format's size, and a 90 or 270 degree rotation swaps width and height.
     */
    protected final void updateOutputFormat(long presentationTimeUs) {
        Format format = (Format) streamChange.formatQueue.pollFloor(presentationTimeUs);
        if (format == null && pendingOutputFormatFallback && this.codecOutputMediaFormat != null) {
            format = (Format) streamChange.formatQueue.pollFirst();
        }
        if (format == null) {
            PlayerFlagsReader flags = this.playerFlags;
            if (flags != null && flags.isFormatFallbackEnabled() && outputFormat == null) {
                format = (Format) streamChange.formatQueue.pollFirst();
                if (format == null) {
                    format = inputFormat;
                }
            }
        }
        if (format != null) {
            outputFormat = format;
        } else {
            if (!codecOutputMediaFormatChanged) {
                return;
            }
            format = outputFormat;
            if (format == null) {
                return;
            }
        }
        MediaFormat mediaFormat = this.codecOutputMediaFormat;
        MediaCodecAdapter codec = this.codec;
        if (codec != null) {
            codec.setVideoScalingMode(scalingMode);
        }
        int width;
        int height;
        if (mediaFormat == null) {
            width = format.width;
            height = format.height;
        } else if (mediaFormat.containsKey("crop-right") && mediaFormat.containsKey("crop-left")
                && mediaFormat.containsKey("crop-bottom") && mediaFormat.containsKey("crop-top")) {
            // Crop bounds are inclusive: crop-left 0 and crop-right 1919 give a width of 1920.
            width = mediaFormat.getInteger("crop-right") - mediaFormat.getInteger("crop-left") + 1;
            height = mediaFormat.getInteger("crop-bottom") - mediaFormat.getInteger("crop-top") + 1;
        } else {
            width = mediaFormat.getInteger("width");
            height = mediaFormat.getInteger("height");
        }
        float pixelWidthHeightRatio = format.pixelWidthHeightRatio;
        int rotationDegrees = format.rotationDegrees;
        // Example: 1920x1080 with a pixel ratio of 1.2 at 90 degrees becomes 1080x1920 with a
        // ratio of 1/1.2, about 0.833.
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            int rotatedWidth = height;
            height = width;
            width = rotatedWidth;
            pixelWidthHeightRatio = 1.0F / pixelWidthHeightRatio;
        }
        decodedVideoSize = new VideoSize(width, height, 0, pixelWidthHeightRatio);
        frameRateTracker.onFormatFrameRateChanged(format.frameRate);
        pendingFirstBufferLog = true;
        if (playerFlags.isDiagnosticsLoggingEnabled()) {
            playerFlags.logEvent("ecdi", "fmt_chg.mc");
        }
        codecOutputMediaFormatChanged = false;
        pendingOutputFormatFallback = false;
    }

    /**
     * Each frame's earlyUs is added to both the decoder counters and the running total that
     * onStopped reports as an average.
     */
    protected final void recordRenderedFrameTime(long processingOffsetUs) {
        decoderCounters.addVideoFrameProcessingOffset(processingOffsetUs);
        totalVideoFrameProcessingOffsetUs += processingOffsetUs;
        videoFrameProcessingOffsetCount++;
    }

    /**
     * Software codecs whose name starts with OMX.google never need the workaround. For all other
     * codecs the device check is computed once per process under the class lock; the alternate
     * path also skips the lock once the volatile flag is set.
     */
    protected boolean isWorkaroundRequired(String name) {
        if (name.startsWith("OMX.google")) {
            return false;
        }
        if (playerFlags.useAlternateCodecLogic()) {
            if (!deviceNeedsSurfaceWorkaroundEvaluated) {
                synchronized (MediaCodecVideoRenderer.class) {
                    if (!deviceNeedsSurfaceWorkaroundEvaluated) {
                        deviceNeedsSurfaceWorkaround = evaluateDeviceNeedsSurfaceWorkaround();
                        deviceNeedsSurfaceWorkaroundEvaluated = true;
                    }
                }
            }
        } else {
            synchronized (MediaCodecVideoRenderer.class) {
                if (!deviceNeedsSurfaceWorkaroundEvaluated) {
                    deviceNeedsSurfaceWorkaround = evaluateDeviceNeedsSurfaceWorkaround();
                    deviceNeedsSurfaceWorkaroundEvaluated = true;
                }
            }
        }
        return deviceNeedsSurfaceWorkaround;
    }

    /**
     * AV1 goes to dav1d only when isAv1Supported agrees and one of these holds: this renderer is
     * the primary one, dav1d is already the chosen implementation, or the flags do not restrict
     * dav1d to the primary renderer. The alternate-logic branch also returns false for a null
     * format.
     */
    protected final boolean shouldUseDav1d(Format format) {
        if (playerFlags.useAlternateCodecLogic()) {
            if (format != null && (isPrimaryActive || decoderImplementation == DecoderImplementation.LIBDAV1D
                    || !playerFlags.isDav1dRestrictedToPrimary())) {
                return isAv1Supported(format);
            }
        } else if (!playerFlags.isDav1dRestrictedToPrimary() || isPrimaryActive
                || decoderImplementation == DecoderImplementation.LIBDAV1D) {
            return isAv1Supported(format);
        }
        return false;
    }

    /**
     * Handles at most one output buffer per call: it dequeues one if none is held, applies the
     * drop threshold, lets the release control decide, and then renders, drops, skips or keeps
     * holding it. render() calls it in a loop until it returns false, which happens when no buffer
     * is ready, a buffer is kept for later, or the drain has finished.
     */
    protected final boolean drainOutputBuffer(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        MediaCodecAdapter codec = this.codec;
        // A buffer that a previous call kept for later (outputIndex at 0 or above) is evaluated
        // again without dequeuing a new one.
        if (!hasOutputIndex()) {
            MediaCodec.BufferInfo info = this.outputBufferInfo;
            int index = codec.dequeueOutputBufferIndex(info);
            if (index < 0) {
                // -2 is the platform's output-format-changed signal. Returning true lets the loop
                // dequeue the actual frame right away.
                if (index == -2) {
                    onOutputFormatChanged();
                    return true;
                }
                // Codecs with the end-of-stream workaround never receive an end-of-stream input,
                // so an empty dequeue after input ended or after the end-of-stream was due (state
                // 2) counts as a finished drain. A pending splice finishes the same way once an
                // end-of-stream was marked as received.
                if (codecNeedsEosFlushWorkaround) {
                    if (!inputStreamEnded && codecDrainState != 2) {
                        PlayerFlagsReader flags = this.playerFlags;
                        if (flags != null && flags.isSpliceEosTrackingEnabled() && codecDrainAction == 4
                                && codecReceivedEos) {
                            handleDrainState(positionUs);
                        }
                    } else {
                        handleDrainState(positionUs);
                    }
                }
                // During a warm-up splice, once the end-of-stream is marked as received and
                // playback has reached the last queued buffer, the watchdog starts.
                PlayerFlagsReader flags = this.playerFlags;
                if (flags != null && flags.isSpliceEosTrackingEnabled() && this.isWarmingUp && codecDrainAction == 4
                        && codecReceivedEos && this.eosWatchdogStartMs == -9223372036854775807L) {
                    long lastBufferUs = this.lastBufferInStreamPresentationTimeUs;
                    if (lastBufferUs != -9223372036854775807L && positionUs >= lastBufferUs) {
                        this.eosWatchdogStartMs = getClock().a();
                    }
                }
                // Example: a watchdog started at 1,000 ms forces handleDrainState at any check
                // after 1,100 ms. This covers a codec that never returns its end-of-stream buffer.
                long watchdogStartMs = this.eosWatchdogStartMs;
                if (watchdogStartMs != -9223372036854775807L && watchdogStartMs + 100L < getClock().a()) {
                    if (this.isWarmingUp && codecDrainAction == 4) {
                        PlayerFlagsReader currentFlags = this.playerFlags;
                        if (currentFlags != null && currentFlags.isDiagnosticsLoggingEnabled()) {
                            this.playerFlags.logEvent("ecdi", "splice_eos_watchdog.mc");
                        }
                    }
                    handleDrainState(positionUs);
                }
                return false;
            }
            // An empty buffer flagged end-of-stream (flag 4) carries no frame; the drain is
            // finished without holding it.
            if (info.size == 0 && (info.flags & 4) != 0) {
                handleDrainState(positionUs);
                return false;
            }
            ByteBuffer buffer;
            try {
                buffer = codec.getOutputBuffer(index);
                outputBuffer = buffer;
                this.outputIndex = index;
            } catch (IllegalStateException exception) {
                // Recovery runs only when the flag allows it and the failure comes from the codec.
                // While warming up, a broken codec is released and the splice is forced; otherwise
                // the codec is re-created. Either way the broken buffer is abandoned and false
                // stops the drain loop.
                if (!this.playerFlags.isCodecErrorRecoveryEnabled() || !isMediaCodecException(exception)) {
                    throw exception;
                }
                reportCodecError(exception);
                if (this.isWarmingUp) {
                    releaseCodec();
                    Log.w("CODEC_SPLICE_MEDIACODEC", "Codec error during splice drain, forcing splice transition",
                            exception);
                    spliceTransitionRequested = true;
                    spliceTransitionPositionUs = positionUs;
                    codecDrainAction = 5;
                    onSpliceTransitionStarted();
                    return false;
                }
                Log.w("CODEC_SPLICE_MEDIACODEC", "Codec error during drain, reinitializing codec", exception);
                reinitializeCodec();
                return false;
            }
            // Limits the buffer view to the valid bytes reported by the codec. The buffer may be
            // null, for example when the codec outputs to a surface.
            if (buffer != null) {
                ((Buffer) buffer).position(info.offset);
                ((Buffer) outputBuffer).limit(info.offset + info.size);
            }
            // Frames before the last reset position are decoded only for reference, and the
            // release control is told not to show them.
            this.isDecodeOnlyOutputBuffer = info.presentationTimeUs < getLastResetPositionUs();
            long lastBufferUs = this.lastBufferInStreamPresentationTimeUs;
            this.isLastOutputBuffer = lastBufferUs != -9223372036854775807L && lastBufferUs <= info.presentationTimeUs;
            updateOutputFormat(info.presentationTimeUs);
        }
        PlayerFlagsReader flags = this.playerFlags;
        // The drop threshold applies only once any older output still in flight has passed. After
        // that, outputs before it are decode-only until the first output at or after the threshold
        // (or the last buffer) disarms it.
        if (flags != null && flags.isDropBeforeStartEnabled() && dropBeforeTimeUs != -9223372036854775807L) {
            if (awaitingDropThresholdReset) {
                MediaCodec.BufferInfo info = this.outputBufferInfo;
                // Output at or past the threshold, or output that jumps back to or below the last
                // processed timestamp, shows that the older stream's frames have been drained.
                if (info.presentationTimeUs >= dropBeforeTimeUs
                        || lastProcessedOutputBufferTimeUs != -9223372036854775807L
                                && info.presentationTimeUs <= lastProcessedOutputBufferTimeUs) {
                    awaitingDropThresholdReset = false;
                }
            }
            if (!awaitingDropThresholdReset) {
                if (!this.isLastOutputBuffer && isBeforeDropThreshold(this.outputBufferInfo.presentationTimeUs, positionUs)) {
                    this.isDecodeOnlyOutputBuffer = true;
                } else {
                    dropBeforeTimeUs = -9223372036854775807L;
                }
            }
        }
        int outputIndex = this.outputIndex;
        MediaCodec.BufferInfo info = this.outputBufferInfo;
        int bufferFlags = info.flags;
        long presentationTimeUs = info.presentationTimeUs;
        boolean isDecodeOnly = this.isDecodeOnlyOutputBuffer;
        boolean isLastBuffer = this.isLastOutputBuffer;
        Format format = Objects.requireNonNull(this.outputFormat);
        if (this.playerFlags.isSurfaceRenderTrackingEnabled()) {
            renderedCurrentBuffer = false;
        }
        // Timestamp in the stream's own timeline, used for the frame metadata, rendering and
        // splice end-of-stream checks. The codec's raw timestamp is still used for timing
        // decisions.
        long presentationTimeWithOffsetUs = presentationTimeUs - getOutputStreamOffsetUs();
        int droppedDecoderInputCount = 0;
        // Example: dropped inputs at 100, 133 and 166 with an output at 150: 100 and 133 are
        // popped and fed to the frame-rate tracker, and each one at or after the last reset
        // position counts as a dropped decoder input.
        while (true) {
            PriorityQueue<Long> droppedTimestamps = this.droppedDecoderInputBufferTimestamps;
            Long droppedTimeUs = droppedTimestamps.peek();
            if (droppedTimeUs == null || droppedTimeUs >= presentationTimeUs) {
                break;
            }
            droppedTimestamps.poll();
            frameRateTracker.onNextFrame(droppedTimeUs * 1000L);
            if (droppedTimeUs >= getLastResetPositionUs()) {
                droppedDecoderInputCount++;
            }
        }
        updateDroppedBufferCounters(droppedDecoderInputCount, 0);
        PlaybackTimeTracker tracker = frameRateTracker;
        tracker.onNextFrame(presentationTimeUs * 1000L);
        FrameReleaseInfo releaseInfo = this.frameReleaseInfo;
        // The returned release action picks the branch below. releaseInfo supplies the release
        // time and earlyUs that those branches use.
        int releaseAction = videoFrameReleaseControl.a(presentationTimeUs, positionUs, elapsedRealtimeUs,
                getOutputStreamStartPositionUs(), isDecodeOnly, isLastBuffer, tracker.getFrameDurationNs(),
                tracker.frameDurationStable, false, releaseInfo);
        // With the warm-up force-render flag, a held frame (action 5) becomes an immediate render
        // (action 0) when all of these hold. The renderer is started, and either it is warming up
        // while still awaiting its first render (or without a warm render position) with the
        // alternate decoder ready or a splice requested, or force rendering is on. The frame is
        // not decode-only and is at most 30,000 µs late by earlyUs. A surface exists wherever a
        // surface is required for rendering.
        if (this.playerFlags.isWarmupForceRenderEnabled() && releaseAction == 5) {
            if (getState() == 2 && (this.isWarmingUp && (awaitingFirstRender || warmRenderPositionUs == 0L)
                    && (isAlternateDecoderReady() || spliceTransitionRequested) || forceRenderEnabled)
                    && !isDecodeOnly && releaseInfo.getEarlyUs() >= -30000L && (!isCodecTunneling() || outputSurface != null)) {
                releaseAction = 0;
            } else {
                releaseAction = 5;
            }
        }
        // Only a held frame (action 5) leaves a pending timestamp for getDurationToProgressUs.
        pendingReleasePresentationTimeUs = releaseAction != 5 ? -9223372036854775807L : presentationTimeUs;
        switch (releaseAction) {
            case 0: {
                // Action 0 displays the frame with the current clock time, while action 1 uses the
                // release time scheduled by the release control.
                long releaseTimeNs = getClock().nanoTime();
                notifyFrameMetadataListener(presentationTimeWithOffsetUs, releaseTimeNs, format);
                renderOutputBuffer(codec, outputIndex, presentationTimeWithOffsetUs, releaseTimeNs);
                recordRenderedFrameTime(releaseInfo.getEarlyUs());
                break;
            }
            case 1: {
                long releaseTimeNs = releaseInfo.getReleaseTimeNs();
                long earlyUs = releaseInfo.getEarlyUs();
                notifyFrameMetadataListener(presentationTimeWithOffsetUs, releaseTimeNs, format);
                renderOutputBuffer(codec, outputIndex, presentationTimeWithOffsetUs, releaseTimeNs);
                recordRenderedFrameTime(earlyUs);
                break;
            }
            // Action 2 frees the buffer undisplayed and counts it as one dropped decoder buffer;
            // action 3 counts it as skipped instead.
            case 2: {
                PlayerFlagsReader currentFlags = this.playerFlags;
                if (currentFlags != null && currentFlags.isSpliceEosTrackingEnabled()) {
                    updateSplicePendingEos(presentationTimeWithOffsetUs);
                }
                codec.releaseOutputBuffer(outputIndex, false);
                updateDroppedBufferCounters(0, 1);
                recordRenderedFrameTime(releaseInfo.getEarlyUs());
                break;
            }
            case 3:
                skipOutputBufferWithCounter(codec, outputIndex, presentationTimeWithOffsetUs);
                recordRenderedFrameTime(releaseInfo.getEarlyUs());
                break;
            // Actions 4 and 5 keep the buffer held at outputIndex for a later call, and false
            // stops the drain loop for this render.
            default:
                return false;
        }
        onOutputFrameTimestamp(info.presentationTimeUs);
        // A last buffer that is not itself flagged end-of-stream, after the end-of-stream was
        // marked as received, starts the watchdog in case the codec's end-of-stream output never
        // arrives.
        boolean isEndOfStream = (info.flags & 4) != 0;
        if (!isEndOfStream && codecReceivedEos && this.isLastOutputBuffer) {
            this.eosWatchdogStartMs = getClock().a();
        }
        long processedPresentationTimeUs = info.presentationTimeUs;
        resetOutputBuffer();
        // Without splice EOS tracking, an end-of-stream that arrives while the splice
        // end-of-stream is still pending is consumed without finishing the drain.
        if (isEndOfStream) {
            if (this.isWarmingUp && pendingSpliceEos) {
                PlayerFlagsReader currentFlags = this.playerFlags;
                if (currentFlags == null || !currentFlags.isSpliceEosTrackingEnabled()) {
                    return true;
                }
            }
            handleDrainState(positionUs);
            return false;
        }
        // Warm-up bookkeeping runs only for rendered frames when surface render tracking is on,
        // and for every handled frame otherwise.
        if (!this.playerFlags.isSurfaceRenderTrackingEnabled() || renderedCurrentBuffer) {
            boolean readyForWarmStart = !this.playerFlags.isSurfaceRenderTrackingEnabled() || isAlternateDecoderReady()
                    || spliceTransitionRequested;
            boolean awaitingFrame = !this.playerFlags.useWarmupReadinessFlag()
                    && !this.playerFlags.isSurfaceRenderTrackingEnabled() ? awaitingWarmFrame : awaitingFirstRender;
            boolean warmingUp = this.isWarmingUp;
            // The first warm frame records where warm-up rendered and, if a splice is already
            // requested under surface render tracking, shows the active surface immediately. A
            // later frame only fills a missing warm render position under the force-render flag.
            if (warmingUp && awaitingFrame && readyForWarmStart) {
                awaitingFirstRender = false;
                awaitingWarmFrame = false;
                warmRenderPositionUs = positionUs;
                PlayerFlagsReader currentFlags = this.playerFlags;
                // With the latch flag, only the first warm frame sets warmStartTimeUs; without it,
                // every qualifying warm frame overwrites it.
                if (currentFlags != null && currentFlags.isWarmStartLatchEnabled()) {
                    if (warmStartTimeUs == 0L) {
                        warmStartTimeUs = processedPresentationTimeUs;
                    }
                } else {
                    warmStartTimeUs = processedPresentationTimeUs;
                }
                if (this.playerFlags.isDiagnosticsLoggingEnabled()) {
                    this.playerFlags.logEvent("rbrd", "dec_warm.mc");
                }
                if (this.playerFlags.isSurfaceRenderTrackingEnabled() && spliceTransitionRequested
                        && !surfaceShowSuppressed) {
                    this.surfaceShowThresholdUs = 0L;
                    if (this.playerFlags.isSpliceEosTrackingEnabled()) {
                        surfaceShownPositionUs = positionUs;
                    }
                    showActiveSurface(positionUs);
                }
            } else if (warmingUp && readyForWarmStart) {
                PlayerFlagsReader currentFlags = this.playerFlags;
                if (currentFlags != null && currentFlags.isWarmupForceRenderEnabled() && warmRenderPositionUs == 0L) {
                    warmRenderPositionUs = positionUs;
                }
            }
            if (pendingFirstBufferLog) {
                pendingFirstBufferLog = false;
                if (this.playerFlags.isDiagnosticsLoggingEnabled()) {
                    this.playerFlags.logEvent("ecdi", "first_buf.mc");
                }
            }
        }
        return true;
    }

    /**
     * Each call checks the surface, returns early once output has ended, creates a codec if
     * possible, drains output, then feeds input. Without a codec it skips source samples up to
     * positionUs so the stream does not stall. Decryption errors and codec failures become
     * renderer exceptions; other exceptions pass through unchanged.
     */
    @Override
    public void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        if (codec != null) {
            Surface surface = this.outputSurface;
            // A surface that became invalid is detached before the codec uses it again, which can
            // also re-create the codec.
            if (surface != null && !surface.isValid()) {
                Log.w("CODEC_SPLICE_MEDIACODEC", "render: mediaCodecSurface is invalid");
                clearOutputSurfaceSafely();
            }
        }
        try {
            if (outputStreamEnded) {
                renderToEndOfStream();
                return;
            }
            // Nothing happens until a format has been read; the data-less read may deliver one
            // through onInputFormatChanged.
            if (inputFormat != null || readToFlagsOnlyBuffer(2)) {
                maybeInitCodec();
                if (codec != null) {
                    // Stall reporting is meant for steady playback: it is skipped during warm-up
                    // and within one second of creating a codec while started.
                    if (getState() == 2 && !this.isWarmingUp
                            && (codecHotswapDeadlineMs == -9223372036854775807L || getClock().elapsedRealtime() >= codecHotswapDeadlineMs)) {
                        maybeReportSteadyStateStall(isSourceReady(), hasOutputIndex(), "mc");
                    }
                    if (renderTriggerPending) {
                        renderTriggerPending = false;
                        onRenderTrigger(positionUs);
                    }
                    getClock().elapsedRealtime();
                    // Drains every ready output before any new input is queued.
                    while (drainOutputBuffer(positionUs, elapsedRealtimeUs)) {}
                    boolean awaitingFrame = !playerFlags.useWarmupReadinessFlag()
                            && !playerFlags.isSurfaceRenderTrackingEnabled() ? awaitingWarmFrame : awaitingFirstRender;
                    // Under splice EOS tracking, no input is fed and no surface is shown once the
                    // alternate decoder is ready.
                    boolean canFeedInput = !(playerFlags.isSpliceEosTrackingEnabled() && isAlternateDecoderReady());
                    if (canFeedInput) {
                        // Shows the warming surface once warm-up has produced its frame, unless
                        // shows are suppressed. A show is due when a threshold is pending and the
                        // position plus the flags' lead time reaches it, or, under surface render
                        // tracking, as soon as a splice is requested. Example: a lead of 200,000
                        // and a threshold of 5,000,000 trigger at position 4,800,000.
                        if (this.isWarmingUp && !awaitingFrame && !surfaceShowSuppressed
                                && (this.surfaceShowThresholdUs != 0L
                                        || playerFlags.isSurfaceRenderTrackingEnabled() && spliceTransitionRequested)) {
                            long leadUs = playerFlags.getSurfaceShowLeadUs();
                            if (playerFlags.isSurfaceRenderTrackingEnabled() && spliceTransitionRequested
                                    || leadUs + positionUs >= this.surfaceShowThresholdUs) {
                                this.surfaceShowThresholdUs = 0L;
                                surfaceShownPositionUs = positionUs;
                                showActiveSurface(positionUs);
                            }
                        }
                        while (feedInputBuffer()) {}
                    }
                } else {
                    // Without a codec, source samples up to positionUs are skipped and counted.
                    // The data-less read then still picks up a format change or the end of stream.
                    decoderCounters.skippedInputBufferCount += skipSource(positionUs);
                    readToFlagsOnlyBuffer(1);
                }
                decoderCounters.ensureUpdated();
            }
        } catch (MediaCodec.CryptoException e) {
            // The platform's DRM error code is mapped to the renderer's error code.
            throw createRendererException(e, inputFormat, false, Util.getErrorCodeForMediaDrmErrorCode(e.getErrorCode()));
        } catch (IllegalStateException e) {
            // Any IllegalStateException not raised by the codec is rethrown untouched.
            if (!isMediaCodecException(e)) {
                throw e;
            }
            reportCodecError(e);
            // A recoverable CodecException releases the codec first, and the thrown exception
            // carries the recoverable flag so playback can retry with a new codec.
            boolean isRecoverable = e instanceof MediaCodec.CodecException
                    && ((MediaCodec.CodecException) e).isRecoverable();
            if (isRecoverable) {
                releaseCodec();
            }
            MediaCodecDecoderException decoderException = new MediaCodecDecoderException(e, codecInfo);
            int errorCode = decoderException.errorCode == 1101 ? 4006 : 4003;
            throw q(decoderException, inputFormat, isRecoverable, errorCode);
        }
    }

    @Override
    public boolean isEnded() {
        return outputStreamEnded;
    }

    /**
     * Without a format, or without a ready source, a held output or an unexpired hot-swap
     * deadline, the release control decides from a not-ready input. With such input but no codec,
     * for example while dav1d is chosen, the renderer reports ready without asking the control.
     */
    @Override
    public boolean isReady() {
        boolean sourceReady = false;
        boolean ready = true;
        if (inputFormat != null && (isSourceReady() || hasOutputIndex()
                || codecHotswapDeadlineMs != -9223372036854775807L && getClock().elapsedRealtime() < codecHotswapDeadlineMs)) {
            sourceReady = true;
        }
        if (!sourceReady || codec != null) {
            ready = videoFrameReleaseControl.isReady(sourceReady);
        }
        maybeReportWarmupStall(ready, !playerFlags.useWarmupReadinessFlag()
                && !playerFlags.isSurfaceRenderTrackingEnabled() ? awaitingWarmFrame : awaitingFirstRender, "mc");
        return ready;
    }

    /**
     * Picks the surface to configure the codec with: the real output surface, otherwise null for a
     * codec that can use a detached surface, otherwise a placeholder. The placeholder is created
     * lazily and replaced when its secure mode differs from the codec's. Callers must ensure one
     * of these applies, as canUseOutputSurface does; otherwise checkState throws.
     */
    final Surface getOutputSurface(MediaCodecInfo codecInfo) {
        Surface surface = this.outputSurface;
        if (surface != null) {
            return surface;
        }
        if (shouldUseDetachedSurface(codecInfo)) {
            return null;
        }
        CommonUtils.checkState(isPlaceholderRequired(codecInfo));
        PlaceholderSurface placeholder = this.placeholderSurface;
        if (placeholder != null && placeholder.secure != codecInfo.secure) {
            releasePlaceholderSurface();
        }
        if (this.placeholderSurface == null) {
            this.placeholderSurface = PlaceholderSurface.newInstance(context, codecInfo.secure);
        }
        return this.placeholderSurface;
    }

    /**
     * Extends the codec info's verdict with this codec's configured maxima: a new format larger
     * than the max width or height adds reason bit 0x100, and one whose input size exceeds the max
     * input size adds 0x40. Example: with maxima of 1920x1080, a 1280x720 format adds nothing and
     * a 3840x2160 format adds 0x100.
     */
    protected DecoderReuseEvaluation canReuseCodec(MediaCodecInfo codecInfo, Format oldFormat, Format newFormat) {
        DecoderReuseEvaluation evaluation = codecInfo.canReuseCodec(oldFormat, newFormat);
        int discardReasons = evaluation.discardReasons;
        CodecMaxValues maxValues = this.codecMaxValues;
        int reasons;
        if (newFormat.width <= maxValues.width && newFormat.height <= maxValues.height) {
            reasons = discardReasons;
        } else {
            reasons = discardReasons | 0x100;
        }
        boolean useAlternateLogic = playerFlags.useAlternateCodecLogic();
        if (getMaxInputSize(codecInfo, newFormat, useAlternateLogic) > maxValues.inputSize) {
            reasons |= 0x40;
        }
        // With alternate logic, the codec info's own reasons are kept as they are, and only added
        // reasons force result 0. Otherwise any reason at all forces result 0, and a clean verdict
        // keeps its result with zero reasons.
        if (useAlternateLogic) {
            if (reasons != discardReasons) {
                evaluation = new DecoderReuseEvaluation(codecInfo.name, oldFormat, newFormat, 0, reasons);
            }
        } else {
            int result;
            if (reasons != 0) {
                result = 0;
            } else {
                result = evaluation.result;
                reasons = 0;
            }
            evaluation = new DecoderReuseEvaluation(codecInfo.name, oldFormat, newFormat, result, reasons);
        }
        return evaluation;
    }

    /**
     * Updates inputFormat and the source DRM session, then decides what happens to the codec:
     * create it if missing, re-create it, flush or reconfigure it, switch its DRM session, or
     * splice to dav1d. The returned evaluation is also sent to listeners, and is null when a codec
     * had to be created.
     */
    protected DecoderReuseEvaluation onInputFormatChanged(FormatHolder formatHolder) throws ExoPlaybackException {
        // Set first, so whichever path follows, the next queued sample registers the new format.
        waitingForFirstSampleInFormat = true;
        Format holderFormat = (Format) Objects.requireNonNull(formatHolder.format);
        String mimeType = holderFormat.sampleMimeType;
        if (mimeType == null) {
            throw createRendererException(new IllegalArgumentException("Sample MIME type is null."), holderFormat, false, 4005);
        }
        boolean useAlternateLogic = this.playerFlags.useAlternateCodecLogic();
        boolean isAv1 = mimeType.equals("video/av01");
        Format reportedFormat;
        // AV1 initialization data is removed when the flags forbid it or AV1 is not supported
        // here, so a codec is never configured with it. The alternate branch checks the AV1 and
        // eligibility flags directly instead of through isAv1Supported.
        if (useAlternateLogic) {
            if (isAv1 && !holderFormat.initializationData.isEmpty()
                    && (!this.playerFlags.isAv1InitializationDataAllowed() || !this.playerFlags.isAv1DecodingEnabled()
                            || !TimeUtil.isDeviceEligible() && this.playerFlags.requiresAv1DeviceEligibility())) {
                Format.Builder builder = holderFormat.buildUpon();
                builder.setInitializationData(null);
                reportedFormat = builder.build();
            } else {
                reportedFormat = holderFormat;
            }
        } else if (Objects.equals(mimeType, "video/av01") && !holderFormat.initializationData.isEmpty()
                && (!this.playerFlags.isAv1InitializationDataAllowed() || !isAv1Supported(holderFormat))) {
            Format.Builder builder = holderFormat.buildUpon();
            builder.setInitializationData(null);
            reportedFormat = builder.build();
        } else {
            reportedFormat = holderFormat;
        }
        setSourceDrmSession((DrmSession) formatHolder.drmSession);
        Format newFormat = reportedFormat;
        inputFormat = newFormat;
        // Without alternate logic, listeners are told about the unmodified format while
        // inputFormat keeps the stripped copy.
        if (!useAlternateLogic) {
            reportedFormat = holderFormat;
        }
        if (codec == null) {
            availableCodecInfos = null;
            maybeInitCodec();
            eventDispatcher.inputFormatChanged(reportedFormat, null);
            return null;
        }
        MediaCodecAdapter previousCodec = codec;
        MediaCodecInfo codecInfo = this.codecInfo;
        // The last input time is captured before any drain decision below can clear the field.
        long lastInputTimeUs = this.lastInputTimeUs;
        Format oldFormat = Objects.requireNonNull(this.codecInputFormat);
        DrmSession newSession = this.sourceDrmSession;
        DrmSession oldSession = this.codecDrmSession;
        boolean drmSessionChanged = newSession != oldSession;
        DecoderReuseEvaluation evaluation;
        // A DRM change that forbids reuse always re-creates the codec and reports result 0 with
        // reason 128, whatever canReuseCodec would say.
        if (drmSessionChanged && !drmSessionAllowsCodecReuse(codecInfo, newFormat, newSession, oldSession)) {
            PlayerFlagsReader flags = this.playerFlags;
            // Outside warm-up, the previous stream's last input time is kept so its first new
            // sample can be checked for a timestamp regression.
            if (flags != null && flags.isDropBeforeStartEnabled() && !this.isWarmingUp && lastInputTimeUs > 0L) {
                previousLastInputTimeUs = lastInputTimeUs;
            }
            drainAndReinitializeCodec();
            PlayerFlagsReader currentFlags = this.playerFlags;
            if (currentFlags != null && currentFlags.isDropBeforeStartEnabled() && !this.isWarmingUp) {
                this.lastInputTimeUs = 0L;
                lastInputFrameDurationUs = 0L;
            }
            evaluation = new DecoderReuseEvaluation(codecInfo.name, oldFormat, newFormat, 0, 128);
            eventDispatcher.inputFormatChanged(reportedFormat, evaluation);
            return evaluation;
        }
        evaluation = canReuseCodec(codecInfo, oldFormat, newFormat);
        int result = evaluation.result;
        if (result != 0) {
            // Result 1 keeps the codec but flushes it through an end-of-stream drain (action 1) if
            // it has received samples. A DRM change instead uses the drain that also switches the
            // session (action 2).
            if (result == 1) {
                updateCodecOperatingRate(newFormat);
                this.codecInputFormat = newFormat;
                if (drmSessionChanged) {
                    drainAndUpdateCodecDrmSession();
                } else if (codecReceivedBuffers) {
                    codecDrainState = 1;
                    codecDrainAction = 1;
                }
            } else if (result == 2) {
                // Result 2 keeps the codec and writes the new format's initialization data in
                // front of the next sample.
                updateCodecOperatingRate(newFormat);
                codecReconfigured = true;
                codecReconfigurationState = 1;
                this.codecInputFormat = newFormat;
                if (drmSessionChanged) {
                    drainAndUpdateCodecDrmSession();
                }
            } else {
                // Any other non-zero result keeps the codec as it is, changing only the operating
                // rate and DRM session.
                updateCodecOperatingRate(newFormat);
                this.codecInputFormat = newFormat;
                if (drmSessionChanged) {
                    drainAndUpdateCodecDrmSession();
                }
            }
        } else if (useAlternateLogic && !isAv1 || !shouldUseDav1d(newFormat)) {
            // For result 0, the codec is re-created unless the new format goes to dav1d; with
            // alternate logic, any non-AV1 format is always re-created.
            drainAndReinitializeCodec();
        } else {
            // Action 4 makes feedInputBuffer queue a splice end-of-stream, and the codec is
            // released once that drains; warmupStallReported is cleared for the coming warm-up.
            resetSkipFlagOnFormat(newFormat);
            codecDrainAction = 4;
        }
        PlayerFlagsReader flags = this.playerFlags;
        // Outside warm-up and splice, the input history moves to previousLastInputTimeUs for the
        // regression check and restarts from zero; during warm-up or splice the saved value is
        // cleared instead.
        if (flags != null && flags.isDropBeforeStartEnabled()) {
            if (!this.isWarmingUp && codecDrainAction != 4) {
                if (lastInputTimeUs > 0L) {
                    previousLastInputTimeUs = lastInputTimeUs;
                }
                this.lastInputTimeUs = 0L;
                lastInputFrameDurationUs = 0L;
            } else {
                previousLastInputTimeUs = 0L;
            }
        }
        // The listener sees result 0 with no reasons when the codec was replaced, or is about to
        // be, even though reuse was first judged possible.
        if (result != 0 && (codec != previousCodec || codecDrainAction == 3)) {
            evaluation = new DecoderReuseEvaluation(codecInfo.name, oldFormat, newFormat, 0, 0);
        }
        eventDispatcher.inputFormatChanged(reportedFormat, evaluation);
        return evaluation;
    }

    // True when switching between the two DRM sessions does not require reinitializing the codec.
    private static boolean drmSessionAllowsCodecReuse(MediaCodecInfo codecInfo, Format newFormat,
            DrmSession newSession, DrmSession oldSession) {
        // The checks run in order: both sessions and both crypto configs must exist with the same
        // config class and scheme UUID; the scheme in C.PLAYREADY_UUID never allows reuse; a
        // secure codec allows it. Otherwise a session in state 2 forbids reuse, states 3 and 4
        // allow it only when the new session needs no secure decoder, and any other state allows
        // it.
        if (newSession == null || oldSession == null) {
            return false;
        }
        CryptoConfig newConfig = newSession.getCryptoConfig();
        if (newConfig == null) {
            return false;
        }
        CryptoConfig oldConfig = oldSession.getCryptoConfig();
        if (oldConfig == null || !newConfig.getClass().equals(oldConfig.getClass())
                || !newSession.getSchemeUuid().equals(oldSession.getSchemeUuid())) {
            return false;
        }
        UUID playReadyUuid = C.PLAYREADY_UUID;
        if (Objects.equals(oldSession.getSchemeUuid(), playReadyUuid) || Objects.equals(newSession.getSchemeUuid(), playReadyUuid)) {
            return false;
        }
        if (codecInfo.secure) {
            return true;
        }
        if (newSession.getState() == 2) {
            return false;
        }
        if (newSession.getState() != 3 && newSession.getState() != 4) {
            return true;
        }
        return !newSession.requiresSecureDecoder(Objects.requireNonNull(newFormat.sampleMimeType));
    }

    protected final List getDecoderInfosFor(MediaCodecSelector mediaCodecSelector, Format format,
            boolean requiresSecureDecoder) throws DecoderQueryException {
        Context context = this.context;
        // Raw decoder candidates are post-processed by MediaCodecUtil.h with the format before
        // use.
        return MediaCodecUtil.h(context, getDecoderInfos(context, mediaCodecSelector, format, requiresSecureDecoder),
                format);
    }

    protected void onSpliceTransitionStarted() {}

    /**
     * Forwards supplemental data to the codec as hdr10-plus-info only when all 7 header bytes
     * match fixed values and the application version is 0 or 1. The buffer position is rewound to
     * 0 after peeking and after copying, so the supplemental data stays readable. Data shorter
     * than 7 bytes is ignored.
     */
    protected void extractHdr10PlusInfo(DecoderInputBuffer buffer) {
        if (codecHandlesHdr10PlusOutOfBandMetadata) {
            ByteBuffer data = buffer.supplementalData;
            if (data.remaining() >= 7) {
                byte ituTT35CountryCode = data.get();
                short ituTT35TerminalProviderCode = data.getShort();
                short ituTT35TerminalProviderOrientedCode = data.getShort();
                byte applicationIdentifier = data.get();
                byte applicationVersion = data.get();
                ((Buffer) data).position(0);
                if (ituTT35CountryCode == -75 && ituTT35TerminalProviderCode == 60
                        && ituTT35TerminalProviderOrientedCode == 1 && applicationIdentifier == 4
                        && (applicationVersion == 0 || applicationVersion == 1)) {
                    byte[] hdr10PlusInfo = new byte[data.remaining()];
                    data.get(hdr10PlusInfo);
                    ((Buffer) data).position(0);
                    MediaCodecAdapter codec = this.codec;
                    Bundle bundle = new Bundle();
                    bundle.putByteArray("hdr10-plus-info", hdr10PlusInfo);
                    codec.setParameters(bundle);
                }
            }
        }
    }

    /**
     * Creates the codec only when none exists. The format used is inputFormat, or warmupFormat
     * when the input goes to dav1d and warm-up reuse applies. Creation may stop early and be
     * retried on a later call when DRM keys or a usable surface are missing. Only the first
     * decoder candidate is kept, so a creation failure throws immediately.
     */
    protected final void maybeInitCodec() throws ExoPlaybackException {
        if (codec != null) {
            return;
        }
        Format format = inputFormat;
        if (format == null || shouldUseDav1d(format)) {
            PlayerFlagsReader flags = this.playerFlags;
            Format fallbackFormat;
            // The warm-up format is used only with a warm-up flag set, no DRM init data in it, no
            // source DRM session, and no dav1d route for it. Otherwise, with a real input format,
            // only the decoder implementation choice is updated.
            if (flags == null || !flags.isCodecWarmupReuseEnabled() && !this.playerFlags.isWarmupForceRenderEnabled()
                    || (fallbackFormat = this.warmupFormat) == null || fallbackFormat.drmInitData != null
                    || sourceDrmSession != null || shouldUseDav1d(fallbackFormat)) {
                if (format != null) {
                    updateDecoderImplementation();
                }
                return;
            }
            format = this.warmupFormat;
        }
        setCodecDrmSession(sourceDrmSession);
        // With a DRM session whose keys are not ready, creation waits and a later render() tries
        // again.
        if (this.codecDrmSession == null || initMediaCryptoIfDrmSessionReady()) {
            boolean requiresSecureDecoder;
            DrmSession drmSession = this.codecDrmSession;
            // A secure decoder is requested only when the session reached state 3 or 4 and reports
            // that the MIME type needs one.
            if (drmSession != null && (drmSession.getState() == 3 || this.codecDrmSession.getState() == 4)) {
                requiresSecureDecoder = this.codecDrmSession.requiresSecureDecoder(Objects.requireNonNull(format.sampleMimeType));
            } else {
                requiresSecureDecoder = false;
            }
            MediaCrypto crypto = this.mediaCrypto;
            if (this.availableCodecInfos == null) {
                try {
                    MediaCodecSelector selector = this.mediaCodecSelector;
                    List decoderInfos = getDecoderInfosFor(selector, format, requiresSecureDecoder);
                    // When no secure decoder exists, a non-secure one is tried, with a warning,
                    // instead of failing.
                    if (decoderInfos.isEmpty() && requiresSecureDecoder) {
                        decoderInfos = getDecoderInfosFor(selector, format, false);
                        if (!decoderInfos.isEmpty()) {
                            Log.w("CODEC_SPLICE_MEDIACODEC", "Drm session requires secure decoder for "
                                    + format.sampleMimeType
                                    + ", but no secure decoder available. Trying to proceed with "
                                    + decoderInfos + ".");
                        }
                    }
                    this.availableCodecInfos = new ArrayDeque<>();
                    if (!decoderInfos.isEmpty()) {
                        this.availableCodecInfos.add((MediaCodecInfo) decoderInfos.get(0));
                    }
                    this.preferredDecoderInitializationException = null;
                } catch (DecoderQueryException e) {
                    throw createRendererException(new DecoderInitException(format, e, requiresSecureDecoder, -49998), format, false, 4001);
                }
            }
            // No candidate at all fails with a query error code distinct from the one used when
            // the query itself threw.
            if (this.availableCodecInfos.isEmpty()) {
                throw createRendererException(new DecoderInitException(format, null, requiresSecureDecoder, -49999), format, false, 4001);
            }
            ArrayDeque<MediaCodecInfo> codecInfos = this.availableCodecInfos;
            while (true) {
                if (codec != null) {
                    this.availableCodecInfos = null;
                    break;
                }
                MediaCodecInfo codecInfo = codecInfos.peekFirst();
                // Without a valid, detached or placeholder surface, the loop exits with the codec
                // still null and the candidates kept for the next attempt.
                if (!canUseOutputSurface(codecInfo)) {
                    break;
                }
                try {
                    PlayerFlagsReader flags = this.playerFlags;
                    // A positive threshold makes codecInfo visible before creation; otherwise it
                    // is set only after creation succeeds.
                    if (flags != null && flags.getEarlyCodecInfoThreshold() > 0.0F) {
                        this.codecInfo = codecInfo;
                    }
                    String codecName = codecInfo.name;
                    float codecOperatingRate = getCodecTimeUs(targetPlaybackSpeed, format, getStreamFormats());
                    // Rates at or below the assumed minimum are left out of the configuration.
                    if (codecOperatingRate <= assumedMinimumCodecOperatingRate) {
                        codecOperatingRate = -1.0F;
                    }
                    long codecInitializingTimestamp = getClock().elapsedRealtime();
                    String codecMimeType = codecInfo.codecMimeType;
                    CodecMaxValues maxValues = getCodecMaxValues(codecInfo, format, getStreamFormats());
                    codecMaxValues = maxValues;
                    boolean noPostProcess = this.deviceNeedsNoPostProcessWorkaround;
                    MediaFormat mediaFormat = new MediaFormat();
                    mediaFormat.setString("mime", codecMimeType);
                    mediaFormat.setInteger("width", format.width);
                    mediaFormat.setInteger("height", format.height);
                    MediaFormatUtil.setCsdBuffers(mediaFormat, format.initializationData);
                    MediaFormatUtil.maybeSetFloat(mediaFormat, "frame-rate", format.frameRate);
                    MediaFormatUtil.maybeSetInteger(mediaFormat, "rotation-degrees", format.rotationDegrees);
                    MediaFormatUtil.maybeSetColorInfo(mediaFormat, format.colorInfo);
                    if (Objects.equals(format.sampleMimeType, "video/dolby-vision")) {
                        Pair pair = MediaCodecUtil.getCodecProfileAndLevel(format);
                        if (pair != null) {
                            MediaFormatUtil.maybeSetInteger(mediaFormat, "profile", (Integer) pair.first);
                        }
                    }
                    mediaFormat.setInteger("max-width", maxValues.width);
                    mediaFormat.setInteger("max-height", maxValues.height);
                    MediaFormatUtil.maybeSetInteger(mediaFormat, "max-input-size", maxValues.inputSize);
                    // The priority and importance keys are set on every codec configuration;
                    // importance comes from rendererPriority on API 35 and above.
                    mediaFormat.setInteger("priority", 0);
                    if (codecOperatingRate != -1.0F) {
                        mediaFormat.setFloat("operating-rate", codecOperatingRate);
                    }
                    if (noPostProcess) {
                        mediaFormat.setInteger("no-post-process", 1);
                        mediaFormat.setInteger("auto-frc", 0);
                    }
                    if (Build.VERSION.SDK_INT >= 35) {
                        mediaFormat.setInteger("importance", Math.max(0, -rendererPriority));
                    }
                    Surface surface = getOutputSurface(codecInfo);
                    Configuration configuration = Configuration.createForVideoDecoding(codecInfo, mediaFormat, format, surface, crypto);
                    if (Build.VERSION.SDK_INT >= 31) {
                        LogSessionId logSessionId = getPlayerId().getLogSessionId();
                        if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
                            ((MediaFormat) configuration.mediaFormat).setString("log-session-id", logSessionId.getStringId());
                        }
                    }
                    codec = codecAdapterFactory.b(configuration);
                    activeCodecCount.incrementAndGet();
                    codecRegisteredOnBufferAvailableListener = codec.registerOnBufferAvailableListener(new MediaCodecCallback(this));
                    long codecInitializedTimestamp = getClock().elapsedRealtime();
                    // A format beyond the codec's stated capabilities is only logged; creation
                    // still succeeds.
                    if (!codecInfo.e(context, format)) {
                        Log.w("CODEC_SPLICE_MEDIACODEC", Util.formatInvariant("Format exceeds selected codec's capabilities [%s, %s]",
                                Format.toLogString(format), codecName));
                    }
                    this.codecInfo = codecInfo;
                    operatingRate = codecOperatingRate;
                    codecInputFormat = format;
                    codecNeedsSosFlushWorkaround = Build.VERSION.SDK_INT == 29
                            && Objects.equals(codecName, "c2.android.aac.decoder");
                    codecNeedsEosFlushWorkaround = codecNeedsEosFlushWorkaround(codecInfo);
                    MediaCodecAdapter createdCodec = codec;
                    // A codec that asks for reconfiguration gets its initialization data written
                    // before the first sample.
                    if (createdCodec.needsReconfiguration()) {
                        codecReconfigured = true;
                        codecReconfigurationState = 1;
                    }
                    // The hot-swap deadline gives a codec created while started one second of
                    // grace in isReady.
                    if (getState() == 2) {
                        codecHotswapDeadlineMs = getClock().elapsedRealtime() + 1000L;
                    }
                    decoderCounters.decoderInitCount++;
                    onCodecCreated(codecName, configuration, codecInitializedTimestamp,
                            codecInitializedTimestamp - codecInitializingTimestamp);
                } catch (Exception e) {
                    // A partly created codec is released, and the failed candidate is removed
                    // before the error is recorded.
                    if (codec != null) {
                        releaseCodec();
                    }
                    codecInfos.removeFirst();
                    String diagnosticInfo;
                    if (e instanceof MediaCodec.CodecException) {
                        diagnosticInfo = ((MediaCodec.CodecException) e).getDiagnosticInfo();
                    } else {
                        diagnosticInfo = null;
                    }
                    DecoderInitException exception = new DecoderInitException(
                            "Decoder init failed: " + codecInfo.name + ", " + format, e, format.sampleMimeType,
                            requiresSecureDecoder, codecInfo, diagnosticInfo);
                    reportCodecError(exception);
                    // The first failure stays the reported one; when one already exists it is
                    // replaced by a copy built from its own fields, so the newer exception is not
                    // chained in.
                    DecoderInitException preferred = this.preferredDecoderInitializationException;
                    if (preferred == null) {
                        this.preferredDecoderInitializationException = exception;
                    } else {
                        this.preferredDecoderInitializationException = new DecoderInitException(preferred.getMessage(),
                                preferred.getCause(), preferred.mimeType, preferred.secureDecoderRequired,
                                preferred.codecInfo, preferred.diagnosticInfo);
                    }
                    if (codecInfos.isEmpty()) {
                        throw createRendererException(this.preferredDecoderInitializationException, format, false, 4001);
                    }
                }
            }
        }
        // A MediaCrypto created for a codec that never came up is released, so the next attempt
        // can create a fresh one (initMediaCryptoIfDrmSessionReady requires it to be null).
        if (this.mediaCrypto != null && codec == null) {
            this.mediaCrypto.release();
            this.mediaCrypto = null;
        }
    }

    /**
     * True for six named tunnel decoders on API 29 and below, and for secure codecs on one listed
     * manufacturer and model pair.
     */
    private static boolean codecNeedsEosFlushWorkaround(MediaCodecInfo codecInfo) {
        String name = codecInfo.name;
        if (Build.VERSION.SDK_INT <= 29 && (Objects.equals(name, "OMX.broadcom.video_decoder.tunnel")
                || Objects.equals(name, "OMX.broadcom.video_decoder.tunnel.secure")
                || Objects.equals(name, "OMX.bcm.vdec.avc.tunnel")
                || Objects.equals(name, "OMX.bcm.vdec.avc.tunnel.secure")
                || Objects.equals(name, "OMX.bcm.vdec.hevc.tunnel")
                || Objects.equals(name, "OMX.bcm.vdec.hevc.tunnel.secure"))) {
            return true;
        }
        return Objects.equals(Build.MANUFACTURER, "Amazon") && Objects.equals(Build.MODEL, "AFTS") && codecInfo.secure;
    }

    /**
     * Example: if the source stays ready with no held output for more than 500 ms, one
     * steady_state_stall event is logged. Any output, or an unready source, re-arms the report.
     * Nothing is tracked without diagnostics logging.
     */
    protected final void maybeReportSteadyStateStall(boolean sourceReady, boolean hasOutput, String decoderName) {
        if (playerFlags.isDiagnosticsLoggingEnabled()) {
            if (sourceReady && !hasOutput) {
                if (stallStartTimeMs == -9223372036854775807L) {
                    stallStartTimeMs = getClock().elapsedRealtime();
                } else if (getClock().elapsedRealtime() - stallStartTimeMs > 500L && !steadyStateStallReported) {
                    steadyStateStallReported = true;
                    playerFlags.logEvent("rbrd",
                            "steady_state_stall." + decoderName + buildSurfaceDiagnostics(decoderName));
                }
            } else {
                stallStartTimeMs = -9223372036854775807L;
                steadyStateStallReported = false;
            }
        }
    }

    /**
     * Logs one warmup_stall event per warm-up when the renderer is not ready, the source is ready
     * and the warming codec has not yet produced its frame.
     */
    protected final void maybeReportWarmupStall(boolean ready, boolean awaitingFrame, String decoderName) {
        if (playerFlags.isDiagnosticsLoggingEnabled() && !ready && isSourceReady() && isWarmingUp && awaitingFrame
                && !this.warmupStallReported) {
            this.warmupStallReported = true;
            playerFlags.logEvent("rbrd", "warmup_stall." + decoderName + buildSurfaceDiagnostics(decoderName));
        }
    }

    /**
     * Listeners always receive the exception. With diagnostics on, the log names the codec's
     * diagnostic info, its error code when that info is empty, or the exception's class name; for
     * a DecoderInitException the cause is inspected.
     */
    protected final void reportCodecError(Exception e) {
        eventDispatcher.videoCodecError(e);
        if (playerFlags.isDiagnosticsLoggingEnabled()) {
            Throwable cause;
            if (e instanceof DecoderInitException) {
                cause = e.getCause();
            } else {
                cause = e;
            }
            String errorInfo;
            if (cause instanceof MediaCodec.CodecException) {
                MediaCodec.CodecException codecException = (MediaCodec.CodecException) cause;
                errorInfo = codecException.getDiagnosticInfo();
                if (errorInfo == null || errorInfo.isEmpty()) {
                    errorInfo = String.valueOf(codecException.getErrorCode());
                }
            } else {
                errorInfo = (cause == null ? e : cause).getClass().getSimpleName();
            }
            playerFlags.logEvent("ecdi", "codec_err.mc;res_err." + errorInfo + ";sys_ld." + activeCodecCount.get());
        }
    }

    protected void onCodecCreated(String name, Configuration configuration, long initializedTimestampMs,
            long initializationDurationMs) {
        eventDispatcher.decoderInitialized(name, initializedTimestampMs, initializationDurationMs);
        // The surface workaround and HDR10+ support are fixed per created codec and read later by
        // setOutputSurface and extractHdr10PlusInfo.
        codecNeedsSurfaceWorkaround = isWorkaroundRequired(name);
        MediaCodecInfo info = this.codecInfo;
        codecHandlesHdr10PlusOutOfBandMetadata = info.isHdr10PlusOutOfBandMetadataSupported();
        if (this.playerFlags.isDiagnosticsLoggingEnabled()) {
            String event = !this.isWarmingUp ? "codec_created.v" : "warmup_codec_created.v";
            String codecName = name.isEmpty() ? "unknown" : name;
            playerFlags.logEvent("ecdi", event + ";name." + codecName + ";sys_ld." + activeCodecCount.get());
        }
    }

    protected final void onCodecReleased(String name) {
        eventDispatcher.decoderReleased(name);
        activeCodecCount.decrementAndGet();
    }

    /**
     * Clears everything tied to the current streams and surface, keeps a flushable codec but
     * releases one that cannot flush, and always reports an unknown video size and fresh counters.
     * The finally block makes sure the splice state and counters reset even if the flush throws.
     */
    protected final void resetRendererState(boolean notifyDisabled) {
        resetStallTracking();
        reportedVideoSize = null;
        periodDurationUs = -9223372036854775807L;
        haveReportedFirstFrameRenderedForCurrentSurface = false;
        pendingReleasePresentationTimeUs = -9223372036854775807L;
        try {
            setStreamChange(TimeSample.UNSET);
            pendingOutputStreamChanges.clear();
            flushOrReleaseCodec();
        } finally {
            warmupFormat = null;
            surfaceTokenProvider = null;
            PlayerFlagsReader flags = this.playerFlags;
            if (flags != null && flags.isSpliceEosTrackingEnabled()) {
                firstSpliceInputTimeUs = 0L;
                lastInputTimeUs = 0L;
                lastInputFrameDurationUs = 0L;
                spliceLastInputTimeUs = 0L;
                spliceFrameDurationUs = 0L;
            }
            if (flags != null && flags.isDropBeforeStartEnabled()) {
                previousLastInputTimeUs = 0L;
                dropBeforeTimeUs = -9223372036854775807L;
                awaitingDropThresholdReset = false;
            }
            if (notifyDisabled) {
                eventDispatcher.disabled(decoderCounters);
            }
            decoderCounters = new DecoderCounters();
            eventDispatcher.videoSizeChanged(VideoSize.UNKNOWN);
        }
    }

    /**
     * Detaching can re-create the codec; any ExoPlaybackException is only logged here, so render()
     * carries on.
     */
    protected final void clearOutputSurfaceSafely() {
        try {
            setOutputSurface(null);
        } catch (ExoPlaybackException e) {
            Log.e("CODEC_SPLICE_MEDIACODEC", "Error clearing MediaCodec output", e);
        }
    }

    /**
     * Records each handled output and applies every queued stream change whose previous stream has
     * now drained. Example: with changes keyed at 10,000,000 and 20,000,000, an output at
     * 15,000,000 applies only the first.
     */
    protected void onOutputFrameTimestamp(long presentationTimeUs) {
        this.lastProcessedOutputBufferTimeUs = presentationTimeUs;
        while (!pendingOutputStreamChanges.isEmpty()
                && presentationTimeUs >= pendingOutputStreamChanges.peek().previousStreamLastBufferTimeUs) {
            TimeSample info = pendingOutputStreamChanges.poll();
            setStreamChange(info);
            onProcessedStreamChange();
        }
        buffersInCodecCount--;
    }

    protected final void onProcessedStreamChange() {
        // Under surface render tracking during warm-up, the first-render flags are kept, so the
        // warm frame from the new stream is still awaited.
        if (!playerFlags.isSurfaceRenderTrackingEnabled() || !isWarmingUp) {
            awaitingFirstRender = false;
            awaitingWarmFrame = false;
        }
        VideoFrameReleaseControl releaseControl = videoFrameReleaseControl;
        // The release control receives 2 on every stream change. It also marks a first frame as
        // released when a subclass asks for it with surface render tracking on.
        releaseControl.g(2);
        if (playerFlags.isSurfaceRenderTrackingEnabled() && shouldReleaseFirstFrameOnStreamChange()) {
            releaseControl.onFrameReleasedIsFirstFrame();
        }
    }

    /**
     * For AV1 codecs, a high-bit-depth color format below API 37 has the sample data passed to
     * Av1Helper, and keyframes are handed to the dependency parser's g method. Queueing any sample
     * resets the count of late skips.
     */
    protected void onQueueInputBuffer(DecoderInputBuffer buffer) {
        MediaCodecInfo info = this.codecInfo;
        if (info.mimeType.equals("video/av01")) {
            ByteBuffer data = buffer.data;
            if (data != null) {
                Format format = this.codecInputFormat;
                if (format != null) {
                    ColorInfo colorInfo = format.colorInfo;
                    if (colorInfo != null && colorInfo.lumaBitdepth > 8 && Build.VERSION.SDK_INT < 37) {
                        Av1Helper.applyHighBitDepthWorkaround(data, true);
                    }
                }
                if (buffer.isKeyFrame()) {
                    av1SampleDependencyParser.g(data);
                }
            }
        }
        skippedLateInputCount = 0;
    }

    protected void showActiveSurface(long positionUs) {
        if (secondarySurfaceActive) {
            notifySecondarySurfaceShown();
        } else {
            notifyMcSurfaceShown();
        }
    }

    /**
     * Queues at most one input per call. It returns true when the caller should call again, and
     * false when the codec has no input buffer, the source has nothing, the stream ended or a
     * drain is in progress. Besides ordinary samples, it queues the drain, splice and
     * end-of-stream markers, writes initialization data after reconfiguration, arms the drop
     * thresholds on the first splice input and drops late or pre-start samples.
     */
    protected final boolean feedInputBuffer() throws ExoPlaybackException {
        // A pending splice (action 5) blocks input even before the codec checks.
        if (codecDrainAction == 5) {
            return false;
        }
        if (codec == null || codecDrainState == 2 || inputStreamEnded) {
            return false;
        }
        MediaCodecAdapter codec = this.codec;
        // The dequeued codec buffer stays held across calls until something is queued into it, so
        // a false return does not lose it.
        if (this.inputIndex < 0) {
            int index = codec.dequeueInputBufferIndex();
            this.inputIndex = index;
            if (index < 0) {
                return false;
            }
            DecoderInputBuffer buffer = this.inputBuffer;
            buffer.data = codec.getInputBuffer(index);
            buffer.clear();
        }
        // A drain request queues a bare end-of-stream; codecs with the workaround skip it, and
        // drainOutputBuffer ends their drain instead. Either way state 2 stops further input.
        if (codecDrainState == 1) {
            if (!codecNeedsEosFlushWorkaround) {
                codecReceivedEos = true;
                codec.queueInputBuffer(this.inputIndex, 0, 0, 0L, 4);
                resetInputBuffer();
            }
            codecDrainState = 2;
            return false;
        }
        // A splice (action 4) only ever queues end-of-stream markers, never samples. After the
        // splice end-of-stream is queued, every later call returns false until the action changes.
        if (codecDrainAction == 4) {
            PlayerFlagsReader flags = this.playerFlags;
            boolean spliceEosTracking = flags != null && flags.isSpliceEosTrackingEnabled();
            long lastInputUs = this.lastInputTimeUs;
            // A nonzero last input time means samples reached this codec; their end becomes the
            // splice reference point. An unknown frame duration defaults to 41,000 µs.
            if (lastInputUs != 0L) {
                spliceLastInputTimeUs = lastInputUs;
                spliceFrameDurationUs = lastInputFrameDurationUs;
                if (spliceFrameDurationUs == 0L) {
                    spliceFrameDurationUs = 41000L;
                }
                codecReceivedEos = true;
                codec.queueInputBuffer(this.inputIndex, 0, 0, 0L, 4);
                resetInputBuffer();
                long eosTimeUs = this.lastInputTimeUs;
                spliceEosTimeUs = eosTimeUs;
                // With tracking, the last expected output is the largest queued timestamp, or the
                // end-of-stream time if nothing was queued. If output has already reached the
                // end-of-stream time, no further frame will arrive, so the watchdog starts at once
                // instead of waiting on pendingSpliceEos.
                if (spliceEosTracking) {
                    long largestQueuedUs = this.largestQueuedPresentationTimeUs;
                    this.lastBufferInStreamPresentationTimeUs = largestQueuedUs == -9223372036854775807L
                            ? eosTimeUs : largestQueuedUs;
                    long lastProcessedUs = this.lastProcessedOutputBufferTimeUs;
                    boolean alreadyProcessed = lastProcessedUs != -9223372036854775807L && lastProcessedUs >= eosTimeUs;
                    pendingSpliceEos = !alreadyProcessed;
                    if (alreadyProcessed) {
                        eosWatchdogStartMs = getClock().a();
                    }
                } else {
                    pendingSpliceEos = true;
                }
                PlayerFlagsReader currentFlags = this.playerFlags;
                if (currentFlags != null && currentFlags.isSpliceEosMarkerEnabled()) {
                    spliceEosQueued = true;
                }
                // Clearing lastInputTimeUs keeps this branch from queueing a second end-of-stream.
                this.lastInputTimeUs = 0L;
                return false;
            }
            // Under tracking, a codec with no input history still gets one end-of-stream so its
            // drain can finish. The watchdog starts at once when output already covers the last
            // queued buffer, when no samples were queued, or when the last buffer time is unknown.
            if (spliceEosTracking && !codecReceivedEos) {
                codecReceivedEos = true;
                this.lastBufferInStreamPresentationTimeUs = this.largestQueuedPresentationTimeUs;
                codec.queueInputBuffer(this.inputIndex, 0, 0, 0L, 4);
                resetInputBuffer();
                pendingSpliceEos = false;
                long lastBufferUs = this.lastBufferInStreamPresentationTimeUs;
                if (lastBufferUs != -9223372036854775807L) {
                    long lastProcessedUs = this.lastProcessedOutputBufferTimeUs;
                    if (lastProcessedUs != -9223372036854775807L && lastProcessedUs >= lastBufferUs
                            || !codecReceivedBuffers) {
                        eosWatchdogStartMs = getClock().a();
                    }
                } else {
                    eosWatchdogStartMs = getClock().a();
                }
                if (this.playerFlags.isSpliceEosMarkerEnabled()) {
                    spliceEosQueued = true;
                    return false;
                }
            }
            return false;
        }
        // Writes the codec's initialization data into the input buffer in front of the next sample
        // (state 2).
        if (codecReconfigurationState == 1) {
            for (int i = 0; i < this.codecInputFormat.initializationData.size(); i++) {
                byte[] initializationData = (byte[]) this.codecInputFormat.initializationData.get(i);
                this.inputBuffer.data.put(initializationData);
            }
            codecReconfigurationState = 2;
        }
        DecoderInputBuffer buffer = this.inputBuffer;
        // Number of bytes already in the buffer before the sample, either initialization data or a
        // trimmed AV1 prefix kept by the dropping logic; for encrypted samples it is added to the
        // clear bytes below.
        int adaptiveReconfigurationBytes = buffer.data.position();
        FormatHolder formatHolder = getFormatHolder();
        int result;
        try {
            result = readSource(formatHolder, buffer, 0);
        } catch (DecoderReadException e) {
            reportCodecError(e);
            // After a read error, one sample is consumed through the data-less buffer and the
            // codec is flushed; true asks for another try.
            readToFlagsOnlyBuffer(0);
            flushCodec();
            return true;
        }
        // When nothing is read but the source has been read to its end, the largest queued input
        // becomes the last expected output.
        if (result == -3) {
            if (hasReadStreamToEnd()) {
                this.lastBufferInStreamPresentationTimeUs = this.largestQueuedPresentationTimeUs;
            }
            return false;
        }
        // A new format arriving after its initialization data was written drops the written bytes,
        // so the next format's data is written in their place.
        if (result == -5) {
            if (codecReconfigurationState == 2) {
                this.inputBuffer.clear();
                codecReconfigurationState = 1;
            }
            onInputFormatChanged(formatHolder);
            return true;
        }
        if (!buffer.isEndOfStream()) {
            receivedNonEosInput = true;
        }
        // The first input of a warm-up sets up the splice: it records the start times, flags a
        // timestamp regression against the previous codec's last input, and computes the
        // surface-show and drop thresholds.
        if (this.isWarmingUp && firstSpliceInputTimeUs == 0L) {
            long firstTimeUs = buffer.timeUs;
            firstSpliceInputTimeUs = firstTimeUs;
            warmStartTimeUs = firstTimeUs;
            long spliceLastUs = spliceLastInputTimeUs;
            if (spliceLastUs > 0L && firstTimeUs < spliceLastUs) {
                PlayerFlagsReader flags = this.playerFlags;
                if (flags != null && flags.isDiagnosticsLoggingEnabled()) {
                    this.playerFlags.logEvent("ecdi",
                            "ts_regress.mc;prev." + spliceLastInputTimeUs + ";curr." + buffer.timeUs);
                }
                PlayerFlagsReader currentFlags = this.playerFlags;
                if (currentFlags != null && currentFlags.isSpliceEosTrackingEnabled()) {
                    // With splice EOS tracking, a previous last input that is implausibly far
                    // ahead is pulled back, and its frame duration is then treated as unknown.
                    long sanitizedUs = sanitizeTimestampUs(spliceLastInputTimeUs, spliceStartTimeUs, buffer.timeUs);
                    if (sanitizedUs != spliceLastInputTimeUs) {
                        spliceLastInputTimeUs = sanitizedUs;
                        spliceFrameDurationUs = 0L;
                    }
                }
            }
            PlayerFlagsReader flags = this.playerFlags;
            // With the clamp flag, the surface is shown no earlier than one frame after the
            // previous codec's last input. Example: last input 10,000,000, duration 40,000 and
            // first new input 9,500,000 give a threshold of 10,040,000.
            if (flags != null && flags.clampWarmupThresholdToLastInput()) {
                long spliceLast = spliceLastInputTimeUs;
                long expectedNextUs = spliceFrameDurationUs + spliceLast;
                this.surfaceShowThresholdUs = spliceLast > 0L ? Math.max(buffer.timeUs, expectedNextUs) : buffer.timeUs;
            } else {
                this.surfaceShowThresholdUs = buffer.timeUs;
            }
            PlayerFlagsReader spliceFlags = this.playerFlags;
            // A first input that lies before the splice start raises the threshold to that start,
            // unless the previous codec's last input already lies beyond it.
            if (spliceFlags != null && spliceFlags.isSpliceEosTrackingEnabled()) {
                long startUs = spliceStartTimeUs;
                if (startUs != -9223372036854775807L && buffer.timeUs < startUs) {
                    long spliceLast = spliceLastInputTimeUs;
                    if (spliceLast == 0L || startUs > spliceLast) {
                        this.surfaceShowThresholdUs = Math.max(this.surfaceShowThresholdUs, startUs);
                    }
                }
            }
            PlayerFlagsReader dropFlags = this.playerFlags;
            // Frames from the new codec before the previous codec's last input, or before the
            // surface threshold or the splice start, are marked to be dropped. Example: last input
            // 10,000,000 with the first new input at 9,500,000 arms a threshold of 10,000,000. If
            // older frames are still in the codec, the threshold waits until they have drained.
            if (dropFlags != null && dropFlags.isDropBeforeStartEnabled()) {
                long spliceLast = spliceLastInputTimeUs;
                long dropBeforeUs;
                if (spliceLast > 0L) {
                    dropBeforeUs = spliceLast;
                } else {
                    dropBeforeUs = this.surfaceShowThresholdUs;
                }
                long startUs = spliceStartTimeUs;
                if (startUs != -9223372036854775807L && buffer.timeUs < startUs && (spliceLast == 0L || startUs > spliceLast)) {
                    dropBeforeUs = startUs;
                }
                if (dropBeforeUs > 0L && buffer.timeUs < dropBeforeUs) {
                    dropBeforeTimeUs = dropBeforeUs;
                    awaitingDropThresholdReset = codecReceivedBuffers;
                } else {
                    dropBeforeTimeUs = -9223372036854775807L;
                    awaitingDropThresholdReset = false;
                }
            }
        } else {
            PlayerFlagsReader flags = this.playerFlags;
            // Outside warm-up, the first non-end-of-stream sample after a codec-replacing format
            // change is compared with the previous stream's (sanitized) last input, and the saved
            // value is then cleared.
            if (flags != null && flags.isDropBeforeStartEnabled() && !this.isWarmingUp) {
                long previousUs = this.previousLastInputTimeUs;
                if (previousUs > 0L && !buffer.isEndOfStream()) {
                    long sanitizedUs = sanitizeTimestampUs(previousUs, spliceStartTimeUs, buffer.timeUs);
                    this.previousLastInputTimeUs = 0L;
                    if (sanitizedUs > 0L && buffer.timeUs <= sanitizedUs) {
                        if (this.playerFlags.isDiagnosticsLoggingEnabled()) {
                            this.playerFlags.logEvent("ecdi",
                                    "ts_regress.mc;prev." + sanitizedUs + ";curr." + buffer.timeUs);
                        }
                        // Example: previous last input 10,000,000 and a new sample at 9,000,000
                        // arm a threshold of 10,000,001, so output up to and including 10,000,000
                        // is dropped.
                        dropBeforeTimeUs = sanitizedUs + 1L;
                        awaitingDropThresholdReset = codecReceivedBuffers;
                    } else {
                        dropBeforeTimeUs = -9223372036854775807L;
                        awaitingDropThresholdReset = false;
                    }
                }
            }
        }
        PlayerFlagsReader latchFlags = this.playerFlags;
        // With the warm-start latch during warm-up, the input history stays at the previous
        // codec's values.
        boolean updateLastInput = !(latchFlags != null && latchFlags.isWarmStartLatchEnabled() && this.isWarmingUp);
        long timeUs = buffer.timeUs;
        long previousInputUs = this.lastInputTimeUs;
        // Only increasing timestamps count. Example: 1,000,000 then 1,040,000 gives a frame
        // duration of 40,000; an out-of-order sample changes neither value.
        if (timeUs > previousInputUs && updateLastInput) {
            this.lastInputTimeUs = timeUs;
            if (previousInputUs > 0L) {
                lastInputFrameDurationUs = timeUs - previousInputUs;
            }
        }
        // End of input: an idle codec finishes at once; otherwise an end-of-stream is queued,
        // except on codecs with the workaround, which drainOutputBuffer ends when output runs dry.
        if (buffer.isEndOfStream()) {
            this.lastBufferInStreamPresentationTimeUs = this.largestQueuedPresentationTimeUs;
            if (codecReconfigurationState == 2) {
                buffer.clear();
                codecReconfigurationState = 1;
            }
            inputStreamEnded = true;
            if (!codecReceivedBuffers) {
                handleDrainState(0L);
            } else if (!codecNeedsEosFlushWorkaround) {
                codecReceivedEos = true;
                codec.queueInputBuffer(this.inputIndex, 0, 0, 0L, 4);
                resetInputBuffer();
            }
            return false;
        }
        // A codec that has received no sample since its last flush cannot start from a
        // non-keyframe, so such samples are discarded and true asks for the next one.
        if (!codecReceivedBuffers && !buffer.isKeyFrame()) {
            buffer.clear();
            if (codecReconfigurationState == 2) {
                codecReconfigurationState = 1;
            }
            return true;
        }
        // Input dropping is attempted only when more than 100,000 µs of the period remain after
        // this sample, hasReadStreamToEnd() is false, the sample is not the last one, and it is not encrypted.
        if (!hasReadStreamToEnd() && !buffer.isLastSample() && periodDurationUs != -9223372036854775807L) {
            long timeInPeriodUs = timeUs - getOutputStreamOffsetUs();
            if (periodDurationUs - timeInPeriodUs > 100000L && !buffer.isEncrypted()) {
                // A sample is dropped when it precedes the start, or when output is late and
                // decoder-input dropping is on; samples with supplemental data are never dropped
                // here.
                boolean isBeforeStart = isBufferBeforeStart(buffer);
                if ((isBeforeStart || shouldDropDecoderInputBuffers) && !buffer.hasSupplementalData()) {
                    // A sample that nothing depends on is discarded whole. Pre-start drops count
                    // as skipped, and late drops count toward the next output's dropped total
                    // through the timestamp heap.
                    if (buffer.notDependedOn()) {
                        buffer.clear();
                        if (isBeforeStart) {
                            decoderCounters.skippedInputBufferCount++;
                            PlayerFlagsReader flags = this.playerFlags;
                            // Under drop-before-start, pre-start samples stay out of the heap, so
                            // they are counted once as skipped and never again as dropped.
                            if (flags != null && flags.isDropBeforeStartEnabled()) {
                                return true;
                            }
                            droppedDecoderInputBufferTimestamps.add(buffer.timeUs);
                            return true;
                        }
                        skippedLateInputCount++;
                        droppedDecoderInputBufferTimestamps.add(buffer.timeUs);
                        return true;
                    }
                    // For AV1, the parser's f method returns how many bytes of the sample must be
                    // kept. The buffer position is left after them and the sample is not queued.
                    // This applies only when the parser would trim something and the buffer still
                    // has room for another sample of the configured maximum input size.
                    MediaCodecInfo info = this.codecInfo;
                    if (info.mimeType.equals("video/av01")) {
                        ByteBuffer data = buffer.data;
                        if (data != null) {
                            boolean skipFromStart = isBeforeStart || skippedLateInputCount <= 0;
                            ByteBuffer readOnlyData = data.asReadOnlyBuffer();
                            ((Buffer) readOnlyData).flip();
                            int sampleLimit = av1SampleDependencyParser.f(readOnlyData, skipFromStart);
                            CodecMaxValues maxValues = this.codecMaxValues;
                            int requiredSize = maxValues.inputSize + sampleLimit;
                            int capacity = readOnlyData.capacity();
                            if (sampleLimit != readOnlyData.limit() && requiredSize < capacity) {
                                ((Buffer) buffer.data).position(sampleLimit);
                                if (isBeforeStart) {
                                    decoderCounters.skippedInputBufferCount++;
                                    PlayerFlagsReader flags = this.playerFlags;
                                    if (flags != null && flags.isDropBeforeStartEnabled()) {
                                        return true;
                                    }
                                    droppedDecoderInputBufferTimestamps.add(buffer.timeUs);
                                    return true;
                                }
                                skippedLateInputCount++;
                                droppedDecoderInputBufferTimestamps.add(buffer.timeUs);
                                return true;
                            }
                        }
                    }
                }
            }
        }
        boolean encrypted = buffer.isEncrypted();
        // Bytes written in front of an encrypted sample are counted as clear data of its first
        // subsample.
        if (encrypted) {
            buffer.cryptoInfo.increaseClearDataFirstSubSampleBy(adaptiveReconfigurationBytes);
        }
        long presentationTimeUs = buffer.timeUs;
        // Registers the current input format at this sample's timestamp in the newest pending
        // stream change, or in the current one when none is pending, so updateOutputFormat
        // switches at this frame.
        if (waitingForFirstSampleInFormat) {
            if (!pendingOutputStreamChanges.isEmpty()) {
                pendingOutputStreamChanges.peekLast().formatQueue.add(presentationTimeUs,
                        Objects.requireNonNull(inputFormat));
            } else {
                streamChange.formatQueue.add(presentationTimeUs, Objects.requireNonNull(inputFormat));
            }
            waitingForFirstSampleInFormat = false;
        }
        long largestQueuedUs = this.largestQueuedPresentationTimeUs = Math.max(this.largestQueuedPresentationTimeUs,
                presentationTimeUs);
        // Once the source has been read to its end, or the sample is marked as the last one, the
        // largest queued timestamp becomes the last expected output.
        if (hasReadStreamToEnd() || buffer.isLastSample()) {
            this.lastBufferInStreamPresentationTimeUs = largestQueuedUs;
        }
        buffer.flip();
        // HDR10+ metadata is forwarded before the sample, so the codec has it for this frame.
        if (buffer.hasSupplementalData()) {
            extractHdr10PlusInfo(buffer);
        }
        onQueueInputBuffer(buffer);
        int queueFlags;
        // On API 34 and above with build feature 6, a sample before the start is queued with flag
        // 32 rather than dropped.
        if (Build.VERSION.SDK_INT >= 34 && BuildFlags.isFeatureEnabled(6) && isBufferBeforeStart(buffer)) {
            queueFlags = 32;
        } else {
            queueFlags = 0;
        }
        int index = this.inputIndex;
        if (encrypted) {
            codec.queueSecureInputBuffer(index, 0, buffer.cryptoInfo, presentationTimeUs, queueFlags);
        } else {
            codec.queueInputBuffer(index, 0, buffer.data.limit(), presentationTimeUs, queueFlags);
        }
        // The buffer index is released after queueing, and the reconfiguration state returns to 0
        // because any written initialization data has now gone to the codec.
        resetInputBuffer();
        codecReceivedBuffers = true;
        codecReconfigurationState = 0;
        decoderCounters.queuedInputBufferCount++;
        buffersInCodecCount++;
        return true;
    }

    /**
     * Returns true when the codec was released, so the caller can create a new one; false means it
     * was flushed or there is no codec. A pending re-creation, or a codec with the start-of-stream
     * workaround that has no output format yet, is released instead of flushed; a failed DRM
     * switch also releases.
     */
    protected final boolean flushOrReleaseCodec() {
        if (codec == null) {
            return false;
        }
        int drainAction = codecDrainAction;
        if (drainAction == 3 || codecNeedsSosFlushWorkaround && !codecHasOutputMediaFormat) {
            releaseCodec();
            return true;
        }
        if (drainAction == 2) {
            try {
                applyPendingDrm();
            } catch (ExoPlaybackException e) {
                releaseCodec();
                return true;
            }
        }
        try {
            flushCodec();
            return false;
        } catch (IllegalStateException e) {
            // A flush that fails inside the codec releases it. Because a warm-up or standby codec
            // is gone, the splice progress is discarded and both modes end. Other exceptions
            // propagate.
            if (!isMediaCodecException(e)) {
                throw e;
            }
            Log.e("CODEC_SPLICE_MEDIACODEC", "Failed to flush codec, releasing instead", e);
            inputBuffer.clear();
            releaseCodec();
            if (isWarmingUp || isSpliceStandby) {
                resetFrameState();
                isWarmingUp = false;
                isSpliceStandby = false;
            }
            return true;
        }
    }

    /**
     * True while an output buffer is held for a later release decision.
     */
    final boolean hasOutputIndex() {
        return outputIndex >= 0;
    }

    protected boolean shouldReleaseFirstFrameOnStreamChange() {
        return false;
    }

    @Override
    public final boolean shouldDropFrame(long earlyUs, long elapsedRealtimeUs, boolean isLastFrame) {
        return isBufferVeryEarly(earlyUs, elapsedRealtimeUs, isLastFrame);
    }

    @Override
    public final boolean shouldForceReleaseFrame(long earlyUs, long elapsedSinceLastReleaseUs) {
        return isBufferLateRelative(earlyUs, elapsedSinceLastReleaseUs);
    }

    @Override
    public final boolean shouldIgnoreFrame(long earlyUs, long positionUs, long elapsedRealtimeUs, boolean isLastFrame,
            boolean treatDroppedBuffersAsSkipped) throws ExoPlaybackException {
        long minEarlyUs = this.minEarlyUsToDropDecoderInput;
        if (minEarlyUs != -9223372036854775807L) {
            // Example: with minEarly at -50,000, once playback is more than 200,000 µs past the
            // last reset, an earlyUs of -60,000 turns decoder-input dropping on and -40,000 turns
            // it off again.
            shouldDropDecoderInputBuffers = positionUs > getLastResetPositionUs() + 200000L && earlyUs < minEarlyUs;
        }
        // The frame is ignored only if it is more than 500,000 µs late and skipping to the next
        // keyframe actually discarded something.
        return isBufferLate(earlyUs, elapsedRealtimeUs, isLastFrame)
                && maybeDropBuffersToKeyframe(positionUs, treatDroppedBuffersAsSkipped);
    }

    protected boolean isAlternateDecoderReady() {
        return false;
    }

    /**
     * Skips source samples up to the next keyframe and flushes, counting the discarded work either
     * as skipped or as dropped (one drop-to-keyframe event). Frames still inside the codec are
     * included through buffersInCodecCount. Nothing happens when no source sample was skipped.
     */
    protected boolean maybeDropBuffersToKeyframe(long positionUs, boolean treatDroppedBuffersAsSkipped)
            throws ExoPlaybackException {
        int droppedSourceBufferCount = skipSource(positionUs);
        if (droppedSourceBufferCount == 0) {
            return false;
        }
        int droppedDecoderInputCount = 0;
        // Heap timestamps at or after the last reset position count as well, because the flush
        // below clears the heap before those drops could be counted by drainOutputBuffer.
        for (Long droppedTimeUs : droppedDecoderInputBufferTimestamps) {
            if (droppedTimeUs >= getLastResetPositionUs()) {
                droppedDecoderInputCount++;
            }
        }
        DecoderCounters counters = this.decoderCounters;
        if (treatDroppedBuffersAsSkipped) {
            counters.skippedInputBufferCount += droppedSourceBufferCount;
            counters.skippedOutputBufferCount += buffersInCodecCount;
            counters.skippedInputBufferCount += droppedDecoderInputCount;
        } else {
            counters.droppedToKeyframeCount++;
            updateDroppedBufferCounters(droppedSourceBufferCount + droppedDecoderInputCount, buffersInCodecCount);
        }
        flushOrReinitializeCodec();
        return true;
    }

    protected boolean isBufferLate(long earlyUs, long elapsedRealtimeUs, boolean isLastFrame) {
        // Example: an earlyUs of -600,000 qualifies and -400,000 does not; the last frame never
        // qualifies.
        return earlyUs < -500000L && !isLastFrame;
    }

    protected boolean isBufferVeryEarly(long earlyUs, long elapsedRealtimeUs, boolean isLastFrame) {
        // Example: an earlyUs of -45,000 gives true and -20,000 gives false; the last frame is
        // never dropped this way.
        return earlyUs < -30000L && !isLastFrame;
    }

    protected boolean isBufferLateRelative(long earlyUs, long elapsedSinceLastReleaseUs) {
        return SharedHelpers.shouldForceRender(earlyUs, elapsedSinceLastReleaseUs);
    }

    /**
     * True only when surface render tracking is on and the configuration requires a surface for
     * rendering. The requirement is read from the overrides when present, otherwise from the
     * session config. Callers then render or announce frames only while an output surface exists.
     */
    protected final boolean isCodecTunneling() {
        if (this.playerFlags.isSurfaceRenderTrackingEnabled()) {
            PlayerFlagsReader flags = this.playerFlags;
            Object overrides = flags.overrides;
            if (overrides != null ? ((PlaybackFeatureFlags) overrides).requireSurfaceForRender
                    : ((CrossfadeSession) flags.session).config.requiresSurfaceForRender()) {
                return true;
            }
        }
        return false;
    }

    protected boolean shouldUseDetachedSurface(MediaCodecInfo codecInfo) {
        // Possible only from API 35, and only when codecInfo.l is set.
        return Build.VERSION.SDK_INT >= 35 && codecInfo.l;
    }

    protected final boolean isPlaceholderRequired(MediaCodecInfo codecInfo) {
        // Placeholders are refused for codecs that need the surface workaround, and for secure
        // codecs on devices without secure placeholder support.
        return !isWorkaroundRequired(codecInfo.name) && (!codecInfo.secure || PlaceholderSurface.isSecureSupported(context));
    }

    protected final void flushOrReinitializeCodec() throws ExoPlaybackException {
        if (flushOrReleaseCodec()) {
            maybeInitCodec();
        }
    }

    /**
     * Pulls one output buffer without asking the release control, stepping past any format-change
     * signals. An end-of-stream buffer is freed and the drain is finished at the last reset
     * position. Under drop-before-start, a frame before the start or the threshold is skipped at
     * once. Any other frame is held at outputIndex for drainOutputBuffer.
     */
    final void drainCodecOutput() throws ExoPlaybackException {
        if (codec == null || hasOutputIndex()) {
            return;
        }
        MediaCodecAdapter codec = this.codec;
        MediaCodec.BufferInfo info = this.outputBufferInfo;
        int index;
        for (index = codec.dequeueOutputBufferIndex(info); index == -2; index = codec.dequeueOutputBufferIndex(info)) {
            onOutputFormatChanged();
        }
        if (index < 0) {
            return;
        }
        if (info.size == 0 && (info.flags & 4) != 0) {
            codec.releaseOutputBuffer(index, false);
            handleDrainState(getLastResetPositionUs());
            return;
        }
        PlayerFlagsReader flags = this.playerFlags;
        if (flags != null && flags.isDropBeforeStartEnabled()
                && (info.presentationTimeUs < getLastResetPositionUs() || isBeforeDropThreshold(info.presentationTimeUs, -9223372036854775807L))) {
            updateOutputFormat(info.presentationTimeUs);
            skipOutputBufferWithCounter(codec, index, info.presentationTimeUs - getOutputStreamOffsetUs());
            onOutputFrameTimestamp(info.presentationTimeUs);
            return;
        }
        ByteBuffer buffer;
        try {
            buffer = codec.getOutputBuffer(index);
            outputBuffer = buffer;
            outputIndex = index;
        } catch (IllegalStateException exception) {
            PlayerFlagsReader currentFlags = this.playerFlags;
            if (currentFlags != null && currentFlags.isCodecErrorRecoveryEnabled() && isMediaCodecException(exception)) {
                reportCodecError(exception);
            }
            // The buffer index is handed back before the original exception is rethrown, so the
            // codec does not lose that buffer slot.
            try {
                codec.releaseOutputBuffer(index, false);
            } catch (RuntimeException ignored) {
                // The original error is rethrown below.
            }
            throw exception;
        }
        if (buffer != null) {
            ((Buffer) buffer).position(info.offset);
            ((Buffer) outputBuffer).limit(info.offset + info.size);
        }
        isDecodeOnlyOutputBuffer = info.presentationTimeUs < getLastResetPositionUs();
        long lastBufferUs = this.lastBufferInStreamPresentationTimeUs;
        isLastOutputBuffer = lastBufferUs != -9223372036854775807L && lastBufferUs <= info.presentationTimeUs;
        updateOutputFormat(info.presentationTimeUs);
        PlayerFlagsReader currentFlags = this.playerFlags;
        // Without splice EOS tracking, merely obtaining an output frame counts as the warm frame.
        if (currentFlags == null || !currentFlags.isSpliceEosTrackingEnabled()) {
            awaitingFirstRender = false;
            awaitingWarmFrame = false;
            PlayerFlagsReader logFlags = this.playerFlags;
            if (logFlags != null && logFlags.isDiagnosticsLoggingEnabled()) {
                this.playerFlags.logEvent("rbrd", "dec_warm.mc");
            }
        }
    }

    /**
     * Computes the largest width, height and input size the codec must be configured for. With a
     * single stream format, the input size is inflated by the flags' multiplier (1.5 when unset)
     * and capped by the dimension estimate; for example, 100,000 becomes 150,000 when that cap is
     * larger. With several formats, every format the codec could switch to without re-creation
     * raises the maxima.
     */
    protected CodecMaxValues getCodecMaxValues(MediaCodecInfo codecInfo, Format format, Format[] streamFormats) {
        boolean useAlternateLogic = this.playerFlags.useAlternateCodecLogic();
        int maxWidth = format.width;
        int maxHeight = format.height;
        int maxInputSize = getMaxInputSize(codecInfo, format, useAlternateLogic);
        int length = streamFormats.length;
        if (length == 1) {
            if (maxInputSize != -1) {
                int codecMaxInputSize = getCodecMaxInputSize(codecInfo, format, useAlternateLogic);
                if (codecMaxInputSize != -1) {
                    PlayerFlagsReader flags = this.playerFlags;
                    Object overrides = flags.overrides;
                    float multiplier;
                    if (overrides != null) {
                        multiplier = ((PlaybackFeatureFlags) overrides).inputSizeMultiplier;
                    } else {
                        multiplier = ((CrossfadeSession) flags.session).config.getInputSizeMultiplier();
                    }
                    maxInputSize = Math.min((int) (maxInputSize * (multiplier <= 0.0F ? 1.5F : multiplier)),
                            codecMaxInputSize);
                }
            }
        } else {
            int streamMaxWidth = maxWidth;
            int streamMaxHeight = maxHeight;
            boolean haveUnknownDimensions = false;
            for (int i = 0; i < length; i++) {
                Format streamFormat = streamFormats[i];
                // A stream format lacking color info inherits the current format's, so a missing
                // color description alone does not make the codec info reject reuse.
                ColorInfo colorInfo = format.colorInfo;
                if (colorInfo != null && streamFormat.colorInfo == null) {
                    Format.Builder builder = streamFormat.buildUpon();
                    builder.setColorInfo(colorInfo);
                    streamFormat = builder.build();
                }
                if (codecInfo.canReuseCodec(format, streamFormat).result != 0) {
                    int streamWidth = streamFormat.width;
                    haveUnknownDimensions |= streamWidth == -1 || streamFormat.height == -1;
                    streamMaxWidth = Math.max(streamMaxWidth, streamWidth);
                    streamMaxHeight = Math.max(streamMaxHeight, streamFormat.height);
                    maxInputSize = Math.max(maxInputSize, getMaxInputSize(codecInfo, streamFormat, useAlternateLogic));
                }
            }
            // With unknown dimensions in a reusable format, the maxima are raised to the largest
            // standard size the codec supports. Example for 1280x720: the 1920 long edge gives a
            // short edge of 1080, which exceeds 720, and if the aligned 1920x1080 is supported at
            // the frame rate, the maxima become at least 1920x1080 with a matching input size.
            if (haveUnknownDimensions) {
                boolean isVerticalVideo = format.height > format.width;
                int formatLongEdgePx = isVerticalVideo ? format.height : format.width;
                int formatShortEdgePx = isVerticalVideo ? format.width : format.height;
                int[] longEdges = STANDARD_LONG_EDGE_VIDEO_PX;
                Point point = null;
                for (int i = 0; i < 9; i++) {
                    int longEdgePx = longEdges[i];
                    if (longEdgePx <= formatLongEdgePx) {
                        break;
                    }
                    // The short edge keeps the format's aspect ratio; when it does not exceed the
                    // format's short edge, larger sizes cannot help and the search stops.
                    int shortEdgePx = (int) ((float) longEdgePx * ((float) formatShortEdgePx / (float) formatLongEdgePx));
                    if (shortEdgePx <= formatShortEdgePx) {
                        break;
                    }
                    int candidateWidth = isVerticalVideo ? shortEdgePx : longEdgePx;
                    int candidateHeight = isVerticalVideo ? longEdgePx : shortEdgePx;
                    Point candidate = codecInfo.alignVideoSizeV21(candidateWidth, candidateHeight);
                    if (candidate != null && codecInfo.isVideoSizeAndRateSupportedV21(candidate.x, candidate.y, format.frameRate)) {
                        point = candidate;
                        break;
                    }
                }
                if (point != null) {
                    maxWidth = Math.max(streamMaxWidth, point.x);
                    maxHeight = Math.max(streamMaxHeight, point.y);
                    Format.Builder builder = format.buildUpon();
                    builder.setWidth(maxWidth);
                    builder.setHeight(maxHeight);
                    maxInputSize = Math.max(maxInputSize,
                            getCodecMaxInputSize(codecInfo, builder.build(), useAlternateLogic));
                } else {
                    maxWidth = streamMaxWidth;
                    maxHeight = streamMaxHeight;
                }
            } else {
                maxWidth = streamMaxWidth;
                maxHeight = streamMaxHeight;
            }
        }
        return new CodecMaxValues(maxWidth, maxHeight, maxInputSize);
    }

    /**
     * Rates decoder support for a format: non-video MIME types return 128 unchanged. No decoder
     * gives 129, and a crypto type other than 0 or 2 gives 130. Otherwise the format, adaptive and
     * hardware bits are combined on a base of 128, which becomes 0 when only a non-preferred
     * decoder supports the format, and 256 for video/dolby-vision on a display without support for
     * it.
     */
    @Override
    public int supportsFormat(Format format) throws ExoPlaybackException {
        try {
            MediaCodecSelector selector = this.mediaCodecSelector;
            Context context = this.context;
            String mimeType = format.sampleMimeType;
            int support = 128;
            if (MimeTypes.isVideo(mimeType)) {
                boolean requiresSecureDecoder = format.drmInitData != null;
                List decoderInfos = getDecoderInfos(context, selector, format, requiresSecureDecoder);
                // A format with DRM data falls back to non-secure decoders when no secure decoder
                // exists.
                if (requiresSecureDecoder && decoderInfos.isEmpty()) {
                    decoderInfos = getDecoderInfos(context, selector, format, false);
                }
                if (decoderInfos.isEmpty()) {
                    support = 129;
                } else {
                    int cryptoType = format.cryptoType;
                    if (cryptoType != 0 && cryptoType != 2) {
                        support = 130;
                    } else {
                        MediaCodecInfo decoderInfo = (MediaCodecInfo) decoderInfos.get(0);
                        boolean isFormatSupported = decoderInfo.e(context, format);
                        boolean isPreferredDecoder = true;
                        if (!isFormatSupported) {
                            // If the first decoder cannot handle the format, the first later one
                            // that can is used instead, and support is then marked as not coming
                            // from the preferred decoder.
                            for (int i = 1; i < decoderInfos.size(); i++) {
                                MediaCodecInfo otherDecoderInfo = (MediaCodecInfo) decoderInfos.get(i);
                                if (otherDecoderInfo.e(context, format)) {
                                    isPreferredDecoder = false;
                                    isFormatSupported = true;
                                    decoderInfo = otherDecoderInfo;
                                    break;
                                }
                            }
                        }
                        int formatSupport = isFormatSupported ? 4 : 3;
                        int adaptiveSupport = decoderInfo.isSeamlessAdaptationSupported(format) ? 16 : 8;
                        int hardwareAccelerationSupport = decoderInfo.hardwareAccelerated ? 64 : 0;
                        if (!isPreferredDecoder) {
                            support = 0;
                        }
                        if (Objects.equals(mimeType, "video/dolby-vision")
                                && !DisplayCapabilities.displaySupportsDolbyVision(context)) {
                            support = 256;
                        }
                        support |= formatSupport | adaptiveSupport | hardwareAccelerationSupport;
                    }
                }
            }
            return support;
        } catch (DecoderQueryException e) {
            throw createRendererException(e, format, false, 4002);
        }
    }

    protected final long getOutputStreamOffsetUs() {
        return streamChange.streamOffsetUs;
    }

    @Override
    public String getName() {
        return "";
    }

    protected final long getOutputStreamStartPositionUs() {
        return streamChange.startPositionUs;
    }

    @Override
    public final int supportsMixedMimeTypeAdaptation() {
        return 8;
    }

    /**
     * Tells the player how soon render() must run again. Example for a started renderer holding a
     * frame: an earlyUs of 50,000 at speed 2 waits 25,000 µs, and any result below 10,000 rises to
     * 10,000. Actions 0, 2 and 3 return 0 and actions 4 and 5 keep 10,000. After end of stream it
     * waits half the remaining media time; a pending 1,100,000 at position 1,000,000 and speed 1
     * gives 50,000.
     */
    @Override
    public final long getDurationToProgressUs(long positionUs, long elapsedRealtimeUs) {
        boolean listenerRegistered = this.codecRegisteredOnBufferAvailableListener;
        long durationUs;
        if (BuildFlags.isFeatureEnabled(7) && listenerRegistered) {
            int state = getState();
            durationUs = 10000L;
            // Not started: a ready or ended renderer can wait a full second; otherwise it is
            // polled every 10,000 µs.
            if (state != 2) {
                if (isReady() || isEnded()) {
                    durationUs = 1000000L;
                }
            } else {
                long pendingUs = this.pendingReleasePresentationTimeUs;
                if (pendingUs != -9223372036854775807L) {
                    if (isEnded()) {
                        durationUs = Math.max(10000L, (long) ((pendingUs - positionUs) / playbackSpeed / 2.0F));
                    } else {
                        PlaybackTimeTracker tracker = frameRateTracker;
                        FrameReleaseInfo releaseInfo = this.frameReleaseInfo;
                        int releaseAction = videoFrameReleaseControl.b(pendingUs, positionUs, elapsedRealtimeUs,
                                getOutputStreamStartPositionUs(), tracker.getFrameDurationNs(),
                                tracker.frameDurationStable, releaseInfo);
                        if (releaseAction != 0 && releaseAction != 3 && releaseAction != 2) {
                            if (releaseAction != 5 && releaseAction != 4) {
                                long earlyUs = releaseInfo.getEarlyUs();
                                durationUs = Math.max(10000L, earlyUs > 0L ? (long) (earlyUs / playbackSpeed) : earlyUs);
                            }
                        } else {
                            durationUs = 0L;
                        }
                    }
                }
            }
        } else {
            // Without build feature 7 or a registered buffer listener, the default from
            // RendererCompat.e is used.
            durationUs = RendererCompat.e(this);
        }
        return durationUs;
    }

    @Override
    public void enableMayRenderStartOfStream() {
        videoFrameReleaseControl.allowReleaseFirstFrameBeforeStarted();
    }

    /** The largest width, height and input size the configured codec must handle. */
    protected static final class CodecMaxValues {
        public final int width;
        public final int height;
        public final int inputSize;

        public CodecMaxValues(int width, int height, int inputSize) {
            this.width = width;
            this.height = height;
            this.inputSize = inputSize;
        }
    }
}
