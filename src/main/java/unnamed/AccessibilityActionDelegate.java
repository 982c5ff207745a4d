/*
 * Gives a view a custom spoken label for action 16 and routes that action to the owning
 * VoiceSearchFragment's start command. Every other action goes through the default delegate.
 */
package unnamed;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

final class AccessibilityActionDelegate extends AccessibilityDelegateCompat {
    final VoiceSearchFragment owner;

    public AccessibilityActionDelegate(VoiceSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host,
                                                        AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Reports the host as a plain View, whatever its concrete class is, so accessibility
        // services describe it generically.
        info.setClassName(View.class.getName());
        Fragment fragment = this.owner;
        // Registers action 16 with a label from the fragment's string resource. The fragment must
        // be attached when this runs, because getString needs its resources.
        info.addAction(new AccessibilityActionCompat(16, fragment.getString(2132017196)));
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Action 16 is consumed here and never reaches the default handling, so the host's own
        // handler for it does not run.
        if (action == 16) {
            this.owner.submitStartCommand();
            return true;
        } else {
            return super.performAccessibilityAction(host, action, args);
        }
    }
}
