/*
 * Adapts ContainerCallback events for a CallbackFactory owner. Item additions and removals go
 * straight to the owner's itemAddedSink and itemRemovedSink. A state change may restart playback
 * on the owner's current player. The configured, error, finished and slot callbacks do nothing.
 */
package unnamed;

final class ContainerListener implements ContainerCallback {
    final CallbackFactory owner;

    public ContainerListener(final CallbackFactory owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigured(final PlayerResponse obj) {
    }

    @Override
    public final void onError(final WatchNextResult obj, final String str) {
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onItemAdded(final ContainerItem item) {
        this.owner.itemAddedSink.onAdded(item);
    }

    @Override
    public final void onItemRemoved(final ContainerItem item) {
        this.owner.itemRemovedSink.onRemoved(item);
    }

    @Override
    public final void onSlotChanged(final int i) {
    }

    @Override
    public final void onStateChanged() {
        // Starts playback with the current player's primary and secondary track groups and its
        // title, but only when chapters are disabled, one primary flag is on, one secondary flag
        // is off and a player exists.
        final CallbackFactory owner = this.owner;
        final Object d = owner.playerHolder.player;
        final FeatureConfig f = owner.config;
        if (!f.isChapterEnabled()) {
            if (f.primaryFlags.isFlagEnabled(1, 45353838L)) {
                if (!f.secondaryFlags.isFlagEnabled(187, 45631634L)) {
                    if (d != null) {
                        ((PlayerSession) d).startPlayback(((PlayerSession) d).getTrackGroups().getPrimary(), ((PlayerSession) d).getTrackGroups().getSecondary(), ((PlayerSession) d).getTitle());
                    }
                }
            }
        }
    }
}
