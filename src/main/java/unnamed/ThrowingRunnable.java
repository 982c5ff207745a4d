package unnamed;

/**
 * A task run on the codec's thread (CodecAdapter.runOnCodec) that may fail with a RendererException.
 */
public interface ThrowingRunnable {
    void run() throws RendererException;
}
