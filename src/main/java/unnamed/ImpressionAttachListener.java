/*
 * Scroll-listener subclass that, when a fragment view is attached, tears tracking down the same
 * way the lifecycle observer does. It detaches the tracker from the RecyclerView, removes itself
 * from the FragmentManager, then finishes the tracker.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.support.v7.widget.RecyclerView;

final class ImpressionAttachListener extends RecyclerViewScrollListener {
  final VisibilityListener tracker;
  final RecyclerView recyclerView;
  final FragmentManager adapter;

  public ImpressionAttachListener(VisibilityListener tracker, RecyclerView recyclerView, FragmentManager adapter) {
    super(null);

    this.tracker = tracker;
    this.recyclerView = recyclerView;
    this.adapter = adapter;
  }

  @Override
  public final void onViewAttached(Fragment view) {
    VisibilityListener tracker = this.tracker;

    tracker.detach(recyclerView);

    adapter.removeListener(this);

    tracker.finish();
  }
}
