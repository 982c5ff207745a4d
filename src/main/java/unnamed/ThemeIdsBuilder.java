/*
 * Mutable builder for ThemeIds. Seven setters store the required ints and each sets its own bit in
 * initBits, three setters wrap optional ids, and build either creates the ThemeIds or throws
 * IllegalStateException naming every required field still unset.
 */
package unnamed;

import java.util.Optional;

public final class ThemeIdsBuilder {
   private int primarySurfaceId;
   private int raisedPrimarySurfaceId;
   private int secondarySurfaceId;
   private int primaryTextId;
   private int secondaryTextId;
   private int contentDescriptionId;
   private int chipColorId;
   /**
    * Bits 1 through 64 track the seven required setters; 127 is all seven ORed together.
    */
   private byte initBits;
   /**
    * iconId and iconInsetId are final, start empty and have no setter, so every ThemeIds built
    * here has both empty.
    */
   private final Optional iconId = Optional.empty();
   private final Optional iconInsetId = Optional.empty();
   private Optional tertiarySurfaceId = Optional.empty();
   private Optional primaryTextHintId = Optional.empty();
   private Optional primaryTextCursorId = Optional.empty();

   public final ThemeIds build() {
      // Calling a setter twice keeps the last value and leaves its bit as it was, so repeated
      // calls never disturb the 127 check.
      if (this.initBits == 127) {
         return new ThemeIds(this.primarySurfaceId, this.raisedPrimarySurfaceId, this.secondarySurfaceId, this.primaryTextId, this.secondaryTextId, this.iconId, this.iconInsetId, this.tertiarySurfaceId, this.primaryTextHintId, this.primaryTextCursorId, this.contentDescriptionId, this.chipColorId);
      } else {
         // Example: with only primarySurfaceId and chipColorId set, initBits is 65 and the message
         // is "Missing required properties: raisedPrimarySurfaceId secondarySurfaceId
         // primaryTextId secondaryTextId contentDescriptionId", each name preceded by a space.
         StringBuilder builder = new StringBuilder();
         if ((this.initBits & 1) == 0) {
            builder.append(" primarySurfaceId");
         }

         if ((this.initBits & 2) == 0) {
            builder.append(" raisedPrimarySurfaceId");
         }

         if ((this.initBits & 4) == 0) {
            builder.append(" secondarySurfaceId");
         }

         if ((this.initBits & 8) == 0) {
            builder.append(" primaryTextId");
         }

         if ((this.initBits & 16) == 0) {
            builder.append(" secondaryTextId");
         }

         if ((this.initBits & 32) == 0) {
            builder.append(" contentDescriptionId");
         }

         if ((this.initBits & 64) == 0) {
            builder.append(" chipColorId");
         }

         String missing = builder.toString();
         throw new IllegalStateException("Missing required properties:".concat(missing));
      }
   }

   public final void setChipColorId(int chipColorId) {
      this.chipColorId = chipColorId;
      // The cast back to byte loses nothing, as all seven bits together make 127, the byte
      // maximum.
      this.initBits = (byte)(this.initBits | 64);
   }

   public final void setContentDescriptionId(int contentDescriptionId) {
      this.contentDescriptionId = contentDescriptionId;
      this.initBits = (byte)(this.initBits | 32);
   }

   public final void setPrimarySurfaceId(int primarySurfaceId) {
      this.primarySurfaceId = primarySurfaceId;
      this.initBits = (byte)(this.initBits | 1);
   }

   public final void setPrimaryTextCursorId(int primaryTextCursorId) {
      // The optional setters set no bit, so leaving them unset never blocks build; tertiary then
      // stays empty, while hint and cursor fall back to the primary text color in ThemeSwatchView.
      this.primaryTextCursorId = Optional.of(primaryTextCursorId);
   }

   public final void setPrimaryTextHintId(int primaryTextHintId) {
      this.primaryTextHintId = Optional.of(primaryTextHintId);
   }

   public final void setPrimaryTextId(int primaryTextId) {
      this.primaryTextId = primaryTextId;
      this.initBits = (byte)(this.initBits | 8);
   }

   public final void setRaisedPrimarySurfaceId(int raisedPrimarySurfaceId) {
      this.raisedPrimarySurfaceId = raisedPrimarySurfaceId;
      this.initBits = (byte)(this.initBits | 2);
   }

   public final void setSecondarySurfaceId(int secondarySurfaceId) {
      this.secondarySurfaceId = secondarySurfaceId;
      this.initBits = (byte)(this.initBits | 4);
   }

   public final void setSecondaryTextId(int secondaryTextId) {
      this.secondaryTextId = secondaryTextId;
      this.initBits = (byte)(this.initBits | 16);
   }

   public final void setTertiarySurfaceId(int tertiarySurfaceId) {
      this.tertiarySurfaceId = Optional.of(tertiarySurfaceId);
   }
}
