/*
 * Back-press callback for FullscreenDialog that logs through the dialog's fragment once and then
 * passes the back press on to the dispatcher's remaining handling.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

final class DialogBackCallback extends OnBackPressedCallback {
    final FullscreenDialog owner;

    public DialogBackCallback(FullscreenDialog owner, boolean enabled) {
        super(enabled);
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        FullscreenDialog dialog = this.owner;
        TasteBuilderFragment fragment = dialog.fragment;
        if (fragment != null) {
            fragment.logEndpoint();
            // Disabling first stops the re-dispatched back press from reaching this callback
            // again.
            this.setEnabled(false);
            dialog.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
