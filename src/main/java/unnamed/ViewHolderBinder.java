/*
 * Drag helper that remembers the RecyclerView it is attached to, so presenters can ask it to start
 * a drag. When a draggable presenter is bound, this binder is handed to it as its callback.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class ViewHolderBinder extends DragHelper implements PresenterBindListener {
    private RecyclerView recyclerView;

    public ViewHolderBinder(ItemTouchCallback itemTouchCallback) {
        super(itemTouchCallback);
    }

    @Override
    public final void attach(RecyclerView recyclerView) {
        super.attach(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Does nothing before attach, or when the presenter's view does not sit inside the attached
     * list.
     */
    public final void requestDrag(ItemPresenter presenter) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findContainingViewHolder(presenter.getView2());
            if (viewHolder != null) {
                startDrag(viewHolder);
            }
        }
    }

    @Override
    public final void onBind(ItemPresenter presenter, Object obj) {
        if (presenter instanceof DragTouchHelper) {
            ((DragTouchHelper) presenter).attachCallback(this);
        }
    }
}
