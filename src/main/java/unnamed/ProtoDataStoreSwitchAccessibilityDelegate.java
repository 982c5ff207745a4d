/*
 * Accessibility delegate for a proto-backed switch preference. After the default node setup, it
 * gives the click action a label from a string resource, so accessibility services announce that
 * label for activating the switch.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.music.ui.preference.ProtoDataStoreSwitchCompatPreferences;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;

public final class ProtoDataStoreSwitchAccessibilityDelegate extends AccessibilityDelegateCompat {
    final ProtoDataStoreSwitchCompatPreferences preferences;

    public ProtoDataStoreSwitchAccessibilityDelegate(ProtoDataStoreSwitchCompatPreferences protoDataStoreSwitchCompatPreferences) {
        this.preferences = protoDataStoreSwitchCompatPreferences;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Both arguments are checked up front and throw NullPointerException when null.
        host.getClass();
        info.getClass();
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The label is read through the preference's context, so it follows that context's
        // resources and locale.
        CharSequence text = this.preferences.getContext().getResources().getText(2132017363);
        text.getClass();
        // Action id 16 is the standard click action, so this labels the click rather than adding a
        // new kind of action.
        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, text));
    }
}
