/*
 * On completion, passes the panel state's timing command, or the default CommandProto when it is
 * unset, to prepare on the delegate's panel session.
 */
package unnamed;

public final class CommandRunnable implements Completion2 {

    public final EngagementPanelController5 delegate;
    public final PanelState2 commandData;

    public CommandRunnable(EngagementPanelController5 delegate, PanelState2 commandData) {
        this.delegate = delegate;
        this.commandData = commandData;
    }

    @Override
    public final void complete() {
        CommandProto timing = commandData.timing;
        timing = timing != null ? timing : CommandProto.DEFAULT_INSTANCE;

        delegate.panelSession.prepare(timing);
    }
}
