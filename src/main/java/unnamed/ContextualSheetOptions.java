/*
 * Immutable value holding five sheet settings, which it compares, hashes and prints field by
 * field. ContextualSheetV2 reads it in its constructor and in show(): surfaceStyle 2 selects the
 * alternate style, position 8 forces a side, minWidth overrides the default minimum width, and
 * inputMethodNotNeeded keeps the soft keyboard from coming up.
 */
package unnamed;

public final class ContextualSheetOptions {
   public final boolean inputMethodNotNeeded;
   public final int surfaceStyle;
   public final DimensionSpec minWidth;
   public final int sheetTheme;
   public final int position;

   public ContextualSheetOptions(boolean inputMethodNotNeeded, int surfaceStyle, DimensionSpec minWidth, int sheetTheme, int position) {
      super();
      this.inputMethodNotNeeded = inputMethodNotNeeded;
      this.surfaceStyle = surfaceStyle;
      this.minWidth = minWidth;
      this.sheetTheme = sheetTheme;
      this.position = position;
   }

   public ContextualSheetOptions() {
      throw null;
   }

   /**
    * Two options are equal when all five fields match, with minWidth compared through
    * EqualityHelpers.areEqual; any object that is not a ContextualSheetOptions is unequal.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof ContextualSheetOptions) {
            ContextualSheetOptions that = (ContextualSheetOptions)other;
            if (this.inputMethodNotNeeded != that.inputMethodNotNeeded || this.surfaceStyle != that.surfaceStyle || !EqualityHelpers.areEqual(this.minWidth, that.minWidth) || this.sheetTheme != that.sheetTheme || this.position != that.position) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   /**
    * Combines the fields in the same order equals checks them, multiplying by 31 at each step; a
    * null minWidth contributes 0.
    */
   @Override
   public final int hashCode() {
      DimensionSpec minWidth = this.minWidth;
      int minWidthHash;
      if (minWidth == null) {
         minWidthHash = 0;
      } else {
         minWidthHash = minWidth.hashCode();
      }

      boolean inputMethodNotNeeded = this.inputMethodNotNeeded;
      int surfaceStyle = this.surfaceStyle;
      return (((SharedHelpers.hashBoolean(inputMethodNotNeeded) * 31 + surfaceStyle) * 31 + minWidthHash) * 31 + this.sheetTheme) * 31 + this.position;
   }

   /**
    * The three int fields print as their value minus one, so position 8 prints as 7, while
    * inputMethodNotNeeded and minWidth print unchanged.
    */
   @Override
   public final String toString() {
      boolean inputMethodNotNeeded = this.inputMethodNotNeeded;
      String surfaceStyle = Integer.toString(this.surfaceStyle - 1);
      int ordinal = this.sheetTheme;
      String sheetTheme = Integer.toString(ordinal - 1);
      ordinal = this.position;
      return "ContextualSheetOptions(inputMethodNotNeeded=" + inputMethodNotNeeded + ", " + "surfaceStyle=" + surfaceStyle + ", " + "minWidth=" + this.minWidth + ", " + "sheetTheme=" + sheetTheme + ", " + "position=" + Integer.toString(ordinal - 1) + ")";
   }
}
