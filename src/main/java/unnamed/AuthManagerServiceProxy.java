/*
 * Wraps a remote binder as a proxy, handing RemoteService the object and the auth manager
 * interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthManagerServiceProxy extends RemoteService implements IInterface {
    public AuthManagerServiceProxy(IBinder remoteObject) {
        super(remoteObject, "com.google.android.auth.IAuthManagerService");
    }
}
