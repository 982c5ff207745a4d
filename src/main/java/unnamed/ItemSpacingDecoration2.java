package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds a fixed gap after every chip, the last one included.
 */
final class ItemSpacingDecoration2 extends RecyclerViewScrollListener {
   private final int spacingPx;

   public ItemSpacingDecoration2(Resources resources) {
      super(null);
      this.spacingPx = resources.getDimensionPixelOffset(2131165648);
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
      int defaultDirection = LayoutDirections.DEFAULT;
      int layoutDirection = parent.getLayoutDirection();
      int spacingPx = this.spacingPx;
      // Layout direction 1 is RTL, so the gap goes on the left there and on the right otherwise,
      // always on the trailing side.
      if(layoutDirection == 1){
         outRect.left = spacingPx;
      }
      else {
         outRect.right = spacingPx;
      }

   }
}
