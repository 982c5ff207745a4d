/*
 * Idle child of the in-focus state; enter() only sets its enter action and adds no outgoing
 * transitions.
 */
package unnamed;

public final class UserIdleState extends BaseState {

    public UserIdleState(MiniAppContext miniAppContext) {
        super(miniAppContext, MiniAppState.MINI_APP_STATE_USER_IDLE, miniAppContext.inFocusState);
    }

    @Override
    public final boolean isCurrent() {
        return super.isCurrent();
    }

    @Override
    public final void enter() {
        this.enterAction = new DeferredAction(this, 19);
    }
}
