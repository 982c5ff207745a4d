package unnamed;

/**
 * The router's record of one route provider: the provider itself, whose metadata names the
 * package that publishes the provider's routes.
 */
public final class RouteProviderInfo {
    private final MediaRouteProviderBase instance;

    public RouteProviderInfo(MediaRouteProviderBase instance) {
        this.instance = instance;
    }

    public final MediaRouteProviderBase getInstance() {
        return this.instance;
    }
}
