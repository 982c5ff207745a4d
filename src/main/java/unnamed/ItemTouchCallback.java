/*
 * Connects RecyclerView's item touch callbacks to the presenter bound in each view holder and to
 * the section that owns each item. Most hooks read the presenter from a PresenterViewHolder and
 * act only when it implements the matching optional interface: SwipeableItemUi for swiping,
 * DragTouchHelper for dragging, and ItemTouchUi for drawing and reset. Moves and swipes also
 * resolve the adapter item through the shared IndexedSectionListController and pass the result to
 * that item's section when the section implements the matching listener.
 */
package unnamed;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

public final class ItemTouchCallback extends TouchCallbackBase {
    /**
     * Provides both the item lookup by adapter position and the lookup of the section that owns an
     * item.
     */
    private final IndexedSectionListController controller;

    public ItemTouchCallback(IndexedSectionListController indexedSectionListController) {
        this.controller = indexedSectionListController;
    }

    @Override
    public final float getSwipeThreshold(android.support.v7.widget.RecyclerView.ViewHolder viewHolder3) {
        ItemPresenter presenter = ((PresenterViewHolder) viewHolder3).presenter;
        // A presenter that cannot be swiped gets 0.5, which is half of the item's extent.
        return presenter instanceof SwipeableItemUi ? ((SwipeableItemUi) presenter).getSwipeThreshold() : 0.5F;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, android.support.v7.widget.RecyclerView.ViewHolder viewHolder3) {
        ItemPresenter presenter = ((PresenterViewHolder) viewHolder3).presenter;
        // A swipeable presenter whose swipe direction is 0 gets no call; the drag check below
        // follows the same rule with getDragDirs.
        if ((presenter instanceof SwipeableItemUi) && ((SwipeableItemUi) presenter).getSwipeDirection() != 0) {
            ((SwipeableItemUi) presenter).onSwipeStarted();
        }
        if ((presenter instanceof DragTouchHelper) && ((DragTouchHelper) presenter).getDragDirs() != 0) {
            ((DragTouchHelper) presenter).clearDragState();
        }
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, android.support.v7.widget.RecyclerView.ViewHolder viewHolder3, float f, float f2, int i, boolean z) {
        ItemPresenter presenter = ((PresenterViewHolder) viewHolder3).presenter;
        if (presenter instanceof ItemTouchUi) {
            ((ItemTouchUi) presenter).drawItemAnimation(canvas, recyclerView, viewHolder3, f, f2, i, z);
        }
    }

