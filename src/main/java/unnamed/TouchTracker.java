/*
 * Plain per-gesture touch state with no methods; activePointerId starts at -1.
 */
package unnamed;

import android.util.SparseArray;

public final class TouchTracker {
  int activePointerId = -1;
  final int[] scrollOffset = new int[2];
  final SparseArray pointerPositions = new SparseArray();
  boolean isDragging;
  boolean isLongPress;
  float downX;
  float downY;
}
