/*
 * Receives player state updates; NO_OP_LISTENER ignores every one.
 */
package unnamed;

public interface UpdateListener3 {
    void onUpdate(PlayerState5 state);

    UpdateListener3 NO_OP_LISTENER = new NoOpUpdateListener();
}
