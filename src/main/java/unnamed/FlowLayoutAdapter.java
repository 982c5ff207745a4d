/*
 * Adapts a FlowLayoutManager to SpanAdapter. Position and count queries pass straight to the
 * manager, while measure specs are computed from the manager's available space, its span count
 * (field E) and its spacing (field D). The manager's orientation t picks the measured axis: height
 * specs only when t is 1, width specs otherwise. The constructor makes manager and adapter share
 * one row lookup, which setItemFilter later fills.
 */
package unnamed;

import com.facebook.litho.widget.RenderInfo;

import android.view.View;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import java.util.Map;
import android.support.v7.widget.RecyclerView.LayoutManager;

/** SpanAdapter implementation wrapping a FlowLayoutManager. */
public final class FlowLayoutAdapter implements SpanAdapter {
  private final FlowLayoutManager layoutManager;
  /**
   * May be null, as FlowLayoutOptions passes it; applySpan checks for null before using it.
   */
  private final Map positionSpans;
  private RowLookup helper = null;

  /**
   * Reuses the manager's row lookup if it already has one. Otherwise a FlowLayoutRowLookup is
   * installed on the manager so that manager and adapter share one instance, and setItemFilter
   * casts that shared instance.
   */
  public FlowLayoutAdapter(FlowLayoutManager layoutManager, Map positionSpans) {
    this.layoutManager = layoutManager;
    this.positionSpans = positionSpans;
    RowLookup positionHelper = layoutManager.H;
    if (positionHelper == null) {
      FlowLayoutRowLookup flowLayoutPositionHelper = new FlowLayoutRowLookup(layoutManager);
      helper = flowLayoutPositionHelper;
      // C.i() and a layout request follow only when the manager's lookup actually changed.
      if (layoutManager.H != flowLayoutPositionHelper) {
        layoutManager.H = flowLayoutPositionHelper;
        layoutManager.C.i();
        layoutManager.requestLayout();
      }
    } else {
      this.helper = positionHelper;
    }
  }

  @Override
  public final int computeSpanCount(int itemWidth, int itemHeight, int availableWidth, int availableHeight) {
    // Divides the available length by the item length along one axis (height when t is not 0),
    // rounds up and clamps to 2..10. For example, a width of 1000 over items of 300 gives
    // ceil(3.33) = 4. An item length of 0 with positive space gives infinity, which clamps to 10,
    // while 0/0 is NaN, which casts to 0 and clamps to 2.
    int count = (int) (layoutManager.t != 0 ? Math.ceil((float) availableHeight / ((float) itemHeight)) : Math.ceil((float) availableWidth / ((float) itemWidth)));
    return Math.max(2, Math.min(10, count));
  }

  @Override
  public final int findFirstVisiblePosition() {
    // Searches the whole child range through the manager's j; when no view is found the result is
    // -1 rather than a position.
    View view = layoutManager.j(0, layoutManager.getChildCount(), true, false);
    if (view == null) {
      return -1;
    }
    return layoutManager.getPosition(view);
  }

  @Override
  public final int getFirstVisibleIndex() {
    return layoutManager.c();
  }

  @Override
  public final int getHeightMeasureSpec(int i, RenderInfo flowCursor) {
    if (layoutManager.t != 1) {
      return 0;
    }
    applySpan(flowCursor);
    int spanCount = getSpanCount();
    boolean fullSpan = flowCursor != null && flowCursor.isFullSpan();
    int availableSpace = layoutManager.a(layoutManager);
    boolean secondaryFlag = layoutManager.G;
    boolean flag = layoutManager.F;
    int spacing = getSpacing();
    boolean flagAfterSpacing = layoutManager.F;
    // An unknown span count (-1) or a full-span item gets the whole space: exact mode (1073741824)
    // for full span, AT_MOST (Integer.MIN_VALUE) otherwise.
    if (spanCount == -1 || fullSpan) {
      return View.MeasureSpec.makeMeasureSpec(availableSpace, fullSpan ? 1073741824 : Integer.MIN_VALUE);
    }
    // Each span gets an exact equal share after the gaps are removed. For example, 1000 px with 3
    // spans and 20 px spacing gives (1000 - 2*20) / 3 = 320, and integer division drops any
    // remainder.
    return View.MeasureSpec.makeMeasureSpec((availableSpace - ((spanCount - 1) * spacing)) / spanCount, 1073741824);
  }

  @Override
  public final int getItemCount() {
    return layoutManager.getItemCount();
  }

  @Override
  public final int getLastVisibleIndex() {
    return layoutManager.d();
  }

  @Override
  public final LayoutManager getLayoutManager() {
    return layoutManager;
  }

  @Override
  public final int getOrientation() {
    return layoutManager.t;
  }

  private final int getSpacing() {
    boolean flag = layoutManager.F;
    return layoutManager.D;
  }

  @Override
  public final int getVisibleCount() {
    return layoutManager.e();
  }

  @Override
  public final int getWidthMeasureSpec(int i, RenderInfo flowCursor) {
    // Mirror of getHeightMeasureSpec for the other orientation, returning 0 when t is 1.
    if (layoutManager.t == 1) {
      return 0;
    }
    applySpan(flowCursor);
    int spanCount = getSpanCount();
    boolean fullSpan = flowCursor != null && flowCursor.isFullSpan();
    int availableSpace = layoutManager.a(layoutManager);
    FlowLayoutManager flowLayoutManager = layoutManager;
    boolean flag = flowLayoutManager.F;
    int spacing = getSpacing();
    boolean flagAfterSpacing = layoutManager.F;
    if (spanCount == -1 || fullSpan) {
      return View.MeasureSpec.makeMeasureSpec(availableSpace, fullSpan ? 1073741824 : Integer.MIN_VALUE);
    }
    return View.MeasureSpec.makeMeasureSpec((availableSpace - ((spanCount - 1) * spacing)) / spanCount, 1073741824);
  }

  @Override
  public final void setItemFilter(ItemFilter itemFilter) {
    RowLookup rowLookup;
    // When the manager's static flag d is set, the filter is stored even if it is null; otherwise
    // a null filter leaves the current one in place. In both cases it is stored only when the
    // shared lookup is a FullRowLookup.
    if (FlowLayoutManager.d) {
      rowLookup = helper;
      if (!(rowLookup instanceof FullRowLookup)) {
        return;
      }
    } else if (itemFilter == null) {
      return;
    } else {
      rowLookup = helper;
      if (!(rowLookup instanceof FullRowLookup)) {
        return;
      }
    }
    ((FlowLayoutRowLookup) rowLookup).filter = itemFilter;
  }

  private final int getSpanCount() {
    FlowLayoutManager flowLayoutManager = layoutManager;
    boolean flag = flowLayoutManager.F;
    return flowLayoutManager.E;
  }

  private final void applySpan(RenderInfo flowCursor) {
    Map map = positionSpans;
    if (map != null && map.containsKey(flowCursor)) {
      ((Integer) positionSpans.get(flowCursor)).intValue();
    }
  }

  @Override
  public final ProgressTracker2 createSpanLookup(int i, int j) {
    return new FlowCounter(i, j, getOrientation(), 0);
  }

  @Override
  public final void setPadding(int start, int end) {
    FlowLayoutManager flowLayoutManager = layoutManager;
    flowLayoutManager.n(start, end);
  }
}
