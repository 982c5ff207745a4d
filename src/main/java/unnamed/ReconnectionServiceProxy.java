/*
 * Client-side IReconnectionService that turns each call into a binder transaction: onCreate uses
 * code 1, onStartCommand 2, onBind 3 and onDestroy 4. The two calls that return values read one
 * result from the reply and recycle it. onCreate and onDestroy send an empty parcel through
 * transactOneWay and read nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReconnectionServiceProxy extends RemoteService implements IReconnectionService {

    public ReconnectionServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.IReconnectionService");
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId)
            throws RemoteException {
        // Write order is intent, flags, startId, and the receiving side must read them in that
        // order.
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, intent);
        parcel.writeInt(flags);
        parcel.writeInt(startId);
        Parcel reply = transactAndRead(2, parcel);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final IBinder onBind(Intent intent) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, intent);
        Parcel reply = transactAndRead(3, parcel);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    @Override
    public final void onCreate() throws RemoteException {
        transactOneWay(1, obtainParcel());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactOneWay(4, obtainParcel());
    }
}
