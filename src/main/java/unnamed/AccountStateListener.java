/*
 * Forwards a sheet-action callback to the dialog's event bus: firing events posts a new ResultSink
 * built with true and null, while reset and stop do nothing.
 */
package unnamed;

public final class AccountStateListener
implements SheetActionCallback {
    final AddToPlaylistDialog controller;

    public AccountStateListener(AddToPlaylistDialog addToPlaylistDialog) {
        this.controller = addToPlaylistDialog;
    }

    @Override
    public final void fireEvents() {
        ResultSink resultSink = new ResultSink(true, null);
        this.controller.eventBus.post(resultSink);
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onStop() {
    }
}
