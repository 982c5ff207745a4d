/*
 * Writes entries into a PresentContext for one data-source position. The first constructor keeps a
 * WindowManager and item size, and decorate uses them to size shelf items when variant is nonzero.
 * The second constructor keeps a value under the swipe-layout key, and decorate puts that pair
 * when variant is 0. getPresentContextValue reads that key back.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

public final class PresentContextEntryDecorator implements PresentContextDecorator {
    // 0 stores a fixed value under a key; any other variant sizes shelf items to the screen width.
    private final int variant;
    /**
     * Holds the item size from the first constructor or the key string from the second.
     */
    private final Object itemSizeOrKey;
    private final Object windowManagerOrValue;

    public PresentContextEntryDecorator(Context context, CollectionItemSize itemSize, int variant) {
        this.variant = variant;
        this.itemSizeOrKey = itemSize;
        windowManagerOrValue = (WindowManager) context.getSystemService(WindowManager.class);
    }

    /**
     * Returns null for a null context, or for a stored value that is absent or not an instance of
     * type.
     */
    public static Object getPresentContextValue(PresentContext presentContext, Class type) {
        if (presentContext != null) {
            Object value = presentContext.get("SwipeLayoutCoordinator.PRESENT_CONTEXT_KEY");
            if (type.isInstance(value)) {
                return type.cast(value);
            }
        }
        return null;
    }

    @Override
    public final void decorate(PresentContext presentContext, DataSource dataSource, int position) {
        if (variant != 0) {
            Object item = dataSource.getItem(position);
            // Items of any other type leave the context unchanged.
            if (item instanceof ShelfLayoutSpec) {
                ShelfLayoutSpec spec = (ShelfLayoutSpec) item;
                int columnCount = spec.columnCount;
                Object windowManager = this.windowManagerOrValue;
                // For example, width 1080, paddings 16 and 16, spacing 16 and 3 columns give
                // (1080-16-16-32)/3 = 338; integer division drops any remainder.
                int startPaddingPx = spec.startPaddingPx;
                // Screen width minus paddings and inter-item spacing, split evenly across the columns.
                presentContext.put("shelfItemWidthOverridePx",
                        (DisplayMetricsUtil.getScreenWidthPx((WindowManager) windowManager) - startPaddingPx
                                - spec.endPaddingPx - spec.itemSpacingPx * (columnCount - 1)) / columnCount);
                presentContext.put("twoRowItemShouldHaveMatchParentWidth", Boolean.TRUE);
                presentContext.put("collectionStyleItemSize", this.itemSizeOrKey);
            }
        } else {
            Object key = this.itemSizeOrKey;
            Object value = this.windowManagerOrValue;
            presentContext.put((String) key, value);
        }
    }

    /**
     * Pairs the value with the fixed key that getPresentContextValue looks up.
     */
    public PresentContextEntryDecorator(Object value, int variant) {
        this.variant = variant;
        this.windowManagerOrValue = value;
        itemSizeOrKey = "SwipeLayoutCoordinator.PRESENT_CONTEXT_KEY";
    }
}
