/*
 * Holds a command and the ManageFlowLauncher whose prepare created this listener and added it to
 * the host's manageFlowListeners.
 */
package unnamed;

public final class FlowActionListener implements ManageFlowListener {
    public final CommandProto request;
    public final ManageFlowLauncher owner;

    public FlowActionListener(ManageFlowLauncher manageFlowLauncher, CommandProto request) {
        this.owner = manageFlowLauncher;
        this.request = request;
    }

    @Override
    public final boolean isEnabled() {
        throw null;
    }
}
