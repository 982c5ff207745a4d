/*
 * Route listener that turns every overridden session and lifecycle event, from session creation
 * and change to start, stop and end, into one DeviceListController.refresh call, so the device
 * list is redrawn after any media-route change.
 */
package unnamed;

final class RefreshListener2 extends MediaRouteUtils {
    final DeviceListController controller;

    public RefreshListener2(DeviceListController controller) {
        // The base constructor receives null, and everything this listener needs is held in the
        // controller field.
        super(null);
        this.controller = controller;
    }

    @Override
    public final void onSessionCreated(RouteContext routeContext, DeviceId deviceId) { controller.refresh(); }
    @Override
    public final void onSessionReleased(RouteContext routeContext, DeviceId deviceId) { controller.refresh(); }
    @Override
    public final void onSessionChanged(RouteContext routeContext, DeviceId deviceId) { controller.refresh(); }
    @Override
    public final void onStart() { controller.refresh(); }
    @Override
    public final void onUpdate() { controller.refresh(); }
    @Override
    public final void onUpdateLegacy() { controller.refresh(); }
    @Override
    public final void onStop() { controller.refresh(); }
    @Override
    public final void onEnd() { controller.refresh(); }
}
