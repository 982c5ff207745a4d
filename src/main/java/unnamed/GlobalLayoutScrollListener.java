/*
 * One global-layout listener class serving two owners, chosen by casePosition. A non-zero case
 * asks the nav-bar controller from the first constructor to update its visibility on every layout.
 * Case 0 scrolls a chip-cloud RecyclerView toward its selected chip once and then unregisters
 * itself.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

public final class GlobalLayoutScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
   private final int casePosition;
   final Object target;

   public GlobalLayoutScrollListener(WazeNavBarController target, int casePosition) {
      this.casePosition = casePosition;
      this.target = target;
   }

   public GlobalLayoutScrollListener(CarouselScrollHelper target, int casePosition) {
      this.casePosition = casePosition;
      this.target = target;
   }

   @Override
   public final void onGlobalLayout() {
      int pos = this.casePosition;
      Object target = this.target;
      if (pos != 0) {
         ((WazeNavBarController)target).updateVisibility();
      } else {
         ChipCloudSection presenter = ((CarouselScrollHelper) target).presenter;
         RecyclerView chipRecyclerView = presenter.chipRecyclerView;
         // Removed first, so this scroll runs once per registration; CarouselScrollHelper
         // registers a fresh listener after each item change.
         chipRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
         ChipSelectionController controller = presenter.chipCloudController;
         if (controller != null) {
            int selectedIndex = controller.findSelectedIndex();
            // If a header was just added, or nothing is selected, the list goes back to position 0
            // and the header flag is reset. Otherwise it scrolls only when needed.
            if (!presenter.headerAdded && selectedIndex != -1) {
               LinearLayoutManager layoutManager = (LinearLayoutManager) chipRecyclerView.getLayoutManager();
               if (layoutManager != null) {
                  // Example: with fully visible positions 2..5, selection 7 scrolls to 7 and
                  // selection 4 stays put. If first is -1, meaning no item is fully visible, no
                  // scroll happens.
                  int first = layoutManager.findFirstCompletelyVisibleItemPosition();
                  int last = layoutManager.findLastCompletelyVisibleItemPosition();
                  // Scroll only when the selected chip is not fully visible.
                  if (first != -1 && (selectedIndex < first || selectedIndex > last)) {
                     chipRecyclerView.scrollToPosition(selectedIndex);
                  }
               }
            } else {
               chipRecyclerView.scrollToPosition(0);
               presenter.headerAdded = false;
            }
         }
      }

   }
}
