/*
 * Accessibility delegate for a switch preference. After the default node setup, it adds a click
 * action labelled with a string resource read through the preference's context.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.music.ui.preference.SwitchCompatPreference;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;

public final class SwitchAccessibilityDelegate extends AccessibilityDelegateCompat {
    final SwitchCompatPreference preference;

    public SwitchAccessibilityDelegate(SwitchCompatPreference switchCompatPreference) {
        this.preference = switchCompatPreference;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // Action id 16 is the standard click action, so accessibility services read this label for
        // the click. Unlike the proto-backed variant, neither argument is null-checked first.
        accessibilityNodeInfo.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, this.preference.getContext().getResources().getText(2132017363)));
    }
}
