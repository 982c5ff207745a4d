/*
 * Supplies accessibility node info for a view bound to a BorderStyle: after the default node
 * setup, the node's title is set to the item's style name.
 */
package unnamed;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

// Accessibility delegate that sets the item's style name as the node title.
//
final class AccessibilityHeadingDelegate extends AccessibilityDelegateCompat {

  final BorderStyle item;

  public AccessibilityHeadingDelegate(BorderStyle item) {
    this.item = item;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    // The default setup runs first, so the style name written below is the title the node ends up
    // with.
    super.onInitializeAccessibilityNodeInfo(host, info);
    String styleName = item.getStyleName();
    info.setTitle(styleName);
  }
}
