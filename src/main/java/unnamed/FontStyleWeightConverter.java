/*
 * Converts FontWeightLevel values into FontStyleWeight constants through the convert hook that
 * BaseConverter calls. Ordinals 0 through 9 map in ascending order, from UNSPECIFIED through THIN
 * and the lighter weights, up to BLACK.
 */
package unnamed;

/**
 * Mapping follows FontWeightLevel ordinals, not names. Ordinal 4 gives NORMAL and 7 gives BOLD.
 * Reordering the source enum changes output, and ordinals above 9 throw.
 */
final class FontStyleWeightConverter extends BaseConverter {
  @Override
  protected final Object convert(Object value) {
    // A value of any other type fails with ClassCastException before the switch is reached.
    FontWeightLevel fontWeight = (FontWeightLevel) value;
    switch (fontWeight.ordinal()) {
      case 0:
        return FontStyleWeight.FONT_STYLE_WEIGHT_UNSPECIFIED;
      case 1:
        return FontStyleWeight.FONT_STYLE_WEIGHT_THIN;
      case 2:
        return FontStyleWeight.FONT_STYLE_WEIGHT_EXTRA_LIGHT;
      case 3:
        return FontStyleWeight.FONT_STYLE_WEIGHT_LIGHT;
      case 4:
        return FontStyleWeight.FONT_STYLE_WEIGHT_NORMAL;
      case 5:
        return FontStyleWeight.FONT_STYLE_WEIGHT_MEDIUM;
      case 6:
        return FontStyleWeight.FONT_STYLE_WEIGHT_SEMI_BOLD;
      case 7:
        return FontStyleWeight.FONT_STYLE_WEIGHT_BOLD;
      case 8:
        return FontStyleWeight.FONT_STYLE_WEIGHT_EXTRA_BOLD;
      case 9:
        return FontStyleWeight.FONT_STYLE_WEIGHT_BLACK;
      default:
        // The message carries the value's toString, which identifies the unmapped constant when a
        // new weight is added without a case.
        throw new IllegalArgumentException("unknown enum value: " + fontWeight.toString());
    }
  }

  public FontStyleWeightConverter() {
    super(0);
  }
}
