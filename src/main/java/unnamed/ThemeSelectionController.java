/*
 * Shows a horizontal theme chip list and tracks the selected swatch. show installs the host's
 * panel as the adapter with this as its click listener, and clicks on ScalableView items enlarge
 * the chosen one, notify the host when it changes and shrink the previous one back to normal size.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ThemeSelectionController implements View.OnClickListener {
   private final ThemePanelHost host;
   public final RecyclerView recyclerView;
   private ScalableView selectedView;

   public ThemeSelectionController(ThemePanelHost host, RecyclerView recyclerView) {
      this.host = host;
      this.recyclerView = recyclerView;
   }

   public static void configure(RecyclerView recyclerView, Context context) {
      recyclerView.setHasFixedSize(true);
      // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, which HorizontalSnapHelper
      // handles by aligning item starts.
      LinearLayoutManager layoutManager = new LinearLayoutManager(context, 0, false);
      recyclerView.setLayoutManager(layoutManager);
      (new HorizontalSnapHelper()).attachToRecyclerView(recyclerView);
   }

   public final void show() {
      TextChipMenu panel = this.host.getPanel();
      panel.listener = this;
      RecyclerView recyclerView = this.recyclerView;
      recyclerView.setAdapter(panel);
      recyclerView.setVisibility(0);
   }

   public final void select(ScalableView view) {
      // A repeated click on the current swatch rescales it to 1.33 but skips the host callback; a
      // null view changes nothing.
      if (view != null) {
         view.setScaleX(1.33F);
         view.setScaleY(1.33F);
         if (!view.equals(this.selectedView)) {
            this.host.onViewSelected(view);
            ScalableView previous = this.selectedView;
            if (previous != null) {
               previous.setScaleX(1.0F);
               this.selectedView.setScaleY(1.0F);
            }
         }

         this.selectedView = view;
      }
   }

   @Override
   public final void onClick(View view) {
      if (view instanceof ScalableView) {
         ScalableView scalable = (ScalableView)view;
         this.select(scalable);
      }
   }
}
