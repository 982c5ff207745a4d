/*
 * Implements the update listener by ignoring every state update.
 */
package unnamed;

public final class NoOpUpdateListener implements UpdateListener3 {
    @Override
    public final void onUpdate(PlayerState5 state) {
    }
}
