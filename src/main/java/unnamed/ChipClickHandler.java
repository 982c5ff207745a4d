/*
 * Click handler for the device chip shown on the watch page. A click logs itself with the
 * presenter's element params, removes the chip's device from the route manager and hides the chip.
 * The constructor passes the route collaborators to DevicePickerRowBase and keeps the chip and
 * presenter for onClick.
 */
package unnamed;

final class ChipClickHandler extends DevicePickerRowBase {

    final DeviceId chip;
    final MiniplayerPresenter watchPage;

    public ChipClickHandler(MiniplayerPresenter watchPage, DeviceId deviceId, RoutePredicate2 routePredicate2, Boolean bool, MediaPlayerBridge executor, RouteCallbacks subscriber, EventDispatcher eventBus, DeviceId chip) {
        super(deviceId, routePredicate2, bool, executor, subscriber, eventBus);
        this.chip = chip;
        this.watchPage = watchPage;
    }

    @Override
    public final void onClick() {
        MiniplayerPresenter presenter = this.watchPage;
        DeviceId deviceId = this.chip;
        presenter.logMappedClick(deviceId, presenter.elementParams);
        ((MediaRouteManager) presenter.routeManagerProvider.get()).remove(deviceId);
        // Visibility 8 is View.GONE, so the hidden chip also stops taking layout space.
        presenter.chipView.setVisibility(8);
    }
}
