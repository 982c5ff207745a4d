/*
 * Accessibility delegate that keeps the default node setup, then adds the click action and marks
 * the node as not focusable.
 */
package unnamed;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

final class NodeInfoAccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        nodeInfo.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
        // Runs after super, so it overrides whatever focusability the default setup reported.
        nodeInfo.setFocusable(false);
    }

    public NodeInfoAccessibilityDelegate() {
    }

}
