/*
 * Wraps the platform-codec audio renderer so that a swappable state listener hears enable, start,
 * queued-input and ready events. When a codec is initialized, it also reports the codec details to
 * the current playback session's logger. The listener is replaced through renderer message 10001
 * and starts as the no-op listener, so the callbacks never need a null check.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.media3.decoder.DecoderInputBuffer;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;

final class ExtendedMediaCodecAudioRenderer extends MediaCodecAudioRenderer {

	private final CrossfadeSession playerHolder;
	/**
	 * Never null: it starts as NO_OP, and handleMessage maps a null replacement back to NO_OP.
	 */
	private RendererStateListener listener;

	public ExtendedMediaCodecAudioRenderer(Context context, AudioRendererEventListener eventListener, CrossfadeSession playerHolder, Handler eventHandler, CodecSelector mediaCodecSelector, AudioSink rendererContext, MediaCodecAdapter.Factory codecAdapterFactory) {
		super(context, codecAdapterFactory, mediaCodecSelector, false, eventHandler, eventListener, rendererContext);
		listener = RendererStateListener.NO_OP;
		this.playerHolder = playerHolder;
		playerHolder.settings.isInputBufferDropDisabled();
	}

	@Override
	public final void handleMessage(int messageType, Object message) throws ExoPlaybackException {
		// Message 10001 replaces the state listener; null restores the no-op one.
		if (messageType == 10001) {
			RendererStateListener newListener = (RendererStateListener) message;
			listener = newListener == null ? RendererStateListener.NO_OP : newListener;
		} else {
			super.handleMessage(messageType, message);
		}
	}

	@Override
	protected final void onEnabled(boolean joining, boolean mayRenderStartOfStream) throws ExoPlaybackException {
		super.onEnabled(joining, mayRenderStartOfStream);
		listener.onEnabled();
	}

	@Override
	public final void onStarted() {
		super.onStarted();
		listener.onStarted();
	}

	@Override
	protected final void onQueueInputBuffer(DecoderInputBuffer buffer) {
		// Only notifies the listener; super.onQueueInputBuffer is not called from this override.
		listener.onInputBufferQueued();
	}

	@Override
	protected final boolean aN(DecoderInputBuffer buffer) {
		// Returns false for every buffer, whatever its content.
		return false;
	}

	@Override
	public final boolean isReady() {
		// Ready when either the base check or aM() succeeds; each true result calls onReady, so
		// the listener hears it on every ready poll, not just once.
		if (!super.isReady() && !aM()) {
			return false;
		} else {
			listener.onReady();
			return true;
		}
	}

	@Override
	protected final void onCodecInitialized(
			String name, MediaCodecAdapter.Configuration configuration, long initializedTimestampMs, long initializationDurationMs) {
		super.onCodecInitialized(name, configuration, initializedTimestampMs, initializationDurationMs);
		MediaPlaybackSession mediaPlayback;
		// Track info is logged only while the session has a current playback; the creation event
		// also needs its feature flag and carries the codec name, e.g. a codec named decoder
		// yields codec_created.a;name.decoder.
		if ((mediaPlayback = playerHolder.currentVideo) != null) {
			TrackInfo7 trackInfo = TrackInfo7.fromCodecInfo(getCodecInfo());
			AnalyticsLogger logger = mediaPlayback.logger;
			logger.setTrackInfo(trackInfo);
			if (mediaPlayback.featureFlags.isCodecCreationLoggingEnabled()) {
				logger.logEvent("rbrd", "codec_created.a;name.".concat(name));
			}
		}
	}



}
