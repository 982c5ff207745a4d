/*
 * A ConfirmDialogListener whose accept, decline and dismissal callbacks all do nothing.
 */
package unnamed;

final class NoOpCallback2 implements ConfirmDialogListener {

    @Override
    public final void onAccept() {
    }

    @Override
    public final void onDecline() {
    }

    @Override
    public final void onDismissed(boolean z) {
    }

    public NoOpCallback2() {
    }
}
