/*
 * Maps a LineJoin to a StrokeJoin by ordinal: 0 miter, 1 round, 2 bevel. Any other ordinal throws
 * IllegalArgumentException, so a new join constant needs its own case here.
 */
package unnamed;

final class PaintStrokeJoinConverter extends BaseConverter {
  @Override
  protected final Object convert(Object value) {
    LineJoin lineJoin = (LineJoin) value;
    switch (lineJoin.ordinal()) {
      case 0:
        return StrokeJoin.PAINT_STYLE_STROKE_JOIN_MITER;
      case 1:
        return StrokeJoin.PAINT_STYLE_STROKE_JOIN_ROUND;
      case 2:
        return StrokeJoin.PAINT_STYLE_STROKE_JOIN_BEVEL;
      default:
        throw new IllegalArgumentException("unknown enum value: " + lineJoin.toString());
    }
  }

  public PaintStrokeJoinConverter() {
    super(0);
  }
}
