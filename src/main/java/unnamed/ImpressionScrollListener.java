package unnamed;

import android.support.v7.widget.RecyclerView;

final class ImpressionScrollListener extends RecyclerViewScrollListener {
  final VisibilityListener tracker;

  public ImpressionScrollListener(VisibilityListener tracker) {
    super(null);

    this.tracker = tracker;
  }

  @Override
  public final void onScrolled(RecyclerView view, int dx, int dy) {
    // Every scroll event is forwarded, including zero deltas.
    tracker.onViewScrolled(view);
  }
}
