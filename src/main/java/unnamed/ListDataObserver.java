/*
 * Repopulates a non-scrollable list's views whenever its adapter reports a change or invalidation,
 * but only while the list has an adapter.
 */
package unnamed;

import android.database.DataSetObserver;

import com.google.android.libraries.youtube.offline.ui.NonScrollableListView;

public final class ListDataObserver extends DataSetObserver {
   final NonScrollableListView listView;

   protected ListDataObserver(NonScrollableListView listView) {
      this.listView = listView;
   }

   @Override
   public final void onChanged() {
      if (this.listView.adapter != null) {
         this.listView.populateViews();
      }

   }

   @Override
   public final void onInvalidated() {
      // Invalidation is handled exactly like a change.
      this.onChanged();
   }
}
