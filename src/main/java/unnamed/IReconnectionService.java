/*
 * Service lifecycle calls (create, start, bind, destroy) expressed as a binder interface so they
 * can be forwarded across processes; each may throw RemoteException.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IReconnectionService extends IInterface {
    int onStartCommand(Intent intent, int flags, int startId) throws RemoteException;

    public IBinder onBind(Intent intent) throws RemoteException;

    public void onCreate() throws RemoteException;

    public void onDestroy() throws RemoteException;
}
