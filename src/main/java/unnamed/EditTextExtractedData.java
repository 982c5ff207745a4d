/*
 * Immutable value holder for a piece of text with its font size, foreground and background colors,
 * and alignment. The constructor rejects null text, and equals, hashCode and toString cover the
 * same five fields, so instances with equal fields compare equal and hash alike.
 */
package unnamed;

public final class EditTextExtractedData {
   public final String text;
   public final float fontSize;
   public final int foregroundColor;
   public final int backgroundColor;
   public final int alignment;

   /**
    * Null text fails with a NullPointerException before any field is set, so every instance has
    * the non-null text that equals and hashCode dereference.
    */
   public EditTextExtractedData(String text, float fontSize, int foregroundColor, int backgroundColor, int alignment) {
      if (text != null) {
         this.text = text;
         this.fontSize = fontSize;
         this.foregroundColor = foregroundColor;
         this.backgroundColor = backgroundColor;
         this.alignment = alignment;
      } else {
         throw new NullPointerException("Null text");
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other == this) {
         equal = true;
      } else {
         equal = false;
         if (other instanceof EditTextExtractedData) {
            EditTextExtractedData that = (EditTextExtractedData)other;
            // Comparing fontSize by its int bits makes NaN equal NaN and keeps 0.0 and -0.0 apart,
            // matching hashCode.
            if (this.text.equals(that.text)
               && Float.floatToIntBits(this.fontSize) == Float.floatToIntBits(that.fontSize)
               && this.foregroundColor == that.foregroundColor
               && this.backgroundColor == that.backgroundColor
               && this.alignment == that.alignment) {
               equal = true;
            }
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Each step XORs in one field and multiplies by 1000003 with wrapping overflow; for empty
      // text the first step gives 0 ^ 1000003 = 1000003.
      return ((
                  ((this.text.hashCode() ^ 1000003) * 1000003 ^ Float.floatToIntBits(this.fontSize)) * 1000003 ^ this.foregroundColor
               )
               * 1000003
               ^ this.backgroundColor)
            * 1000003
         ^ this.alignment;
   }

   @Override
   public final String toString() {
      return "EditTextExtractedData{text="
         + this.text
         + ", fontSize="
         + this.fontSize
         + ", foregroundColor="
         + this.foregroundColor
         + ", backgroundColor="
         + this.backgroundColor
         + ", alignment="
         + this.alignment
         + "}";
   }

   /**
    * Throwing null raises a NullPointerException, so this constructor never yields an instance.
    */
   public EditTextExtractedData() {
      throw null;
   }
}
