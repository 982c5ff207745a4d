/*
 * Keeps a paint overlay controller's scan current as child views come and go under a tracked
 * parent. Both callbacks lock the controller and rescan the parent's children and the parent
 * itself, but only when the parent is tracked and is a ViewGroup.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

final class HierarchyChangeListener2 implements ViewGroup.OnHierarchyChangeListener {
    final ListenerSet owner;

    public HierarchyChangeListener2(ListenerSet listenerSet) {
        this.owner = listenerSet;
    }

    public final void onChildViewAdded(View view, View view2) {
        PaintOverlayController paintOverlayController = this.owner.manager;
        synchronized (paintOverlayController) {
            if (paintOverlayController.isTracked(view) && (view instanceof ViewGroup)) {
                paintOverlayController.scanChildren((ViewGroup) view);
                paintOverlayController.scanView(view);
            }
        }
    }

    public final void onChildViewRemoved(View view, View view2) {
        ListenerSet listenerSet = this.owner;
        PaintOverlayController paintOverlayController = listenerSet.manager;
        synchronized (paintOverlayController) {
            // Runs whether or not the parent is tracked, so a removed child always loses the
            // layout listener shared through the owner set.
            view2.removeOnLayoutChangeListener(listenerSet.layoutChangeListener);
            if (paintOverlayController.isTracked(view) && (view instanceof ViewGroup)) {
                paintOverlayController.scanChildren((ViewGroup) view);
                paintOverlayController.scanView(view);
            }
        }
    }
}
