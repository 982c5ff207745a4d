package unnamed;

/**
 * The base interface for rolling number segments.
 */
public interface RollingSegment {
    float getWidth();
    RollingSegment withZeroWidth();
    /**
     * True when both segments show the same digit or the same label text, whatever their widths.
     */
    boolean isSameKind(RollingSegment other);
    Object getValue();
}
