package unnamed;

/**
 * Show events go to handleAction with the int argument, dismissals to handleDismiss. Both pass the
 * model.
 */
final class SnackbarActionCallback extends BaseSnackbarCallback {
    final ReelRenderer2 clickHandler;
    final SnackbarData model;

    public SnackbarActionCallback(final ReelRenderer2 clickHandler, final SnackbarData model) {
        this.clickHandler = clickHandler;
        this.model = model;
    }

    @Override
    public final void onShown(final Snackbar snackbar, final int n) {
        clickHandler.onAction(model, n);
    }

    @Override
    public final void onDismissed(final Snackbar snackbar) {
        clickHandler.onDismiss(model);
    }
}
