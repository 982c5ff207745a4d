/*
 * Handles the bind callbacks for a projected service. On connect, it turns the binder into a
 * ProjectedServiceProxy and completes the deferred with it. It then stores the binder in
 * connectionState.f, registers connectionState.a as its death recipient and publishes true on the
 * flow in connectionState.c. On disconnect, it publishes false.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class ProjectedServiceConnection implements ServiceConnection {
    final CompletableDeferred callback;
    final efg connectionState;

    public ProjectedServiceConnection(CompletableDeferred callback, efg connectionState) {
        this.callback = callback;
        this.connectionState = connectionState;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            ProjectedServiceProxy proxy;
            if (iBinder == null) {
                proxy = null;
            } else {
                // A binder from the same process returns its own local interface, which is used as
                // is. A remote binder, or a local one of another type, is wrapped in a new
                // ProjectedServiceProxy.
                IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.xr.projected.platform.IProjectedService");
                if (queryLocalInterface == null || !(queryLocalInterface instanceof ProjectedServiceProxy)) {
                    proxy = new ProjectedServiceProxy(iBinder);
                } else {
                    proxy = (ProjectedServiceProxy) queryLocalInterface;
                }
            }

            this.callback.complete(proxy);

            this.connectionState.f = iBinder;
            if (iBinder != null) {
                try {
                    iBinder.linkToDeath((IBinder.DeathRecipient) this.connectionState.a, 0);
                } catch (RemoteException e) {
                    // If linkToDeath throws, the method returns with the deferred already
                    // completed and the binder already stored, but the flow is never set to true.
                    return;
                }
            }
            ((MutableStateFlow) this.connectionState.c).setValue(Boolean.TRUE);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ((MutableStateFlow) this.connectionState.c).setValue(Boolean.FALSE);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
