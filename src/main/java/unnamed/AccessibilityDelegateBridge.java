/*
 * Adapts an AccessibilityDelegateCompat to the platform View.AccessibilityDelegate so that
 * framework accessibility callbacks reach the compat delegate. Most overrides pass their arguments
 * straight through and return the delegate's result. Two differ: the provider call unwraps the
 * compat provider into the platform object, and node-info setup wraps the platform info, fills it
 * from the host, lets the delegate adjust it, then appends the host's action list.
 */
package unnamed;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import android.os.Bundle;
import androidx.core.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;
import androidx.core.view.AccessibilityDelegateCompat;

final class AccessibilityDelegateBridge extends View.AccessibilityDelegate {
    /**
     * The compat delegate that every override in this class calls.
     */
    final AccessibilityDelegateCompat delegate;

    public AccessibilityDelegateBridge(AccessibilityDelegateCompat delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return this.delegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProviderCompat accessibilityNodeProvider = this.delegate.getAccessibilityNodeProvider(host);
        // Returns null when the delegate supplies no provider. Otherwise it returns the platform
        // provider held inside the compat wrapper.
        return accessibilityNodeProvider != null ? (AccessibilityNodeProvider) accessibilityNodeProvider.getProvider() : null;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        this.delegate.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The wrapper writes to the same platform info object, so every setter below changes what
        // the framework receives.
        AccessibilityNodeInfoCompat infoCompat = new AccessibilityNodeInfoCompat(info);
        int i = AccessibilityUtils.initState;
        Boolean screenReaderFocusable = (Boolean) new BooleanValueReader(Boolean.class).read(host);
        // A null read is treated as false, so the setter always gets a definite boolean.
        infoCompat.setScreenReaderFocusable(screenReaderFocusable != null && screenReaderFocusable);
        Boolean heading = (Boolean) new TogglePropertyHandler(Boolean.class).read(host);
        infoCompat.setHeading(heading != null && heading);
        infoCompat.setPaneTitle((CharSequence) new CharSequenceValueReader(CharSequence.class).read(host));
        infoCompat.setStateDescription(ViewCompat.getStateDescription(host));
        // The defaults above are written before the delegate runs, so its customization can
        // overwrite them.
        this.delegate.onInitializeAccessibilityNodeInfo(host, infoCompat);
        info.getText();
        List actionList = AccessibilityDelegateCompat.getActionList(host);
        // Actions from the host's action list are appended after the delegate runs, so they are
        // added on top of its customization. An empty list adds nothing.
        for (int index = 0; index < actionList.size(); index++) {
            AccessibilityActionCompat accessibilityAction = (AccessibilityActionCompat) actionList.get(index);
            infoCompat.addAction(accessibilityAction);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        this.delegate.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return this.delegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        return this.delegate.performAccessibilityAction(host, action, args);
    }

    @Override
    public final void sendAccessibilityEvent(View host, int eventType) {
        this.delegate.sendAccessibilityEvent(host, eventType);
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        this.delegate.sendAccessibilityEventUnchecked(host, event);
    }
}
