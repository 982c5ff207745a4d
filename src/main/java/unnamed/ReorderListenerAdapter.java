/*
 * Adds each bound ItemMoveListener to the wrapped callback's listeners so it is called on every
 * reorder step; a listener bound twice is notified twice.
 */
package unnamed;

public final class ReorderListenerAdapter extends ElementsComponent {
    private final ReorderTouchCallback callback;

    public ReorderListenerAdapter(ReorderTouchCallback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public final void bindModel(ItemMoveListener application) {
        callback.listeners.add(application);
    }
}
