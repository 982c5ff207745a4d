/*
 * Route callback that, while its MdxRouteMonitor is in state 1, forwards each created session's
 * RouteInfo to the monitor's handler as message 2. In any other state the result is dropped.
 */
package unnamed;

import android.os.Handler;

final class ResultForwarder2 extends MediaRouteUtils {
    final MdxRouteMonitor host;

    public ResultForwarder2(MdxRouteMonitor host) {
        super(null);
        this.host = host;
    }

    @Override
    public final void onSessionCreated(RouteContext context, RouteInfo discoveryResult) {
        MdxRouteMonitor owner = this.host;
        if (owner.state == 1) {
            Handler mainHandler = owner.handler;
            mainHandler.sendMessage(mainHandler.obtainMessage(2, discoveryResult));
        }
    }
}
