/*
 * Creates and owns the four view listeners tied to one paint overlay controller. Each listener
 * gets this set so it can reach the controller and its sibling listeners, as the hierarchy
 * listener does with the layout listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ListenerSet {
    public final PaintOverlayController manager;
    final View.OnLayoutChangeListener layoutChangeListener;
    final View.OnScrollChangeListener scrollListener;
    final View.OnAttachStateChangeListener attachStateListener;
    final ViewGroup.OnHierarchyChangeListener hierarchyListener;

    public ListenerSet(PaintOverlayController paintOverlayController) {
        this.manager = paintOverlayController;
        this.layoutChangeListener = new LayoutChangeDispatcher(this, 5);
        this.scrollListener = new ScrollChangeListener(this);
        this.attachStateListener = new AttachStateListener2(this, 3);
        this.hierarchyListener = new HierarchyChangeListener2(this);
    }
}
