/*
 * Reports the owning layout manager's width minus left and right padding, read on each call, as
 * both the available width and the per-span width.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.LayoutManager;

final class SizeProviderImpl implements SizeProvider2 {
    final LayoutManagerSizeSource owner;

    public SizeProviderImpl(LayoutManagerSizeSource owner) {
        this.owner = owner;
    }

    @Override
    public final int getAvailableWidth() {
        LayoutManager layoutManager = owner.layoutManager;
        return layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
    }

    @Override
    public final int getSpanWidth(int span) {
        // The span argument is ignored, so every span reports the full content width.
        return getAvailableWidth();
    }
}
