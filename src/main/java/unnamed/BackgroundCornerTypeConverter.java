/*
 * Maps a CornerStyle to a BackgroundCornerType by ordinal. Ordinal 0 gives all corners rounded and
 * 1 gives sharp inner corners. Any other ordinal throws IllegalArgumentException naming the value.
 */
package unnamed;

final class BackgroundCornerTypeConverter extends BaseConverter {
  @Override
  protected final Object convert(Object value) {
    CornerStyle cornerStyle = (CornerStyle) value;
    switch (cornerStyle.ordinal()) {
      case 0:
        return BackgroundCornerType.BACKGROUND_CORNER_TYPE_ALL_CORNERS_ROUNDED;
      case 1:
        return BackgroundCornerType.BACKGROUND_CORNER_TYPE_SHARP_INNER_CORNERS;
      default:
        throw new IllegalArgumentException("unknown enum value: " + cornerStyle.toString());
    }
  }

  public BackgroundCornerTypeConverter() {
    super(0);
  }
}
