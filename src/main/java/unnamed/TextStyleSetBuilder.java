package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Collects a TextStyleSet. The two switches are off until their setter runs; the groups default
 * to an empty list.
 */
public final class TextStyleSetBuilder {
   private int startMarginId;
   private int endMarginId;
   private boolean boldWeight;
   private boolean italicSlant;
   private int iconSizeId;
   // placeholder: the default line count is not shown by the callers that leave it unset
   private int maxLines;
   public ImmutableList styleSets = ImmutableList.of();

   public final TextStyleSetBuilder setStartMarginId(int id) {
      this.startMarginId = id;
      return this;
   }

   public final TextStyleSetBuilder setEndMarginId(int id) {
      this.endMarginId = id;
      return this;
   }

   public final TextStyleSetBuilder setBoldWeight() {
      this.boldWeight = true;
      return this;
   }

   public final TextStyleSetBuilder setItalicSlant() {
      this.italicSlant = true;
      return this;
   }

   public final TextStyleSetBuilder setIconSizeId(int id) {
      this.iconSizeId = id;
      return this;
   }

   public final TextStyleSetBuilder setMaxLines(int maxLines) {
      this.maxLines = maxLines;
      return this;
   }

   public final TextStyleSet build() {
      return new TextStyleSet(this.startMarginId, this.endMarginId, this.boldWeight, this.italicSlant, this.iconSizeId, this.maxLines, this.styleSets);
   }
}
