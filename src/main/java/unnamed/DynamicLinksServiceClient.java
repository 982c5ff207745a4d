/*
 * Client that binds to the dynamic links service through its descriptor and start action, wraps
 * the returned binder in DynamicLinksServiceProxy, and requires Google Play services. The fixed
 * version and client id are handed to the base client.
 */
package unnamed;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class DynamicLinksServiceClient extends BaseGmsClient {
    @Override
    public final int getServiceVersion() {
        return 12451000;
    }

    @Override
    protected final IInterface createInterface(IBinder iBinder) {
        // A binder living in the same process can return its own local interface; if that is
        // already a proxy it is reused, otherwise the remote binder gets a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
        if (queryLocalInterface instanceof DynamicLinksServiceProxy) {
            return (DynamicLinksServiceProxy) queryLocalInterface;
        }
        return new DynamicLinksServiceProxy(iBinder);
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must match the descriptor the proxy and callers use, or queryLocalInterface and binding
        // will not find the service.
        return "com.google.firebase.dynamiclinks.internal.IDynamicLinksService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.firebase.dynamiclinks.service.START";
    }

    public DynamicLinksServiceClient(Context context, Looper looper, ClientSettings2 clientSettings2, ConnectionCallbacks connectionCallbacks,
                                   OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 131, clientSettings2, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}
