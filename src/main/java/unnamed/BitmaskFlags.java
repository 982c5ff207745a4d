/*
 * Wraps one int of flags; equals and hashCode use that int alone, so two instances with the same
 * flags are equal.
 */
package unnamed;

import java.util.Objects;

public final class BitmaskFlags {
   public final int flags;

   /**
    * Reads exactly the first two elements and ORs each one minus one, so (3, 5) gives 2 | 4 = 6. A
    * zero element throws NullPointerException, and fewer than two elements throws
    * ArrayIndexOutOfBoundsException.
    */
   public BitmaskFlags(final int... array) {
      int flags = 0;
      for (int i = 0; i < 2; ++i) {
         final int n = array[i];
         final int n2 = n - 1;
         if (n == 0) {
            throw null;
         }
         flags |= n2;
      }
      this.flags = flags;
   }

   @Override
   public final boolean equals(final Object o) {
      boolean b;
      if (o != null && o instanceof BitmaskFlags && this.flags == ((BitmaskFlags)o).flags) {
         b = true;
      }
      else {
         b = false;
      }
      return b;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.flags);
   }

   public BitmaskFlags(final int value, final byte[] data) {
      this.flags = 0;
   }

   public BitmaskFlags(final int flags) {
      this.flags = flags;
   }
}
