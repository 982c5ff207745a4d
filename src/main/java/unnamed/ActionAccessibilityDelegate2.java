/*
 * Exposes one extra accessibility action on a row's host view and routes it back to the owning
 * view holder. The action is added to the node info with a label read from the owner's context.
 * Performing that action id passes the owner's jamState to its tracker, and any other action id
 * goes to the default handling.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;

/**
 * Adds a custom accessibility action that hands the owner's state to its tracker.
 */
final class ActionAccessibilityDelegate2 extends AccessibilityDelegateCompat {
    final SwipeableTrackViewHolder owner;

    public ActionAccessibilityDelegate2(SwipeableTrackViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        Context context = this.owner.context;
        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(R.id.action_accessibility_delegate_remove, context.getString(2132017817)));
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action != R.id.action_accessibility_delegate_remove) {
            return super.performAccessibilityAction(host, action, args);
        }
        this.owner.tracker.onAction(this.owner.jamState);
        // Returning true reports the action as handled.
        return true;
    }
}
