/*
 * A one-shot listener: when the component tree has a new layout state ready, it asks the render
 * tree for layout and then clears the tree's listener, so only the first ready state triggers it.
 */
package unnamed;

import com.facebook.litho.ComponentTree;

final class ComponentTreeDetacher implements ComponentTree.NewLayoutStateReadyListener {
    final RenderTree host;

    public ComponentTreeDetacher(RenderTree renderTree) {
        this.host = renderTree;
    }

    @Override // unnamed.DetachListener
    public final void onNewLayoutStateReady(ComponentTree componentTree) {
        this.host.requestLayout(0);
        componentTree.setNewLayoutStateReadyListener(null);
    }
}
