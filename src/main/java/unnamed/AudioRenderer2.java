/*
 * Extends the media3 MediaCodec audio renderer so it signals when decoded audio first reaches the
 * sink and resets error-recovery state once output flows again. Every output buffer goes through
 * processOutputBuffer, which runs the onAudioStarted callback whenever the superclass finished a
 * buffer or consumed some of its bytes. Each processed buffer then reaches
 * onProcessedOutputBuffer, which sets the shared audioStarted flag and clears the session's retry
 * count. Decoder lists pass through RenderCommandUtils.skipLeadingUnselected together with the
 * mutable tunneling flag and the detector config.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException;

/** Audio renderer that reports when it starts producing output. */
public final class AudioRenderer2 extends MediaCodecAudioRenderer {

  private final CloseConfirmationHost syncHolder;
  private final Runnable onAudioStarted;
  private final PlayerConfig4 detector;
  public final AtomicBoolean audioStarted;
  /**
   * Read on every getDecoderInfos call, so a change applies to the next decoder query.
   */
  public boolean tunneling;

  public AudioRenderer2(
      Context context,
      MediaCodecAdapter.Factory codecAdapterFactory,
      MediaCodecSelector mediaCodecSelector,
      Handler eventHandler,
      AudioRendererEventListener eventListener,
      AudioSink audioSink,
      CloseConfirmationHost syncHolder,
      Runnable onAudioStarted,
      PlayerConfig4 detector,
      AtomicBoolean audioStarted) {
    // The true argument enables decoder fallback in MediaCodecAudioRenderer.
    super(
        context,
        codecAdapterFactory,
        mediaCodecSelector,
        true,
        eventHandler,
        eventListener,
        audioSink);
    this.syncHolder = syncHolder;
    this.onAudioStarted = onAudioStarted;
    this.audioStarted = audioStarted;
    this.detector = detector;
  }

  @Override
  protected void onProcessedOutputBuffer(long positionUs) {
    audioStarted.set(true);
    // The cast requires the sync holder's owner to be an AudioPlaybackSession.
    MediaEngineErrorReporter errorReporter =
        ((AudioPlaybackSession) syncHolder.owner).errorReporter;
    RetryState r = errorReporter.retryState;
    // Logging happens before the reset below so the message still reports the retry count that
    // preceded recovery.
    if (r.getRetryCount() > 0) {
      MediaEngineLogger logger = new MediaEngineLogger(errorReporter.log, LogLevel.INFO);
      logger.exception = r.getError();
      logger.attach();
      logger.log("Successfully recovered audio from ExoPlayer error, retryCount=%d!", r.getRetryCount());
    }

    r.resetRetryCount();
    super.onProcessedOutputBuffer(positionUs);
  }

  @Override
  protected List getDecoderInfos(
      MediaCodecSelector mediaCodecSelector, Format format, boolean requiresSecureDecoder)
      throws DecoderQueryException {
    return RenderCommandUtils.skipLeadingUnselected(
        super.getDecoderInfos(mediaCodecSelector, format, requiresSecureDecoder),
        tunneling,
        detector);
  }

  @Override
  protected boolean processOutputBuffer(
      long positionUs,
      long elapsedRealtimeUs,
      MediaCodecAdapter codec,
      ByteBuffer buffer,
      int bufferIndex,
      int bufferFlags,
      int sampleCount,
      long bufferPresentationTimeUs,
      boolean isDecodeOnlyBuffer,
      boolean isEndOfStream,
      Format format)
      throws ExoPlaybackException {
    // A null buffer is treated as position 0, so for it only the returned flag can trigger the
    // callback.
    int startPosition = buffer != null ? buffer.position() : 0;
    boolean processed =
        super.processOutputBuffer(
            positionUs,
            elapsedRealtimeUs,
            codec,
            buffer,
            bufferIndex,
            bufferFlags,
            sampleCount,
            bufferPresentationTimeUs,
            isDecodeOnlyBuffer,
            isEndOfStream,
            format);
    // A partial write also counts as started: a position moving from 0 to 2048 with processed
    // false still runs the callback, so the callback can run for many buffers.
    if (processed || (buffer != null && buffer.position() != startPosition)) {
      onAudioStarted.run();
    }
    return processed;
  }
}
