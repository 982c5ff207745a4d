package unnamed;

final class RemovalFlagObserver extends RecyclerViewScrollListener {
  final ResponsiveFlingScroller scroller;

  public RemovalFlagObserver(ResponsiveFlingScroller scroller) {
    super(null);
    this.scroller = scroller;
  }

  @Override
  public final void onItemRangeRemoved(int positionStart, int itemCount) {
    // SnapScrollListener.onScrolled reads and clears this flag, so a zero-dy scroll after a
    // removal is still forwarded.
    scroller.itemsRemoved = true;
  }
}
