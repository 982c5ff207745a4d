/*
 * Links dialog buttons to a PlayabilityResultHandler: accept calls reportResult and decline calls
 * handleStatus. Every outcome, dismissal included, then clears the owner's dialogState, so a later
 * dismiss finds nothing to close.
 */
package unnamed;

final class DialogCallbacks implements DialogListener {
    final PlayabilityResultHandler delegate;
    final DialogPresenter2 owner;

    public DialogCallbacks(DialogPresenter2 dialogPresenter2, PlayabilityResultHandler delegate) {
        this.delegate = delegate;
        this.owner = dialogPresenter2;
    }

    @Override
    public final void onAccept() {
        delegate.reportResult();
        DialogPresenter2.clearDialogState(owner);
    }

    @Override
    public final void onDecline() {
        delegate.handleStatus();
        DialogPresenter2.clearDialogState(owner);
    }

    @Override
    public final void onDismissed(boolean z) {
        DialogPresenter2.clearDialogState(owner);
    }
}
