/*
 * An immutable value class holding one Optional for header visibility. equals and hashCode both
 * depend only on that Optional. The no-argument constructor always throws, so instances come only
 * from the one-argument constructor.
 */
package unnamed;

import java.util.Optional;

public final class UpdateHeaderVisibilityOptions {
   public final Optional headerVisibility;

   public UpdateHeaderVisibilityOptions(Optional paramOptional) {
      this.headerVisibility = paramOptional;
   }

   /**
    * Two instances are equal exactly when their Optionals are equal. Any
    * non-UpdateHeaderVisibilityOptions argument, including null, gives false.
    */
   public final boolean equals(Object obj) {
      boolean result = false;
      if(obj == this) {
         result = true;
      } else if(obj instanceof UpdateHeaderVisibilityOptions) {
         UpdateHeaderVisibilityOptions other = (UpdateHeaderVisibilityOptions)obj;
         boolean same = this.headerVisibility.equals(other.headerVisibility);
         boolean matches = same;
         if(same) {
            matches = true;
         }

         result = matches;
      }

      return result;
   }

   public final int hashCode() {
      // Combines the Optional's hash with 1000003 by XOR. For example, an empty Optional, whose
      // hash is 0, gives 1000003.
      return 1000003 ^ this.headerVisibility.hashCode();
   }

   public final String toString() {
      return "UpdateHeaderVisibilityOptions{headerVisibility=" + this.headerVisibility + "}";
   }

   public UpdateHeaderVisibilityOptions() {
      // throw null raises NullPointerException, so this constructor never returns an instance.
      throw null;
   }
}
