/*
 * Maps a FontStretch to a FontStyleWidth by ordinal. Ordinal 0 is unspecified, and 1 through 9 run
 * from ultra condensed, through normal at 5, to ultra expanded. The mapping follows enum order
 * rather than names, so reordering FontStretch changes the output.
 */
package unnamed;

final class FontStyleWidthConverter extends BaseConverter {
  @Override
  protected final Object convert(Object value) {
    FontStretch fontStretch = (FontStretch) value;
    switch (fontStretch.ordinal()) {
      case 0:
        return FontStyleWidth.FONT_STYLE_WIDTH_UNSPECIFIED;
      case 1:
        return FontStyleWidth.FONT_STYLE_WIDTH_ULTRA_CONDENSED;
      case 2:
        return FontStyleWidth.FONT_STYLE_WIDTH_EXTRA_CONDENSED;
      case 3:
        return FontStyleWidth.FONT_STYLE_WIDTH_CONDENSED;
      case 4:
        return FontStyleWidth.FONT_STYLE_WIDTH_SEMI_CONDENSED;
      case 5:
        return FontStyleWidth.FONT_STYLE_WIDTH_NORMAL;
      case 6:
        return FontStyleWidth.FONT_STYLE_WIDTH_SEMI_EXPANDED;
      case 7:
        return FontStyleWidth.FONT_STYLE_WIDTH_EXPANDED;
      case 8:
        return FontStyleWidth.FONT_STYLE_WIDTH_EXTRA_EXPANDED;
      case 9:
        return FontStyleWidth.FONT_STYLE_WIDTH_ULTRA_EXPANDED;
      default:
        // Ordinals above 9 land here and throw IllegalArgumentException with the value's name.
        throw new IllegalArgumentException("unknown enum value: " + fontStretch.toString());
    }
  }

  public FontStyleWidthConverter() {
    super(0);
  }
}
