/*
 * Immutable set of resource ids for one theme: seven required ints and five optional ids, built by
 * ThemeIdsBuilder and resolved into colors by ThemeSwatchView. Equality, hashing and toString
 * cover all twelve fields.
 */
package unnamed;

import java.util.Optional;

public final class ThemeIds {
   public final int primarySurfaceId;
   public final int raisedPrimarySurfaceId;
   public final int secondarySurfaceId;
   public final int primaryTextId;
   public final int secondaryTextId;
   /**
    * The Optional fields must not themselves be null, because equals and hashCode call methods on
    * them.
    */
   public final Optional iconId;
   public final Optional iconInsetId;
   public final Optional tertiarySurfaceId;
   public final Optional primaryTextHintId;
   public final Optional primaryTextCursorId;
   public final int contentDescriptionId;
   /**
    * ThemeSwatchView resolves this id into the color of its inner circle.
    */
   public final int chipColorId;

   /**
    * Stores the ids unchecked; the parameter order puts the five Optionals between secondaryTextId
    * and contentDescriptionId, the same order that equals and hashCode use.
    */
   public ThemeIds(int primarySurfaceId, int raisedPrimarySurfaceId, int secondarySurfaceId, int primaryTextId, int secondaryTextId, Optional iconId, Optional iconInsetId, Optional tertiarySurfaceId, Optional primaryTextHintId, Optional primaryTextCursorId, int contentDescriptionId, int chipColorId) {
      this.primarySurfaceId = primarySurfaceId;
      this.raisedPrimarySurfaceId = raisedPrimarySurfaceId;
      this.secondarySurfaceId = secondarySurfaceId;
      this.primaryTextId = primaryTextId;
      this.secondaryTextId = secondaryTextId;
      this.iconId = iconId;
      this.iconInsetId = iconInsetId;
      this.tertiarySurfaceId = tertiarySurfaceId;
      this.primaryTextHintId = primaryTextHintId;
      this.primaryTextCursorId = primaryTextCursorId;
      this.contentDescriptionId = contentDescriptionId;
      this.chipColorId = chipColorId;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits first; anything that is not a ThemeIds, including null, is
      // unequal.
      if (other == this) {
         return true;
      } else if (!(other instanceof ThemeIds)) {
         return false;
      } else {
         ThemeIds that = (ThemeIds)other;
         // Compares the int ids with == and the Optionals with equals, stopping at the first
         // mismatch in declaration order; two empty Optionals count as equal, as do two holding
         // equal Integers.
         return this.primarySurfaceId != that.primarySurfaceId ? false : (this.raisedPrimarySurfaceId != that.raisedPrimarySurfaceId ? false : (this.secondarySurfaceId != that.secondarySurfaceId ? false : (this.primaryTextId != that.primaryTextId ? false : (this.secondaryTextId != that.secondaryTextId ? false : (!this.iconId.equals(that.iconId) ? false : (!this.iconInsetId.equals(that.iconInsetId) ? false : (!this.tertiarySurfaceId.equals(that.tertiarySurfaceId) ? false : (!this.primaryTextHintId.equals(that.primaryTextHintId) ? false : (!this.primaryTextCursorId.equals(that.primaryTextCursorId) ? false : (this.contentDescriptionId != that.contentDescriptionId ? false : this.chipColorId == that.chipColorId))))))))));
      }
   }

   @Override
   public final int hashCode() {
      // Chains the twelve fields as ThemeColors does, XOR then multiply by 1000003 with int
      // wrap-around; Optional.hashCode is 0 when empty, so an absent id and Optional.of(0) hash
      // alike and only equals tells them apart.
      return (((((((((((this.primarySurfaceId ^ 1000003) * 1000003 ^ this.raisedPrimarySurfaceId) * 1000003 ^ this.secondarySurfaceId) * 1000003 ^ this.primaryTextId) * 1000003 ^ this.secondaryTextId) * 1000003 ^ this.iconId.hashCode()) * 1000003 ^ this.iconInsetId.hashCode()) * 1000003 ^ this.tertiarySurfaceId.hashCode()) * 1000003 ^ this.primaryTextHintId.hashCode()) * 1000003 ^ this.primaryTextCursorId.hashCode()) * 1000003 ^ this.contentDescriptionId) * 1000003 ^ this.chipColorId;
   }

   @Override
   public final String toString() {
      // Optionals print through String.valueOf, so absent ids show as Optional.empty and present
      // ones as, e.g., Optional[42]; the ints print as decimals.
      Optional primaryTextCursorId = this.primaryTextCursorId;
      Optional primaryTextHintId = this.primaryTextHintId;
      Optional tertiarySurfaceId = this.tertiarySurfaceId;
      Optional iconInsetId = this.iconInsetId;
      Optional iconId = this.iconId;
      int primarySurfaceId = this.primarySurfaceId;
      int raisedPrimarySurfaceId = this.raisedPrimarySurfaceId;
      int secondarySurfaceId = this.secondarySurfaceId;
      int primaryTextId = this.primaryTextId;
      int secondaryTextId = this.secondaryTextId;
      StringBuilder builder = new StringBuilder();
      // The text opens with "ThemeIds{", lists all twelve fields in declaration order and closes
      // with "}".
      builder.append("ThemeIds{primarySurfaceId=");
      builder.append(primarySurfaceId);
      builder.append(", raisedPrimarySurfaceId=");
      builder.append(raisedPrimarySurfaceId);
      builder.append(", secondarySurfaceId=");
      builder.append(secondarySurfaceId);
      builder.append(", primaryTextId=");
      builder.append(primaryTextId);
      builder.append(", secondaryTextId=");
      builder.append(secondaryTextId);
      builder.append(", iconId=");
      builder.append(String.valueOf(iconId));
      builder.append(", iconInsetId=");
      builder.append(String.valueOf(iconInsetId));
      builder.append(", tertiarySurfaceId=");
      builder.append(String.valueOf(tertiarySurfaceId));
      builder.append(", primaryTextHintId=");
      builder.append(String.valueOf(primaryTextHintId));
      builder.append(", primaryTextCursorId=");
      builder.append(String.valueOf(primaryTextCursorId));
      builder.append(", contentDescriptionId=");
      builder.append(this.contentDescriptionId);
      builder.append(", chipColorId=");
      builder.append(this.chipColorId);
      builder.append("}");
      return builder.toString();
   }

   public ThemeIds() {
      throw null;
   }
}
