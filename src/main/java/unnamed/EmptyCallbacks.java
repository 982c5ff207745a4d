/*
 * No-op LifecycleListener; both connect and disconnect callbacks do nothing.
 */
package unnamed;

public final class EmptyCallbacks implements LifecycleListener {
    @Override
    public final void onConnect() {
    }

    @Override
    public final void onDisconnect() {
    }
}
