/*
 * Receives the result of a switch confirmation dialog for one direction. Only a decline acts: if
 * the owner is deferred, the stored value is applied at once through applyState; otherwise it is
 * kept in the owner's pendingValue. Accept and dismissal do nothing.
 */
package unnamed;

final class SyncResultCallback implements AcceptCallback {
    final boolean enabled;
    final SwitchPreferenceChangeListener owner;

    public SyncResultCallback(SwitchPreferenceChangeListener listener, boolean enabled) {
        this.enabled = enabled;
        owner = listener;
    }

    @Override
    public final void onAccept() {
    }

    @Override
    public final void onDecline() {
        SwitchPreferenceChangeListener owner = this.owner;
        boolean deferred = owner.deferred;
        boolean enabled = this.enabled;
        if (deferred) {
            owner.applyState(enabled);
        } else {
            owner.pendingValue = enabled;
        }
    }

    @Override
    public final void onDismissed(boolean flag) {
    }
}
