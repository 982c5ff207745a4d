/*
 * Maps a TextAnimation to a TextContentMode by ordinal: 0 normal, 1 highlight reveal, 2 letter
 * reveal, 3 phrase background reveal. Any other ordinal throws IllegalArgumentException, so a new
 * TextAnimation constant needs a matching case here.
 */
package unnamed;

final class TextContentModeConverter extends BaseConverter {
  @Override
  protected final Object convert(Object value) {
    TextAnimation textAnimation = (TextAnimation) value;
    switch (textAnimation.ordinal()) {
      case 0:
        return TextContentMode.TEXT_CONTENT_MODE_NORMAL;
      case 1:
        return TextContentMode.TEXT_CONTENT_MODE_HIGHLIGHT_REVEAL;
      case 2:
        return TextContentMode.TEXT_CONTENT_MODE_LETTER_REVEAL;
      case 3:
        return TextContentMode.TEXT_CONTENT_MODE_PHRASE_BACKGROUND_REVEAL;
      default:
        throw new IllegalArgumentException("unknown enum value: " + textAnimation.toString());
    }
  }

  public TextContentModeConverter() {
    super(0);
  }
}
