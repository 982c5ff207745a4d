/*
 * Fills accessibility node info from a BorderStyle and flags chosen by the caller. Title and
 * subtitle come from the item's strings only when their flags are set. Four bytes read from the
 * item's memory set heading, clickable, live region and visibility. The hint text is applied
 * whether or not an item is present.
 */
package unnamed;

import android.view.View;

import libcore.io.Memory;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

// Accessibility delegate that provides the attached item's style name (as the "title"),
// its secondary label (as the "subtitle"), and if required the section title (as the "hint").
//
final class AccessibilityInfoDelegate extends AccessibilityDelegateCompat {

  final BorderStyle item;
  final boolean        showTitle;
  final boolean        showSubtitle;
  final boolean        showHint;
  final String         hintText;

  public AccessibilityInfoDelegate(BorderStyle item, boolean showTitle, boolean showSubtitle, boolean showHint, String hintText) {
    this.item        = item;
    this.showTitle    = showTitle;
    this.showSubtitle = showSubtitle;
    this.showHint    = showHint;
    this.hintText    = hintText;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    {
      BorderStyle source = item;
      if (source != null) {
        if (showTitle) {
          String styleName = source.getStyleName();
          info.setTitle(styleName);
        }
        if (showSubtitle) {
          String secondaryLabel = source.getSecondaryLabel();
          info.setSubtitle(secondaryLabel);
        }
        // Each flag is a single byte at item.address plus 10, 11, 12 or 13, and any nonzero byte
        // counts as true.
        boolean isHeading = Memory.peekByte(source.address + 10L) != 0;
        info.setHeading(isHeading);
        boolean isClickable = Memory.peekByte(source.address + 11L) != 0;
        info.setClickable(isClickable);
        boolean isLive = Memory.peekByte(source.address + 12L) != 0;
        // A set byte maps to live-region mode 1, and a clear one maps to 0.
        info.setLiveRegion(isLive ? 1 : 0);
        boolean isHidden = Memory.peekByte(source.address + 13L) != 0;
        // A clear byte leaves the visibility chosen by the default setup instead of forcing the
        // node visible.
        if (isHidden) {
          info.setVisibleToUser(false);
        }
      }
    }
    // This check sits outside the null check, so a hint is set even when the item is null.
    if (showHint) {
      info.setHintText(hintText);
    }
  }
}
