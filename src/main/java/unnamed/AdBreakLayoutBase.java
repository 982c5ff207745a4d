/*
 * Holds the slot, opportunity and logger that ad break layout subclasses share. onLayoutReady
 * reports readiness through the logger, and the exit and detach hooks do nothing unless a subclass
 * overrides them.
 */
package unnamed;

public class AdBreakLayoutBase {
    public final AdSlot layoutContext;
    public final AdOpportunity layoutState;
    public final AdLogger layoutManager;

    public AdBreakLayoutBase(AdSlot adSlot, AdOpportunity adOpportunity, AdLogger adLogger) {
        this.layoutContext = adSlot;
        this.layoutState = adOpportunity;
        this.layoutManager = adLogger;
    }

    public void onLayoutEnter() {
        throw null;
    }

    public void loadAdBreakRenderer() {
        throw null;
    }

    public void onLayoutReady() {
        this.layoutManager.notifyReady(this.layoutContext, this.layoutState);
    }

    public void onLayoutExit(int i) {
    }

    public void onLayoutDetached() {
    }
}
