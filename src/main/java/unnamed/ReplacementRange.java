/*
 * Value type for a long start and end range paired with a replacement ByteBuffer, with field-based
 * equality, hashing and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.nio.ByteBuffer;

public final class ReplacementRange {
   public final long start;
   public final long end;
   public final ByteBuffer replacement;

   public ReplacementRange(long start, long end, ByteBuffer replacement) {
      super();
      this.start = start;
      this.end = end;
      this.replacement = replacement;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof ReplacementRange) {
            ReplacementRange range = (ReplacementRange)other;
            // Intrinsics.areEqual treats two null replacements as equal. ByteBuffer equality
            // compares only the remaining bytes, so two ranges can stop being equal when a
            // buffer's position moves.
            if (this.start == range.start && this.end == range.end && Intrinsics.areEqual(this.replacement, range.replacement)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      ByteBuffer replacement = this.replacement;
      // A null replacement hashes to 0. A non-null ByteBuffer hashes its remaining bytes, so
      // reading from it changes this hash, and a range used as a map key should not have its
      // buffer consumed.
      int replacementHash = 0;
      if (replacement != null) {
         replacementHash = replacement.hashCode();
      }

      long start = this.start;
      int startHash = SharedHelpers.hashLong(start);
      long end = this.end;
      int endHash = SharedHelpers.hashLong(end);
      // Fields are combined with the usual multiplier of 31 in the order start, end, replacement,
      // the same order equals checks.
      return (startHash * 31 + endHash) * 31 + replacementHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ReplacementRange(start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      builder.append(", replacement=");
      builder.append(this.replacement);
      builder.append(")");
      return builder.toString();
   }
}
