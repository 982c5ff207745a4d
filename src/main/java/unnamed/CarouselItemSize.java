/*
 * Carries a carousel's item size type and item width into a binding context, and computes how wide
 * each carousel item should be from the screen width. The width starts at -1 until something
 * assigns it; bind writes both fields under fixed keys, and getCollectionStyleItemSize reads the
 * size type back under the same key.
 */
package unnamed;

import android.content.Context;

public final class CarouselItemSize implements ItemBinder {

    public ItemSizeType collectionStyleItemSize;
    public int carouselItemWidth;

    public CarouselItemSize(ItemSizeType collectionStyleItemSize) {
        carouselItemWidth = -1;
        this.collectionStyleItemSize = collectionStyleItemSize;
    }

    public static ItemSizeType getCollectionStyleItemSize(PresentContext bindingContext, ItemSizeType defaultValue) {
        Object value = bindingContext.getOrDefault("collectionStyleItemSize", defaultValue);
        return value != null ? (ItemSizeType) value : defaultValue;
    }

    /**
     * Splits the display width, less side insets and one gap more than the item count, evenly
     * among adapterSize items with integer division. When the player height is positive, twice
     * that height replaces containerPadding as the inset. Example with no player: width 1080,
     * padding 40, gap 16, three items gives (1080 - 40 - 4*16) / 3 = 976 / 3 = 325. An adapterSize
     * of 0 throws ArithmeticException.
     */
    public static int computeItemWidth(Context context, int adapterSize, int containerPadding) {
        int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The gap is twice the looked-up dimension.
        int itemGap = context.getResources().getDimensionPixelSize(2131165557) << 1;

        int playerHeight = StartPageController.getPlayerHeight(context);
        if (playerHeight > 0) {
            return (displayWidth - (playerHeight << 1) - (adapterSize + 1) * itemGap) / adapterSize;
        } else {
            return (displayWidth - containerPadding - (adapterSize + 1) * itemGap) / adapterSize;
        }
    }

    @Override
    public final void bind(PresentContext bindingContext, ItemList2 itemList, int position) {
        bindingContext.put("carouselItemWidth", this.carouselItemWidth);
        bindingContext.put("collectionStyleItemSize", this.collectionStyleItemSize);
    }
}
