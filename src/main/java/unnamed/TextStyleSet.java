package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * A theme picker's layout: three dimension resource ids, two switches, a line count and the
 * themes in groups (each group a list of ThemeIds). Built once by TextStyleSetBuilder.
 */
public final class TextStyleSet {
   public final int startMarginId;
   public final int endMarginId;
   public final boolean boldWeight;
   public final boolean italicSlant;
   public final int iconSizeId;
   public final int maxLines;
   public final ImmutableList themeGroups;

   TextStyleSet(int startMarginId, int endMarginId, boolean boldWeight, boolean italicSlant, int iconSizeId, int maxLines, ImmutableList themeGroups) {
      this.startMarginId = startMarginId;
      this.endMarginId = endMarginId;
      this.boldWeight = boldWeight;
      this.italicSlant = italicSlant;
      this.iconSizeId = iconSizeId;
      this.maxLines = maxLines;
      this.themeGroups = themeGroups;
   }

   public static TextStyleSetBuilder builder() {
      return new TextStyleSetBuilder();
   }
}
