/*
 * Sets both the content description and the node text of a TextView host to a formatted string
 * resource that wraps the view's current text, using the owning holder's rootView as the Context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

final class AccessibilityTextDelegate extends AccessibilityDelegateCompat {
	final ActionRowViewHolder2 owner;
    public AccessibilityTextDelegate(ActionRowViewHolder2 owner) {
        this.owner = owner;
    }
    
    @Override
	public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat partialInfo) {
		super.onInitializeAccessibilityNodeInfo(view, partialInfo);
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // The cast holds because rootView is the Context only in the case-0 constructor, and
            // case-0 bind is the only place that creates this delegate.
            String label = ((Context)this.owner.rootView).getString(2132019760, new Object[]{textView.getText()});
            partialInfo.setContentDescription(label);
            partialInfo.setText(label);
        }
	}
}
