package unnamed;

import android.os.RemoteException;

/**
 * One remote call to the car host. CompatUtils runs it and turns its failures into MdxException or
 * a logged RemoteException.
 */
public interface HostProvider {
    Object call() throws RemoteException;
}
