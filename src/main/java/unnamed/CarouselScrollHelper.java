/*
 * Scroll listener for a chip-cloud section. Whenever the items change, it defers scrolling to the
 * selected chip until the chip RecyclerView's next global layout, using GlobalLayoutScrollListener
 * case 0.
 */
package unnamed;

final class CarouselScrollHelper extends RecyclerViewScrollListener {
   final ChipCloudSection presenter;

   public CarouselScrollHelper(ChipCloudSection presenter) {
      super(null);
      this.presenter = presenter;
   }

   @Override
   public final void onItemsChanged() {
      this.presenter.chipRecyclerView.getViewTreeObserver()
            .addOnGlobalLayoutListener(new GlobalLayoutScrollListener(this, 0));
   }
}
