/*
 * Maps a PaintStyle2 to a PaintStyle by ordinal: 0 unspecified, 1 fill, 2 stroke, 3
 * stroke-and-fill. Any other ordinal throws IllegalArgumentException naming the unmapped value.
 */
package unnamed;

final class PaintStyleConverter extends BaseConverter {
  @Override
  protected final Object convert(Object value) {
    PaintStyle2 paintStyle = (PaintStyle2) value;
    switch (paintStyle.ordinal()) {
      case 0:
        return PaintStyle.PAINT_STYLE_UNSPECIFIED;
      case 1:
        return PaintStyle.PAINT_STYLE_FILL;
      case 2:
        return PaintStyle.PAINT_STYLE_STROKE;
      case 3:
        return PaintStyle.PAINT_STYLE_STROKE_FILL;
      default:
        throw new IllegalArgumentException("unknown enum value: " + paintStyle.toString());
    }
  }

  public PaintStyleConverter() {
    super(0);
  }
}
