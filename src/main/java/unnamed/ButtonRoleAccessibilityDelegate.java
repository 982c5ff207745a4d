package unnamed;

import android.view.View;
import android.widget.Button;

final class ButtonRoleAccessibilityDelegate extends ary {
    public ButtonRoleAccessibilityDelegate() {}

    @Override
    public final void onInitializeAccessibilityNodeInfo(
            View host,
            avy info) {
        // super runs first so the call below goes on top of the default node info.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.w(Button.class.getName());
    }
}
