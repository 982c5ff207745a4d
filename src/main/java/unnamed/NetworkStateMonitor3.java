/*
 * Registers a one-shot telephony service-state listener that reports the network type to a
 * callback. The listening flag, guarded by this object's monitor, allows at most one outstanding
 * registration; NrStateListener clears it after its first callback, which allows a new
 * registration.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.telephony.TelephonyManager;

public final class NetworkStateMonitor3 {
    private final Context context;
    public final Clock5 experiments;
    public final PlayerFlags2 sessionRegistry;
    public final Handler handler;
    public final NetworkStateMonitor logger;
    public boolean listening = false;
    public long lastFetchTime = 0;

    public NetworkStateMonitor3(Context context, Clock5 clock5, PlayerFlags2 flags2, Handler handler, NetworkStateMonitor networkStateMonitor) {
        this.context = context;
        this.experiments = clock5;
        this.sessionRegistry = flags2;
        this.handler = handler;
        this.logger = networkStateMonitor;
    }

    public final void startListening(BitmapCallback bitmapCallback) {
        // Without a TelephonyManager the method returns and the callback is never invoked.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        if (telephonyManager == null) {
            return;
        }
        boolean shouldRegister = false;
        // Check-and-set under the lock so that concurrent callers register only one listener.
        synchronized (this) {
            if (!this.listening) {
                this.listening = true;
                shouldRegister = true;
            }
        }
        if (shouldRegister) {
            // Mask 1 is LISTEN_SERVICE_STATE, so only onServiceStateChanged fires.
            telephonyManager.listen(new NrStateListener(this, telephonyManager, bitmapCallback), 1);
        }
    }
}
