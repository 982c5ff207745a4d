/*
 * Binder callback interface that delivers an int status with a result Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleCallback extends IInterface
{
    void onResult(int status, Bundle data) throws RemoteException;
}
