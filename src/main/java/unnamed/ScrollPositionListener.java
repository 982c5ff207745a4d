package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Listener for the scroll position of the RecyclerView.
 */
final class ScrollPositionListener extends RecyclerViewScrollListener {
  final TopLevelBrowseFragment fragment;

  public ScrollPositionListener(TopLevelBrowseFragment fragment) {
    super(null);
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // Only the vertical delta matters; the header alpha is updated on every scroll event.
    this.fragment.updateHeaderAlpha(dy);
  }
}
