/*
 * Accessibility delegate that keeps the default node info for the host and then sets its class
 * name to Button's, so accessibility services present the host as a button.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;

final class ButtonRoleAccessibilityDelegate extends AccessibilityDelegateCompat {
    public ButtonRoleAccessibilityDelegate() {}

    @Override
    public final void onInitializeAccessibilityNodeInfo(
            View host,
            AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
    }
}
