package unnamed;

/**
 * Marks a listener that the engagement panel API records (AdsEngagementPanelApi.addRecord) and
 * that a panel adapter accepts (setListener). It declares nothing: its implementations, down to
 * EmptyTriggerListener, share no callback.
 */
public interface EngagementPanelListener {
}
