/*
 * Exposes a TouchGestureController's tap handlers to accessibility services. The node advertises a
 * click action while a single-tap handler is set. A view event of type 4 gets its text replaced by
 * one string resource. An accessibility click is routed to the controller's single-tap firing
 * methods.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * TouchGestureController installs this when it first builds its gesture detector. It reads the
 * controller's handler fields at call time, so later handler changes take effect without
 * reinstalling it.
 */
final class ActionAccessibilityDelegate extends AccessibilityDelegateCompat {
    final TouchGestureController owner;

    public ActionAccessibilityDelegate(TouchGestureController owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host,
                                                        AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Click is advertised only for a single-tap handler; a double-tap handler alone adds no
        // action.
        if (owner.singleTapHandler != null) {
            info.addAction(AccessibilityActionCompat.ACTION_CLICK);
        }
        return;
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host,
                                                   AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(host, event);
        if (event.getEventType() == 4) {
            // The existing text is cleared first so the event carries only the resource string.
            event.getText().clear();
            event.getText().add(host.getResources().getString(2132017684));
        }
        return;
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        TouchGestureController touchController = this.owner;
        boolean handled;
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // The single-tap handler runs at most once here. With both handlers set, the first
            // call declines because a double-tap handler exists and the second call runs it. With
            // only a single-tap handler, the first call runs it. With only a double-tap handler,
            // neither runs, yet the click is still reported handled.
            if (touchController.singleTapHandler != null) {
                touchController.fireSingleTapIfNoDoubleTap();
            }
            if (touchController.doubleTapHandler != null) {
                touchController.fireSingleTap();
            }
            handled = true;
        } else {
            handled = super.performAccessibilityAction(host, action, args);
        }
        return handled;
    }
}
