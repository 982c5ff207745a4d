/*
 * Binder interface to a session manager: fetches current and last sessions as wrapped objects,
 * sets resume-on-connect, and registers a listener stub for session events.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ISessionManager extends IInterface {
    IObjectWrapper getCurrentSession() throws RemoteException;

    public IObjectWrapper getLastSession() throws RemoteException;

    public void setResumeOnConnect(boolean resume) throws RemoteException;

    public void addListener(SessionManagerListenerStub listener) throws RemoteException;
}
