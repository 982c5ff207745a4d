/*
 * Adapts navigation-listener callbacks to a Presenter. Cancel and confirm do nothing, and a
 * WebView crash makes the owner run onStateReady whatever dispatchId holds.
 */
package unnamed;

final class CallbackListener implements MiniAppNavigationListener {
    private final int dispatchId;
    final Presenter owner;

    public CallbackListener(Presenter owner, int dispatchId) {
        this.dispatchId = dispatchId;
        this.owner = owner;
    }

    @Override
    public final void cancelNavigation() {

    }

    @Override
    public final void confirmNavigation() {

    }

    @Override
    public final void onWebViewCrashed() {
        int id = this.dispatchId;
        Presenter presenter = this.owner;
        if (id != 0) {
            presenter.onStateReady();
        } else {
            presenter.onStateReady();
        }
    }
}
