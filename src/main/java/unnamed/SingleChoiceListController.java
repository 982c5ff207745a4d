/*
 * Keeps a single selected position for a non-scrollable list. As the list's item click listener,
 * it checks the tapped row and unchecks the others.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Checkable;

import com.google.android.libraries.youtube.offline.ui.NonScrollableListView;

public final class SingleChoiceListController extends ListControllerBase implements AdapterView.OnItemClickListener {
   private final NonScrollableListView listView;
   /**
    * -1 means no row is selected.
    */
   public int selectedPosition = -1;

   public SingleChoiceListController(Context context, NonScrollableListView listView) {
      super(context);
      listView.getClass();
      this.listView = listView;
   }

   /**
    * Walks the list's current child views and checks only the one whose child index equals
    * position. Children that are not Checkable are skipped, and a position of -1 unchecks all of
    * them.
    */
   public final void setSelectedPosition(int position) {
      this.selectedPosition = position;
      int i = 0;

      while (i < listView.getChildCount()) {
         View child = listView.getChildAt(i);
         if (child instanceof Checkable) {
            ((Checkable) child).setChecked(i == position);
         }

         ++i;
      }

   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      // Tapping the already selected row changes nothing, so a selection cannot be cleared by
      // tapping.
      if (this.selectedPosition != position) {
         this.setSelectedPosition(position);
      }

   }
}
