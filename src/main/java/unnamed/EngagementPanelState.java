/*
 * Filters PanelState4 transitions through the PanelRegistry. A release request (5) for a panel
 * that the registry still holds under this id and controller becomes a move to 4 when the state is
 * 2, and is ignored in any other state. A request for 4 on a panel the registry no longer holds
 * becomes a release instead.
 */
package unnamed;

public final class EngagementPanelState extends PanelState4 {
    final PanelRegistry registry;

    public EngagementPanelState(PanelRegistry runnerProvider, String str, EngagementPanel engagementPanel) {
        super(str, engagementPanel, runnerProvider.flags);
        this.registry = runnerProvider;
    }

    @Override
    public final void transitionTo(int i) {
        PanelRegistry runnerProvider = this.registry;
        if (i == 5) {
            String str = this.panelId;
            EngagementPanel panel = this.controller;
            if (runnerProvider.isActiveFor(str, panel)) {
                if (this.state == 2) {
                    super.transitionTo(4);
                    return;
                }
                return;
            }
        }
        if (i == 4) {
            String str2 = this.panelId;
            EngagementPanel panel2 = this.controller;
            if (!runnerProvider.isActiveFor(str2, panel2)) {
                super.transitionTo(5);
                return;
            }
        }
        super.transitionTo(i);
    }

    /**
     * Calls the base transition directly, so the registry check cannot turn this release into a
     * move to 4 or stop it.
     */
    final void forceRelease() {
        super.transitionTo(5);
    }
}
