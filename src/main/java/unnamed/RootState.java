/*
 * Top state with no parent; start is its initial child, and interruption added and removed events
 * run an action with no target state.
 */
package unnamed;

final class RootState extends BaseState {

    public RootState(MiniAppContext context) {
        super(context, MiniAppState.MINI_APP_STATE_ROOT, null);
    }

    @Override
    public final void enter() {
        this.initialChild = this.context.startState;
        this.addTransition(MiniAppEvent.MINI_APP_EVENT_FOCUS_INTERRUPTION_ADDED, null, null, new StateAction(this, 1));
        this.addTransition(MiniAppEvent.MINI_APP_EVENT_FOCUS_INTERRUPTION_REMOVED, null, null, new StateAction(this, 0));
    }
}
