package unnamed;

/**
 * Maps a TextDecoration to a TextDecorationType by ordinal: 0 no decoration, 1 underline, 2
 * overline, 3 line-through. Any other ordinal throws IllegalArgumentException, so a new decoration
 * constant needs its own case here.
 */
final class TextDecorationTypeConverter extends BaseConverter {
  @Override
  protected final Object convert(Object value) {
    TextDecoration textDecoration = (TextDecoration) value;
    switch (textDecoration.ordinal()) {
      case 0:
        return TextDecorationType.TEXT_DECORATION_TYPE_NO_DECORATION;
      case 1:
        return TextDecorationType.TEXT_DECORATION_TYPE_UNDERLINE;
      case 2:
        return TextDecorationType.TEXT_DECORATION_TYPE_OVERLINE;
      case 3:
        return TextDecorationType.TEXT_DECORATION_TYPE_LINE_THROUGH;
      default:
        throw new IllegalArgumentException("unknown enum value: " + textDecoration.toString());
    }
  }

  public TextDecorationTypeConverter() {
    super(0);
  }
}
