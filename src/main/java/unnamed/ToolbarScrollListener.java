/*
 * On each scroll of a list with a linear layout, tells the treatment's NoResultsView whether the
 * first item is fully visible.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

final class ToolbarScrollListener extends RecyclerView.OnScrollListener {
  final BaseAppBarTreatment treatment;
  
  public ToolbarScrollListener(BaseAppBarTreatment treatment) {
    this.treatment = treatment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
  
    RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) recyclerView.getLayoutManager();

    // Lists with other layout managers are ignored.
    if (layoutManager instanceof LinearLayoutManager) {
      int firstVisiblePosition = ((LinearLayoutManager)layoutManager)
          .findFirstCompletelyVisibleItemPosition();
      BaseAppBarTreatment treatment = this.treatment;
      // Position 0 means the top of the list is fully shown; any other value, including
      // NO_POSITION when no item is fully visible, counts as scrolled away. The calls repeat on
      // every scroll event, not only when the state changes.
      if (firstVisiblePosition == 0) {
        if (treatment.noResultsView != null)
          treatment.noResultsView.onScrolledToTop();
      } else {
        if (treatment.noResultsView != null)
          treatment.noResultsView.onScrolledAway();
      }
    }
  }
}
