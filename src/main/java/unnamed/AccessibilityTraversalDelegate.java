/*
 * After the default node setup, marks the host's node to be traversed before the scroller's
 * RecyclerView, so accessibility services reach the host first.
 */
package unnamed;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityTraversalDelegate extends View.AccessibilityDelegate {
  final ResponsiveFlingScroller scroller;

  public AccessibilityTraversalDelegate(ResponsiveFlingScroller scroller) {
    super();
    this.scroller = scroller;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    // Wrapping and then unwrapping yields the same info object, so the ordering applies to it
    // directly.
    new AccessibilityNodeInfoCompat(info).unwrap().setTraversalBefore(scroller.recyclerView);
  }
}
