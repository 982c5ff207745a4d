/*
 * Builder for the dynamic links API: every connection request yields a new
 * DynamicLinksServiceClient built from the given context, looper, settings and callbacks, with the
 * options argument left unused.
 */
package unnamed;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import android.content.Context;
import android.os.Looper;

final class DynamicLinksClientBuilder extends Preconditions3 {
    public DynamicLinksClientBuilder() {
        super(null, null);
    }

    @Override
    public final ApiClient buildClient(Context context, Looper looper, ClientSettings2 clientSettings2, Object options,
                                   ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        return new DynamicLinksServiceClient(context, looper, clientSettings2, connectionCallbacks, connectionFailedListener);
    }
}
