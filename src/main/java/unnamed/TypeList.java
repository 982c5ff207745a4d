/*
 * Keeps only the handlers whose tier has bit 2 set, in the set's iteration order, and records the
 * handler described as "must_log_events". Each kept handler gets its array position as nextIndex,
 * so getType(handler.nextIndex) returns that handler.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import com.google.common.collect.ImmutableList;

public final class TypeList implements Iterable {
   public final DelayedEventRequestHandler mustLogType;
   public final DelayedEventRequestHandler[] types;
   private final ImmutableList typeList;

   public TypeList(Set set) {
      ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
      DelayedEventRequestHandler mustLog = null;

      for (DelayedEventRequestHandler type : (Set<DelayedEventRequestHandler>) set) {
         if ((type.getTier() & 2) != 0) {
            builder.add(type);
            if (type.describe().equals("must_log_events")) {
               // If several handlers match, the last one iterated is kept; if none does,
               // mustLogType stays null.
               mustLog = type;
            }
         }
      }

      this.mustLogType = mustLog;
      this.typeList = builder.build();
      int size = ((ImmutableList) this.typeList).size();
      this.types = new DelayedEventRequestHandler[size];
      int i = 0;
      int index = 0;

      // i and index always advance together, so each handler's nextIndex equals its list position.
      while (i < size) {
         DelayedEventRequestHandler type = (DelayedEventRequestHandler) this.typeList.get(i);
         this.types[index] = type;
         type.nextIndex = index;
         i++;
         index++;
      }
   }

   /**
    * Throws ArrayIndexOutOfBoundsException for an index outside 0 to size - 1; BatchRequest3
    * checks the index before calling.
    */
   final DelayedEventRequestHandler getType(int index) {
      return this.types[index];
   }

   @Override
   public final Iterator iterator() {
      return this.typeList.listIterator(0);
   }
}
