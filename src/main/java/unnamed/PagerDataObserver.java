/*
 * Relays a RecyclerView adapter's whole-set onChanged notification to
 * ControllerHolder.onDataChanged. Item-range callbacks are not overridden, so they reach the
 * holder only as no-ops.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

final class PagerDataObserver extends RecyclerView.AdapterDataObserver {
    final ControllerHolder callback;

    public PagerDataObserver(ControllerHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged() {
        callback.onDataChanged();
    }
}
