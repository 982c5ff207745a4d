package unnamed;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import android.content.Context;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

public final class SecondLabelAccessibilityDelegate extends AccessibilityDelegateCompat {
   final Context context;

   public SecondLabelAccessibilityDelegate(Context context1) {
      this.context = context1;
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
      super.onInitializeAccessibilityNodeInfo(host, info);
      Context context = this.context;
      // Same as the other label delegate except for the string resource. The action is also added
      // after the base setup.
      AccessibilityActionCompat action = new AccessibilityActionCompat(16, context.getString(2132017247));
      info.addAction(action);
   }
}
