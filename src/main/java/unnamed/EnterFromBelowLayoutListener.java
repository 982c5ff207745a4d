/*
 * On a global layout of the owner's contents, slides the sheet up from the contents' height to
 * zero while fading the overlay in, both over 250 ms. When the slide ends, the enter-from-below
 * stage is recorded.
 */
package unnamed;

final class EnterFromBelowLayoutListener extends TraceableOnGlobalLayoutListener {
    final SheetFragment owner;

    public EnterFromBelowLayoutListener(SheetFragment owner, String tag) {
        super(tag);
        this.owner = owner;
    }

    @Override
    protected final void onGlobalLayoutTraced() {
        // Unregistered first, so later layouts of the same tree do not restart the slide.
        owner.contentsView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Read inside the layout callback, so this is the laid-out height.
        int height = owner.contentsView.getHeight();
        owner.overlayView.setAlpha(0.0F);
        owner.overlayView.animate().alpha(1.0F).setDuration(250L).start();
        owner.sheetView.setTranslationY((float) height);
        owner.sheetView.animate().translationY(0.0F).setDuration(250L).setListener(new EnterFromBelowListener(this)).start();
    }
}
