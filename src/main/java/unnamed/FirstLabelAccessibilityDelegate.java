/*
 * Accessibility delegate that keeps the default node info and adds one custom action with id 16,
 * whose label is a string resource read from the stored context.
 */
package unnamed;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import android.content.Context;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

public final class FirstLabelAccessibilityDelegate extends AccessibilityDelegateCompat {
   final Context context;

   public FirstLabelAccessibilityDelegate(Context context1) {
      this.context = context1;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
      super.onInitializeAccessibilityNodeInfo(host, info);
      Context context = this.context;
      // The label is resolved on every node initialization, so it follows the context's current
      // resources instead of being fixed at construction.
      AccessibilityActionCompat action = new AccessibilityActionCompat(16, context.getString(2132017222));
      info.addAction(action);
   }
}
