/*
 * Turns a cancelled pending removal into a data-changed notification on one of three presenters'
 * adapters, chosen by callbackId; a pending removal itself does nothing.
 */
package unnamed;

final class CallbackAdapter3 implements PendingRemovalListener {
    private final int callbackId;
    final Object target;

    public CallbackAdapter3(Object obj, int i) {
        this.callbackId = i;
        this.target = obj;
    }

    @Override
    public final void onRemovalPending() {
    }

    @Override
    public final void onRemovalCancelled() {
        // Id 0 casts target to ShelfPresenter, id 1 to CarouselPresenter, and any other id to
        // ImmersiveCarouselShelfPresenter. A target of the wrong type fails the cast.
        int i = this.callbackId;
        if (i == 0) {
            ((ShelfPresenter) this.target).sectionAdapter.notifyDataChanged();
        } else if (i != 1) {
            ((ImmersiveCarouselShelfPresenter) this.target).recyclerAdapter.notifyDataChanged();
        } else {
            ((CarouselPresenter) this.target).adapter.notifyDataChanged();
        }
    }
}
