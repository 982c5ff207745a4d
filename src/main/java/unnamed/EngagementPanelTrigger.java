package unnamed;

/**
 * A trigger tied to an engagement panel layout, named by its layout id.
 */
public interface EngagementPanelTrigger extends TriggerInfo {
    String getLayoutId();
}
