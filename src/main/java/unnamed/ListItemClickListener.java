/*
 * Forwards a row click to the list's item click listener, passing the row's position and the
 * adapter's item id for that position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.google.android.libraries.youtube.offline.ui.NonScrollableListView;

public final class ListItemClickListener implements View.OnClickListener {
   final int position;
   final ListAdapter adapter;
   final NonScrollableListView listView;

   public ListItemClickListener(NonScrollableListView listView, int position, ListAdapter adapter) {
      this.position = position;
      this.adapter = adapter;
      this.listView = listView;
   }

   @Override
   public final void onClick(View view) {
      // The listener is read at click time, so one set after this object was made is used; with
      // none set, the click is ignored. The AdapterView argument passed on is always null.
      AdapterView.OnItemClickListener onItemClickListener = listView.onItemClickListener;
      if (onItemClickListener != null) {
         int listPosition = position;
         long itemId = adapter.getItemId(position);
         onItemClickListener.onItemClick(null, view, listPosition, itemId);
      }

   }
}
