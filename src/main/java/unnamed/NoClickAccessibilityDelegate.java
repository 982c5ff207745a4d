/*
 * Accessibility delegate that strips the host's click and long-click flags whenever an event is
 * populated, then runs the default population.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

final class NoClickAccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // The flags are cleared before the super call, so the populated event already sees the
        // host as not clickable.
        host.setClickable(false);
        host.setLongClickable(false);
        super.onPopulateAccessibilityEvent(host, event);
    }

    public NoClickAccessibilityDelegate() {}
}