    @Override
    public final void onMoved(RecyclerView recyclerView, android.support.v7.widget.RecyclerView.ViewHolder viewHolder3, int i, android.support.v7.widget.RecyclerView.ViewHolder viewHolder32, int i2, int i3, int i4) {
        // The base bookkeeping runs before the presenter is attached to the list.
        super.onMoved(recyclerView, viewHolder3, i, viewHolder32, i2, i3, i4);
        ItemPresenter presenter = ((PresenterViewHolder) viewHolder3).presenter;
        if (presenter instanceof DragTouchHelper) {
            ((DragTouchHelper) presenter).attachToRecyclerView(recyclerView);
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, android.support.v7.widget.RecyclerView.ViewHolder viewHolder3, android.support.v7.widget.RecyclerView.ViewHolder viewHolder32) {
        boolean moved = false;
        // Any other holder type rejects the move, and onMove returns false.
        if (viewHolder3 instanceof PresenterViewHolder && viewHolder32 instanceof PresenterViewHolder) {
            ItemPresenter presenter = ((PresenterViewHolder) viewHolder3).presenter;
            if (presenter instanceof DragTouchHelper) {
                int from = viewHolder3.adapterPosition();
                int to = viewHolder32.adapterPosition();
                // -1 marks a holder with no adapter position; either position being -1 cancels the
                // move.
                if (from != -1 && to != -1) {
                    IndexedSectionListController indexedSectionListController = this.controller;
                    Object item = indexedSectionListController.itemSource.itemAt(from);
                    if (item != null) {
                        DragTouchHelper dragTouchHelper = (DragTouchHelper) presenter;
                        ItemPresenter targetPresenter = ((PresenterViewHolder) viewHolder32).presenter;
                        // The target row must also be draggable, so a drop onto a row with drag
                        // directions 0 is refused.
                        if (targetPresenter instanceof DragTouchHelper && ((DragTouchHelper) targetPresenter).getDragDirs() != 0) {
                            SectionController findSectionForItem = indexedSectionListController.findSectionForItem(item);
                            if (findSectionForItem instanceof ItemEventListener) {
                                ItemEventListener itemEventListener = (ItemEventListener) findSectionForItem;
                                int swipeDirs = dragTouchHelper.getSwipeDirs();
                                // A non-negative value from getSwipeDirs is subtracted from both
                                // positions. Example: from 7, to 9 and a value of 5 give
                                // onItemMoved(2, 4). A negative value instead reports the item
                                // with the delta to - from, here 2.
                                if (swipeDirs >= 0) {
                                    itemEventListener.onItemMoved(from - swipeDirs, to - swipeDirs);
                                } else {
                                    itemEventListener.onItemChanged(item, to - from);
                                }
                                moved = true;
                            }
                        }
                    }
                }
            }
        }
        return moved;
    }

    @Override
    public final int getMovementFlags(android.support.v7.widget.RecyclerView.ViewHolder viewHolder3) {
        // Example: drag directions 3 and swipe direction 12 give (3 << 16) | 3 | 12 | (12 << 8) =
        // 196608 + 3072 + 15 = 199695.
        int i;
        if (!(viewHolder3 instanceof PresenterViewHolder)) {
            // Holders that are not PresenterViewHolder get 0, which allows neither drag nor swipe.
            return 0;
        }
        ItemPresenter presenter = ((PresenterViewHolder) viewHolder3).presenter;
        int swipeDirection = presenter instanceof SwipeableItemUi ? ((SwipeableItemUi) presenter).getSwipeDirection() : 0;
        if (presenter instanceof DragTouchHelper) {
            i = ((DragTouchHelper) presenter).getDragDirs();
        } else {
            i = 0;
        }
        // Drag flags in bits 16+, swipe flags in bits 8+, both in the low byte.
        return (i << 16) | i | swipeDirection | (swipeDirection << 8);
    }

    @Override
    public final void onAttached() {
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onDragReleased(android.support.v7.widget.RecyclerView.ViewHolder viewHolder3) {
        ItemPresenter presenter = ((PresenterViewHolder) viewHolder3).presenter;
        if (presenter instanceof DragTouchHelper) {
            DragTouchHelper dragTouchHelper = (DragTouchHelper) presenter;
        }
    }

    @Override
    public final void onSwiped(android.support.v7.widget.RecyclerView.ViewHolder viewHolder3) {
        int position = viewHolder3.adapterPosition();
        // A holder already unbound from the adapter reports -1, and the whole swipe handling is
        // skipped.
        if (position != -1) {
            ItemPresenter presenter = ((PresenterViewHolder) viewHolder3).presenter;
            if (presenter instanceof SwipeableItemUi) {
                ((SwipeableItemUi) presenter).onSwipeFinished();
            }
            IndexedSectionListController indexedSectionListController = this.controller;
            // The item is looked up after the presenter has been told the swipe finished.
            Object item = indexedSectionListController.itemSource.itemAt(position);
            SectionController findSectionForItem = indexedSectionListController.findSectionForItem(item);
            // The section receives the swiped item only when it implements ObjectCallback.
            if (findSectionForItem instanceof ObjectCallback) {
                ((ObjectCallback) findSectionForItem).accept(item);
            }
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, android.support.v7.widget.RecyclerView.ViewHolder viewHolder3) {
        ItemPresenter presenter = ((PresenterViewHolder) viewHolder3).presenter;
        if (presenter instanceof ItemTouchUi) {
            ((ItemTouchUi) presenter).drawOverlay(canvas);
        }
    }

    @Override
    public final void onItemReset(android.support.v7.widget.RecyclerView.ViewHolder viewHolder3) {
        PresenterViewHolder presenterViewHolder = (PresenterViewHolder) viewHolder3;
        // Casting null succeeds in Java, so this check after the cast still makes a null holder a
        // no-op.
        if (viewHolder3 != null) {
            ItemPresenter presenter = presenterViewHolder.presenter;
            if (presenter instanceof ItemTouchUi) {
                ((ItemTouchUi) presenter).resetItemView();
            }
        }
    }
}
