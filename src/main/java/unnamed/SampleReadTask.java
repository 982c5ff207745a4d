/*
 * Runnable task whose behavior is fixed by the case id given to the constructor. Case 0 reads one
 * sample from the renderer's source into its pending input buffer and stores the read result. Any
 * other id waits on the runner's monitor, then runs the wrapped task.
 */
package unnamed;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.FormatHolder;

import androidx.media3.decoder.DecoderInputBuffer;

public final class SampleReadTask implements ThrowingRunnable {
    public final Object source;
    public final Object input;
    private final int caseId;

    @Override
    public void run() throws ExoPlaybackException {
        switch (this.caseId) {
            case 0:
                // The source must be both a CodecRendererCore and a RendererBase, or the casts
                // throw ClassCastException.
                CodecRendererCore renderer = ((CodecRendererCore) this.source);
                DecoderInputBuffer inputBuffer = renderer.pendingInputBuffer;
                // The input object is the FormatHolder for the read; flags are 0.
                int readResult = ((RendererBase) this.source).readSource(((FormatHolder) this.input), inputBuffer, 0);
                renderer.lastReadResult.set(readResult);
                break;
            default:
                CodecTaskRunner connectionManager = ((CodecTaskRunner) this.source);
                // Blocks until the monitor is opened, so the wrapped task never starts earlier.
                connectionManager.monitor.block();
                ((ThrowingRunnable) this.input).run();
                break;
        }
    }

    public SampleReadTask(Object obj,Object other,int caseId) {
        this.caseId = caseId;
        source = obj;
        input = other;
    }
}
