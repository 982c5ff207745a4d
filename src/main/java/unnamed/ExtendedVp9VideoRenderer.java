/*
 * Extends the libvpx VP9 renderer with the message-10001 state listener, VP9 decoder track logging
 * and a forced-frame interval for late frames. On the first output buffer with supplemental data
 * after each start, a DispatchRunnable27 task is posted to the event handler rather than run
 * inline.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Dav1dDecoderException;
import androidx.media3.decoder.vp9.LibvpxVideoRenderer;
import androidx.media3.decoder.vp9.VpxDecoderException;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.ExoPlaybackException;

final class ExtendedVp9VideoRenderer extends LibvpxVideoRenderer {

	public final FrameListener frameListener;
	private final CrossfadeSession playerHolder;
	private long lastDropTimeUs;
	private final long maxLateUs;
	/**
	 * Set once per start, so the supplemental-data task is posted at most once until K() clears
	 * it.
	 */
	private boolean hasSupplementalData;
	private final Handler eventHandler;
	/**
	 * Never null; replaced through message 10001, with null mapped back to NO_OP.
	 */
	private RendererStateListener listener;

	public ExtendedVp9VideoRenderer(Handler eventHandler, VideoRendererEventListener videoRendererEventListener,
			int allowedJoiningTimeMs, int threads, int availableTrackIndicesSize,
			FrameListener frameListener, long maxLateUs, CrossfadeSession playerHolder) {
		super(5000L, eventHandler, videoRendererEventListener, 10, allowedJoiningTimeMs, threads,
			availableTrackIndicesSize);
		listener = RendererStateListener.NO_OP;
		this.frameListener = frameListener;
		this.eventHandler = eventHandler;
		this.maxLateUs = maxLateUs;
		this.playerHolder = playerHolder;
	}

	@Override
	public final void A(int messageType, Object message) {
		// Message 10001 replaces the state listener; null restores the no-op one.
		if (messageType == 10001) {
			RendererStateListener newListener = (RendererStateListener) message;
			listener = newListener == null ? RendererStateListener.NO_OP : newListener;
		} else {
			super.A(messageType, message);
		}
	}

	@Override
	protected final void G(long positionUs, boolean joining,
			boolean sampleStreamIsResetToKeyFrame) throws ExoPlaybackException {
		super.G(positionUs, joining, sampleStreamIsResetToKeyFrame);
		// Restarts the forced-frame interval measured in aq after a position reset.
		lastDropTimeUs = 0L;
	}

	@Override
	protected final void am(VideoDecoderOutputBuffer outputBuffer, long presentationTimeUs, Format format) throws Dav1dDecoderException, VpxDecoderException {
		if(!hasSupplementalData && outputBuffer.hasSupplementalData()) {
			hasSupplementalData = true;
			eventHandler.post(new DispatchRunnable27(this, 2));
		}
		super.am(outputBuffer, presentationTimeUs, format);
	}

	@Override
	public final void K() {
		super.K();
		listener.onStarted();
		hasSupplementalData = false;
		MediaPlaybackSession currentMediaPlayback = playerHolder.currentVideo;
		if (currentMediaPlayback != null) {
			currentMediaPlayback.logger.setTrackInfo(
				TrackInfo7.fromDecoder("video/x-vnd.on2.vp9", true, "LibvpxVideoRenderer"));
		}
	}


	@Override
	public final boolean ah() {
		if (!super.ah()) {
			return false;
		} else {
			listener.onReady();
			return true;
		}
	}

	// Forces a frame through at least once every maxLateUs, even when it is late.
	@Override
	protected final boolean aq(long earlyUs, long elapsedRealtimeUs) {
		// E.g. maxLateUs 50,000 with the last forced frame at 0: at elapsed 60,000 the gap is too
		// large, so false is returned and 60,000 becomes the new reference. With maxLateUs at or
		// below 0, only cjk.ap decides, yet every false still records the time.
		if ((maxLateUs <= 0L || (elapsedRealtimeUs - lastDropTimeUs) <= maxLateUs) && cjk.ap(earlyUs)) {
			return true;
		} else {
			lastDropTimeUs = elapsedRealtimeUs;
			return false;
		}
	}


}
