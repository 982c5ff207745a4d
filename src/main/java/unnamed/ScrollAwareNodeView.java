/*
 * Places node content inside a scrolling parent. Touches arriving at this view are shifted by the
 * parent's scroll offset one way for dispatch to children and the other way for node handling.
 * Measuring reports either a caller-set fixed size or the extent of the drawn content. The public
 * fixed-size fields are read on each measure pass, so a change to them takes effect on the next
 * layout.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.paintunit.PaintUnit;

import java.util.List;

/**
 * A node view that is aware of the scroll bounds.
 *
 */
public final class ScrollAwareNodeView extends NodeView {

	/**
	 * When true, onMeasure reports fixedWidth and fixedHeight exactly as stored, without fitting
	 * them to the measure specs.
	 */
	public boolean measureFixed = false;
	public int fixedWidth = 0;
	public int fixedHeight = 0;

	public ScrollAwareNodeView(NodeTreeProcessor processorInterface) {
		super(processorInterface);
	}

	@Override
	public final boolean onNodeTouch(MotionEvent ev) {
		// Shifts the caller's own event in place by the parent's scroll, e.g. scrollY 300 turns a
		// touch at y 50 into y 350; with no View parent the event passes through unchanged.
		final ViewParent parent = getParent();
		if (parent instanceof View) {
			final View contentView = (View) parent;
			final int scrollX = contentView.getScrollX();
			final int scrollY = contentView.getScrollY();
			ev.offsetLocation(scrollX, scrollY);
		}
		return super.onNodeTouch(ev);
	}

	@Override
	public final boolean dispatchTouchEvent(MotionEvent ev) {
		final int scrollX;
		final int scrollY;
		final ViewParent parent = getParent();
		if (parent instanceof View) {
			final View contentView = (View) parent;
			scrollX = contentView.getScrollX();
			scrollY = contentView.getScrollY();
		} else {
			scrollX = 0;
			scrollY = 0;
		}
		// If the parent has not scroll, we just dispatch the event
		if (scrollX == 0 && scrollY == 0) {
			return super.dispatchTouchEvent(ev);
		}
		// The offset goes onto a copy so the caller's event keeps its coordinates, e.g. scrollY
		// 300 maps y 400 to 100; the copy is recycled once dispatch returns.
		final MotionEvent clone = MotionEvent.obtain(ev);
		clone.offsetLocation(-scrollX, -scrollY);
		boolean result = super.dispatchTouchEvent(clone);
		clone.recycle();
		return result;
	}

	/**
	 * Uses the fixed size when set; otherwise measures to the furthest right and bottom edges of
	 * the paint units and children, but no less than the minimum size.
	 */
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (measureFixed) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			setMeasuredDimension(fixedWidth, fixedHeight);
		} else {
			// super.onMeasure still runs first in both paths, but setMeasuredDimension replaces
			// its result.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			float maxRight = 0f;
			float maxBottom = 0f;
			if (paintUnits != null) {
				for (PaintUnit pu : (List<PaintUnit>) paintUnits) {
					maxRight = Math.max(maxRight, pu.x().right);
					maxBottom = Math.max(maxBottom, pu.x().bottom);
				}
			}
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				maxRight = Math.max(maxRight, child.getRight());
				maxBottom = Math.max(maxBottom, child.getBottom());
			}

			// Float edges are truncated by the int cast and resolveSize then fits them to the
			// spec, e.g. maxRight 120.7 with minimum width 100 gives 120, which an AT_MOST 100
			// spec cuts to 100 and an EXACTLY 150 spec replaces with 150.
			float contentWidth = Math.max(maxRight, getMinimumWidth());
			float contentHeight = Math.max(maxBottom, getMinimumHeight());
			int measuredWidth = resolveSize((int) contentWidth, widthMeasureSpec);
			int measuredHeight = resolveSize((int) contentHeight, heightMeasureSpec);
			setMeasuredDimension(measuredWidth, measuredHeight);
		}
	}
}
