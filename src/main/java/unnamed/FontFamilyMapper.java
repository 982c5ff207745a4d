/*
 * Converts a FontFamily2 value to the matching FontFamilyEnum constant so it can be used wherever
 * a Guava Function is expected. apply() casts its input and delegates to toFontFamily().
 */
package unnamed;
import com.google.common.base.Function;

class FontFamilyMapper implements Function {
  public final FontFamilyEnum toFontFamily(FontFamily2 fontFamily) {
    // The match is by ordinal, so it depends on the declaration order of FontFamily2. For example,
    // ordinal 3 gives FONT_FAMILY_HEAVY, and inserting a constant earlier in FontFamily2 would
    // shift every later mapping.
    switch (fontFamily.ordinal()) {
      case 0:
        return FontFamilyEnum.FONT_FAMILY_UNSPECIFIED;
      case 1:
        return FontFamilyEnum.FONT_FAMILY_CLASSIC;
      case 2:
        return FontFamilyEnum.FONT_FAMILY_LIGHT;
      case 3:
        return FontFamilyEnum.FONT_FAMILY_HEAVY;
      case 4:
        return FontFamilyEnum.FONT_FAMILY_MARKER;
      case 5:
        return FontFamilyEnum.FONT_FAMILY_BRUSH;
      case 6:
        return FontFamilyEnum.FONT_FAMILY_TYPEWRITER;
      case 7:
        return FontFamilyEnum.FONT_FAMILY_YOUTUBE_SANS;
      case 8:
        return FontFamilyEnum.FONT_FAMILY_HANDWRITING;
      case 9:
        return FontFamilyEnum.FONT_FAMILY_MEME;
      case 10:
        return FontFamilyEnum.FONT_FAMILY_FUN;
      case 11:
        return FontFamilyEnum.FONT_FAMILY_CLASSY;
      case 12:
        return FontFamilyEnum.FONT_FAMILY_SCRIPT;
      case 13:
        return FontFamilyEnum.FONT_FAMILY_PRINTER;
      case 14:
        return FontFamilyEnum.FONT_FAMILY_NARROW;
      case 15:
        return FontFamilyEnum.FONT_FAMILY_COZY;
      case 16:
        return FontFamilyEnum.FONT_FAMILY_JOURNAL;
      case 17:
        return FontFamilyEnum.FONT_FAMILY_CHISEL;
      case 18:
        return FontFamilyEnum.FONT_FAMILY_CLASSIC_INTER_TIGHT;
      case 19:
        return FontFamilyEnum.FONT_FAMILY_LIGHT_INTER_TIGHT;
      default:
        return defaultFontFamily();
    }
  }

  @Override
  public final Object apply(Object input) {
    // A null input fails with NullPointerException at ordinal(), and an input that is not a
    // FontFamily2 fails with ClassCastException.
    return toFontFamily((FontFamily2) input);
  }

  // Unmapped values are rejected.
  public FontFamilyEnum defaultFontFamily() {
    // Throwing null raises a NullPointerException, so any ordinal above 19 ends the call with that
    // exception.
    throw null;
  }

  public FontFamilyMapper() {}
}
