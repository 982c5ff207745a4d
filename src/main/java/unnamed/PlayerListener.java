/*
 * Reacts to the outcome of a dialog shown over the VoiceSearchFragment. Accepting and dismissing
 * both clear the fragment's pending-dismiss state first.
 */
package unnamed;

final class PlayerListener implements DialogResultListener {
    final VoiceSearchFragment owner;

    public PlayerListener(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAccept() {
        VoiceSearchFragment fragment = this.owner;
        // Clears the pending flag before dismissing, so the fragment's dismiss logic no longer
        // sees a dismissal awaiting this dialog.
        VoiceSearchFragment.clearDismissPending(fragment);
        fragment.dismissFragment();
    }

    @Override
    public final void onDecline() {
    }

    @Override
    public final void onDismissed(boolean dismissed) {
        VoiceSearchFragment fragment = this.owner;
        VoiceSearchFragment.clearDismissPending(fragment);
        // Behind an experiment flag, locks the bottom sheet behaviour after the dialog closes,
        // provided the fragment still has its dialog.
        if (fragment.experimentConfig.isFlagEnabled(202, 45741213L) && fragment.dialog != null) {
            fragment.dialog.getBehavior().setLocked(true);
        }
    }
}
