/*
 * Creates a HomeRoute from the holder's params map as it stands when create is called.
 */
package unnamed;

public final class HomeRouteFactory extends BaseRouteFactory {

    public HomeRouteFactory(final ParamsHolder c) {
        super(c);
    }

    @Override
    public final CsiRecorder create(final ClientEventRegistry r) {
        return new HomeRoute(this.context.params, r);
    }
}
