package unnamed;

import android.view.View;

// Accessibility delegate that sets the item's style name as the node title.
//
final class AccessibilityHeadingDelegate extends AccessibilityDelegate {

  final ItemDescriptor item;

  public AccessibilityHeadingDelegate(ItemDescriptor item) {
    this.item = item;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo2 info) {
    // The super call comes first, so the title is set on top of the default info.
    super.onInitializeAccessibilityNodeInfo(host, info);
    String styleName = item.getStyleName();
    info.setTitle(styleName);
  }
}
