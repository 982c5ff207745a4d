/*
 * A MutationCallback whose completion and error handlers both return without doing anything,
 * whatever kind it was built with.
 */
package unnamed;

final class EmptyLifecycleListener implements MutationCallback {
    private final int kind;

    public EmptyLifecycleListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(TaggedEntries taggedEntries) {
    }
}
