/*
 * Diff callback over two IndexedItemProvider lists. Items match when their nodes are equal.
 * Contents match when the first extension field number of each name child agrees and the cached
 * names agree.
 */
package unnamed;

/**
 * Diffs two element lists. The constructor takes the old provider first and the new one second.
 */
final class ElementsDiffCallback extends DiffCallback {
   final IndexedItemProvider oldProvider;
   final IndexedItemProvider newProvider;

   public ElementsDiffCallback(IndexedItemProvider oldProvider, IndexedItemProvider newProvider) {
      this.oldProvider = oldProvider;
      this.newProvider = newProvider;
   }

   @Override
   public final int getOldListSize() {
      return this.oldProvider.count();
   }

   @Override
   public final int getNewListSize() {
      return this.newProvider.count();
   }

   @Override
   public final boolean areItemsTheSame(int firstPosition, int secondPosition) {
      IndexedItemProvider oldProvider = this.oldProvider;
      return this.newProvider.getItem(secondPosition).equals(oldProvider.getItem(firstPosition));
   }

   /**
    * Differing extension field numbers give false before any name is read. A name on one side with
    * no name on the other never matches, and two names must be equal strings.
    */
   @Override
   public final boolean areContentsTheSame(int firstPosition, int secondPosition) {
      NameTagMessage firstItem = this.oldProvider.getItem(firstPosition);
      NameTagMessage secondItem = this.newProvider.getItem(secondPosition);
      int firstField = ExtensionReader.getFirstExtensionFieldNumber(firstItem.getNameChild());
      int secondField = ExtensionReader.getFirstExtensionFieldNumber(secondItem.getNameChild());
      boolean same = false;
      if (firstField == secondField) {
         String firstName = firstItem.getCachedName();
         String secondName = secondItem.getCachedName();
         boolean firstEmpty = CollectionHelpers.isNullOrEmpty(firstName);
         boolean secondEmpty = CollectionHelpers.isNullOrEmpty(secondName);
         if (!firstEmpty) {
            if (!secondEmpty) {
               same = firstName.equals(secondName);
            }
         } else if (secondEmpty && firstPosition == secondPosition) {
            // Unnamed items only match when they stay at the same position.
            same = true;
         }
      }

      return same;
   }
}
