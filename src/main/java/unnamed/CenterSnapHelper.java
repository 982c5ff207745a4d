/*
 * Computes snap targets for a RecyclerView so that a child's center lines up with the container's
 * center. All measuring goes through per-axis LayoutHelper2 objects, cached in horizontalHelper
 * and verticalHelper and rebuilt whenever a different LayoutManager is passed in.
 * findTargetPosition starts from the view that findSnapView picks and converts the fling distance
 * into an item count through estimateNextPositionDiffForFling and computeDistancePerChild. It then
 * clamps the resulting position to the adapter range.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.support.v7.widget.RecyclerView.SmoothScroller.ScrollVectorProvider;

public class CenterSnapHelper extends FlingSnapHelper {

  private LayoutHelper2 horizontalHelper;
  private LayoutHelper2 verticalHelper;

  public CenterSnapHelper() {}

  public CenterSnapHelper(int i) {}

  /**
   * Signed offset of the child's center from the container's center. The child center is
   * getDecoratedMeasurementInOther plus half of getDecoratedEnd; the container center is getMode
   * plus half of getCurrentEnd. For example, 100 + 200/2 = 200 against 0 + 1000/2 = 500 gives
   * -300. Integer division drops odd halves.
   */
  private static final int distanceToCenter(View targetView,
      LayoutHelper2 helper) {
    final int childCenter = helper.getDecoratedMeasurementInOther(targetView)
        + (helper.getDecoratedEnd(targetView) / 2);
    final int containerCenter =
        helper.getMode() + helper.getCurrentEnd() / 2;
    return childCenter - containerCenter;
  }

  @Override
  public View findSnapView(LayoutManager layoutManager) {
    // Vertical is checked first, so a manager that scrolls both ways centers on the vertical axis;
    // one that scrolls neither returns null.
    if (layoutManager.canScrollVertically()) {
      return SnapHelper.findCenterView(layoutManager, getVerticalHelper(layoutManager));
    } else if (layoutManager.canScrollHorizontally()) {
      return SnapHelper.findCenterView(layoutManager, getHorizontalHelper(layoutManager));
    } else {
      return null;
    }
  }

  @Override
  public int findTargetPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
    // Returns -1 (no target) unless the manager can report a scroll vector, has items, and has a
    // snap view with a valid position.
    if (!(layoutManager instanceof ScrollVectorProvider)) {
      return -1;
    }
    final int itemCount = layoutManager.getItemCount();
    if (itemCount == 0) {
      return -1;
    }

    final View currentView = findSnapView(layoutManager);

    if (currentView == null) {
      return -1;
    }

    final int currentPosition = layoutManager.getPosition(currentView);
    if (currentPosition == -1) {
      return -1;
    }

    ScrollVectorProvider vectorProvider = (ScrollVectorProvider) layoutManager;
    // The vector toward the last item shows which way positions grow. A negative component means
    // higher positions lie toward negative coordinates, so that axis's estimated delta is negated.
    PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
    if (vectorForEnd == null) {
      return -1;
    }

    int deltaJump;
    if (layoutManager.canScrollHorizontally()) {
      deltaJump = estimateNextPositionDiffForFling(layoutManager,
          getHorizontalHelper(layoutManager), velocityX, 0);
      if (vectorForEnd.x < 0) {
        deltaJump = -deltaJump;
      }
    } else {
      deltaJump = 0;
    }
    int deltaJump2;
    if (layoutManager.canScrollVertically()) {
      deltaJump2 = estimateNextPositionDiffForFling(layoutManager,
          getVerticalHelper(layoutManager), 0, velocityY);
      if (vectorForEnd.y < 0) {
        deltaJump2 = -deltaJump2;
      }
    } else {
      deltaJump2 = 0;
    }

    // Only one axis counts: vertical when it scrolls, else horizontal. A zero delta, such as 100
    // px over 300 px per child rounding to 0, yields -1.
    final int deltaJump3 = (layoutManager.canScrollVertically() == true) ? deltaJump2 : deltaJump;

    if (deltaJump3 == 0) {
      return -1;
    }

    // Clamped to the adapter range: current 5 plus delta 4 with 7 items gives 9, which becomes 6;
    // a delta of -8 gives -3, which becomes 0.
    int targetPos = currentPosition + deltaJump3;
    if (targetPos < 0) {
      targetPos = 0;
    }
    if (targetPos >= itemCount) {
      targetPos = itemCount - 1;
    }
    return targetPos;
  }

  @Override
  public int[] calculateSnapDistance(LayoutManager layoutManager, View targetView) {
    // out[0] is the x offset and out[1] the y offset; an axis the manager cannot scroll stays 0.
    int[] out = new int[2];
    if (layoutManager.canScrollHorizontally()) {
      out[0] = distanceToCenter(targetView,
          getHorizontalHelper(layoutManager));
    } else {
      out[0] = 0;
    }

    if (layoutManager.canScrollVertically()) {
      out[1] = distanceToCenter(targetView,
          getVerticalHelper(layoutManager));
    } else {
      out[1] = 0;
    }

    return out;
  }

  private LayoutHelper2 getHorizontalHelper(
      LayoutManager layoutManager) {
    // The identity check on the helper's layoutManager field rebuilds the cache when this snap
    // helper is reused with another manager.
    if (horizontalHelper == null || horizontalHelper.layoutManager != layoutManager) {
      horizontalHelper = new LinearLayoutHelper(layoutManager);
    }
    return horizontalHelper;
  }

  private LayoutHelper2 getVerticalHelper(LayoutManager layoutManager) {
    if (verticalHelper == null || verticalHelper.layoutManager != layoutManager) {
      verticalHelper = new VerticalLayoutHelper(layoutManager);
    }
    return verticalHelper;
  }

  // Turns the fling distance along the dominant axis into a number of items to jump.
  private int estimateNextPositionDiffForFling(LayoutManager layoutManager,
      LayoutHelper2 helper, int velocityX, int velocityY) {
    int[] distances = computeFlingEndPosition(velocityX, velocityY);
    float distancePerChild = computeDistancePerChild(layoutManager, helper);
    // A non-positive size per child gives a jump of 0, which makes findTargetPosition return -1.
    if (distancePerChild <= 0) {
      return 0;
    }
    // Each axis-specific call passes 0 for the other velocity, and the larger-magnitude component
    // of the fling end position is used.
    int distance =
        Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1];
    // Math.round rounds half up: 750 / 300 = 2.5 gives 3, but -750 / 300 = -2.5 gives -2.
    return Math.round(distance / distancePerChild);
  }

  /**
   * Average span per adapter position among attached children. It finds the views with the lowest
   * and highest positions, measures from the smaller getDecoratedMeasurementInOther to the larger
   * getDecoratedStart, and divides by the positions covered. For example, positions 3 to 6 over
   * 800 px give 800 / 4 = 200.
   */
  private float computeDistancePerChild(LayoutManager layoutManager,
      LayoutHelper2 helper) {
    View minPosView = null;
    View maxPosView = null;
    int minPos = Integer.MAX_VALUE;
    int maxPos = Integer.MIN_VALUE;
    int childCount = layoutManager.getChildCount();
    // With no children, or none with a valid position, 1 is returned so the caller's division
    // stays defined.
    if (childCount == 0) {
      return 1;
    }

    for (int i = 0; i < childCount; i++) {
      View child = layoutManager.getChildAt(i);
      int pos = layoutManager.getPosition(child);
      // Children at position -1 are skipped so they never become the min or max view.
      if (pos == -1) {
        continue;
      }
      if (pos < minPos) {
        minPos = pos;
        minPosView = child;
      }
      if (pos > maxPos) {
        maxPos = pos;
        maxPosView = child;
      }
    }

    if (minPosView == null || maxPosView == null) {
      return 1;
    }
    int start =
        Math.min(helper.getDecoratedMeasurementInOther(minPosView),
            helper.getDecoratedMeasurementInOther(maxPosView));
    int end =
        Math.max(helper.getDecoratedStart(minPosView), helper.getDecoratedStart(maxPosView));
    int distance = end - start;
    float distancePerChild = 1;
    if (distance != 0) {
      distancePerChild = (float) distance / (maxPos - minPos + 1);
    }
    return distancePerChild;
  }
}
