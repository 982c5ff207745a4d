/*
 * One-shot layout listener: on the first new layout state it unregisters itself from the tree,
 * then posts the stored action, wrapped in a DispatchRunnable, to the presenter's main-thread
 * handler.
 */
package unnamed;

import com.facebook.litho.ComponentTree;

public final class ComponentTreeCallback implements ComponentTree.NewLayoutStateReadyListener {
    public final ElementPresenter presenter;
    public final VoidAction listener;

    public ComponentTreeCallback(ElementPresenter presenter, VoidAction listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public final void onNewLayoutStateReady(ComponentTree tree) {
        tree.setNewLayoutStateReadyListener(null);
        DispatchRunnable task = new DispatchRunnable(listener, 15);
        int i = MainThreadSupport.sentinel;
        presenter.mainHandler.post(task);
    }
}
