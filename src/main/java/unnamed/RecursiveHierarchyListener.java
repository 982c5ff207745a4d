/*
 * Forwards hierarchy changes to a delegate and, for children that match the predicate, spreads
 * itself through their subtree. On add, it installs itself on every nested ViewGroup and reports
 * each descendant as added; on remove, it reports descendants bottom-up and uninstalls itself.
 * Children that do not match are only forwarded.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class RecursiveHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    private final ViewGroup.OnHierarchyChangeListener delegate;
    private final ViewPredicate filter;

    public RecursiveHierarchyListener(ViewGroup.OnHierarchyChangeListener listener, ViewPredicate predicate) {
        delegate = listener;
        filter = predicate;
    }

    /**
     * Pre-order: the delegate hears about the parent first, and installing this listener means
     * later additions inside the group come back through onChildViewAdded.
     */
    private final void attachRecursively(View parent, View child) {
        delegate.onChildViewAdded(parent, child);
        ViewGroup vg = (ViewGroup) (child instanceof ViewGroup ? child : null);
        if (vg != null) {
            vg.setOnHierarchyChangeListener(this);
            for (int i = 0; i < vg.getChildCount(); i++) {
                View c = vg.getChildAt(i);
                attachRecursively(vg, c);
            }
        }
    }

    /**
     * Post-order: descendants are reported first, and the listener is cleared before the delegate
     * hears about the group itself.
     */
    private final void detachRecursively(View parent, View child) {
        ViewGroup vg = (ViewGroup) (child instanceof ViewGroup ? (ViewGroup) child : null);
        if (vg != null) {
            for (int i = 0; i < vg.getChildCount(); i++) {
                View c = vg.getChildAt(i);
                detachRecursively(vg, c);
            }
            vg.setOnHierarchyChangeListener(null);
        }
        delegate.onChildViewRemoved(parent, child);
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (filter.matches(child)) {
            attachRecursively(parent, child);
        } else {
            delegate.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        if (filter.matches(child)) {
            detachRecursively(parent, child);
        } else {
            delegate.onChildViewRemoved(parent, child);
        }
    }
}
