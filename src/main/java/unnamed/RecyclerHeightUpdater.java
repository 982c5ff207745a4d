/*
 * Recomputes a height cap on each global layout pass.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class RecyclerHeightUpdater extends TraceableOnGlobalLayoutListener {
    final float maxHeight;
    final MaxHeightState heightHolder;

    public RecyclerHeightUpdater(MaxHeightState owner, String tag, float maxHeight) {
        super(tag);
        this.maxHeight = maxHeight;
        this.heightHolder = owner;
    }

    @Override
    protected final void onGlobalLayoutTraced() {
        // Access the size and apply it to the height holder
        int currentHeight = ((RecyclerView) this.heightHolder.recyclerView).getHeight();
        // Stores computeHeight(current RecyclerView height, maxHeight) into the shared
        // MaxHeightState.
        this.heightHolder.value = MaxHeightState.computeHeight(currentHeight, this.maxHeight);
    }
}
