/*
 * Immutable wrapper for a possibly null result value, equal to another Success holding an equal
 * value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Success {
   public final Object value;

   public Success(Object value) {
      this.value = value;
   }

   public String toString() {
      Object result = this.value;
      return "Success(value=" + result + ")";
   }

   /**
    * A null value hashes to 0, matching equals, where areEqual treats two nulls as equal.
    */
   public int hashCode() {
      Object result = this.value;
      return result == null ? 0 : result.hashCode();
   }

   public boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof Success) {
            Success success = (Success)other;
            if (Intrinsics.areEqual(this.value, success.value)) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }
}
