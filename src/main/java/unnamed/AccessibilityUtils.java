package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/**
 * The two calls around a ViewTagProperty's setTag on releases without the framework accessor.
 */
public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    /**
     * Gives the view an AccessibilityDelegateCompat when it has none, so a value kept as a tag
     * reaches the node info.
     */
    public static void beforeTagChange(View view) {
        if (ViewCompat.getAccessibilityDelegate(view) == null) {
            ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat());
        }
    }

    /**
     * Tells accessibility services that the view changed; changeTypes are the
     * AccessibilityEvent.CONTENT_CHANGE_TYPE_* flags. Nothing is sent while accessibility is off
     * or the view has no parent.
     */
    public static void afterTagChange(View view, int changeTypes) {
        AccessibilityManager manager =
                (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent != null) {
            parent.notifySubtreeAccessibilityStateChanged(view, view, changeTypes);
        }
    }
}
