/*
 * Maps a LineStyle to a TextDecorationStyle by ordinal: 0 solid, 1 double, 2 dotted, 3 dashed, 4
 * wavy. Any other ordinal throws IllegalArgumentException, so reordering or extending LineStyle
 * changes or breaks the output.
 */
package unnamed;

final class TextDecorationStyleConverter extends BaseConverter {
  @Override
  protected final Object convert(Object value) {
    LineStyle lineStyle = (LineStyle) value;
    switch (lineStyle.ordinal()) {
      case 0:
        return TextDecorationStyle.TEXT_DECORATION_STYLE_SOLID;
      case 1:
        return TextDecorationStyle.TEXT_DECORATION_STYLE_DOUBLE;
      case 2:
        return TextDecorationStyle.TEXT_DECORATION_STYLE_DOTTED;
      case 3:
        return TextDecorationStyle.TEXT_DECORATION_STYLE_DASHED;
      case 4:
        return TextDecorationStyle.TEXT_DECORATION_STYLE_WAVY;
      default:
        throw new IllegalArgumentException("unknown enum value: " + lineStyle.toString());
    }
  }

  public TextDecorationStyleConverter() {
    super(0);
  }
}
