/*
 * Implements EngagementPanelListener with no members, so it reacts to nothing.
 */
package unnamed;

final class EmptyTriggerListener implements EngagementPanelListener {
    public EmptyTriggerListener() {
    }
}
