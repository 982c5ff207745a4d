package unnamed;

import android.support.v7.widget.RecyclerView;

final class ScrollDirectionListener extends RecyclerViewScrollListener {
  final BrowseFragment fragment;

  public ScrollDirectionListener(BrowseFragment fragment) {
    super(null);
    this.fragment = fragment;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // canScrollVertically(-1) is true whenever the list is not at its top.
    boolean canScrollUp = recyclerView.canScrollVertically(-1);
    TabCoordinator sectionList = fragment.sectionList;
    boolean isRestricted =
        sectionList != null && sectionList.tabbedView.isRestricted();
    boolean notPending =
        fragment.sectionListController.isPresent()
            && !((SectionListController) fragment.sectionListController.get()).pending;
    // Hides only when the list can scroll up, is not restricted, and the controller is absent or
    // pending. Any other case shows the view.
    if (canScrollUp && !isRestricted && !notPending) {
      NoResultsView noResultsView = this.fragment.adapter;
      if (noResultsView != null) {
        noResultsView.hide();
      }
    } else {
      NoResultsView noResultsView = this.fragment.adapter;
      if (noResultsView != null) {
        noResultsView.show();
      }
    }
  }
}
