/*
 * Focused state under the root; enter() makes the user-active state its initial child and adds two
 * guarded transitions.
 */
package unnamed;

public final class InFocusState extends BaseState {

    public InFocusState(MiniAppContext context) {
        super(context, MiniAppState.MINI_APP_STATE_IN_FOCUS, context.rootState);
    }

    @Override
    public final void enter() {
        this.enterAction = new DeferredAction(this, 14);
        MiniAppContext miniAppContext = this.context;
        UserActiveState userActiveState = miniAppContext.userActiveState;
        this.initialChild = userActiveState;
        // Guard 1 passes only while the interruption set is non-empty, so a change event with no
        // interruptions keeps this state.
        this.addTransition(MiniAppEvent.MINI_APP_EVENT_FOCUS_INTERRUPTION_CHANGED, miniAppContext.outOfFocusState, new TransitionGuard(this, 1), null);
        this.addTransition(MiniAppEvent.MINI_APP_EVENT_USER_INTERACTION, userActiveState, new TransitionGuard(this, 0), null);
    }
}
