package unnamed;

import android.view.View;

/**
 * The framework (API 28) accessibility-heading property that TogglePropertyHandler falls back to:
 * whether the view is marked as a heading for accessibility services.
 */
final class CheckedStateCompat {
    private CheckedStateCompat() {
    }

    static Boolean getChecked(View view) {
        return Boolean.valueOf(view.isAccessibilityHeading());
    }

    static void setChecked(View view, Boolean value) {
        view.setAccessibilityHeading(value.booleanValue());
    }
}
