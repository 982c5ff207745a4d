/*
 * Invokes a host call on the value it receives: kind 0 calls finish on an ICarHost, and any other
 * kind calls invalidate on an IAppHost. A RemoteException from the host propagates to the caller.
 */
package unnamed;

import android.os.RemoteException;

import androidx.car.app.IAppHost;
import androidx.car.app.ICarHost;

public final class HostCallback implements Listener7 {
    private final int kind;

    public HostCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) throws RemoteException {
        if (this.kind != 0) {
            ((IAppHost) value).invalidate();
        } else {
            ((ICarHost) value).finish();
        }
    }
}
