/*
 * Maps the font-slant wire numbers 0 to 3 to constants. EnumVerifiers id 7, which CapStyle's field
 * e uses, accepts a number only when forNumber finds a constant here.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum TextFontSlant implements EnumLite {
   TEXT_FONT_SLANT_UNSPECIFIED(0),
   TEXT_FONT_SLANT_UPRIGHT(1),
   TEXT_FONT_SLANT_ITALIC(2),
   TEXT_FONT_SLANT_OBLIQUE(3);

   private final int number;

   private TextFontSlant(int number) {
      this.number = number;
   }

   /**
    * Numbers outside 0 to 3, such as 4 or -1, give null rather than an exception.
    */
   public static TextFontSlant forNumber(int number) {
      switch(number) {
      case 0:
         return TEXT_FONT_SLANT_UNSPECIFIED;
      case 1:
         return TEXT_FONT_SLANT_UPRIGHT;
      case 2:
         return TEXT_FONT_SLANT_ITALIC;
      case 3:
         return TEXT_FONT_SLANT_OBLIQUE;
      default:
         return null;
      }
   }

   @Override
   public final int getNumber() {
      return this.number;
   }

   /**
    * Prints the wire number, so TEXT_FONT_SLANT_ITALIC prints "2", not its name.
    */
   @Override
   public final String toString() {
      return Integer.toString(this.number);
   }
}
