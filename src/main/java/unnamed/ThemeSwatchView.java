/*
 * Custom view that draws one theme choice as a ring: an outer circle in the style's primary color
 * and an inner one in the theme's chip color, inset by the border width. The constructor resolves
 * the ThemeIds into a ThemeColors value, the chip color, the content description and the side
 * padding, all read once.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.Optional;

public final class ThemeSwatchView extends View implements ScalableView {
   private final Paint paint;
   private final StickerStyle stickerStyle;
   public final ThemeColors themeColors;
   private final int chipColor;
   private final Optional icon;

   public ThemeSwatchView(Context context, StickerStyle style, ThemeIds ids) {
      super(context);
      this.paint = new Paint();
      this.stickerStyle = style;
      Resources resources = context.getResources();
      int primaryText = resources.getColor(ids.primaryTextId);
      int primarySurface = resources.getColor(ids.primarySurfaceId);
      int raisedPrimarySurface = resources.getColor(ids.raisedPrimarySurfaceId);
      int secondarySurface = resources.getColor(ids.secondarySurfaceId);
      int secondaryText = resources.getColor(ids.secondaryTextId);
      // Optional color ids are resolved to colors when present.
      Optional tertiarySurfaceColor = ids.tertiarySurfaceId;
      // Only the lookup's target, the Resources, is used, to resolve the id when one is present.
      DispatchingFunction7 tertiaryLookup = new DispatchingFunction7(resources, 17);
      if (tertiarySurfaceColor.isPresent()) {
         tertiarySurfaceColor = Optional.ofNullable(((Resources)tertiaryLookup.target).getColor((Integer)tertiarySurfaceColor.get()));
      }
      // An absent tertiary surface becomes 0, while absent hint and cursor colors below fall back
      // to the primary text color.
      int tertiarySurface = ((Integer)tertiarySurfaceColor.orElse(0)).intValue();
      Optional primaryTextHintColor = ids.primaryTextHintId;
      DispatchingFunction7 hintLookup = new DispatchingFunction7(resources, 17);
      if (primaryTextHintColor.isPresent()) {
         primaryTextHintColor = Optional.ofNullable(((Resources)hintLookup.target).getColor((Integer)primaryTextHintColor.get()));
      }
      int primaryTextHint = ((Integer)primaryTextHintColor.orElse(primaryText)).intValue();
      Optional primaryTextCursorColor = ids.primaryTextCursorId;
      DispatchingFunction7 cursorLookup = new DispatchingFunction7(resources, 17);
      if (primaryTextCursorColor.isPresent()) {
         primaryTextCursorColor = Optional.ofNullable(((Resources)cursorLookup.target).getColor((Integer)primaryTextCursorColor.get()));
      }
      int primaryTextCursor = ((Integer)primaryTextCursorColor.orElse(primaryText)).intValue();
      this.themeColors = new ThemeColors(primarySurface, raisedPrimarySurface, secondarySurface, primaryText, secondaryText, tertiarySurface, primaryTextHint, primaryTextCursor);
      this.chipColor = context.getResources().getColor(ids.chipColorId);
      Optional iconId = ids.iconId;
      context.getResources();
      iconId.isPresent();
      this.icon = iconId;
      this.icon.isPresent();
      Optional iconInsetId = ids.iconInsetId;
      context.getResources();
      iconInsetId.isPresent();
      this.setContentDescription(this.getResources().getText(ids.contentDescriptionId));
      // Both sides take style.sidePadding and top and bottom are kept; onDraw subtracts these side
      // paddings from the diameter.
      this.setPadding(style.sidePadding, this.getPaddingTop(), style.sidePadding, this.getPaddingBottom());
   }

   /**
    * Border width and primary color come from the style and the chip color from the ids, so
    * swatches sharing a style differ in their chip color.
    */
   @Override
   public final float getBorderWidth() {
      return this.stickerStyle.borderWidth;
   }

   @Override
   public final int getChipColor() {
      return this.chipColor;
   }

   @Override
   public final int getPrimaryColor() {
      return this.stickerStyle.primaryColor;
   }

   @Override
   protected final void onDraw(Canvas canvas) {
      if (canvas != null) {
         int paddingLeft = this.getPaddingLeft();
         int paddingRight = this.getPaddingRight();
         // Diameter subtracts both side paddings from the smaller dimension; e.g. 100×80 with 8 px
         // on each side gives 64, an outer radius of 32 and, with a border width of 3, an inner
         // radius of 29.
         int diameter = Math.min(this.getHeight(), this.getWidth()) - paddingLeft - paddingRight;
         // Centers come from the full width and height, so padding shrinks the circle but does not
         // shift it.
         int centerY = this.getHeight() / 2;
         int centerX = this.getWidth() / 2;
         Paint paint = this.paint;
         StickerStyle style = this.stickerStyle;
         paint.setColor(style.primaryColor);
         // The radius uses integer division before the float cast, so an odd diameter such as 65
         // gives 32.
         canvas.drawCircle((float)centerX, (float)centerY, (float)(diameter / 2), paint);
         paint.setColor(this.chipColor);
         // Drawn second over the same center, so only a band of borderWidth in the primary color
         // stays visible around it.
         canvas.drawCircle((float)centerX, (float)centerY, (float)(diameter / 2) - style.borderWidth, paint);
         Optional icon = this.icon;
         icon.isPresent();
      }

   }
}
