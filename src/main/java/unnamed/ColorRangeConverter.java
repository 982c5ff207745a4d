/*
 * Converts a SourceColorRange into a ColorRange by ordinal, with positions 0 to 2 mapped.
 */
package unnamed;

final class ColorRangeConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        ColorRange result;
        int ordinal = ((SourceColorRange) obj).ordinal();
        if (ordinal == 0) {
            result = ColorRange.MDE_COLOR_RANGE_UNSPECIFIED;
        } else if (ordinal == 1) {
            result = ColorRange.MDE_COLOR_RANGE_LIMITED;
        } else if (ordinal == 2) {
            result = ColorRange.MDE_COLOR_RANGE_FULL;
        } else {
            // Ordinals of 3 or more fail here, with the source constant named.
            throw new IllegalArgumentException("unknown enum value: ".concat(((SourceColorRange) obj).toString()));
        }
        return result;
    }

    public ColorRangeConverter() {
        super(0);
    }
}
