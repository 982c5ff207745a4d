package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.youtube.music.ui.tabs.TabbedView;

final class TabScrollListener extends RecyclerViewScrollListener {
  final AbstractDetailPageFragment owner;

  public TabScrollListener(AbstractDetailPageFragment owner) {
    super(null);
    this.owner = owner;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int scrollX, int scrollY) {
    AbstractDetailPageFragment detailPageFragment = owner;
    // Every scroll event clears the pending target before the helper state is updated.
    detailPageFragment.clearPendingTarget();
    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.mLayout;
    // A null layout manager counts as not at the top. The helper is off only while item 0 is
    // completely visible and on otherwise.
    boolean scrolledToTop = linearLayoutManager != null
        && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;
    if (scrolledToTop) {
      TabbedView tabbedView = detailPageFragment.tabbedView;
      if (tabbedView != null) {
        tabbedView.deactivateHelper();
      }
    } else {
      TabbedView tabbedView = detailPageFragment.tabbedView;
      if (tabbedView != null) {
        tabbedView.activateHelper();
      }
    }
  }
}
