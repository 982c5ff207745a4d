/*
 * Immutable value pair of a show flag and a remove action type, with value-based equals, hashCode
 * and toString.
 */
package unnamed;

public final class OfflineActionDialogConfig {
   public final boolean shouldShow;
   public final int removeActionType;

   public OfflineActionDialogConfig(boolean shouldShow, int removeActionType) {
      this.shouldShow = shouldShow;
      this.removeActionType = removeActionType;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if (o == this) {
         result = true;
      } else {
         boolean isEqualInstance = o instanceof OfflineActionDialogConfig;
         result = false;
         if (isEqualInstance) {
            OfflineActionDialogConfig other = (OfflineActionDialogConfig) o;
            boolean shouldShowEqual = this.shouldShow == other.shouldShow;
            boolean removeActionTypeEqual = this.removeActionType == other.removeActionType;
            result = shouldShowEqual && removeActionTypeEqual;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int shouldShowHash;
      if (this.shouldShow) {
         shouldShowHash = 1231;
      } else {
         shouldShowHash = 1237;
      }

      // The boolean part uses the standard 1231 and 1237 values, mixed with the 1000003 multiplier
      // in int arithmetic that may overflow and wrap. Equal configs always produce equal hashes.
      return (shouldShowHash ^ 1000003) * 1000003 ^ this.removeActionType;
   }

   @Override
   public final String toString() {
      return "OfflineActionDialogConfig{shouldShow=" + this.shouldShow + ", removeActionType=" + this.removeActionType + "}";
   }

   public OfflineActionDialogConfig() {
      throw null;
   }
}
