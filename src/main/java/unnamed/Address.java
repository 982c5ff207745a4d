/*
 * Immutable value pairing a required context UUID with an optional navigation route, used to say
 * where a route lives. Equality compares both fields, so two addresses match only when the context
 * and the route are equal or both routes are null. The hash combines them as contextHash * 31 +
 * routeHash, with a null route counting as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.UUID;

public final class Address {
   public final UUID contextId;
   public final NavigationKey route;

   public Address(UUID contextId, NavigationKey route) {
      // Throws NullPointerException on a null context id, so every address has a context; the
      // route may stay null to stand for the context itself.
      contextId.getClass();
      this.contextId = contextId;
      this.route = route;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof Address) {
            Address address = (Address) other;
            if (Intrinsics.areEqual(this.contextId, address.contextId) && Intrinsics.areEqual(this.route, address.route)) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int hash = this.contextId.hashCode();
      NavigationKey route = this.route;
      int routeHash;
      if (route == null) {
         routeHash = 0;
      } else {
         routeHash = route.hashCode();
      }

      // Example: a context hash of 7 and a null route give 7 * 31 + 0 = 217.
      return hash * 31 + routeHash;
   }

   @Override
   public final String toString() {
      String context = ContextHandle.describeUuid(this.contextId);
      return "Address(context=" + context + ", route=" + this.route + ")";
   }
}
