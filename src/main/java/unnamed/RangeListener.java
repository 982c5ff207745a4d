package unnamed;

/**
 * Told when the visible range of a rendered list changes.
 */
public interface RangeListener {
    void onRangeChanged(int i, int i2, int i3, boolean z);
}
