/*
 * Adapts AccessibilityDelegateCompat callbacks to an AccessibilityDelegateHost: each overridden
 * callback forwards its arguments unchanged to a static method of AccessibilityDelegateHost, with
 * the stored owner as first argument. Results of the boolean callbacks come straight from those
 * methods, so the host alone decides how events and actions are handled.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

final class AccessibilityDelegateBridge2 extends AccessibilityDelegateCompat {
    /**
     * Set only in the constructor; every forwarding call passes it first.
     */
    final AccessibilityDelegateHost owner;

    public AccessibilityDelegateBridge2(AccessibilityDelegateHost host) {
        owner = host;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view,
            AccessibilityEvent accessibilityEvent) {
        // The host's boolean is returned as is.
        return AccessibilityDelegateHost.access$17300(owner, view, accessibilityEvent);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view,
            AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateHost.access$6800(owner, view, accessibilityEvent);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View v,
            AccessibilityNodeInfoCompat info) {
        AccessibilityDelegateHost.access$7700(owner, v, info);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host,
            AccessibilityEvent event) {
        AccessibilityDelegateHost.access$8300(owner, host, event);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(
            ViewGroup viewGroup, View view,
            AccessibilityEvent accessibilityEvent) {
        // Per the platform contract, a false result here stops the child's event from being sent.
        return AccessibilityDelegateHost.access$20300(owner, viewGroup, view, accessibilityEvent);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action,
            Bundle args) {
        // Action id and bundle pass through untouched.
        return AccessibilityDelegateHost.access$21100(owner, host, action, args);
    }

    @Override
    public final void sendAccessibilityEvent(View view, int i) {
        // The int event type passes through without building an event here.
        AccessibilityDelegateHost.access$14000(owner, view, i);
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view,
            AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateHost.access$15400(owner, view, accessibilityEvent);
    }
}
