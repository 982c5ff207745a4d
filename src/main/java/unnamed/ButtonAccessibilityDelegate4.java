package unnamed;

import android.view.View;
import android.widget.Button;

/**
 * Gives the host Button's class name in its accessibility node info, after the superclass setup.
 */
final class ButtonAccessibilityDelegate4 extends ary {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, avy info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.x(true);
        info.w(Button.class.getName());
    }

    public ButtonAccessibilityDelegate4() {}
}
