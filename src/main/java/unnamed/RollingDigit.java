package unnamed;

/**
 * A digit segment with its drawn width. Equality and hash use both.
 */
final class RollingDigit extends RollingDigitSegment {
    private final Integer value;
    private final float width;

    public RollingDigit(Integer value, float width) {
        this.value = value;
        this.width = width;
    }

    @Override
    public final float getWidth() {
        return width;
    }

    @Override
    public final Integer getDigit() {
        return value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof RollingDigitSegment) {
            RollingDigitSegment other = (RollingDigitSegment) o;
            // Widths compare by bit pattern, matching hashCode. So 0.0 and -0.0 differ and NaN
            // equals NaN.
            result = this.value.equals(other.getDigit()) 
                && (Float.floatToIntBits(this.width) == Float.floatToIntBits(other.getWidth()));
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return (this.value.hashCode() ^ 1000003) * 1000003 ^ Float.floatToIntBits(this.width);
    }

    @Override
    public final String toString() {
        return "RollingDigit{value=" + this.value + ", width=" + this.width + "}";
    }
}
