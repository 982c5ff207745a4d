/*
 * Diff callback that compares the adapter's current string keys, as the old list, with a given key
 * list, as the new one; a null list counts as empty.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

final class StringListDiffCallback extends DiffCallback {
   final ImmutableList newKeys;
   final ElementsAdapter adapter;

   public StringListDiffCallback(ElementsAdapter adapter, ImmutableList newKeys) {
      this.newKeys = newKeys;
      this.adapter = adapter;
   }

   @Override
   public final int getOldListSize() {
      // The old list is the adapter's current keys; getNewListSize reads the constructor list.
      ImmutableList keys = this.adapter.sourceItems;
      int size;
      if (keys == null) {
         size = 0;
      } else {
         size = keys.size();
      }

      return size;
   }

   @Override
   public final int getNewListSize() {
      ImmutableList keys = this.newKeys;
      int size;
      if (keys == null) {
         size = 0;
      } else {
         size = keys.size();
      }

      return size;
   }

   /**
    * Every pair counts as the same item, which leaves it to areContentsTheSame to decide, by key
    * equality, whether a matched pair changed.
    */
   @Override
   public final boolean areItemsTheSame(int firstPosition, int secondPosition) {
      return true;
   }

   @Override
   public final boolean areContentsTheSame(int firstPosition, int secondPosition) {
      // If either key list is null, no pair counts as unchanged.
      ImmutableList currentKeys = this.adapter.sourceItems;
      boolean same = false;
      if (currentKeys != null) {
         ImmutableList keys = this.newKeys;
         same = false;
         if (keys != null) {
            same = ((String)currentKeys.get(firstPosition)).equals(keys.get(secondPosition));
         }
      }

      return same;
   }
}
