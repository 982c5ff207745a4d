/*
 * Pairs a PopupPlacement with a popup Size and a Point location, compared by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Point;
import android.util.Size;

public final class PlacementResult {

  public final PopupPlacement placement;
  public final Size size;
  public final Point location;

  public PlacementResult(PopupPlacement placement, Size size, Point location) {
    this.placement = placement;
    this.size = size;
    this.location = location;
  }


  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof PlacementResult)) {
      return false;
    }
    PlacementResult other = (PlacementResult) obj;
    // placement is compared by reference, size and location through Intrinsics.areEqual; hashCode
    // calls hashCode on all three, so it needs them non-null while equals does not.
    return placement == other.placement
        && Intrinsics.areEqual(size, other.size)
        && Intrinsics.areEqual(location, other.location);
  }


  @Override
  public final int hashCode() {
    int result = placement.hashCode();
    result = 31 * result + size.hashCode();
    result = 31 * result + location.hashCode();
    return result;
  }


  @Override
  public final String toString() {
    return "PlacementResult(placement=" + placement + ", size=" + size + ", location=" + location + ")";
  }

}
