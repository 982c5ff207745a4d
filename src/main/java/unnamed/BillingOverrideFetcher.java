/*
 * Sends a billing-override request to the client's remote service: the app's package name, a fixed
 * request string and a callback wrapping the listener are written to a parcel and sent as
 * transaction 1. On any exception, the error is reported with codes 107 and 28, logged, and the
 * listener is completed with 0.
 */
package unnamed;

import android.os.Parcel;
import androidx.fragment.app.Fragment;

public final class BillingOverrideFetcher implements ResultProvider {

    public final BillingClientImpl client;

    public BillingOverrideFetcher(BillingClientImpl client) {
        this.client = client;
    }

    @Override
    public final Object fetchBillingOverride(ResultListener3 listener) {
        String tag = "BillingClientTesting";
        String errorMessage = "An error occurred while retrieving billing override.";
        try {
            // getClass() throws NullPointerException when remoteService is unset, so control jumps
            // to the catch block before any parcel is built.
            client.remoteService.getClass();
            RemoteService rs1 = client.remoteService;
            String packageName = client.context.getPackageName();
            // The listener is reached only through this callback; the actual result arrives there,
            // not through the return value.
            ParcelResultCallback cb = new ParcelResultCallback(listener, 1);
            String payloadJson = "LAUNCH_BILLING_FLOW";
            Parcel p = rs1.createParcel();

                p.writeString(packageName);
                p.writeString(payloadJson);
                ParcelUtils.writeCallback(p, cb);

            rs1.transact(1, p);


        } catch (Exception ex) {
            // On failure, report the error and complete the listener with 0
            client.reportError(107, 28, ErrorCode.UNKNOWN_ERROR);
            BillingLogger2.logError(tag, errorMessage, ex);
            listener.complete(0);
        }
        // This label is returned on both the success and the failure path, so callers cannot use
        // it to tell them apart.
        return "billingOverrideService.getBillingOverride";
    }
}
