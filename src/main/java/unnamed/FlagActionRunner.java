/*
 * Flag callback whose case id picks the action: a nonzero id starts an asynchronous snapshot
 * fetch, while zero pushes the snapshot only for encrypted stores.
 */
package unnamed;

public final class FlagActionRunner implements FlagCallback {
    private final int caseId;

    public FlagActionRunner(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void applyTo(FlagSnapshotStore store) {
        if (caseId != 0) {
            store.fetchSnapshotAsync();
        } else if (store.encrypted) {
            store.pushSnapshot();
        }
    }
}
