/*
 * Snap helper that, for layouts scrolling only horizontally, snaps a view's decorated start edge
 * to the list's padded start with no vertical movement; layouts that scroll vertically keep the
 * parent's calculation.
 */
package unnamed;

import android.view.View;
import android.support.v7.widget.RecyclerView.LayoutManager;

public final class HorizontalSnapHelper extends SnapHelper {
   @Override
   public final int[] calculateSnapDistance(LayoutManager layoutManager, View view) {
      if (layoutManager.canScrollVertically()) {
         return super.calculateSnapDistance(layoutManager, view);
      } else {
         int[] distances = new int[2];
         distances[1] = 0;
         if (layoutManager.canScrollHorizontally()) {
            LayoutHelper2 helper = new LinearLayoutHelper(layoutManager);
            // Example: a decorated start of 120 px and start padding of 16 px give {104, 0}, the
            // scroll that lines the two up.
            distances[0] = helper.getDecoratedStart(view) - helper.getStartAfterPadding();
         } else {
            distances[0] = 0;
         }

         return distances;
      }
   }

   public HorizontalSnapHelper() {
      super(0);
   }
}
