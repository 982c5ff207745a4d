/*
 * Mapped route whose name is fixed to "home".
 */
package unnamed;

import java.util.Map;

public final class HomeRoute extends MappedRoute {
    public HomeRoute(final Map c, final ClientEventRegistry r) {
        super("home", c, r);
    }
}
