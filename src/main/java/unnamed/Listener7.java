/*
 * Listener given a changed value; implementations may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface Listener7 {
    public void onChanged(Object obj) throws RemoteException;
}
