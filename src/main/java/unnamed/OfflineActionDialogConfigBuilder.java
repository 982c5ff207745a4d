/*
 * Collects the two config fields and records in initBits which ones were set, so build can reject
 * an incomplete builder.
 */
package unnamed;

public final class OfflineActionDialogConfigBuilder {
   public boolean shouldShow;
   public int removeActionType;
   public byte initBits;

   /**
    * Builds only when both bits are set: 1 for shouldShow and 2 for removeActionType. For example,
    * with only setShouldShow called, initBits is 1 and build throws IllegalStateException with
    * "Missing required properties: removeActionType".
    */
   public final OfflineActionDialogConfig build() {
      if (this.initBits == 3) {
         return new OfflineActionDialogConfig(this.shouldShow, this.removeActionType);
      } else {
         StringBuilder sb = new StringBuilder();
         if ((this.initBits & 1) == 0) {
            sb.append(" shouldShow");
         }

         if ((this.initBits & 2) == 0) {
            sb.append(" removeActionType");
         }

         throw new IllegalStateException("Missing required properties:" + sb.toString());
      }
   }

   public final void setRemoveActionType(int removeActionType) {
      this.removeActionType = removeActionType;
      this.initBits = (byte) (this.initBits | 2);
   }

   /**
    * This setter can only set true; setShouldShowDirect sets either value.
    */
   public final void setShouldShow() {
      this.shouldShow = true;
      this.initBits = (byte) (this.initBits | 1);
   }

   public final void setRemoveActionTypeDirect(int removeActionType) {
      this.removeActionType = removeActionType;
      this.initBits = (byte) (this.initBits | 2);
   }

   public final void setShouldShowDirect(boolean shouldShow) {
      this.shouldShow = shouldShow;
      this.initBits = (byte) (this.initBits | 1);
   }
}
