/*
 * Snaps a RecyclerView so that a child's center lines up with the center of the layout area.
 * findSnapView picks the child nearest that center, and calculateSnapDistance returns the x and y
 * offsets that move it there. findTargetPosition picks the nearest child in the fling direction,
 * or steps one item past the nearest child on the other side. One orientation helper per axis is
 * cached and rebuilt whenever a different layout manager is passed. Where a single helper must be
 * chosen, vertical scrolling is checked before horizontal.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.support.v7.widget.RecyclerView.SmoothScroller.ScrollVectorProvider;
import android.support.v7.widget.RecyclerView.SmoothScroller;

public class SnapHelper extends FlingSnapHelper {

  /**
   * Cached per axis. Each getter replaces its helper when the helper's layoutManager is not the
   * one passed in.
   */
  private LayoutHelper2 verticalHelper;
  private LayoutHelper2 horizontalHelper;

  public SnapHelper() {}

  private final LayoutHelper2 getHorizontalHelper(LayoutManager layoutManager) {
    LayoutHelper2 helper = this.horizontalHelper;
    if (helper == null || helper.layoutManager != layoutManager) {
      this.horizontalHelper = new LinearLayoutHelper(layoutManager);
    }
    return this.horizontalHelper;
  }

  private final LayoutHelper2 getVerticalHelper(LayoutManager layoutManager) {
    LayoutHelper2 helper = this.verticalHelper;
    if (helper == null || helper.layoutManager != layoutManager) {
      this.verticalHelper = new VerticalLayoutHelper(layoutManager);
    }
    return this.verticalHelper;
  }

  // Signed offset between the child's center and the center of the layout area.
  private static final int distanceToCenter(View view, LayoutHelper2 helper) {
    // For example, calls returning 100 and 40 for the child and 0 and 200 for the area give 100 +
    // 20 - (0 + 100) = 20. Halving uses integer division.
    return helper.getDecoratedMeasurementInOther(view) + helper.getDecoratedEnd(view) / 2
        - (helper.getMode() + helper.getCurrentEnd() / 2);
  }

  /**
   * The child whose center lies closest to the center of the layout area, or null when there are
   * no children. On a tie the first such child is kept.
   */
  static final View findCenterView(LayoutManager layoutManager, LayoutHelper2 helper) {
    int childCount = layoutManager.getChildCount();
    View closestChild = null;
    // Starting at Integer.MAX_VALUE lets the first child become the first candidate.
    int absClosest = Integer.MAX_VALUE;
    for (int i = 0; i < childCount; i++) {
      View child = layoutManager.getChildAt(i);
      int absDistance = Math.abs(distanceToCenter(child, helper));
      if (absDistance < absClosest) {
        absClosest = absDistance;
        closestChild = child;
      }
    }
    return closestChild;
  }

  @Override
  public int findTargetPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
    int itemCount = layoutManager.getItemCount();
    // With no items there is no target, so it returns -1. It also returns -1 when neither axis
    // scrolls or no step lands in range.
    if (itemCount == 0) {
      return -1;
    }
    LayoutHelper2 helper = layoutManager.canScrollVertically() ? getVerticalHelper(layoutManager) : layoutManager.canScrollHorizontally() ? getHorizontalHelper(layoutManager) : null;
    if (helper == null) {
      return -1;
    }
    int childCount = layoutManager.getChildCount();
    View closestAfter = null;
    View closestBefore = null;
    // distanceBefore tracks the largest non-positive distance and distanceAfter the smallest
    // non-negative one. A child exactly on center fills both.
    int distanceBefore = Integer.MIN_VALUE;
    int distanceAfter = Integer.MAX_VALUE;
    for (int index = 0; index < childCount; index++) {
      View childAt = layoutManager.getChildAt(index);
      if (childAt != null) {
        int distanceToCenter = distanceToCenter(childAt, helper);
        if (distanceToCenter <= 0 && distanceToCenter > distanceBefore) {
          closestBefore = childAt;
          distanceBefore = distanceToCenter;
        }
        if (distanceToCenter >= 0 && distanceToCenter < distanceAfter) {
          closestAfter = childAt;
          distanceAfter = distanceToCenter;
        }
      }
    }
    boolean canScrollHorizontally = layoutManager.canScrollHorizontally();
    // Uses velocityX when the manager scrolls horizontally and velocityY otherwise. A zero
    // velocity counts as backward.
    boolean forward = (true == canScrollHorizontally ? velocityX : velocityY) > 0;
    if (forward) {
      if (closestAfter != null) {
        return layoutManager.getPosition(closestAfter);
      }
    } else if (closestBefore != null) {
      return layoutManager.getPosition(closestBefore);
    }
    // When nothing lies on the fling side, it steps one item from the nearest child on the other
    // side.
    View fallback = forward ? closestBefore : closestAfter;
    if (fallback != null) {
      int position = layoutManager.getPosition(fallback);
      int lastItemCount = layoutManager.getItemCount();
      boolean reversed = false;
      // A scroll vector toward negative x or y for the last item marks the layout as reversed,
      // which flips the direction of the step.
      if (layoutManager instanceof ScrollVectorProvider) {
        PointF vector = ((ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(lastItemCount - 1);
        if (vector != null && (vector.x < 0.0f || vector.y < 0.0f)) {
          reversed = true;
        }
      }
      // For example, a forward fling with the fallback at position 4 gives 5, or 3 when reversed.
      // A target outside 0..itemCount-1 falls through to -1.
      int target = position + (reversed == forward ? -1 : 1);
      if (target >= 0 && target < itemCount) {
        return target;
      }
    }
    return -1;
  }

  @Override
  public View findSnapView(LayoutManager layoutManager) {
    if (layoutManager.canScrollVertically()) {
      return findCenterView(layoutManager, getVerticalHelper(layoutManager));
    }
    if (layoutManager.canScrollHorizontally()) {
      return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
    }
    return null;
  }

  @Override
  public int[] calculateSnapDistance(LayoutManager layoutManager, View view) {
    // Index 0 holds x and index 1 holds y. An axis that cannot scroll gets 0.
    int[] distances = new int[2];
    if (layoutManager.canScrollHorizontally()) {
      distances[0] = distanceToCenter(view, getHorizontalHelper(layoutManager));
    } else {
      distances[0] = 0;
    }
    if (layoutManager.canScrollVertically()) {
      distances[1] = distanceToCenter(view, getVerticalHelper(layoutManager));
    } else {
      distances[1] = 0;
    }
    return distances;
  }

  @Override
  protected SmoothScroller createSmoothScroller(LayoutManager layoutManager) {
    // Returns null unless the layout manager can supply scroll vectors.
    if (!(layoutManager instanceof ScrollVectorProvider)) {
      return null;
    }
    // Takes its context from the recyclerView field held by FlingSnapHelper.
    return new CenteredSmoothScroller(this, this.recyclerView.getContext());
  }

  /**
   * Ignores its argument and leaves both helpers unset, just like the no-argument constructor.
   */
  public SnapHelper(int i) {}
}
