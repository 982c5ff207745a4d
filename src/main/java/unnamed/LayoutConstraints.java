/*
 * Pairs a safe-area Rect with an anchor-bounds Rect and compares instances by the contents of
 * both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;

public final class LayoutConstraints {

  public final Rect safeArea;
  public final Rect anchorBounds;

  public LayoutConstraints(Rect safeArea, Rect anchorBounds) {
    this.safeArea = safeArea;
    this.anchorBounds = anchorBounds;
  }


  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof LayoutConstraints)) {
      return false;
    }
    LayoutConstraints other = (LayoutConstraints) obj;
    // equals compares the fields null-tolerantly through Intrinsics.areEqual, which defers to
    // Rect.equals, while hashCode calls hashCode on both and so needs them non-null.
    return Intrinsics.areEqual(safeArea, other.safeArea)
        && Intrinsics.areEqual(anchorBounds, other.anchorBounds);
  }


  @Override
  public final int hashCode() {
    int result = safeArea.hashCode();
    result = 31 * result + anchorBounds.hashCode();
    return result;
  }


  @Override
  public final String toString() {
    return "LayoutConstraints(safeArea=" + safeArea + ", anchorBounds=" + anchorBounds + ")";
  }

}
