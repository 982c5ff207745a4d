/*
 * Replays a diff between an old and a new provider onto the adapter's holders. Unlike the batch
 * updater, it checks positions against the holder list, which can be shorter because holders are
 * created lazily. Changed positions are re-pointed through the diff's old-to-new index map, or
 * collected into oldItems when preferHeightMeasure is set. Each callback still notifies
 * RecyclerView of its full range.
 */
package unnamed;

import java.util.List;

final class ElementsListUpdater implements PositionedListListener {
   final ElementsAdapter adapter;
   final IndexedItemProvider newProvider;
   final List oldItems;
   final ListDiff diff;

   public ElementsListUpdater(ElementsAdapter adapter, IndexedItemProvider newProvider, List oldItems, ListDiff diff) {
      this.newProvider = newProvider;
      this.oldItems = oldItems;
      this.diff = diff;
      this.adapter = adapter;
   }

   @Override
   public final void onItemInserted(int start, int count) {
      for(int offset = 0; offset < count; ++offset) {
         int position = start + offset;
         // A position equal to the size appends, while positions beyond it are skipped; the
         // notification below still covers the whole range.
         if (position <= this.adapter.items.size()) {
            NameTagMessage node;
            if (this.adapter.preferHeightMeasure) {
               node = ElementsAdapter.EMPTY_ITEM;
            } else {
               node = this.newProvider.getItem(position);
            }

            this.adapter.items.add(position, new ItemHolder(node));
         }
      }

      this.adapter.notifyItemRangeInserted(start, count);
   }

   @Override
   public final void onItemRemoved(int from, int to) {
      ElementsAdapter adapter = this.adapter;
      List items = adapter.items;
      // When both positions are inside the list, the holder is moved. When only the source is
      // inside, it is released and discarded; when only the target is inside, a fresh holder is
      // inserted there. If neither is inside, the list is unchanged but the move is still
      // notified.
      if (from < items.size() && to < items.size()) {
         items.add(to, (ItemHolder)items.remove(from));
      } else if (from < items.size()) {
         adapter.releaseItem((ItemHolder)items.remove(from), true);
      } else if (to < items.size()) {
         NameTagMessage node;
         if (adapter.preferHeightMeasure) {
            node = ElementsAdapter.EMPTY_ITEM;
         } else {
            node = this.newProvider.getItem(to);
         }

         items.add(to, new ItemHolder(node));
      }

      adapter.notifyItemMoved(from, to);
   }

   @Override
   public final void onItemMoved(int start, int count) {
      for(int offset = 0; offset < count; ++offset) {
         ElementsAdapter adapter = this.adapter;
         List items = adapter.items;
         // Once start passes the end of the list, the remaining iterations remove nothing.
         if (start < items.size()) {
            adapter.releaseItem((ItemHolder)items.remove(start), true);
         }
      }

      this.adapter.notifyItemRangeRemoved(start, count);
   }

   @Override
   public final void onItemChanged(int start, int count) {
      for(int offset = 0; offset < count; ++offset) {
         int position = start + offset;
         ElementsAdapter adapter;
         // With preferHeightMeasure set, changed holders are only collected into oldItems and are
         // not refreshed.
         if (this.adapter.preferHeightMeasure) {
            adapter = this.adapter;
            List items = adapter.items;
            if (position < items.size()) {
               this.oldItems.add((ItemHolder)items.get(position));
            }
         } else {
            int oldLength = this.diff.oldLength;
            if (position < 0 || position >= oldLength) {
               throw new IndexOutOfBoundsException("Index out of bounds - passed position = " + position + ", old list size = " + this.diff.oldLength);
            }

            // The upper bits hold the matching new position; empty flag bits mean no match.
            int entry = this.diff.oldIndexMap[position];
            int newPosition;
            if ((entry & 15) == 0) {
               newPosition = -1;
            } else {
               newPosition = entry >> 4;
            }

            // An old position with no match in the new list keeps its current node.
            if (newPosition != -1) {
               adapter = this.adapter;
               List items = adapter.items;
               if (position < items.size()) {
                  ItemHolder item = (ItemHolder)items.get(position);
                  item.node = this.newProvider.getItem(newPosition);
                  adapter.updateItemTree(item);
               }
            }
         }
      }

      this.adapter.notifyItemRangeChanged(start, count, new Object());
   }
}
