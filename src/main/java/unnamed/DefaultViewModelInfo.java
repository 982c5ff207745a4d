/*
 * Immutable value pairing a view model name with an instance name, with equality, hashing and text
 * form all based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultViewModelInfo {
   private final String viewModelName;
   private final String instanceName;

   public DefaultViewModelInfo(String viewModelName, String instanceName) {
      this.viewModelName = viewModelName;
      this.instanceName = instanceName;
   }

   public String toString() {
      String name = this.viewModelName;
      String instance = this.instanceName;
      return "DefaultViewModelInfo(viewModelName=" + name + ", instanceName=" + instance + ")";
   }

   /**
    * Combines the two hashes as the viewModelName hash times 31 plus the instanceName hash, so
    * hashes 2 and 5 give 67. Both fields must be non-null here, though equals accepts nulls.
    */
   public int hashCode() {
      int result = this.viewModelName.hashCode();
      return result * 31 + this.instanceName.hashCode();
   }

   public boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof DefaultViewModelInfo) {
            DefaultViewModelInfo info = (DefaultViewModelInfo)other;
            if (Intrinsics.areEqual(this.viewModelName, info.viewModelName) && Intrinsics.areEqual(this.instanceName, info.instanceName)) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }
}
