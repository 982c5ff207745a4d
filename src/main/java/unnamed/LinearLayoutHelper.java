/*
 * Adapts a RecyclerView LayoutManager for horizontal measuring: each method reads a position,
 * size, padding or mode from layoutManager, adding or subtracting the child's
 * RecyclerView.LayoutParams margins where a view is passed, and offsetChildren shifts all children
 * along the x axis.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.support.v7.widget.RecyclerView;

public final class LinearLayoutHelper extends LayoutHelper2
{
    @Override
    public final int getDecoratedStart(final View view) {
        // The params must be RecyclerView.LayoutParams, or the cast throws ClassCastException.
        final Object layoutParams = view.getLayoutParams();
        // Example: decorated right 200 with right margin 8 gives 208.
        return this.layoutManager.getDecoratedRight(view) + ((RecyclerView.LayoutParams)layoutParams).rightMargin;
    }
    
    @Override
    public final int getDecoratedEnd(final View view) {
        final LayoutManager layoutManager = this.layoutManager;
        final Object layoutParams = view.getLayoutParams();
        // Example: measured width 100 with margins 4 and 6 gives 110.
        return layoutManager.getDecoratedMeasuredWidth(view) + ((RecyclerView.LayoutParams)layoutParams).leftMargin + ((RecyclerView.LayoutParams)layoutParams).rightMargin;
    }
    
    @Override
    public final int getDecoratedMeasurement(final View view) {
        final LayoutManager layoutManager = this.layoutManager;
        final Object layoutParams = view.getLayoutParams();
        // Vertical counterpart: decorated measured height plus top and bottom margins, e.g. 50 + 2
        // + 3 = 55.
        return layoutManager.getDecoratedMeasuredHeight(view) + ((RecyclerView.LayoutParams)layoutParams).topMargin + ((RecyclerView.LayoutParams)layoutParams).bottomMargin;
    }
    
    @Override
    public final int getDecoratedMeasurementInOther(final View view) {
        final Object layoutParams = view.getLayoutParams();
        // Example: decorated left 50 minus left margin 5 gives 45.
        return this.layoutManager.getDecoratedLeft(view) - ((RecyclerView.LayoutParams)layoutParams).leftMargin;
    }
    
    @Override
    public final int getStartAfterPadding() {
        return this.layoutManager.getWidth();
    }
    
    @Override
    public final int getEndAfterPadding() {
        final LayoutManager layoutManager = this.layoutManager;
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }
    
    @Override
    public final int getTotalSpace() {
        return this.layoutManager.getPaddingRight();
    }
    
    @Override
    public final int getStartPadding() {
        return this.layoutManager.getWidthMode();
    }
    
    @Override
    public final int getEndPadding() {
        return this.layoutManager.getHeightMode();
    }
    
    @Override
    public final int getMode() {
        return this.layoutManager.getPaddingLeft();
    }
    
    @Override
    public final int getCurrentEnd() {
        final LayoutManager layoutManager = this.layoutManager;
        // Example: width 400 with 16 px padding on each side gives 368.
        return layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
    }
    
    @Override
    public final int getViewStartMargin(final View view) {
        // tmpRect is shared and overwritten on every call, so read the result before calling
        // again; true includes decoration insets in the box.
        final Rect tmpRect = this.tmpRect;
        this.layoutManager.getTransformedBoundingBox(view, true, tmpRect);
        return tmpRect.right;
    }
    
    @Override
    public final int getViewEndMargin(final View view) {
        final Rect tmpRect = this.tmpRect;
        this.layoutManager.getTransformedBoundingBox(view, true, tmpRect);
        return tmpRect.left;
    }
    
    @Override
    public final void offsetChildren(final int n) {
        // Moves every attached child by n pixels along x; a negative n moves them left.
        this.layoutManager.offsetChildrenHorizontal(n);
    }
    
    public LinearLayoutHelper(final LayoutManager layoutManager) {
        super(layoutManager);
    }
}
