/*
 * Makes accessibility services announce the delegated view as a standard Button, in both the
 * events it sends and the node info it exposes.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class ButtonAccessibilityDelegate5 extends AccessibilityDelegateCompat {
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(view, event);
        // The class name is set after the superclass fills in the event, so the default class name
        // is replaced rather than kept.
        event.setClassName(Button.class.getName());
    }

    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setClassName(Button.class.getName());
    }
}
