package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.upstream.BandwidthMeter;

/**
 * A bandwidth listener with the handler whose thread it is called on. released is set when the
 * listener is removed, so a dispatch already queued from an older snapshot skips it.
 */
public final class HandlerListener {
    public final Handler handler;
    public final BandwidthMeter.EventListener listener;
    public boolean released;

    public HandlerListener(Handler handler, BandwidthMeter.EventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
