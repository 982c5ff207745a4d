package unnamed;

import android.view.View;

/**
 * The framework (API 28) accessibility properties that the tag-backed readers fall back to:
 * screen-reader focusability and the accessibility pane title.
 */
final class ViewPropertyAccess {
    private ViewPropertyAccess() {
    }

    static Boolean getBooleanValue(View view) {
        return Boolean.valueOf(view.isScreenReaderFocusable());
    }

    static void setBooleanValue(View view, Boolean value) {
        view.setScreenReaderFocusable(value.booleanValue());
    }

    static CharSequence getTextValue(View view) {
        return view.getAccessibilityPaneTitle();
    }

    static void setTextValue(View view, CharSequence value) {
        view.setAccessibilityPaneTitle(value);
    }
}
