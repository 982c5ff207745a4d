/*
 * Unpacks two indices from one long, each stored plus one, so a zero field decodes to
 * Integer.MAX_VALUE.
 */
package unnamed;

public final class LongBitsDecoder {
   // the low two bits of the packed value select the bit widths of the stored fields
   public static final int extractStartIndex(long packed) {
      int bits = (int)(packed & 3L);
      int value = (bits & 1) << 1;
      // Low bits 0 to 3 give offsets 0, 2, 3, 5; with low bits 1 the start field is 16 bits wide
      // at bits 48 to 63.
      bits = 3 * ((bits & 2) >> 1) + value;
      value = (int)(packed >> bits + 46) & (1 << 18 - bits) - 1;
      return value == 0 ? Integer.MAX_VALUE : value - 1;
   }

   public static final int extractEndIndex(long packed) {
      int bits = (int)(packed & 3L);
      int value = (bits & 1) << 1;
      // The end field starts at bit 33 and is 13 plus the offset wide, so it ends where the start
      // field begins.
      bits = 3 * ((bits & 2) >> 1) + value + 13;
      bits = (int)(packed >> 33) & (1 << bits) - 1;
      return bits == 0 ? Integer.MAX_VALUE : bits - 1;
   }

   @Override
   public final String toString() {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }

   @Override
   public final boolean equals(Object other) {
      throw null;
   }
}
