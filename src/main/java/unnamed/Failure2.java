/*
 * Immutable wrapper for a throwable, equal to another wrapper when the wrapped throwables are
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Failure2 {
   public final Throwable error;

   public Failure2(Throwable error) {
      this.error = error;
   }

   public String toString() {
      Throwable cause = this.error;
      return "Failure(error=" + cause + ")";
   }

   /**
    * Hashes through error directly, so hashing needs a non-null error even though equals compares
    * nulls without throwing.
    */
   public int hashCode() {
      return this.error.hashCode();
   }

   public boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof Failure2) {
            Failure2 failure = (Failure2)other;
            if (Intrinsics.areEqual(this.error, failure.error)) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }
}
