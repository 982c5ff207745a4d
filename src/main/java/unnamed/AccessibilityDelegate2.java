/*
 * Routes accessibility events, node info and actions for a RecyclerView to its layout manager,
 * after the standard AccessibilityDelegateCompat handling has run. Each of the three hooks calls
 * super first. It then consults the layout manager only while the RecyclerView reports no pending
 * adapter updates, so nothing is read from or sent to the layout manager while updates are
 * waiting. The delegate also holds an og item delegate built around itself.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityDelegate2 extends AccessibilityDelegateCompat {
    final RecyclerView recyclerView;
    public final og itemDelegate;

    public AccessibilityDelegate2(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // getItemDelegate reads the itemDelegate field, which is still unassigned at this point,
        // so a new og wrapping this delegate is created unless a subclass overrides
        // getItemDelegate to return an og.
        AccessibilityDelegateCompat delegate = getItemDelegate();
        if (delegate != null && (delegate instanceof og)) {
            this.itemDelegate = (og) delegate;
        } else {
            this.itemDelegate = new og(this);
        }
    }

    public AccessibilityDelegateCompat getItemDelegate() {
        return this.itemDelegate;
    }

    /**
     * True while the RecyclerView has adapter updates not yet applied; every hook below skips the
     * layout manager in that state.
     */
    final boolean isLayoutSuppressed() {
        return this.recyclerView.hasPendingAdapterUpdates();
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(view, event);
        // Uses the layout manager of the view passed in, not of the stored RecyclerView, and only
        // when that view is itself a RecyclerView.
        if ((view instanceof RecyclerView) && !isLayoutSuppressed()) {
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) view).getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onInitializeAccessibilityEvent(event);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        if (!isLayoutSuppressed()) {
            RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onInitializeAccessibilityNodeInfo(info);
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        boolean handled;
        // An action handled by super returns true without reaching the layout manager. Otherwise
        // the layout manager's own result is returned, and false when updates are pending or no
        // layout manager is set.
        if (super.performAccessibilityAction(view, action, bundle)) {
            handled = true;
        } else {
            if (!isLayoutSuppressed()) {
                RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    return layoutManager.performAccessibilityAction(action, bundle);
                }
            }
            handled = false;
        }
        return handled;
    }
}
