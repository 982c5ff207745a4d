/*
 * Holds navigation routes per context UUID, publishes navigation events and listens for back-stack
 * changes. ContextHandleUtil uses getRoutes, getDefaultUuid and getRoutesFor to resolve the active
 * context.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

public interface NavigationStore extends NavigationSubscriber, NavigationListener2 {

    Fragment getStore();

    NavigationKey getContext(UUID contextUuid);

    void setState(NavigationKey state);

    Object runInScope(Function0 block);

    List getRoutes();

    List getRoutesFor(UUID uuid);

    UUID getCurrentUuid();

    UUID getDefaultUuid();

    boolean isReady();
}
