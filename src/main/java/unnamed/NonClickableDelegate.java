/*
 * Accessibility delegate that advertises a click action on a view while marking its node as not
 * clickable.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.core.view.AccessibilityDelegateCompat;

import android.view.View;

final class NonClickableDelegate extends AccessibilityDelegateCompat {
   @Override
   public final void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfoCompat info) {
      super.onInitializeAccessibilityNodeInfo(v, info);
      // The action is added after the default setup so the clickable flag set next overrides what
      // the view reported.
      info.addAction(AccessibilityActionCompat.ACTION_CLICK);
      info.setClickable(false);
   }

   public NonClickableDelegate() {
   }
}
