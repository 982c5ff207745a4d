/*
 * Implements both Listener4 callbacks with empty bodies, so every notification is ignored.
 */
package unnamed;

public final class NoOpListener3 implements Listener4 {
    @Override // unnamed.Listener4
    public final void onFinished(String str, int i) {
    }

    @Override // unnamed.Listener4
    public final void onStarted(String str, int i) {
    }
}
