/*
 * Stores each reported boolean in the view's initialized field at once, then posts a ciy task
 * carrying that value to the view's callback handler.
 */
package unnamed;

public final class PlayerStateListener3 implements bsg {
    public final ElementsView player;

    public PlayerStateListener3(ElementsView player) {
        this.player = player;
    }

    @Override
    public final void a(boolean value) {
        ElementsView player = this.player;
        player.initialized = value;
        LogCategory logCategory = LogCategory.ABR;
        ciy task = new ciy(this, value, 13);
        player.callbackHandler.post(task);
    }
}
