package unnamed;
import androidx.media3.exoplayer.ExoPlaybackException;

/**
 * A task run on the codec's thread (CodecAdapter.runOnCodec) that may fail with a RendererException.
 */
public interface ThrowingRunnable {
    void run() throws ExoPlaybackException;
}
