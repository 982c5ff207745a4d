/*
 * Maps a TextAlignment to a ParaTextAlign by ordinal: 0 left, 1 right, 2 center. Any other ordinal
 * throws IllegalArgumentException, so the mapping depends on TextAlignment's declaration order.
 */
package unnamed;

final class ParaTextAlignConverter extends BaseConverter {
  @Override
  protected final Object convert(Object value) {
    TextAlignment textAlignment = (TextAlignment) value;
    switch (textAlignment.ordinal()) {
      case 0:
        return ParaTextAlign.PARA_STYLE_TEXT_ALIGN_LEFT;
      case 1:
        return ParaTextAlign.PARA_STYLE_TEXT_ALIGN_RIGHT;
      case 2:
        return ParaTextAlign.PARA_STYLE_TEXT_ALIGN_CENTER;
      default:
        throw new IllegalArgumentException("unknown enum value: " + textAlignment.toString());
    }
  }

  public ParaTextAlignConverter() {
    super(0);
  }
}
