package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Base of the binder client proxies: holds the remote binder and the interface descriptor, hands
 * out request parcels that already carry the interface token, and sends transactions. A
 * RemoteException from the remote side escapes without a throws clause, as in
 * ProjectedServiceProxy, so subclasses may or may not declare it.
 */
public class RemoteService implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected RemoteService(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    protected final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Sends the request and returns the reply, after rethrowing any exception the remote side
     * wrote into it. The request parcel is recycled; the caller recycles the reply.
     */
    protected final Parcel transactAndRead(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (Throwable th) {
            reply.recycle();
            throw rethrow(th);
        } finally {
            data.recycle();
        }
    }

    /**
     * Sends the request without waiting for a reply, then recycles it.
     */
    protected final void transactOneWay(int code, Parcel data) {
        try {
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (Throwable th) {
            throw rethrow(th);
        } finally {
            data.recycle();
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
