/*
 * Base for every mini-app state, holding the shared context; subclasses wire their transitions in
 * enter().
 */
package unnamed;

abstract class BaseState extends State {

    public final MiniAppContext context;

    public BaseState(MiniAppContext miniAppContext, MiniAppState miniAppState, State state) {
        super(miniAppState, state);
        this.context = miniAppContext;
    }

    public abstract void enter();
}
