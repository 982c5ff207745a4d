/*
 * Extends the libopus audio renderer with the same message-10001 state listener and logs Opus
 * decoder track info on start. It also narrows decoder reuse to formats whose channel count and
 * sample rate match. The no-argument constructor leaves the session null, so every
 * session-dependent step is skipped.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.decoder.opus.LibopusAudioRenderer;

import androidx.media3.common.Format;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.ExoPlaybackException;

final class ExtendedOpusAudioRenderer extends LibopusAudioRenderer {

	private final CrossfadeSession playerHolder;
	private RendererStateListener listener;

	public ExtendedOpusAudioRenderer() {
		super(new AudioProcessor[0]);
		listener = RendererStateListener.NO_OP;
		playerHolder = null;
	}

	public ExtendedOpusAudioRenderer(AudioRendererEventListener eventListener, Handler eventHandler,
			CrossfadeSession playerHolder, AudioSink rendererContext) {
		super(eventHandler, eventListener, rendererContext);
		listener = RendererStateListener.NO_OP;
		this.playerHolder = playerHolder;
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
		CrossfadeSession playerHolder = this.playerHolder;
		if (playerHolder != null) {
			MediaPlaybackSession currentMediaPlayback = playerHolder.currentVideo;
			if (currentMediaPlayback != null) {
				currentMediaPlayback.logger.setTrackInfo(
					TrackInfo7.fromDecoder("audio/opus", true, "LibopusAudioRenderer"));
			}
		}
	}

	@Override
	public final boolean isReady() {
		// Ready even when the base is not, provided l is set and either the source is ready or m
		// is set; every true result calls onReady.
		if (!super.isReady() && (l == null || !isSourceReady() && m == null)) {
			return false;
		} else {
			listener.onReady();
			return true;
		}
	}

	@Override
	protected final DecoderReuseEvaluation canReuseDecoder(String decoderName, Format oldFormat,
			Format newFormat) {
		// Bit mask of changes: going from 2 to 6 channels gives 4096, a sample-rate change adds
		// 8192, and both together give 12288; zero means the audio layout is unchanged.
		int discardReasons =
			(oldFormat.channelCount != newFormat.channelCount ? 4096 : 0) |
				(oldFormat.sampleRate != newFormat.sampleRate ? 8192 : 0);
		if (discardReasons == 0) {
			CrossfadeSession playerHolder = this.playerHolder;
			if (playerHolder != null
					&& playerHolder.settings.experimentFlags.getBooleanFlagFromProvider(21, 45366616L)) {
				return new DecoderReuseEvaluation(decoderName, oldFormat, newFormat, 0, 4);
			}
		}
		return new DecoderReuseEvaluation(
			decoderName,
			oldFormat,
			newFormat,
			discardReasons == 0 ? 3 : 0,
			discardReasons);
	}

}
