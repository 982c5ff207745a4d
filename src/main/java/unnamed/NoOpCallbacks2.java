/*
 * Dialog callbacks whose accept, decline and dismiss handlers all do nothing.
 */
package unnamed;

public final class NoOpCallbacks2 implements DialogCallbacks {

    public NoOpCallbacks2() {

    }

    @Override
    public final void onAccept() {}

    @Override
    public final void onDecline() {}

    @Override
    public final void onDismissed(boolean cancelled) {}
}
