/*
 * Accessibility delegate for WatchWhileLayout. It offers one custom action, labelled from a string
 * resource, unless collapseActionDisabled is set. It routes two action ids to the layout's
 * maximize and minimize methods and passes every other action to the default handling.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

public final class WatchWhileAccessibilityDelegate extends AccessibilityDelegateCompat
{
    final WatchWhileLayout layout;
    
    public WatchWhileAccessibilityDelegate(final WatchWhileLayout layout) {
        this.layout = layout;
    }
    
    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        final WatchWhileLayout layout = this.layout;
        if (!layout.collapseActionDisabled) {
            // This action's id is the one performAccessibilityAction maps to minimize. The id
            // routed to maximize is never added by this delegate.
            info.addAction(new AccessibilityActionCompat(2131428181, layout.getContext().getString(2132017816)));
        }
    }
    
    @Override
    public final boolean performAccessibilityAction(final View view, final int action, final Bundle bundle) {
        if (action == 2131428180) {
            this.layout.maximize();
            // Returning true reports the action as handled, so the superclass does not see it.
            return true;
        }
        if (action == 2131428181) {
            this.layout.minimize();
            return true;
        }
        return super.performAccessibilityAction(view, action, bundle);
    }
}
