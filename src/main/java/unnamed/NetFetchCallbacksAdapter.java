/*
 * Forwards OnesieListener events to NetFetchCallbacks. Each call holds the StreamingUtils class
 * lock, so it never overlaps with other code that locks on that class.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.NetFetchCallbacks;

import java.nio.ByteBuffer;

public final class NetFetchCallbacksAdapter implements OnesieListener {
    public final NetFetchCallbacks callbacks;

    public NetFetchCallbacksAdapter(NetFetchCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onData(ByteBuffer data) {
        synchronized (StreamingUtils.class) {
            this.callbacks.onBodyData(data);
        }
    }

    @Override
    public final void onComplete(boolean successful) {
        synchronized (StreamingUtils.class) {
            // Completion passes null as the first onDone argument, together with the success flag.
            this.callbacks.onDone(null, successful);
        }
    }
}
