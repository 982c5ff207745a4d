/*
 * Accessibility support for the items of a MediaThumbnailStrip. When a node is built, it finds the
 * host's position among the presenter's views and announces that position. It then offers custom
 * move-left and move-right actions, only where a neighbour exists. When one of those actions runs,
 * it calls the presenter's moveItem with the old and new index and refocuses the host. The code
 * assumes the presenter's views and mediaItems lists share the same order.
 */
package unnamed;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

final class MediaItemAccessibilityDelegate extends AccessibilityDelegateCompat {
    final MediaThumbnailStrip presenter;

    public MediaItemAccessibilityDelegate(MediaThumbnailStrip presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        MediaThumbnailStrip presenter = this.presenter;
        List views = presenter.getViews();
        int index = views.indexOf(host);
        // A host that is not one of the strip's views gets only the default node info.
        if (index >= 0) {
            ArrayList mediaItems = presenter.mediaItems;
            // Throws NullPointerException if the presenter has no item list.
            mediaItems.getClass();
            int fileType = ((DeviceLocalFile) mediaItems.get(index)).fileType;
            if (fileType == 1 || fileType == 2) {
                // Position is 1-based: the third of five views is announced with arguments 3 and
                // 5. Only items whose fileType is 1 or 2 get this description.
                info.setContentDescription(presenter.context.getString(R.string.picker_selected_content_description, new Object[]{Integer.valueOf(index + 1), Integer.valueOf(views.size())}));
            }
            // The first item cannot move left and the last cannot move right, so those actions are
            // left off. A lone item gets neither.
            if (index > 0) {
                Context context = presenter.context;
                info.addAction(new AccessibilityActionCompat(R.id.accessibility_action_move_left, context.getString(R.string.picker_move_position_left_content_description)));
            }
            if (index < views.size() - 1) {
                Context context = presenter.context;
                info.addAction(new AccessibilityActionCompat(R.id.accessibility_action_move_right, context.getString(R.string.picker_move_position_right_content_description)));
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(final View host, final int action, final Bundle args) {
        boolean performed = true;
        int delta;
        if (action == R.id.accessibility_action_move_left) {
            delta = -1;
        } else if (action == R.id.accessibility_action_move_right) {
            delta = 1;
        } else {
            // Any action other than the two custom moves keeps the default handling.
            return super.performAccessibilityAction(host, action, args);
        }
        MediaThumbnailStrip presenter = this.presenter;
        List views = presenter.getViews();
        int index = views.indexOf(host);
        int newIndex = delta + index;
        // Rejects hosts not in the strip and moves past either end. For example, index 0 with
        // move-left gives newIndex -1, and the method returns false without moving anything.
        if (index < 0 || newIndex < 0 || newIndex >= views.size()) {
            performed = false;
        } else {
            presenter.moveItem(index, newIndex);
            // Requests accessibility focus on the same host view once the move is done.
            host.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        }
        return performed;
    }
}
