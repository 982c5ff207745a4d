package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * Announces a string resource to the accessibility services.
 */
public final class Announcer {
    private Announcer() {
    }

    /**
     * Sends an announcement event (AccessibilityEvent.TYPE_ANNOUNCEMENT) with the text of textRes.
     * A non-zero eventType is sent in place of the announcement type.
     */
    public static void announce(Context context, int textRes, int eventType) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType != 0 ? eventType : AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.setPackageName(context.getPackageName());
        event.getText().add(context.getString(textRes));
        manager.sendAccessibilityEvent(event);
    }
}
