/*
 * Purchase listener given to each billing client that BillingSessionController builds. It forwards
 * results to whatever purchaseListener the controller holds at that moment.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class ForwardingBillingListener implements PurchaseListener {
    public final BillingSessionController controller;

    public ForwardingBillingListener(BillingSessionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(BillingResult result, List list) {
        PurchaseListener purchaseListener = this.controller.purchaseListener;
        // Results that arrive while no listener is set are dropped.
        if (purchaseListener != null) {
            purchaseListener.onResult(result, list);
        }
    }
}
