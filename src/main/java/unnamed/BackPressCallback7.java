/*
 * Back-press handler installed on the loading dialog of a BillingSessionController. It detaches
 * the waiting flow listener, dismisses the dialog, and tells that listener it was disconnected.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class BackPressCallback7 extends OnBackPressedCallback {
    final DismissibleDialogFragment loadingDialog;
    final BillingSessionController controller;

    public BackPressCallback7(BillingSessionController controller, DismissibleDialogFragment loadingDialog) {
        super(true);
        this.loadingDialog = loadingDialog;
        this.controller = controller;
    }

    @Override
    public final void handleOnBackPressed() {
        BillingSessionController controller = this.controller;
        BillingFlowListener listener = controller.listener;
        // Clearing the field before dismissal means a connection result arriving later finds no
        // listener and cannot also call onReady.
        controller.listener = null;
        this.loadingDialog.dismissSafely();
        if (listener != null) {
            listener.onDisconnected();
        }
    }
}
