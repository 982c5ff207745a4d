/*
 * Responds to a connect callback by refreshing routes for its target. For kind 0, it rebuilds
 * descriptors from the MdxMediaRouteProvider on the calling thread, then hands them to the
 * provider's executor through DispatchRunnable23. For other kinds, it passes a CastRouter's route
 * list back to its route callback when any route passes DispatchingPredicate(15). onDisconnect
 * does nothing.
 */
package unnamed;


import java.util.List;

// Refreshes routes for the owner chosen by kind: 0 is a media route provider, anything else a cast router.
public final class RouteRefreshTask implements LifecycleListener {
    private final int kind;
    public final Object target;

    public RouteRefreshTask(CastRouter castRouter, int kind) {
        this.kind = kind;
        this.target = castRouter;
    }

    @Override
    public final void onConnect() {
        RouteDescriptors descriptors;
        if (this.kind != 0) {
            CastRouter castRouter = (CastRouter) target;

            List routes = castRouter.routes;
            boolean hasMatch = routes.stream().anyMatch(new DispatchingPredicate(15));

            // If no route matches, the callback is not called and listeners keep their previous
            // routes.
            if (hasMatch) {
                castRouter.routeCallback.onRoutesChanged(routes);
            }
            return;
        }
        MdxMediaRouteProvider mdxMediaRouteProvider = (MdxMediaRouteProvider) this.target;
        // Descriptors are built before the hand-off, so the executor receives a finished list.
        descriptors = mdxMediaRouteProvider.buildDescriptor();
        mdxMediaRouteProvider.executor.execute(RunnableWrapper.wrap(new DispatchRunnable23(this, descriptors, 11, null)));
    }

    @Override
    public final void onDisconnect() {
    }

    public RouteRefreshTask(MdxMediaRouteProvider provider, int kind) {
        this.kind = kind;
        this.target = provider;
    }
}
