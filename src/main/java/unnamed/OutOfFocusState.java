/*
 * Unfocused state under the root; a focus-interruption change returns to the in-focus state once
 * the interruption set is empty.
 */
package unnamed;

public final class OutOfFocusState extends BaseState {

    public OutOfFocusState(MiniAppContext miniAppContext) {
        super(miniAppContext, MiniAppState.MINI_APP_STATE_OUT_OF_FOCUS, miniAppContext.rootState);
    }

    @Override
    public final void enter() {
        this.enterAction = new DeferredAction(this, 15);
        this.addTransition(MiniAppEvent.MINI_APP_EVENT_FOCUS_INTERRUPTION_CHANGED, this.context.inFocusState, new TransitionGuard(this, 2), null);
    }
}
