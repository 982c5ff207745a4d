/*
 * Mutable builder for HorizontalMediaListConfig. Each of the five boolean setters records its
 * field as set by ORing a distinct bit into initBits, and build() refuses to create a config until
 * all five bits are present. The four Optional fields are public, are not tracked, and default to
 * empty.
 */
package unnamed;

import java.util.Optional;

public final class HorizontalMediaListConfigBuilder {
    /**
     * Bits: 1 showDeselectItem, 2 showMoreMediaItem, 4 centerHorizontal, 8 enableReorder, 16
     * useGlideForGreenScreenPicker. All five together make 31, which fits in a byte.
     */
    private  byte initBits;
    private  boolean showDeselectItem;
    private  boolean showMoreMediaItem;
    private  boolean centerHorizontal;
    private  boolean enableReorder;
    public Optional thumbnailSize = Optional.empty();
    public Optional thumbnailBorderSize = Optional.empty();
    public Optional thumbnailBorderBackgroundResource = Optional.empty();
    public Optional listItemHorizontalMargin = Optional.empty();
    private  boolean useGlideForGreenScreenPicker;

    public final HorizontalMediaListConfig build() {
        // For example, setting only showDeselectItem and enableReorder leaves initBits at 1|8 = 9.
        // That fails this test, and the exception then reads "Missing required properties:
        // showMoreMediaItem centerHorizontal useGlideForGreenScreenPicker".
        if (this.initBits == (byte) 31) {
            return new  HorizontalMediaListConfig(this.showDeselectItem, this.showMoreMediaItem, this.centerHorizontal, this.enableReorder, this.thumbnailSize, this.thumbnailBorderSize, this.thumbnailBorderBackgroundResource, this.listItemHorizontalMargin, this.useGlideForGreenScreenPicker);
        }
        // Every cleared bit adds its property name with a leading space, in bit order.
        StringBuilder sb = new StringBuilder();
        if ((this.initBits & (byte) 1) == (byte) 0) {
            sb.append(" showDeselectItem");
        }
        if ((this.initBits & (byte) 2) == (byte) 0) {
            sb.append(" showMoreMediaItem");
        }
        if ((this.initBits & (byte) 4) == (byte) 0) {
            sb.append(" centerHorizontal");
        }
        if ((this.initBits & (byte) 8) == (byte) 0) {
            sb.append(" enableReorder");
        }
        if ((this.initBits & (byte) 16) == (byte) 0) {
            sb.append(" useGlideForGreenScreenPicker");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    public final void setCenterHorizontal(boolean centerHorizontal) {
        this.centerHorizontal = centerHorizontal;
        // ORing makes repeated calls harmless. The last value set wins, and the bit stays on.
        this.initBits = (byte) (this.initBits | 4);
    }

    public final void setEnableReorder(boolean enableReorder) {
        this.enableReorder = enableReorder;
        this.initBits = (byte) (this.initBits | 8);
    }


    public final void setShowDeselectItem(boolean showDeselectItem) {
        this.showDeselectItem = showDeselectItem;
        this.initBits = (byte) (this.initBits | 1);
    }

    public final void setShowMoreMediaItem(boolean showMoreMediaItem) {
        this.showMoreMediaItem = showMoreMediaItem;
        this.initBits = (byte) (this.initBits | 2);
    }

    public final void setUseGlideForGreenScreenPicker(boolean useGlideForGreenScreenPicker) {
        this.useGlideForGreenScreenPicker = useGlideForGreenScreenPicker;
        this.initBits = (byte) (this.initBits | 16);
    }
}
