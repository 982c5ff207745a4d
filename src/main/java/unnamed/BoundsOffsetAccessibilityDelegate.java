/*
 * Shifts the screen bounds that accessibility services see for a view upward by a fixed offset,
 * keeping its width, height and horizontal position.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class BoundsOffsetAccessibilityDelegate extends View.AccessibilityDelegate {
    final int topOffset;

    public BoundsOffsetAccessibilityDelegate(int i) {
        super();
        this.topOffset = i;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        Rect rect = new Rect();
        accessibilityNodeInfo.getBoundsInScreen(rect);
        // With a topOffset of 48, bounds from top 200 to bottom 300 become 152 to 252.
        rect.offset(0, -this.topOffset);
        accessibilityNodeInfo.setBoundsInScreen(rect);
    }
}
