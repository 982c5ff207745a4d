/*
 * Immutable settings for a horizontal media list. They cover the deselect and more-media items,
 * centering, reordering, four optional thumbnail and margin sizes, and whether the green screen
 * picker loads images with Glide. Instances come from builder(), which presets all five booleans
 * so build() succeeds without further calls. equals, hashCode and toString cover all nine fields,
 * so two configs with the same values are interchangeable as keys or in comparisons.
 */
package unnamed;

import java.util.Optional;

public final class HorizontalMediaListConfig {
    /**
     * The four Optional fields are compared and hashed with their own equals and hashCode, so they
     * must not be null: a null here makes equals, hashCode and toString's neighbours throw
     * NullPointerException.
     */
    public final boolean showDeselectItem;
    public final boolean showMoreMediaItem;
    public final boolean centerHorizontal;
    public final boolean enableReorder;
    public final Optional thumbnailSize;
    public final Optional thumbnailBorderSize;
    public final Optional thumbnailBorderBackgroundResource;
    public final Optional listItemHorizontalMargin;
    public final boolean useGlideForGreenScreenPicker;

    public HorizontalMediaListConfig(final boolean showDeselectItem, final boolean showMoreMediaItem, final boolean centerHorizontal, final boolean enableReorder, final Optional thumbnailSize, final Optional thumbnailBorderSize, final Optional thumbnailBorderBackgroundResource, final Optional listItemHorizontalMargin, final boolean useGlideForGreenScreenPicker) {
        this.showDeselectItem = showDeselectItem;
        this.showMoreMediaItem = showMoreMediaItem;
        this.centerHorizontal = centerHorizontal;
        this.enableReorder = enableReorder;
        this.thumbnailSize = thumbnailSize;
        this.thumbnailBorderSize = thumbnailBorderSize;
        this.thumbnailBorderBackgroundResource = thumbnailBorderBackgroundResource;
        this.listItemHorizontalMargin = listItemHorizontalMargin;
        this.useGlideForGreenScreenPicker = useGlideForGreenScreenPicker;
    }

    /**
     * Defaults are deselect item and more-media item shown, not centered, no reordering, no Glide,
     * and every Optional empty. Callers override only what differs.
     */
    public static HorizontalMediaListConfigBuilder builder() {
        HorizontalMediaListConfigBuilder builder = new HorizontalMediaListConfigBuilder();
        builder.setShowDeselectItem(true);
        builder.setShowMoreMediaItem(true);
        builder.setCenterHorizontal(false);
        builder.setEnableReorder(false);
        builder.setUseGlideForGreenScreenPicker(false);
        builder.thumbnailSize = Optional.empty();
        builder.thumbnailBorderSize = Optional.empty();
        builder.thumbnailBorderBackgroundResource = Optional.empty();
        builder.listItemHorizontalMargin = Optional.empty();
        return builder;
    }

    @Override
    public final boolean equals(final Object object) {
        // Holds true for the same reference and is also returned when every field matches. Any
        // other case, including null or another type, ends at false.
        boolean equal = true;
        if (object != this) {
            if (object instanceof HorizontalMediaListConfig) {
                HorizontalMediaListConfig other = (HorizontalMediaListConfig) object;
                if (this.showDeselectItem == other.showDeselectItem && this.showMoreMediaItem == other.showMoreMediaItem && this.centerHorizontal == other.centerHorizontal && this.enableReorder == other.enableReorder && this.thumbnailSize.equals(other.thumbnailSize) && this.thumbnailBorderSize.equals(other.thumbnailBorderSize) && this.thumbnailBorderBackgroundResource.equals(other.thumbnailBorderBackgroundResource) && this.listItemHorizontalMargin.equals(other.listItemHorizontalMargin) && this.useGlideForGreenScreenPicker == other.useGlideForGreenScreenPicker) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
        // adds the same term a Boolean would.
        int h = true != this.showDeselectItem ? 1237 : 1231;
        int h2 = true != this.showMoreMediaItem ? 1237 : 1231;
        int h3 = true != this.centerHorizontal ? 1237 : 1231;
        // Each step XORs in one field's hash and multiplies by 1000003. Overflow just wraps, and
        // the order of fields matches equals, so equal configs always hash alike.
        int h4 = (((((((((h ^ 1000003) * 1000003 ^ h2) * 1000003 ^ h3) * 1000003 ^ (true != this.enableReorder ? 1237 : 1231)) * 1000003 ^ this.thumbnailSize.hashCode()) * 1000003 ^ this.thumbnailBorderSize.hashCode()) * 1000003 ^ this.thumbnailBorderBackgroundResource.hashCode()) * 1000003 ^ this.listItemHorizontalMargin.hashCode()) * 1000003);
        // The Glide flag is XORed in last without a further multiply, after h4 has already been
        // scaled.
        return (true != this.useGlideForGreenScreenPicker ? 1237 : 1231) ^ h4;
    }

    @Override
    public final String toString() {
        Optional margin = this.listItemHorizontalMargin;
        Optional borderBackground = this.thumbnailBorderBackgroundResource;
        Optional borderSize = this.thumbnailBorderSize;
        String thumbnailSizeStr = String.valueOf(this.thumbnailSize);
        String borderSizeStr = String.valueOf(borderSize);
        String borderBackgroundStr = String.valueOf(borderBackground);
        String marginStr = String.valueOf(margin);
        boolean showDeselect = this.showDeselectItem;
        boolean showMore = this.showMoreMediaItem;
        boolean center = this.centerHorizontal;
        boolean reorder = this.enableReorder;
        boolean useGlide = this.useGlideForGreenScreenPicker;

        // The output lists every field in declaration order, and Optionals are printed with their
        // own toString, for example thumbnailSize=Optional.empty.
        return "HorizontalMediaListConfig{showDeselectItem=" + showDeselect + ", showMoreMediaItem=" +
                showMore + ", centerHorizontal=" + center + ", enableReorder=" + reorder +
                ", thumbnailSize=" + thumbnailSizeStr + ", thumbnailBorderSize=" +
                borderSizeStr + ", thumbnailBorderBackgroundResource=" + borderBackgroundStr +
                ", listItemHorizontalMargin=" + marginStr + ", useGlideForGreenScreenPicker=" + useGlide + "}";
    }

    public HorizontalMediaListConfig() {
        throw null;
    }
}
