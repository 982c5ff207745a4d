/*
 * Supplier that returns a new, empty collection on each call, choosing TreeSet, ArrayList, HashSet
 * or LinkedList by the integer kind fixed at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.TreeSet;
import java.util.function.Supplier;

public final class CollectionFactory implements Supplier {
   private final int kind;

   public CollectionFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      Object collection;
      // For example, kind 0 gives a TreeSet, kinds 11 and 14 a HashSet, and kind 19 a LinkedList.
      switch (this.kind) {
         case 0:
            collection = new TreeSet();
            break;
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 12:
         case 13:
         case 15:
         case 16:
         case 17:
         case 18:
            collection = new ArrayList();
            break;
         case 11:
         case 14:
            collection = new HashSet();
            break;
         case 19:
            collection = new LinkedList();
            break;
         // Any kind outside 0 to 19 returns the boxed Integer -1 instead of a collection.
         default:
            collection = -1;
      }

      return collection;
   }
}
