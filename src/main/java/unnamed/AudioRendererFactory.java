/*
 * Replaces DefaultRenderersFactory's renderer set with a single AudioRenderer2, so players built
 * with it get no video, text or metadata renderers. The constructor captures the sink, codec
 * selector, adapter factory, confirmation host and shared audioStarted flag, and createRenderers
 * combines them with the player's event handler and listener. The new renderer is also stored on
 * the session so the session can reach it directly.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.metadata.MetadataOutput;

/** Provides an audio renderer. */
final class AudioRendererFactory extends DefaultRenderersFactory {

  final AudioPlaybackSession sessionHolder;
  private final Context context;
  private final AudioSink rendererContext;
  private final MediaCodecSelector codecSelector;
  private final MediaCodecAdapter.Factory codecAdapterFactory;
  private final CloseConfirmationHost closeConfirmationHost;
  private final AtomicBoolean audioStarted;
  private final Runnable onCompletion;

  public AudioRendererFactory(
      AudioPlaybackSession sessionHolder,
      Context context,
      AudioSink rendererContext,
      MediaCodecSelector codecSelector,
      MediaCodecAdapter.Factory codecAdapterFactory,
      CloseConfirmationHost closeConfirmationHost,
      Runnable onCompletion,
      AtomicBoolean audioStarted) {
    super(context);
    this.sessionHolder = sessionHolder;
    this.context = context;
    this.rendererContext = rendererContext;
    this.codecSelector = codecSelector;
    this.codecAdapterFactory = codecAdapterFactory;
    this.closeConfirmationHost = closeConfirmationHost;
    this.audioStarted = audioStarted;
    this.onCompletion = onCompletion;
  }

  @Override
  public Renderer[] createRenderers(
      Handler eventHandler,
      VideoRendererEventListener videoRendererEventListener,
      AudioRendererEventListener audioRendererEventListener,
      TextOutput textRendererOutput,
      MetadataOutput metadataRendererOutput) {
    // Each call builds a fresh renderer and overwrites the session's previous reference; the
    // onCompletion runnable becomes the renderer's audio-started callback and the session's
    // playerConfig becomes its detector.
    sessionHolder.audioRenderer =
        new AudioRenderer2(
            context,
            codecAdapterFactory,
            codecSelector,
            eventHandler,
            audioRendererEventListener,
            rendererContext,
            closeConfirmationHost,
            onCompletion,
            sessionHolder.playerConfig,
            audioStarted);
    // The array always has length one, and its element is the same object stored on the session.
    return new Renderer[] {sessionHolder.audioRenderer};
  }
}
