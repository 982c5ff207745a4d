/*
 * Client-side Binder proxy. unregisterListener writes the interface token and the listener into a
 * Parcel and sends it as transaction 7, expecting a reply. Both pooled parcels are recycled
 * whether the call succeeds or fails.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ProjectedServiceProxy implements IInterface {
    public final IBinder remote;

    public ProjectedServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    public final void unregisterListener(ProjectedDeviceStateListener recorder) {
        try {
            Parcel data = Parcel.obtain();
            Parcel p = Parcel.obtain();
            try {
                data.writeInterfaceToken("androidx.xr.projected.platform.IProjectedService");
                data.writeStrongInterface(recorder);
                // transact returns false when the remote side does not handle this code, and that
                // is reported as a RemoteException.
                if (!remote.transact(7, data, p, 0)) {
                    throw new RemoteException("Method unregisterProjectedDeviceStateListener is unimplemented.");
                }
                // Rethrows any exception the remote method wrote into the reply.
                p.readException();
                p.recycle();
                data.recycle();
            } catch (Throwable th) {
                p.recycle();
                data.recycle();
                throw th;
            }
        } catch (Throwable th) {
            // Lets checked exceptions such as RemoteException escape without a throws clause.
            throw rethrow(th);
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
