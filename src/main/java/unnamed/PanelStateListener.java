/*
 * Reacts to panel visibility actions on behalf of the controller. Action 0 clears the panel stack
 * and moves the controller to state 4. Action 2 moves it to state 2 only when no panel is current
 * and the stack still reports a top panel id; other actions are ignored.
 */
package unnamed;

public final class PanelStateListener implements ActionListener {
    public final EngagementPanelController controller;

    public PanelStateListener(EngagementPanelController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAction(int action, ViewVisibilityController2 panelState) {
        EngagementPanelController controller = this.controller;
        if (action == 0) {
            controller.panelStack.clear();
            controller.updatePanelState(4);
        } else if (action == 2
                && controller.currentPanel == null
                && controller.getTopPanelId() != null) {
            controller.updatePanelState(2);
        }
    }
}
