/*
 * Back-press callback, enabled from construction, that sets the controller's fetching and
 * buyFlowReady flags and dismisses its loading dialog.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class BackPressCallback6 extends OnBackPressedCallback {
    final PaymentController owner;

    public BackPressCallback6(PaymentController owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        owner.fetching = true;
        owner.loadingDialog.dismissSafely();
        owner.buyFlowReady = true;
    }
}
