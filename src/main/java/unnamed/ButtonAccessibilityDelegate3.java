package unnamed;

import android.view.View;
import android.widget.Button;

/**
 * Reports the host to accessibility services as a Button, whatever its real class.
 */
public final class ButtonAccessibilityDelegate3 extends AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo2 info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
    }
}
