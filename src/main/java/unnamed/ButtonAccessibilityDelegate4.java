/*
 * Makes accessibility services treat the host view as a clickable button: after the default node
 * setup, the node is marked clickable and reported with the Button class name.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;

final class ButtonAccessibilityDelegate4 extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClickable(true);
        info.setClassName(Button.class.getName());
    }

    public ButtonAccessibilityDelegate4() {}
}
