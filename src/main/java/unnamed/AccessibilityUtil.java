/*
 * Reports whether accessibility is turned on for the device.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/**
 * Accessibility state of the device.
 */
public final class AccessibilityUtil {
    private AccessibilityUtil() {
    }

    public static boolean isEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // A missing AccessibilityManager service counts as off, so callers get false instead of a
        // NullPointerException.
        return manager != null && manager.isEnabled();
    }
}
