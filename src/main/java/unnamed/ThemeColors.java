/*
 * Immutable value holding eight resolved color ints for one sticker theme, with field-by-field
 * equality, hashing and a readable toString. ThemeSwatchView fills it from resource ids and
 * substitutes defaults for the optional ones.
 */
package unnamed;

public final class ThemeColors {
   public final int primarySurface;
   public final int raisedPrimarySurface;
   public final int secondarySurface;
   public final int primaryText;
   public final int secondaryText;
   public final int tertiarySurface;
   public final int primaryTextHint;
   public final int primaryTextCursor;

   /**
    * Arguments are stored unchecked in the order given, which is the field order that equals,
    * hashCode and toString use.
    */
   public ThemeColors(int primarySurface, int raisedPrimarySurface, int secondarySurface, int primaryText, int secondaryText, int tertiarySurface, int primaryTextHint, int primaryTextCursor) {
      this.primarySurface = primarySurface;
      this.raisedPrimarySurface = raisedPrimarySurface;
      this.secondarySurface = secondarySurface;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.tertiarySurface = tertiarySurface;
      this.primaryTextHint = primaryTextHint;
      this.primaryTextCursor = primaryTextCursor;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      boolean result;
      // Equality needs the same type and all eight ints to match; the nested checks run in
      // declaration order and the first mismatch leaves result false.
      if (other == this) {
         result = same;
      } else {
         result = false;
         if (other instanceof ThemeColors) {
            ThemeColors that = (ThemeColors)other;
            if (this.primarySurface == that.primarySurface) {
               if (this.raisedPrimarySurface == that.raisedPrimarySurface) {
                  if (this.secondarySurface == that.secondarySurface) {
                     if (this.primaryText == that.primaryText) {
                        if (this.secondaryText == that.secondaryText) {
                           if (this.tertiarySurface == that.tertiarySurface) {
                              if (this.primaryTextHint == that.primaryTextHint) {
                                 // Reached only when the first seven match, so here the cursor
                                 // color alone decides the outcome.
                                 result = this.primaryTextCursor == that.primaryTextCursor;
                                 return result;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Each step XORs in the next field and multiplies by 1000003, and int overflow wraps
      // silently; opaque colors are negative ints, with 0xFF in the top byte, and are handled the
      // same way. Equal objects get equal hashes because the same eight fields feed both methods.
      return (((((((this.primarySurface ^ 1000003) * 1000003 ^ this.raisedPrimarySurface) * 1000003 ^ this.secondarySurface) * 1000003 ^ this.primaryText) * 1000003 ^ this.secondaryText) * 1000003 ^ this.tertiarySurface) * 1000003 ^ this.primaryTextHint) * 1000003 ^ this.primaryTextCursor;
   }

   @Override
   public final String toString() {
      int primarySurface = this.primarySurface;
      int raisedPrimarySurface = this.raisedPrimarySurface;
      int secondarySurface = this.secondarySurface;
      int primaryText = this.primaryText;
      int secondaryText = this.secondaryText;
      int tertiarySurface = this.tertiarySurface;
      int primaryTextHint = this.primaryTextHint;
      int primaryTextCursor = this.primaryTextCursor;
      StringBuilder builder = new StringBuilder();
      // The text starts with "Theme{" rather than the class name, e.g. Theme{primarySurface=-1,
      // ..., primaryTextCursor=-16777216}, with colors shown as signed decimals.
      builder.append("Theme{primarySurface=");
      builder.append(primarySurface);
      builder.append(", raisedPrimarySurface=");
      builder.append(raisedPrimarySurface);
      builder.append(", secondarySurface=");
      builder.append(secondarySurface);
      builder.append(", primaryText=");
      builder.append(primaryText);
      builder.append(", secondaryText=");
      builder.append(secondaryText);
      builder.append(", tertiarySurface=");
      builder.append(tertiarySurface);
      builder.append(", primaryTextHint=");
      builder.append(primaryTextHint);
      builder.append(", primaryTextCursor=");
      builder.append(primaryTextCursor);
      builder.append("}");
      return builder.toString();
   }

   public ThemeColors() {
      throw null;
   }
}
