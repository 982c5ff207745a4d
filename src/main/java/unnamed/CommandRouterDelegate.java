/*
 * Forwards routing to a router held in a public field, so callers can hold this delegate before
 * the real router is assigned.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class CommandRouterDelegate implements CommandRouter {
    public CommandRouter router = null;

    /**
     * Dispatch and the batch variants pass this delegate to SpanUtils helpers instead of reading
     * the router field themselves.
     */
    @Override
    public final void dispatch(CommandProto command) {
        SpanUtils.dispatchVia(this, command);
    }

    @Override
    public final void dispatchAll(List list) {
        SpanUtils.dispatchAllVia(this, list);
    }

    @Override
    public final void route(CommandProto command, Map map) {
        // The field is read once into a local, so the null check and the call see the same router.
        // With no router set, the command is dropped after a warning.
        CommandRouter router = this.router;
        if (router == null) {
            ErrorReportConfig.log(Severity.WARNING, LogCategory2.ad, "Attempting to route command without a command router");
        } else {
            router.route(command, map);
        }
    }

    @Override
    public final void routeAll(List list, Map map) {
        SpanUtils.routeAllVia(this, list, map);
    }

    @Override
    public final void routeAllWith(List list, Object obj) {
        SpanUtils.routeAllWithVia(this, list, obj);
    }
}
