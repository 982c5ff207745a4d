package unnamed;

/**
 * Returns a span size for the given icon type.
 */
public interface SpanSizeProvider {
    int getSpanSize(IconType iconType);
}
