/*
 * Makes accessibility services describe the host view as a standard Button, while keeping every
 * other node property the base delegate fills in.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import android.view.View;
import android.widget.Button;

public final class ButtonAccessibilityDelegate3 extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
    }
}
