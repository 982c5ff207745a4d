/*
 * Callback that receives an EngagementPanel when a panel change is reported.
 */
package unnamed;

public interface PanelLifecycle {
    void onPanelChanged(EngagementPanel panel);
}
