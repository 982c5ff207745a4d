/*
 * Makes accessibility services report a view as a checkable control whose checked state is read
 * from the wrapped IconToggleItem each time its node info is built.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

final class CheckableAccessibilityDelegate extends View.AccessibilityDelegate {
    final IconToggleItem item;

    public CheckableAccessibilityDelegate(IconToggleItem item) {
        this.item = item;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(true);
        info.setChecked(this.item.checked);
    }
}
