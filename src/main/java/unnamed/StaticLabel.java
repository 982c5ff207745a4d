package unnamed;

/**
 * A fixed text segment with its measured width.
 */
public final class StaticLabel extends RollingLabelSegment {
    private final String text;
    private final float width;

    public StaticLabel(String text, float width) {
        // Text must not be null, because equals, hashCode and isSameKind call into it.
        if (text != null) {
            this.text = text;
            this.width = width;
        } else {
            throw new NullPointerException("Null value");
        }
    }

    @Override
    public final float getWidth() {
        return width;
    }

    @Override
    public final String getText() {
        return text;
    }

    @Override
    public final Object getValue() {
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof RollingLabelSegment) {
            RollingLabelSegment other = (RollingLabelSegment) o;
            // Equal to any label segment with the same text and a bit-identical width. So widths
            // 0.0 and -0.0 differ.
            result = this.text.equals(other.getText()) 
                && (Float.floatToIntBits(this.width) == Float.floatToIntBits(other.getWidth()));
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return (this.text.hashCode() ^ 1000003) * 1000003 ^ Float.floatToIntBits(this.width);
    }

    @Override
    public final String toString() {
        return "StaticLabel{value=" + this.text + ", width=" + this.width + "}";
    }
}
