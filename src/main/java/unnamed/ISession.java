/*
 * Binder interface to a session in another process. It reads the session's state, type, connection
 * flags and a wrapped handle, sets a route state, and requests ending or pausing. Each call may
 * throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ISession extends IInterface {
    public int getSessionState() throws RemoteException;

    int getSessionType() throws RemoteException;

    IObjectWrapper getWrappedObject() throws RemoteException;

    public void setRouteState(int routeState) throws RemoteException;

    boolean isConnected() throws RemoteException;

    public boolean isConnecting() throws RemoteException;

    public void endSession() throws RemoteException;

    public void pauseSession() throws RemoteException;
}
