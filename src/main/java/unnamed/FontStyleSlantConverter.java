/*
 * Maps a FontStyle2 to a FontStyleSlant by ordinal: 0 unspecified, 1 upright, 2 italic. Any
 * further ordinal throws IllegalArgumentException, so a new source constant needs its own case
 * here.
 */
package unnamed;

final class FontStyleSlantConverter extends BaseConverter {
  @Override
  protected final Object convert(Object value) {
    FontStyle2 fontStyle = (FontStyle2) value;
    switch (fontStyle.ordinal()) {
      case 0:
        return FontStyleSlant.FONT_STYLE_SLANT_UNSPECIFIED;
      case 1:
        return FontStyleSlant.FONT_STYLE_SLANT_UPRIGHT;
      case 2:
        return FontStyleSlant.FONT_STYLE_SLANT_ITALIC;
      default:
        throw new IllegalArgumentException("unknown enum value: " + fontStyle.toString());
    }
  }

  public FontStyleSlantConverter() {
    super(0);
  }
}
