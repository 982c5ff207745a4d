/*
 * Calls the controller's clearDontPlayVideoPref on both account callbacks, ignoring the identity
 * and helper it is given.
 */
package unnamed;

final class AccountRefreshListener implements ThemeAccountListener {
    final PlayerModeController controller;

    public AccountRefreshListener(PlayerModeController controller) {
        this.controller = controller;
    }

    @Override
    public final void handleAccount(Identity identity) {
        this.controller.clearDontPlayVideoPref();
    }

    @Override
    public final void handleAccountWithFlags(Identity identity, RequestHelper helper) {
        this.controller.clearDontPlayVideoPref();
    }
}
