/*
 * Calls the owner's handleStateChange on every progress change, ignoring the reported value.
 */
package unnamed;

final class TerminationTask extends StreamingUtils {
    final SessionManager2 owner;

    public TerminationTask(SessionManager2 owner) {
        super((byte[]) null);
        this.owner = owner;
    }

    @Override // unnamed.StreamingUtils
    public final void onProgressChanged(int i) {
        this.owner.handleStateChange();
    }
}
