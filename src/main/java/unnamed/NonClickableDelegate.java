package unnamed;

import android.view.View;

/**
 * Keeps a click action visible to accessibility services while reporting the view as not
 * clickable.
 */
final class NonClickableDelegate extends AccessibilityDelegateBase {
   @Override
   public final void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfo2 info) {
      super.onInitializeAccessibilityNodeInfo(v, info);
      info.addAction(NodeAction.ACTION_CLICK);
      info.setClickable(false);
   }

   public NonClickableDelegate() {
   }
}
