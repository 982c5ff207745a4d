/*
 * Lists four background styles for swipeable row buttons, each tied to the integer used on the
 * wire. forNumber maps a number to its constant and getNumber goes the other way.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum SwipeableRowButtonBackgroundStyle implements EnumLite {
   MUSIC_SWIPEABLE_ROW_BUTTON_BACKGROUND_STYLE_UNKNOWN(0),
   MUSIC_SWIPEABLE_ROW_BUTTON_BACKGROUND_STYLE_DESTRUCTIVE(1),
   MUSIC_SWIPEABLE_ROW_BUTTON_BACKGROUND_STYLE_CONSTRUCTIVE(2),
   MUSIC_SWIPEABLE_ROW_BUTTON_BACKGROUND_STYLE_UNDO(3);

   public final int number;

   private SwipeableRowButtonBackgroundStyle(int number) {
      this.number = number;
   }

   /**
    * Any number outside 0 to 3 returns null, for example forNumber(4), so callers must handle an
    * unknown style.
    */
   public static SwipeableRowButtonBackgroundStyle forNumber(int number) {
      SwipeableRowButtonBackgroundStyle style = null;
      switch (number) {
         case 0:
            style = MUSIC_SWIPEABLE_ROW_BUTTON_BACKGROUND_STYLE_UNKNOWN;
            break;
         case 1:
            style = MUSIC_SWIPEABLE_ROW_BUTTON_BACKGROUND_STYLE_DESTRUCTIVE;
            break;
         case 2:
            style = MUSIC_SWIPEABLE_ROW_BUTTON_BACKGROUND_STYLE_CONSTRUCTIVE;
            break;
         case 3:
            style = MUSIC_SWIPEABLE_ROW_BUTTON_BACKGROUND_STYLE_UNDO;
      }

      return style;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }

   @Override
   public final String toString() {
      // Prints the number instead of the constant name, for example "2" for the constructive
      // style.
      return Integer.toString(this.number);
   }
}
