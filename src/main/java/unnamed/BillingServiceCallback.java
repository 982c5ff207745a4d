/*
 * Connection callbacks registered on the billing client by BillingSessionController.connect. A
 * start re-arms a retry while a flow listener waits, and every result goes to handleResult.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

final class BillingServiceCallback implements OverrideCallback {
    final BillingSessionController controller;

    public BillingServiceCallback(BillingSessionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onStarted() {
        if (this.controller.listener != null) {
            this.controller.scheduleRetry();
        }
    }

    @Override
    public final void onResult(BillingResult result) {
        this.controller.handleResult(result);
    }
}
