/*
 * Accessibility delegate that, after the default population, appends the view's content
 * description to the text of window-state-changed events (type 32).
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

final class ContentDescriptionDelegate extends View.AccessibilityDelegate {
	public ContentDescriptionDelegate() {
	}

	@Override
	public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
		super.onPopulateAccessibilityEvent(view, event);
		if (event.getEventType() == 32) {
			event.getText().add(view.getContentDescription());
		}
	}
}
