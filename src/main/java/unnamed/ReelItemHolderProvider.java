/*
 * Returns the snapshot view's listener as the item holder target, reading the field again on each
 * call.
 */
package unnamed;

public final class ReelItemHolderProvider implements ItemHolderSource {
    public final ShortsSnapshotView shortsView;

    public ReelItemHolderProvider(ShortsSnapshotView shortsView) {
        this.shortsView = shortsView;
    }

    @Override
    public final ReelItemHolder getTarget() {
        return this.shortsView.listener;
    }
}
