/*
 * Forwards the snackbar to the presenter's callbacks processor both when it appears and when it
 * goes away. The dismissal event code is not passed on, so the value alone does not tell
 * subscribers which of the two happened.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

final class SnackbarShownCallback extends Snackbar.Callback {
    final SnackbarPresenter presenter;

    public SnackbarShownCallback(final SnackbarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onDismissed(final Snackbar dismissableRestrictionController, final int n) {
        this.presenter.callbacks.onNext(dismissableRestrictionController);
    }

    @Override
    public final void onShown(final Snackbar dismissableRestrictionController) {
        this.presenter.callbacks.onNext(dismissableRestrictionController);
    }
}
