/*
 * Relays bandwidth samples from whichever BandwidthMeter is currently attached to its own
 * dispatcher, so its listeners survive changes of meter.
 */
package unnamed;
import androidx.media3.common.util.Util;

import android.os.Handler;

import androidx.media3.exoplayer.upstream.BandwidthMeter;

final class BandwidthSinkHolder implements BandwidthMeter.EventListener {
    public final BandwidthMeter.EventListener.EventDispatcher sink;
    private BandwidthMeter listener;
    private Handler handler;

    public BandwidthSinkHolder() {
        this.sink = new BandwidthMeter.EventListener.EventDispatcher();
    }

    @Override
    public void onBandwidthSample(int samples, long bytes, long elapsedMs) {
        this.sink.bandwidthSample(samples, bytes, elapsedMs);
    }

    /**
     * Registration follows the meter. The old meter is unregistered and the new one registered.
     * Passing null only unregisters. The handler is created once, on the looper of the first
     * thread that attaches a meter, and is reused after that.
     */
    public void setListener(BandwidthMeter bandwidthMeter) {
        if (bandwidthMeter != this.listener) {
            if (this.listener != null) {
                this.listener.removeEventListener(this);
            }
            if (bandwidthMeter != null) {
                Handler handler = this.handler;
                if (handler == null) {
                    handler = Util.createHandlerForCurrentLooper();
                    this.handler = handler;
                }
                bandwidthMeter.addEventListener(handler, this);
            }
            this.listener = bandwidthMeter;
        }
    }
}
