/*
 * Registered by ReelSnapHelper.findSnapView with the sequence controller; on start it tries to
 * skip a placeholder at the pager's current position.
 */
package unnamed;

final class PageLoadCallback implements Callback2 {
    final ReelSnapHelper layoutManager;

    public PageLoadCallback(ReelSnapHelper layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onStart() {
        ReelSnapHelper layoutManager = this.layoutManager;
        int position = layoutManager.pager.adapterPosition;
        layoutManager.skipPlaceholderPage(position);
    }

    @Override
    public final void onStop() {
    }
}
