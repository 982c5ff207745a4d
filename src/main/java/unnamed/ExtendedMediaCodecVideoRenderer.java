/*
 * Customizes the platform-codec video renderer from player settings: input-drop control, an
 * output-surface workaround mode, codec reuse, operating-rate limits, larger codec maximum sizes
 * and tunneling-aware frame dropping. Settings are read from the shared CrossfadeSession at
 * construction, enable and start, and a state listener set via message 10001 hears enable, start,
 * queued-input and ready events. Surface validity and surface changes are reported to a
 * MediaEventSink, and a failed setOutputSurface turns the workaround on and stores that setting.
 * Supplemental data goes to the session pipeline unless the legacy HDR10+ path was chosen at
 * enable.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.os.Handler;
import android.view.Surface;

import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.DecoderCounters;

public final class ExtendedMediaCodecVideoRenderer extends MediaCodecVideoRenderer {

	/**
	 * Fallback size used in getCodecMaxValues; assigned once in the static initializer.
	 */
	private static final PlaybackFormat defaultConfig;
	/**
	 * Zero or negative turns off the forced frame in isBufferVeryEarly.
	 */
	private final long earlyThresholdUs;
	private RendererStateListener listener;
	private final CrossfadeSession playerHolder;
	private final boolean skipInputDrop;
	/**
	 * Read from the video format on each start; while true, every buffer counts as late and
	 * keyframe dropping becomes skipping in the source.
	 */
	private boolean tunneling;
	/**
	 * Starts from the stored workaround setting and becomes true, never false again, after
	 * setOutputSurface throws.
	 */
	private boolean hasSurfaceError;
	private final MediaEventSink videoEventReporter;
	/**
	 * Elapsed realtime of the last forced frame; cleared to 0 on each position reset.
	 */
	private long lastDropTimeUs;
	private boolean useLegacyMetadata;
	private final float maxFrameRate;
	/**
	 * True after an invalid surface was reported, so that a later valid surface is reported as
	 * recovered exactly once.
	 */
	private boolean surfaceNotified = false;

	public ExtendedMediaCodecVideoRenderer(Context context, VideoRendererEventListener eventListener, CrossfadeSession playerHolder, Handler eventHandler, CodecSelector mediaCodecSelector, MediaEventSink videoSurfaceReporter, long earlyThresholdUs, MediaCodecAdapter.Factory codecAdapterFactory) {
		super(createBuilder(context, eventListener, playerHolder, eventHandler, mediaCodecSelector, codecAdapterFactory));

		listener = RendererStateListener.NO_OP;
		this.playerHolder = playerHolder;
		skipInputDrop = playerHolder.settings.isInputBufferDropDisabled();
		videoEventReporter = videoSurfaceReporter;
		hasSurfaceError = playerHolder.settings.codecNeedsSetOutputSurfaceWorkaround();
		this.earlyThresholdUs = earlyThresholdUs;

		// Configured cap when positive, otherwise 999, so a setting of 0 yields 999.0.
		maxFrameRate = (float) (playerHolder.settings.getMaxFrameRate() > 0L
			? playerHolder.settings.getMaxFrameRate() : 999L);
	}

	/**
	 * Static because it runs inside the super(...) call, before any instance field exists; the
	 * late-threshold setting overrides l only when positive, otherwise l keeps the cjv default.
	 */
	private static cjv createBuilder(Context context, VideoRendererEventListener eventListener,
			CrossfadeSession playerHolder, Handler eventHandler, CodecSelector mediaCodecSelector, MediaCodecAdapter.Factory codecAdapterFactory) {
		cjv builder = new cjv(context);
		builder.d = codecAdapterFactory;
		builder.c = mediaCodecSelector;
		builder.e = 5000L;
		builder.f = false;
		builder.g = eventHandler;
		builder.h = eventListener;
		builder.i = 10;
		builder.j = !playerHolder.settings.isMinimumOperatingRateDisabled() ? 30.0F : 0.0F;
		builder.k = 15000L;
		long thresholdUs = playerHolder.settings.getLateThresholdUs();
		if (thresholdUs > 0L) {
			builder.l = thresholdUs;
		}

		return builder;
	}

	@Override
	public final void handleMessage(
			int messageType, Object message) throws ExoPlaybackException {
		// Message 10001 replaces the state listener; 10003 is forwarded to the base renderer.
		if (messageType == 10001) {
			RendererStateListener newListener = (RendererStateListener) message;
			listener = newListener == null ? RendererStateListener.NO_OP : newListener;
		} else if (messageType == 10003) {
			aK();
		} else {
			super.handleMessage(messageType, message);
		}
	}

	@Override
	protected final void onDisabled() {
		// With cleanup on reset enabled, aJ() runs first, and the finally still disables the base
		// renderer if aJ() throws.
		if (playerHolder.settings.shouldCleanUpOnReset()) {
			try {
				aJ();
			} finally {
				super.onDisabled();
			}
		} else {
			super.onDisabled();
		}
	}

	@Override
	protected final void onEnabled(boolean joining, boolean mayRenderStartOfStream) throws ExoPlaybackException {
		super.onEnabled(joining, mayRenderStartOfStream);
		listener.onEnabled();
		// Captured on every enable; it chooses the path in extractHdr10PlusInfo until the next
		// enable.
		useLegacyMetadata = playerHolder.pipeline.useLegacyMetadata;
	}

	@Override
	protected final void onPositionReset(long positionUs, boolean joining) throws ExoPlaybackException {
		super.onPositionReset(positionUs, joining);
		lastDropTimeUs = 0L;
	}

	@Override
	public final void onStarted() {
		// Read before super.onStarted and kept until the next start.
		tunneling = playerHolder.getVideoFormat().isTunneling();
		super.onStarted();
		listener.onStarted();
	}

	@Override
	protected final void onQueueInputBuffer(DecoderInputBuffer buffer) {
		super.onQueueInputBuffer(buffer);
		listener.onInputBufferQueued();
	}

	@Override
	protected final boolean aN(DecoderInputBuffer buffer) {
		// When input drop is disabled, this is false for every buffer and the base rule is not
		// consulted.
		return !skipInputDrop && super.aN(buffer);
	}

	@Override
	protected final boolean aP(androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo) {

		Surface surface = this.l;
		CrossfadeSession playerHolder = this.playerHolder;
		// An invalid surface is reported and refused on every call while it stays invalid; with
		// the check disabled or no surface set, the base bb() decides directly.
		if (playerHolder.settings.isSurfaceValidityCheckEnabled() && surface != null && !surface.isValid()) {
			surfaceNotified = true;
			videoEventReporter.postSurfaceUpdate(surface, PlayerType.ANDROID_EXOPLAYER_V2, false,
				playerHolder.getPlaybackStats());
			return false;
		}

		// First call after a reported invalid surface: reports the surface as usable again and
		// clears the flag so this happens only once.
		if (surfaceNotified) {
			surfaceNotified = false;
			videoEventReporter.postSurfaceUpdate(surface, PlayerType.ANDROID_EXOPLAYER_V2, true,
				playerHolder.getPlaybackStats());
		}

		return super.bb(codecInfo);
	}

	@Override
	protected final void setOutputSurfaceV23(MediaCodecAdapter codecAdapter, Surface surface) {
		try {
			codecAdapter.setOutputSurface(surface);
			videoEventReporter.onSurfaceResult(PlayerType.ANDROID_EXOPLAYER_V2, surface, null);
		} catch (Exception e) {
			videoEventReporter.onSurfaceResult(PlayerType.ANDROID_EXOPLAYER_V2, surface, e);
			// Sets the flag before rethrowing, so mode 5 of isWorkaroundRequired applies the
			// workaround from then on; the stored setting is written asynchronously, and its
			// result goes to DispatchingCallback.
			hasSurfaceError = true;
			CrossfadeSession playerHolder = this.playerHolder;
			FutureCallbacks.addCallback(playerHolder.settings.setCodecNeedsSetOutputSurfaceWorkaround(true),
				new DispatchingCallback(10));
			throw e;
		}
	}

	@Override
	public final boolean isReady() {
		if (!super.isReady()) {
			return false;
		} else {
			listener.onReady();
			return true;
		}
	}

	@Override
	protected final DecoderReuseEvaluation aj(androidx.media3.exoplayer.mediacodec.MediaCodecInfo decoderInfo, Format oldFormat, Format newFormat, boolean isNewConfig) {
		PlayerConfig7 playerConfig = playerHolder.settings;
		// With default reuse disabled, every evaluation returns reuse result 0 with discard reason
		// 4 instead of the base evaluation.
		return playerConfig.isDefaultCodecReuseEnabled() ? super.aj(decoderInfo, oldFormat, newFormat,
			isNewConfig)
			: new DecoderReuseEvaluation(decoderInfo.name, oldFormat, newFormat, 0, 4);
	}

	@Override
	protected final void extractHdr10PlusInfo(DecoderInputBuffer sample) {
		if (useLegacyMetadata) {
			super.extractHdr10PlusInfo(sample);
			return;
		}

		// The unset marker is Long.MIN_VALUE + 1; e.g. a sample at 5,000,000 with a start of
		// 1,000,000 is passed on as 4,000,000, and with no known start it passes 5,000,000
		// unchanged.
		long streamStartPositionUs = aC();
		ByteBuffer supplementalData = sample.supplementalData;
		long presentationTimeUs = sample.timeUs;
		long startUs = streamStartPositionUs;

		// Makes the timestamp relative to the stream start when it is known.
		if (startUs != -9223372036854775807L) {
			streamStartPositionUs = presentationTimeUs - startUs;
		} else {
			streamStartPositionUs = presentationTimeUs;
		}

		// The sample's own supplementalData buffer is handed over; no copy is made here.
		playerHolder.pipeline.onSupplementalData(supplementalData, streamStartPositionUs);
	}

	@Override
	protected final void onCodecCreated(String name, MediaCodecAdapter.Configuration configuration, long initializedTimestampMs, long initializationDurationMs) {
		super.onCodecCreated(name, configuration, initializedTimestampMs, initializationDurationMs);
		MediaPlaybackSession mediaPlayback;
		if ((mediaPlayback = playerHolder.currentVideo) != null) {
			TrackInfo7 trackInfo = TrackInfo7.fromCodecInfo(codecInfo);
			AnalyticsLogger logger = mediaPlayback.logger;
			logger.setTrackInfo(trackInfo);
		}
	}

	// Workaround mode 3 always applies it, 4 never does, 5 also applies it after a surface error.
	@Override
	protected final boolean isWorkaroundRequired(String mimeType) {
		// Modes are one-based, hence the subtraction; modes 1, 2 and any above 5 fall to the base
		// check.
		switch (playerHolder.settings.getOutputSurfaceWorkaroundMode() - 1) {
			case 2:
				return true;
			case 3:
				return false;
			case 4:
				return hasSurfaceError || super.isWorkaroundRequired(mimeType);
			default:
				return super.isWorkaroundRequired(mimeType);
		}
	}

	@Override
	protected final boolean maybeDropBuffersToKeyframe(long earlyUs, boolean isLastBuffer) throws ExoPlaybackException {
		// In tunneling mode the source is skipped up to earlyUs and false is returned. A skip on
		// the last buffer only adds to skippedInputBufferCount; otherwise it counts one drop to
		// keyframe and the skipped buffers as dropped input buffers.
		if (tunneling) {
			int skippedInputBufferCount = skipSource(earlyUs);
			if (skippedInputBufferCount != 0) {
				if (isLastBuffer) {
					DecoderCounters decoderCounters = this.decoderCounters;
					decoderCounters.skippedInputBufferCount += skippedInputBufferCount;
				} else {
					decoderCounters.droppedToKeyframeCount++;
					updateDroppedBufferCounters(skippedInputBufferCount, 0);
				}
			}
			return false;
		} else {
			return super.maybeDropBuffersToKeyframe(earlyUs, isLastBuffer);
		}
	}

	@Override
	protected final boolean isBufferLate(long positionUs, long elapsedRealtimeUs, boolean isStarted) {
		return tunneling || super.isBufferLate(positionUs, elapsedRealtimeUs, isStarted);
	}


	// Forces a frame through at least once every earlyThresholdUs, even when it is late.
	@Override
	protected final boolean isBufferVeryEarly(long earlyUs, long elapsedRealtimeUs, boolean isStarted) {
		// Example with a threshold of 100,000 and the last forced frame at 0: at elapsed 150,000
		// the gap exceeds the threshold, so false is returned and 150,000 is recorded, and until
		// 250,000 the base rule decides again. Any false result, including one from the base rule,
		// also moves lastDropTimeUs.
		if (earlyThresholdUs <= 0L || (elapsedRealtimeUs - lastDropTimeUs) <= earlyThresholdUs) {
			if (super.isBufferVeryEarly(earlyUs, elapsedRealtimeUs, isStarted)) {
				return true;
			}
		}

		lastDropTimeUs = elapsedRealtimeUs;
		return false;
	}

	@Override
	protected final boolean shouldUseDetachedSurface(androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo) {
		return false;
	}

	// Raises the codec's maximum size to at least the default format's size, within codec limits.
	@Override
	protected final CodecMaxValues getCodecMaxValues(
			androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo, Format format, Format[] streamFormats) {

		// Unbounded unless the codec reports video capabilities, in which case the fallback size
		// is limited only by the format.
		int codecMaxWidth = Integer.MAX_VALUE;
		int codecMaxHeight = Integer.MAX_VALUE;

		MediaCodecInfo.CodecCapabilities capabilities = codecInfo.capabilities;
		if (capabilities != null &&
				capabilities.getVideoCapabilities() != null) {
			MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
			codecMaxWidth = (Integer) videoCapabilities.getSupportedWidths().getUpper();
			codecMaxHeight = (Integer) videoCapabilities.getSupportedHeights().getUpper();
		}

		CodecMaxValues defaultMaxValues = super.getCodecMaxValues(codecInfo, format, streamFormats);

		int formatWidth = defaultMaxValues.width;
		int formatHeight = defaultMaxValues.height;

		// Fallback orientation follows the base size: a portrait size such as 360x640 takes
		// defaultConfig's height as its width and its width as its height.
		boolean isWide = formatWidth >= formatHeight;
		int fallbackWidth = isWide ? defaultConfig.width : defaultConfig.height;
		int fallbackHeight = isWide ? defaultConfig.height : defaultConfig.width;

		// Never below the base value, even when that exceeds the codec limit; e.g. base 640,
		// fallback 1280 and codec limit 1920 give 1280, while codec limit 1024 gives 1024.
		int newMaxWidth = Math.max(formatWidth, Math.min(fallbackWidth, codecMaxWidth));
		int newMaxHeight = Math.max(formatHeight, Math.min(fallbackHeight, codecMaxHeight));

		Format.Builder trackFormatBuilder = new Format.Builder();
		trackFormatBuilder.setWidth(newMaxWidth);
		trackFormatBuilder.setHeight(newMaxHeight);
		trackFormatBuilder.setSampleMimeType(format.sampleMimeType);

		int maxInputSize = b(codecInfo, trackFormatBuilder.build());
		return new CodecMaxValues(newMaxWidth, newMaxHeight, maxInputSize);
	}

	/**
	 * Returns an operating rate chosen by settings. Disabled gives -1; a positive configured rate
	 * is capped by maxFrameRate and codec support; the default mode caps the base value; otherwise
	 * the incoming value is scaled by the stream frame rate.
	 */
	@Override
	protected final float getCodecTimeUs(float operatingRate, Format format, Format[] streamFormats) {

		CrossfadeSession playerHolder = this.playerHolder;
		PlayerConfig7 playerConfig = playerHolder.settings;

		if(playerConfig.isCodecOperatingRateDisabled()) {
			return -1.0F;
		}

		float configuredMaxFps = playerHolder.settings.getCodecOperatingRate();
		if (configuredMaxFps > 0.0F) {
			// E.g. configured 60 with maxFrameRate 999 gives 60; if the codec reports 48 for this
			// frame size, 48 is used, while a width or height of -1 skips that cap.
			operatingRate = Math.min(configuredMaxFps, maxFrameRate);
			// Also caps the rate at what the codec supports for this frame size.
			androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo = this.codecInfo;
			if (codecInfo != null) {
				int width = format.width;
				if (width != -1) {
					int height = format.height;
					if (height != -1) {
						float supportedRate = codecInfo.a(width, height);
						if (supportedRate > 0.0F) {
							operatingRate = Math.min(operatingRate, supportedRate);
						}
					}
				}
			}

		} else if (playerConfig.useDefaultCodecOperatingRate()) {
			operatingRate = Math.min(super.getCodecTimeUs(operatingRate, format, streamFormats),
					maxFrameRate);
		} else {
			MediaPlaybackSession playback = playerHolder.currentVideo;
			if (playback != null) {
				float frameRate = playback.getStreamState().getFrameRate();
				float defaultFps = frameRate > 0.0F ? frameRate : 30.0F;
				// E.g. an incoming 1.0 with a 24 fps stream gives 24; an unknown rate of 0 uses
				// 30, and the product is still capped by maxFrameRate.
				operatingRate = Math.min(operatingRate * defaultFps, maxFrameRate);
			} else {
				operatingRate = Math.min(super.getCodecTimeUs(operatingRate, format, streamFormats),
						maxFrameRate);
			}
		}
		return operatingRate;
	}

	static {
		defaultConfig = PlaybackFormat.DASH_WEBM_VP9_720P;
	}

	/**
	 * Reports the error as a warning in the media category.
	 */
	public static void logStoreFailure(Throwable error) {
		ErrorReportConfig.report(Severity.WARNING, LogCategory2.media, "Failed to store: codecNeedsSetOutputSurfaceWorkaround.", error);
	}
}
