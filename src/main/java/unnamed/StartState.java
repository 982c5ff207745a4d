/*
 * Start state under the root; its only wiring makes the in-focus state its initial child.
 */
package unnamed;

final class StartState extends BaseState {

    public StartState(MiniAppContext miniAppContext) {
        super(miniAppContext, MiniAppState.MINI_APP_STATE_START, miniAppContext.rootState);
    }

    @Override
    public final void enter() {
        this.initialChild = this.context.inFocusState;
    }
}
