/*
 * Client-side ISession that sends each call as a binder transaction with its own code: wrapped
 * object 1, isConnected 5, isConnecting 9, pause 12, route state 13, end 15, state 17 and type 18.
 * Getters read one value from the reply and recycle it. The route-state setter and the end and
 * pause requests go through transactOneWay.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class SessionProxy extends RemoteService implements ISession {

    public SessionProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ISession");
    }

    @Override
    public final int getSessionState() throws RemoteException {
        Parcel reply = transactAndRead(17, obtainParcel());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final int getSessionType() throws RemoteException {
        Parcel reply = transactAndRead(18, obtainParcel());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final IObjectWrapper getWrappedObject() throws RemoteException {
        // The reply's binder is resolved as in the manager proxy: null stays null, an in-process
        // object is used directly, and anything else gets a proxy.
        Parcel reply = transactAndRead(1, obtainParcel());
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
    public final void setRouteState(int param) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(param);
        transactOneWay(13, parcel);
    }

    @Override
    public final boolean isConnected() throws RemoteException {
        Parcel reply = transactAndRead(5, obtainParcel());
        // Booleans are decoded with the same ParcelUtils helper CallbackStub uses for incoming
        // flags, so both directions share one encoding.
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isConnecting() throws RemoteException {
        Parcel reply = transactAndRead(9, obtainParcel());
        boolean result = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void endSession() throws RemoteException {
        Parcel parcel = obtainParcel();
        // The fixed int 2153 is the only payload; pauseSession sends 2151 the same way under code
        // 12.
        parcel.writeInt(2153);
        transactOneWay(15, parcel);
    }

    @Override
    public final void pauseSession() throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(2151);
        transactOneWay(12, parcel);
    }
}
