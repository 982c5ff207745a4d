/*
 * Terminal state under the root; its enter() wires no transitions or actions.
 */
package unnamed;

final class EndState extends BaseState {

    public EndState(MiniAppContext miniAppContext) {
        super(miniAppContext, MiniAppState.MINI_APP_STATE_END, miniAppContext.rootState);
    }

    @Override
    public final void enter() {
    }
}
