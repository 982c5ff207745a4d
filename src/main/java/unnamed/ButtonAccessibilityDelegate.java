/*
 * Makes accessibility services describe the view as a Button. It lets the default node info be
 * filled first, then overrides the class name.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

public final class ButtonAccessibilityDelegate extends View.AccessibilityDelegate {

    public ButtonAccessibilityDelegate() {}

    @Override
    public final void onInitializeAccessibilityNodeInfo(
            View view, AccessibilityNodeInfo nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        String className = Button.class.getName();
        nodeInfo.setClassName(className);
    }
}
