/*
 * Yields the boxed integers 0, 1, 2 and so on up to size minus one, using one counter field;
 * hasNext stops at size and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class IntRangeIterator implements Iterator {
   private int position;
   private final int size;

   public IntRangeIterator(int size) {
      this.size = size;
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.size;
   }

   @Override
   public final Object next() {
      int value = this.position;
      this.position++;
      return Integer.valueOf(value);
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
