/*
 * Calls prefetchPages directly, so a refresh notification skips the isReady check that
 * maybeRefresh applies.
 */
package unnamed;

// Triggers the manager's prefetch when notified.
public final class PrefetchTriggerListener implements RefreshListener {
    final PrefetchManager2 manager;

    public PrefetchTriggerListener(PrefetchManager2 manager) {
        this.manager = manager;
    }

    @Override
    public final void onRefresh() {
        manager.prefetchPages();
    }
}
