/*
 * Handles child add and remove events in one of three ways, chosen by kind. Kind 0 ignores
 * additions, and on removals drops stale entries from a ResponseCache's weak page cache. Kind 1
 * passes events on to a CoordinatorLayout's own hierarchy listener. Any other kind keeps an
 * AccessibilityLayerLayout's two cached layer views current and, when hideWhenEmpty is set, shows
 * or hides the parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.libraries.youtube.common.ui.AccessibilityLayerLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class HierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
    // 0: prunes the page cache, 1: forwards to a CoordinatorLayout's listener, otherwise updates an AccessibilityLayerLayout
    private final int kind;

    /**
     * Cast according to kind: a MusicActivityPeer for 0, a CoordinatorLayout for 1, an
     * AccessibilityLayerLayout otherwise; any mismatch throws ClassCastException on the first
     * event.
     */
    final Object target;

    public HierarchyChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (this.kind != 0) {
            Object shadowedTarget = this.target;
            int i = this.kind;
            ViewGroup.OnHierarchyChangeListener listener;
            if (i != 1) {
                AccessibilityLayerLayout target = (AccessibilityLayerLayout) shadowedTarget;
                // Layer views are looked up by id only when not yet cached, so a layer added after
                // construction is picked up on the next addition.
                if (target.firstLayer == null) {
                    target.firstLayer = target.findViewById(target.firstLayerId);
                }
                if (target.secondLayer == null) {
                    target.secondLayer = target.findViewById(target.secondLayerId);
                }
                target.updateLayers();
                if (target.hideWhenEmpty) {
                    // 0 is View.VISIBLE: with hideWhenEmpty set, any added child shows the parent
                    // again.
                    parent.setVisibility(0);
                    return;
                }
                return;
            }
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) shadowedTarget;
            listener = coordinatorLayout.mOnHierarchyChangeListener;
            if (listener != null) {
                listener.onChildViewAdded(parent, child);
            }
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        if (this.kind == 0) {
            // Collects every named back-stack entry, then removes each weakCache key that is
            // neither on the back stack nor a root tag; e.g. back stack [A, B] and keys {A, B, C},
            // with C not a root tag, leaves {A, B}.
            ResponseCache pageVisibilityManager = (ResponseCache) ((MusicActivityPeer) this.target).cacheProvider.get();
            Set<String> validPageIds = new HashSet<>();
            for (int i = 0; i < pageVisibilityManager.cacheStore.getBackStackEntryCount(); i++) {
                String tag = pageVisibilityManager.cacheStore.getBackStackEntryAt(i).getName();
                if (tag != null) {
                    validPageIds.add(tag);
                }
            }
            Set<String> invalidKeys = new HashSet<>();
            HashMap hashMap = pageVisibilityManager.weakCache;
            for (String key : (Set<String>) hashMap.keySet()) {
                // True when the key is absent from the back stack.
                boolean isValidKey = !validPageIds.contains(key);
                if (isValidKey && !pageVisibilityManager.accountStore.isRootTag(key)) {
                    invalidKeys.add(key);
                }
            }
            // Keys are gathered first and removed after the loop so the key set is not changed
            // while it is being iterated.
            hashMap.keySet().removeAll(invalidKeys);
            return;
        }
        Object shadowedTarget2 = this.target;
        int i2 = this.kind;
        ViewGroup.OnHierarchyChangeListener listener2;
        if (i2 != 1) {
            AccessibilityLayerLayout target2 = (AccessibilityLayerLayout) shadowedTarget2;
            View firstView = target2.firstLayer;
            if (firstView != null) {
                // A cached layer that is no longer a child is forgotten, so a later addition looks
                // it up again by id.
                if (target2.indexOfChild(firstView) == -1) {
                    target2.firstLayer = null;
                }
            }
            View secondView = target2.secondLayer;
            if (secondView != null) {
                if (target2.indexOfChild(secondView) == -1) {
                    target2.secondLayer = null;
                }
            }
            target2.updateLayers();
            if (target2.hideWhenEmpty && target2.getChildCount() == 0) {
                // 8 is View.GONE; the parent is hidden only when hideWhenEmpty is set and no
                // children remain.
                parent.setVisibility(8);
                return;
            }
            return;
        }
        CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) shadowedTarget2;
        // The CoordinatorLayout updates its children first, and only then is the removal forwarded
        // to any listener set on it.
        coordinatorLayout2.onChildViewsChanged(2);
        listener2 = coordinatorLayout2.mOnHierarchyChangeListener;
        if (listener2 != null) {
            listener2.onChildViewRemoved(parent, child);
        }
    }
}
