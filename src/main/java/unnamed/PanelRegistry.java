/*
 * Maps panel ids to PanelState4 records in a HashMap. It answers whether an id is currently held
 * by a given EngagementPanel controller, and it carries the flags, service registry, lazy
 * scheduler and host that panel states share. isActiveFor needs both a stored entry and an equal
 * controller, so an id bound to a different controller counts as inactive.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import dagger.Lazy;

public final class PanelRegistry {
    public final ServiceRegistry binder;
    public final ExperimentFlags flags;
    public final Map panelsById;
    public final Lazy scheduler;
    public EngagementPanelController listener;
    public final StateHolder4 host;
    public final boolean strict;

    public PanelRegistry(StateHolder4 stateHolder, ServiceRegistry binder, ExperimentFlags flagAccessor, Lazy scheduler, boolean z) {
        this.host = stateHolder;
        this.binder = binder;
        this.flags = flagAccessor;
        // A null scheduler fails construction with NullPointerException.
        scheduler.getClass();
        this.scheduler = scheduler;
        this.strict = z;
        this.panelsById = new HashMap();
    }

    public final PanelState4 getPanel(String panelId) {
        return (PanelState4) panelsById.get(panelId);
    }

    public final boolean isActiveFor(String panelId, EngagementPanel controller) {
        PanelState4 panel = getPanel(panelId);
        return hasPanel(panelId) && panel != null && controller.equals(panel.controller);
    }

    public final boolean hasPanel(String str) {
        return getPanel(str) != null;
    }
}
