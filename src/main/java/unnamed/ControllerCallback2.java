/*
 * Route callback that makes a MediaRouteButtonController recompute cast button visibility whenever
 * a session on a route is created, released or changed, ignoring the RouteContext and DeviceId it
 * receives.
 */
package unnamed;

public final class ControllerCallback2 extends MediaRouteUtils {
    final MediaRouteButtonController controller;
    public ControllerCallback2(MediaRouteButtonController controller) {
        // A null is passed to the superclass; all three session events are handled by the
        // overrides below.
        super(null);
        this.controller = controller;
    }

    @Override
    public final void onSessionCreated(RouteContext router, DeviceId route) {
        this.controller.updateCastVisibility();
    }

    @Override
    public final void onSessionReleased(RouteContext router, DeviceId route) {
        this.controller.updateCastVisibility();
    }

    @Override
    public final void onSessionChanged(RouteContext router, DeviceId route) {
        this.controller.updateCastVisibility();
    }
}
