/*
 * Codec adapter wrapper that removes itself from a shared set of open adapters when released.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public final class TrackedResource extends ForwardingMediaCodecAdapter {
    private final Set openBodies;
    private final AtomicBoolean closed;

    public TrackedResource(final MediaCodecAdapter mediaCodecAdapter, final Set openBodies) {
        super(mediaCodecAdapter);
        this.closed = new AtomicBoolean(false);
        this.openBodies = openBodies;
    }

    @Override
    public final void release() {
        // getAndSet makes release idempotent: only the first call, even across threads, removes
        // the entry and releases the wrapped adapter; later calls do nothing.
        if (!this.closed.getAndSet(true)) {
            this.openBodies.remove(this);
            super.release();
        }
    }
}
