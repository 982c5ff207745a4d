/*
 * Answers LayoutHelper2's geometry queries along the vertical axis by reading the inherited
 * layoutManager: child edges and sizes including decorations and margins, the container height and
 * padding, the two measure modes, and transformed child bounds. Nothing is cached; each call reads
 * the current layout state, and offsetChildren is the only method that moves views.
 */
package unnamed;

import android.view.View;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.support.v7.widget.RecyclerView;

public final class VerticalLayoutHelper extends LayoutHelper2
{
    @Override
    public final int getDecoratedStart(final View view) {
        final RecyclerView.LayoutParams childLayoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
        // Example: a decorated bottom of 200 with an 8 px bottom margin gives 208.
        return this.layoutManager.getDecoratedBottom(view) + childLayoutParams.bottomMargin;
    }
    
    @Override
    public final int getDecoratedEnd(final View view) {
        final RecyclerView.LayoutParams childLayoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
        // Example: a decorated height of 100 with margins of 4 and 6 gives 110.
        return this.layoutManager.getDecoratedMeasuredHeight(view) + childLayoutParams.topMargin + childLayoutParams.bottomMargin;
    }
    
    @Override
    public final int getDecoratedMeasurement(final View view) {
        final RecyclerView.LayoutParams childLayoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
        // Uses the width and horizontal margins, not the height.
        return this.layoutManager.getDecoratedMeasuredWidth(view) + childLayoutParams.leftMargin + childLayoutParams.rightMargin;
    }
    
    @Override
    public final int getDecoratedMeasurementInOther(final View view) {
        final RecyclerView.LayoutParams childLayoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
        // Example: a decorated top of 50 with a 10 px top margin gives 40.
        return this.layoutManager.getDecoratedTop(view) - childLayoutParams.topMargin;
    }
    
    @Override
    public final int getStartAfterPadding() {
        return this.layoutManager.getHeight();
    }
    
    @Override
    public final int getEndAfterPadding() {
        final LayoutManager layoutManager = this.layoutManager;
        // Example: height 1000 with bottom padding 24 gives 976.
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }
    
    @Override
    public final int getTotalSpace() {
        final LayoutManager layoutManager = this.layoutManager;
        // Example: height 1000, top padding 16 and bottom padding 24 give 960.
        return layoutManager.getHeight() - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
    }
    
    @Override
    public final int getStartPadding() {
        return this.layoutManager.getPaddingTop();
    }
    
    @Override
    public final int getEndPadding() {
        return this.layoutManager.getPaddingBottom();
    }
    
    @Override
    public final int getMode() {
        return this.layoutManager.getHeightMode();
    }
    
    @Override
    public final int getCurrentEnd() {
        return this.layoutManager.getWidthMode();
    }
    
    @Override
    public final int getViewStartMargin(final View view) {
        // The true argument includes decoration insets; tmpRect is shared scratch overwritten by
        // each call, so read it before the next one.
        this.layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
        return this.tmpRect.bottom;
    }
    
    @Override
    public final int getViewEndMargin(final View view) {
        this.layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
        return this.tmpRect.top;
    }
    
    @Override
    public final void offsetChildren(final int n) {
        // A positive n moves every child down by n pixels.
        this.layoutManager.offsetChildrenVertical(n);
    }
    
    public VerticalLayoutHelper(final LayoutManager layoutManager) {
        super(layoutManager);
    }
}
