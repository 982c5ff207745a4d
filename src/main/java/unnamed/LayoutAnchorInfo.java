/*
 * Records where a layout pass anchors: an adapter position, a pixel coordinate, the direction and
 * a valid flag. Coordinates are read through orientationHelper, which must be set before any
 * assign method runs. reset restores the unset state: position -1 and coordinate
 * Integer.MIN_VALUE.
 */
package unnamed;

import android.view.View;

/** Holds information about a layout anchor position. */
public final class LayoutAnchorInfo {
  public boolean layoutFromEnd;
  public LayoutHelper2 orientationHelper;
  public int position;
  public int coordinate;
  public boolean valid;

  public LayoutAnchorInfo() {
    reset();
  }

  public final void assignCoordinateFromBounds() {
    // From the end the anchor sits at getEndAfterPadding, otherwise at getMode; no view is
    // involved.
    this.coordinate = layoutFromEnd
        ? this.orientationHelper.getEndAfterPadding() : orientationHelper.getMode();
  }

  public final void assignFromView(View view, int position) {
    if (layoutFromEnd) {
      coordinate = orientationHelper.getDecoratedStart(view)
          + orientationHelper.getTotalSpaceChange();
    } else {
      coordinate = orientationHelper.getDecoratedMeasurementInOther(view);
    }
    this.position = position;
  }

  public final void assignFromViewWithOffset(View view, int position) {
    int totalSpaceChange = orientationHelper.getTotalSpaceChange();
    // A non-negative space change needs no correction, so the plain assignment is used.
    if (totalSpaceChange >= 0) {
      assignFromView(view, position);
      return;
    }
    this.position = position;
    if (layoutFromEnd) {
      int previousEndMargin = (orientationHelper.getEndAfterPadding() - totalSpaceChange)
          - orientationHelper.getDecoratedStart(view);
      coordinate = orientationHelper.getEndAfterPadding() - previousEndMargin;
      if (previousEndMargin > 0) {
        int childSize = orientationHelper.getDecoratedEnd(view);
        int estimatedChildStart = coordinate - childSize;
        int layoutStart = orientationHelper.getMode();
        // If the estimated child start falls before the start boundary, the coordinate moves
        // toward the end by that overflow, by at most previousEndMargin.
        int startMargin = estimatedChildStart - (layoutStart + Math.min(orientationHelper.getDecoratedMeasurementInOther(view) - layoutStart, 0));
        if (startMargin < 0) {
          coordinate += Math.min(previousEndMargin, -startMargin);
          return;
        }
        return;
      }
      return;
    }
    int childStart = orientationHelper.getDecoratedMeasurementInOther(view);
    int startMargin = childStart - orientationHelper.getMode();
    coordinate = childStart;
    // Pulls the coordinate back when the child would overflow the end. For example, take
    // childStart 50, mode 0, decorated end 100, end-after-padding 120, space change -10 and
    // decorated start 20. Then previousEndMargin is 110, endMargin is 120 - 0 - 150 = -30, and
    // coordinate = 50 - min(50, 30) = 20.
    if (startMargin > 0) {
      int estimatedChildEnd = childStart + orientationHelper.getDecoratedEnd(view);
      int previousEndMargin = (orientationHelper.getEndAfterPadding() - totalSpaceChange)
          - orientationHelper.getDecoratedStart(view);
      int endMargin = orientationHelper.getEndAfterPadding() - Math.min(0, previousEndMargin) - estimatedChildEnd;
      if (endMargin < 0) {
        coordinate -= Math.min(startMargin, -endMargin);
      }
    }
  }

  public final void reset() {
    position = -1;
    coordinate = Integer.MIN_VALUE;
    layoutFromEnd = false;
    valid = false;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("AnchorInfo{mPosition=");
    sb.append(position);
    sb.append(", mCoordinate=");
    sb.append(coordinate);
    sb.append(", mLayoutFromEnd=");
    sb.append(layoutFromEnd);
    sb.append(", mValid=");
    sb.append(valid);
    sb.append('}');
    return sb.toString();
  }
}
