/*
 * Presents the loop mode view to accessibility services as a button, and labels its click action
 * with ModeController's description of the mode that getNextLoopMode returns.
 */
package unnamed;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import android.view.View;
import android.widget.Button;

final class PlayerAccessibilityDelegate extends AccessibilityDelegateCompat {
	final LoopModeController loopController;
	final ModeController controller;

	public PlayerAccessibilityDelegate(ModeController controller, LoopModeController loopController) {
		this.loopController = loopController;
		this.controller = controller;
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
		super.onInitializeAccessibilityNodeInfo(view, info);
		info.setClassName(Button.class.getName());
		ModeController controller = this.controller;
		// Action id 16 is AccessibilityNodeInfo.ACTION_CLICK, so the label describes the mode a
		// click switches to.
		info.addAction(new AccessibilityActionCompat(
											16,
											controller.describeLoopMode(loopController.getNextLoopMode())));
	}
}
