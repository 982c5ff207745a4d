/*
 * Maps a DecorationSkipMode to a TextDecorationMode by ordinal, using if/else in place of a
 * switch. Ordinal 0 gives THROUGH and 1 gives GAPS. Any other ordinal throws
 * IllegalArgumentException naming the value.
 */
package unnamed;

final class TextDecorationModeConverter extends BaseConverter {
  @Override
  protected final Object convert(Object value) {
    DecorationSkipMode skipMode = (DecorationSkipMode) value;
    int ordinal = skipMode.ordinal();
    if (ordinal != 0) {
      if (ordinal == 1) {
        return TextDecorationMode.TEXT_DECORATION_MODE_GAPS;
      } else {
        throw new IllegalArgumentException("unknown enum value: " + skipMode.toString());
      }
    } else {
      return TextDecorationMode.TEXT_DECORATION_MODE_THROUGH;
    }
  }

  public TextDecorationModeConverter() {
    super(0);
  }
}
