/*
 * Accessibility delegate for the shuffle button. It reports the view as a Button and labels the
 * click action with the description of the mode a click would move to. That mode comes from the
 * lazily provided ShuffleModeController, and ShuffleButtonController formats its text.
 */
package unnamed;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import android.view.View;
import android.widget.Button;
import dagger.Lazy;

final class ShuffleButtonAccessibilityDelegate extends AccessibilityDelegateCompat {
    final ShuffleButtonController controller;
    final Lazy playerProvider;

    public ShuffleButtonAccessibilityDelegate(ShuffleButtonController controller, Lazy playerProvider) {
        this.playerProvider = playerProvider;
        this.controller = controller;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfo2) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo2);
        accessibilityNodeInfo2.setClassName(Button.class.getName());
        Object context = AccessibilityActionCompat.ACTION_CLICK;
        ShuffleMode shuffleMode = ((ShuffleModeController) playerProvider.get()).getNextShuffleMode();
        String description = controller.describeShuffleMode(shuffleMode);
        // Action id 16 equals AccessibilityNodeInfo.ACTION_CLICK, so this relabels the standard
        // click action instead of adding a custom one. Screen readers hear the next mode here, and
        // the current mode through the content description.
        accessibilityNodeInfo2.addAction(new AccessibilityActionCompat(16, description));
    }
}
