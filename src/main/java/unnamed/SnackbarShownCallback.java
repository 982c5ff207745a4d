package unnamed;

/**
 * Publishes the snackbar to the presenter's callbacks both when it is shown and when it is
 * dismissed.
 */
final class SnackbarShownCallback extends BaseSnackbarCallback {
    final SnackbarPresenter presenter;

    public SnackbarShownCallback(final SnackbarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onShown(final Snackbar dismissableRestrictionController, final int n) {
        this.presenter.callbacks.publish(dismissableRestrictionController);
    }

    @Override
    public final void onDismissed(final Snackbar dismissableRestrictionController) {
        this.presenter.callbacks.publish(dismissableRestrictionController);
    }
}
