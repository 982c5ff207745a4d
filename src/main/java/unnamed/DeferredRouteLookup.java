/*
 * Defers a route choice until get() is called: it then lists the owner's routes with both flags
 * false and passes them, with the stored flag and tag, to selectRoute.
 */
package unnamed;

import java.util.function.Supplier;

public final class DeferredRouteLookup implements Supplier {
    public final MediaRouteSession owner;
    public final boolean includeFlag;
    public final String tag;

    public DeferredRouteLookup(MediaRouteSession owner, boolean includeFlag, String tag) {
        this.owner = owner;
        this.includeFlag = includeFlag;
        this.tag = tag;
    }

    @Override
    public final Object get() {
        MediaRouteSession owner = this.owner;
        return owner.selectRoute(owner.listRoutes(false, false), includeFlag, tag);
    }
}
