/*
 * Client-side ISessionManager that turns each call into a binder transaction: getCurrentSession
 * uses code 1, addListener 2, setResumeOnConnect 6 and getLastSession 7. The two getters read a
 * strong binder from the reply and resolve it to an IObjectWrapper, using the local object when
 * possible. The setters go out through transactOneWay.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class SessionManagerProxy extends RemoteService implements ISessionManager {

    public SessionManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ISessionManager");
    }

    @Override
    public final IObjectWrapper getCurrentSession() throws RemoteException {
        Parcel reply = transactAndRead(1, obtainParcel());
        IBinder binder = reply.readStrongBinder();
        IObjectWrapper result;
        // A null binder in the reply yields a null wrapper, which ReconnectionService treats as no
        // session.
        if (binder == null) {
            result = null;
        } else {
            android.os.IInterface iface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (iface instanceof IObjectWrapper) {
                result = (IObjectWrapper) iface;
            } else {
                result = IObjectWrapper.Stub.asInterface(binder);
            }
        }
        reply.recycle();
        return result;
    }

    @Override
    public final IObjectWrapper getLastSession() throws RemoteException {
        Parcel reply = transactAndRead(7, obtainParcel());
        IBinder binder = reply.readStrongBinder();
        IObjectWrapper result;
        if (binder == null) {
            result = null;
        } else {
            android.os.IInterface iface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (iface instanceof IObjectWrapper) {
                result = (IObjectWrapper) iface;
            } else {
                result = IObjectWrapper.Stub.asInterface(binder);
            }
        }
        reply.recycle();
        return result;
    }

    @Override
    public final void setResumeOnConnect(boolean param) throws RemoteException {
        Parcel parcel = obtainParcel();
        // A leading int 1 precedes the flag, which is then written as 1 for true and 0 for false.
        parcel.writeInt(1);
        parcel.writeInt(param ? 1 : 0);
        transactOneWay(6, parcel);
    }

    @Override
    public final void addListener(SessionManagerListenerStub listener)
            throws RemoteException {
        Parcel parcel = obtainParcel();
        // Sent as a strong binder, so the remote manager can call back into the stub's onTransact
        // in this process.
        parcel.writeStrongBinder(listener);
        transactOneWay(2, parcel);
    }
}
