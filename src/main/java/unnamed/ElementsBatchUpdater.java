/*
 * Replays a key diff onto ElementsAdapter's holder list and notifies RecyclerView after each edit.
 * onItemInserted adds holders, onItemRemoved moves one holder from one position to another,
 * onItemMoved releases and discards a run of holders, and onItemChanged refreshes nodes.
 * pendingInserts counts inserted positions so that applyItemsUpdate can fill their nodes
 * afterwards.
 */
package unnamed;

import java.util.List;

final class ElementsBatchUpdater implements PositionedListListener {
   final ElementsAdapter adapter;
   int pendingInserts;

   public ElementsBatchUpdater(ElementsAdapter adapter) {
      this.adapter = adapter;
      this.pendingInserts = 0;
   }

   @Override
   public final void onItemInserted(int start, int count) {
      for(int offset = 0; offset < count; ++offset) {
         int position = start + offset;
         ElementsAdapter adapter = this.adapter;
         NameTagMessage node;
         // With preferHeightMeasure set, inserted positions get the shared placeholder and are not
         // read from the provider until later.
         if (adapter.preferHeightMeasure) {
            node = ElementsAdapter.EMPTY_ITEM;
         } else {
            node = adapter.itemProvider.getItem(position);
         }

         adapter.items.add(position, new ItemHolder(node));
      }

      // Accumulates across calls within one diff, because applyItemsUpdate decrements it as it
      // fills placeholders.
      this.pendingInserts += count;
      this.adapter.notifyItemRangeInserted(start, count);
   }

   @Override
   public final void onItemRemoved(int from, int to) {
      ElementsAdapter adapter = this.adapter;
      List items = adapter.items;
      items.add(to, (ItemHolder)items.remove(from));
      adapter.notifyItemMoved(from, to);
   }

   @Override
   public final void onItemMoved(int start, int count) {
      for(int offset = 0; offset < count; ++offset) {
         ElementsAdapter adapter = this.adapter;
         adapter.releaseItem((ItemHolder)adapter.items.remove(start), true);
      }

      this.adapter.notifyItemRangeRemoved(start, count);
   }

   @Override
   public final void onItemChanged(int start, int count) {
      ElementsAdapter adapter = this.adapter;
      // With preferHeightMeasure set, changes are neither applied nor notified.
      if (!adapter.preferHeightMeasure) {
         for(int offset = 0; offset < count; ++offset) {
            List items = this.adapter.items;
            int position = start + offset;
            ItemHolder item = (ItemHolder)items.get(position);
            item.node = this.adapter.itemProvider.getItem(position);
            this.adapter.updateItemTree(item);
         }

         adapter.notifyItemRangeChanged(start, count, null);
      }

   }
}
