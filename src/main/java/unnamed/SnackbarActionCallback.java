package unnamed;

import com.google.android.material.snackbar.Snackbar;

/**
 * Dismissals go to onAction with the dismiss event, shows to onDismiss. Both pass the
 * model.
 */
final class SnackbarActionCallback extends Snackbar.Callback {
    final ReelRenderer2 clickHandler;
    final SnackbarData model;

    public SnackbarActionCallback(final ReelRenderer2 clickHandler, final SnackbarData model) {
        this.clickHandler = clickHandler;
        this.model = model;
    }

    @Override
    public final void onDismissed(final Snackbar snackbar, final int n) {
        clickHandler.onAction(model, n);
    }

    @Override
    public final void onShown(final Snackbar snackbar) {
        clickHandler.onDismiss(model);
    }
}
