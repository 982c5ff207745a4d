/*
 * Binds an ItemMoveListener by adding it to the drag callback's move listeners, so it hears each
 * approved move step.
 */
package unnamed;

public final class MoveListenerAdapter extends ElementsComponent {
    private final DragItemCallback callback;

    public MoveListenerAdapter(DragItemCallback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public final void bindModel(ItemMoveListener view) {
        this.callback.moveListeners.add(view);
    }
}
