package unnamed;

import com.facebook.litho.widget.RenderInfo;

/**
 * Counts the space a flow layout has filled while it lays out items, and tells when the wanted
 * amount is reached.
 */
public interface ProgressTracker2 {
    int getCount();

    void advance(RenderInfo cursor, int amountA, int amountB);

    boolean hasReached();
}
