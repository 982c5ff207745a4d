package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Attached to each like and dislike view, whose selected state flips with every status update.
 */
final class AccessibilityEventFilter extends ButtonAccessibilityDelegate5 {
    // Suppresses selection events (TYPE_VIEW_SELECTED).
    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        if (event.getEventType() != 4) super.onInitializeAccessibilityEvent(view, event);
    }

    public AccessibilityEventFilter() {}
}
