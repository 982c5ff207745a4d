/*
 * Client-side proxy sending transactions to the dynamic links service binder under its descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class DynamicLinksServiceProxy extends RemoteService implements IInterface {
    public DynamicLinksServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
    }
}
