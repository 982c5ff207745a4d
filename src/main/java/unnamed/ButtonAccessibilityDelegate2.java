/*
 * Makes accessibility services announce the view as a button by replacing the node's class name
 * after the default setup. The getClass calls throw early if either argument is null.
 */
package unnamed;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;
import android.widget.Button;

import androidx.core.view.AccessibilityDelegateCompat;

public final class ButtonAccessibilityDelegate2 extends AccessibilityDelegateCompat {

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        view.getClass();
        info.getClass();
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setClassName(Button.class.getName());
    }
}
