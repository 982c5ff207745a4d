/*
 * Hides the attached replay panel whenever the observed list reports a range change, and ignores
 * every other change. Both fields are set from outside, and once PlayerGeometryController.reset
 * nulls the panel, hidePanel does nothing.
 */
package unnamed;

public final class PanelListener2 implements DataChangeListener {
    public PlaybackSession3 controller;
    public LiveChatReplayFragment panel;

    public PanelListener2() {
    }

    @Override
    public final void onDataChanged() {
    }

    @Override
    public final void onItemMoved(int i, int i2) {
    }

    @Override
    public final void onRangeChanged(int i, int i2) {
        hidePanel();
    }

    @Override
    public final void onRangeInserted(int i, int i2) {
    }

    @Override
    public final void onRangeRemoved(int i, int i2) {
    }

    public final void hidePanel() {
        LiveChatReplayFragment liveChatReplayFragment = this.panel;
        if (liveChatReplayFragment != null) {
            liveChatReplayFragment.updateVisibility(false);
        }
    }

    public PanelListener2(int i) {
    }
}
