/*
 * Callbacks for one billing connection request: ready with a client, disconnected, or failed with
 * a result.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public interface BillingFlowListener {
    void onReady(BillingClient billingClient);

    void onDisconnected();

    void onFailed(BillingResult error);
}
