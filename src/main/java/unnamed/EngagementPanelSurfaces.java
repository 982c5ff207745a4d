/*
 * Holds one shared read-only set of four engagement panel surfaces: native all, browse, search and
 * shorts.
 */
package unnamed;

import kotlin.collections.SetsKt;
import java.util.Set;

public final class EngagementPanelSurfaces {

    /**
     * Kotlin's setOf keeps the array order when the set is iterated.
     */
    public static final Set SURFACES = SetsKt.setOf(new EngagementPanelSurface[]{
            EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_NATIVE_ALL,
            EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_BROWSE,
            EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_SEARCH,
            EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_SHORTS
    });
}
