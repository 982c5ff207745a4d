/*
 * Result of a clear: the address it came from, and a flag saying whether that address was itself
 * among the removed ones. Equality and hash cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Cleared implements NavigationAction, NavigatedAction {
   public final Address from;
   public final boolean clearingActive;

   public Cleared(Address from, boolean clearingActive) {
      super();
      this.from = from;
      this.clearingActive = clearingActive;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof Cleared) {
            Cleared cleared = (Cleared) other;
            if (Intrinsics.areEqual(this.from, cleared.from) && this.clearingActive == cleared.clearingActive) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // The boolean is hashed through the shared helper and added to from's hash times 31, so two
      // results that differ only in the flag usually hash differently.
      return this.from.hashCode() * 31 + SharedHelpers.hashBoolean(this.clearingActive);
   }

   @Override
   public final String toString() {
      return "Cleared(from=" + this.from + ", clearingActive=" + this.clearingActive + ")";
   }
}
