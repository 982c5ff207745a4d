/*
 * Wraps another AccessibilityNodeProviderCompat and hides the virtual nodes that the
 * isActiveVirtualNode predicate rejects. Every query first runs synchronizeBeforeQuery. It then
 * reaches the delegate only for the host id -1 or an active node; a rejected query returns null or
 * false, or does nothing. Focus lookups check the id from the matching focus supplier.
 * performAction compares the accessibility-focused id before and after the delegate runs, so it
 * can report focus moves through onAccessibilityFocusChanged.
 */
package app.rive.v1.semantics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.os.Bundle;

import java.util.List;

import kotlin.jvm.functions.Function0;

import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

final class ActiveSemanticNodeProvider extends AccessibilityNodeProviderCompat {
    private final AccessibilityNodeProviderCompat delegate;

    /**
     * Given a boxed virtual id, returns a Boolean telling whether that node may be exposed.
     */
    private final Function1 isActiveVirtualNode;

    private final Function0 accessibilityFocusedVirtualNodeId;

    private final Function0 inputFocusedVirtualNodeId;

    /**
     * Invoked first in every query and action, before any predicate or focus supplier is read.
     */
    private final Function0 synchronizeBeforeQuery;

    /**
     * Receives the old and new accessibility-focused ids as boxed Integers.
     */
    private final Function2 onAccessibilityFocusChanged;

    public ActiveSemanticNodeProvider(AccessibilityNodeProviderCompat delegate, Function1 isActiveVirtualNode, Function0 accessibilityFocusedVirtualNodeId, Function0 inputFocusedVirtualNodeId, Function0 synchronizeBeforeQuery, Function2 onAccessibilityFocusChanged) {
        delegate.getClass();
        isActiveVirtualNode.getClass();
        accessibilityFocusedVirtualNodeId.getClass();
        inputFocusedVirtualNodeId.getClass();
        synchronizeBeforeQuery.getClass();
        onAccessibilityFocusChanged.getClass();
        this.delegate = delegate;
        this.isActiveVirtualNode = isActiveVirtualNode;
        this.accessibilityFocusedVirtualNodeId = accessibilityFocusedVirtualNodeId;
        this.inputFocusedVirtualNodeId = inputFocusedVirtualNodeId;
        this.synchronizeBeforeQuery = synchronizeBeforeQuery;
        this.onAccessibilityFocusChanged = onAccessibilityFocusChanged;
    }

    // 64 = ACTION_ACCESSIBILITY_FOCUS, 128 = ACTION_CLEAR_ACCESSIBILITY_FOCUS
    private final boolean isAccessibilityFocusAction(int action) {
        return action == 64 || action == 128;
    }

    private final boolean isQueryable(int virtualViewId) {
        this.synchronizeBeforeQuery.invoke();
        // -1 is the host view id, which passes without consulting the predicate.
        return virtualViewId == -1 || ((Boolean) this.isActiveVirtualNode.invoke(virtualViewId)).booleanValue();
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfoCompat info, String extraDataKey, Bundle arguments) {
        info.getClass();
        extraDataKey.getClass();
        if (isQueryable(virtualViewId)) {
            this.delegate.addExtraDataToAccessibilityNodeInfo(virtualViewId, info, extraDataKey, arguments);
        }
    }

    @Override
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        // An inactive node yields null, so no node info exists for that id.
        return isQueryable(virtualViewId) ? this.delegate.createAccessibilityNodeInfo(virtualViewId) : null;
    }

    @Override
    public List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        text.getClass();
        return isQueryable(virtualViewId) ? this.delegate.findAccessibilityNodeInfosByText(text, virtualViewId) : null;
   }

    @Override
    public AccessibilityNodeInfoCompat findFocus(int focus) {
        this.synchronizeBeforeQuery.invoke();

        // 1 = FOCUS_INPUT, 2 = FOCUS_ACCESSIBILITY
        switch (focus) {
            case 1:
                int node = ((Number) this.inputFocusedVirtualNodeId.invoke()).intValue();
                // Integer.MIN_VALUE bypasses the active check and defers to the delegate. A
                // focused node that is no longer active makes findFocus return null instead of
                // that node.
                if (node == Integer.MIN_VALUE || ((Boolean) isActiveVirtualNode.invoke(Integer.valueOf(node))).booleanValue()) {
                    return this.delegate.findFocus(focus);
                }
                return null;
            case 2:
                int node2 = ((Number) this.accessibilityFocusedVirtualNodeId.invoke()).intValue();
                if (node2 == Integer.MIN_VALUE || ((Boolean) isActiveVirtualNode.invoke(Integer.valueOf(node2))).booleanValue()) {
                    return this.delegate.findFocus(focus);
                }
                return null;
            default:
                // Other focus types go straight to the delegate, after synchronizeBeforeQuery has
                // already run.
                return this.delegate.findFocus(focus);
        }
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        boolean performed = false;
        if (!isQueryable(virtualViewId)) return performed;

        // Focus is sampled around the delegate call. For example, action 64 moving focus from 3 to
        // 7 reports (3, 7). A failed action, an unchanged id or a non-focus action reports
        // nothing.
        int oldFocus = ((Number) this.accessibilityFocusedVirtualNodeId.invoke()).intValue();
        performed = this.delegate.performAction(virtualViewId, action, arguments);
        int newFocus = ((Number) this.accessibilityFocusedVirtualNodeId.invoke()).intValue();
        if (performed && oldFocus != newFocus && this.isAccessibilityFocusAction(action)) {
            this.onAccessibilityFocusChanged.invoke(Integer.valueOf(oldFocus), Integer.valueOf(newFocus));
        }
        return performed;
    }
}
