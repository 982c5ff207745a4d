/*
 * Pending clear: the address it starts from plus the list of addresses to remove. Equality
 * compares the address and the list's element order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Clearing implements NavigationAction, NavigatingAction {
   public final Address from;
   public final List removing;

   public Clearing(Address from, List removing) {
      super();
      this.from = from;
      this.removing = removing;
   }

   @Override
   public final NavigatedAction getNavigatedAction() {
      List removing = this.removing;
      Address from = this.from;
      // The flag is true only if an equal address, with the same context and route, is in the
      // list. Example: clearing from (c1, null) with removing [(c1, null), (c2, r)] gives
      // Cleared(from, true).
      return new Cleared(from, removing.contains(from));
   }

   @Override
   public final List getRemovedRoutes() {
      // Returns the stored list itself, so callers see the same instance the action holds.
      return this.removing;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof Clearing) {
            Clearing clearing = (Clearing) other;
            if (Intrinsics.areEqual(this.from, clearing.from) && Intrinsics.areEqual(this.removing, clearing.removing)) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.from.hashCode() * 31 + this.removing.hashCode();
   }

   @Override
   public final String toString() {
      return "Clearing(from=" + this.from + ", removing=" + this.removing + ")";
   }
}
