package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.UUID;

public final class ContextHandleUtil {

    static final ContextHandleUtil INSTANCE = new ContextHandleUtil();

    /**
     * Returns the active context ID of this [NavigationStore].
     */
    public static final UUID getContextUuid(final NavigationStore store) {
        // The last route picks the active context. An empty route list or a null uuid falls back
        // to the store's default uuid.
        ContextHandle route = (ContextHandle) CollectionsKt.lastOrNull(store.getRoutes());
        UUID uuid = null;
        if (route != null) {
            uuid = route.uuid;
        }
        return uuid == null ? store.getDefaultUuid() : uuid;
    }

    /**
     * Returns the list of routes for the active context ID.
     */
    public static final List getContextRoutes(final NavigationStore store) {
        return store.getRoutesFor(getContextUuid(store));
    }
}
