/*
 * Bit set backed by a long array, with a fixed size; it is compared and hashed by both its size
 * and its words.
 */
package unnamed;

import java.util.Arrays;

public final class LongBitSet {
   public final long[] bits;
   public final int size;

   /**
    * Each long holds 64 bits, so capacity is bits.length << 6. For example, two longs allow sizes
    * up to 128, and a size of 129 throws IllegalArgumentException.
    */
   public LongBitSet(long[] bits, int size) {
      bits.getClass();
      this.bits = bits;
      this.size = size;
      int capacity = bits.length << 6;
      if (size > capacity) {
         String message = SharedHelpers.concatTwoInts(capacity, size, "size (", ") must be in 0..");
         throw new IllegalArgumentException(message);
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof LongBitSet) {
            int size = this.size;
            LongBitSet that = (LongBitSet) other;
            if (size == that.size && Arrays.equals(this.bits, that.bits)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Combines the same fields that equals compares, so equal sets have equal hash codes.
      return Arrays.hashCode(this.bits) * 31 + this.size;
   }
}
