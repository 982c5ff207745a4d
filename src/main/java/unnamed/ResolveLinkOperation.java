/*
 * Remote call that asks the dynamic links service to resolve one link string. It passes a callback
 * that completes the task source and logs analytics, then sends the request to the bound client's
 * service.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;
import dagger.Lazy;

public final class ResolveLinkOperation extends RemoteApiCall {
    private final String dynamicLink;
    private final Lazy analytics;

    public ResolveLinkOperation(Lazy analytics, String dynamicLink) {
        super(null, false, 13201);
        this.dynamicLink = dynamicLink;
        this.analytics = analytics;
    }

    @Override
    protected final void doExecute(BoundClient client, SharedHelper sharedHelper) {
        DynamicLinksServiceClient linksClient = (DynamicLinksServiceClient) client;
        DynamicLinkTaskCallback dynamicLinkTaskCallback = new DynamicLinkTaskCallback(analytics, sharedHelper);
        String str = dynamicLink;
        try {
            DynamicLinksServiceProxy dynamicLinksServiceProxy = (DynamicLinksServiceProxy) linksClient.getService();
            // The service reads the callback binder first and then the link string, so this write
            // order and transaction code 1 must stay in step with the other side.
            Parcel c = dynamicLinksServiceProxy.obtainParcel();
            ParcelHelper.writeBinder(c, dynamicLinkTaskCallback);
            c.writeString(str);
            dynamicLinksServiceProxy.sendTransaction(1, c);
        } catch (RemoteException ignored) {
        }
    }
}
