package unnamed;

/**
 * The width a recycler view's layout gives its items.
 */
public interface SizeProvider2 {
    /** The layout's width less its horizontal padding. */
    int getAvailableWidth();

    /** The width of an item spanning the given number of columns. */
    int getSpanWidth(int span);
}
