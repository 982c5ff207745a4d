/*
 * Consumer that styles a chip's TextView. It sets a fixed medium typeface, the given color as a
 * tinted color state list, a single line with an end ellipsis, and no all-caps. Text size and
 * compound-drawable padding come from a dimension pair chosen by sizeLevel.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;


import java.util.function.Consumer;

public final class ChipTextStyler implements Consumer {
   public final Context context;
   public final int textColor;
   public final int sizeLevel;

   public ChipTextStyler(Context context, int textColor, int sizeLevel) {
      this.context = context;
      this.textColor = textColor;
      this.sizeLevel = sizeLevel;
   }

   @Override
   public final void accept(Object target) {
      TextView target2 = (TextView) target;
      int defaultType = ButtonPresenter.DEFAULT_TYPE;
      target2.setAllCaps(false);
      int padding;
      int textSize;

      // sizeLevel is reduced by one before matching, so levels 3 to 6 each pick their own padding
      // and text-size pair. Any other level, for example 0, 1 or 2, uses the default pair.
      switch (sizeLevel - 1)
      {
         case 2:
            padding = 2131165504;
            textSize = 2131165522;
            break;
         case 3:
            padding = 2131165502;
            textSize = 2131165520;
            break;
         case 4:
            padding = 2131165500;
            textSize = 2131165518;
            break;
         case 5:
            padding = 2131165501;
            textSize = 2131165519;
            break;
         default:
            padding = 2131165503;
            textSize = 2131165521;
            break;
      }

      int textColor = this.textColor;
      Context context = this.context;
      // getDimension keeps the fractional text size, while the padding below uses
      // getDimensionPixelSize, which yields whole pixels.
      target2.setTextSize(0, context.getResources().getDimension(textSize));
      target2.setTypeface(FontType.ROBOTO_MEDIUM.getTypeface(context, 0));
      target2.setTextColor(TextColors.tintColorStateList(textColor));

      target2.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(padding));
      target2.setMaxLines(1);
      target2.setEllipsize(TextUtils.TruncateAt.END);
   }

   public final Consumer andThen(Consumer consumer) {
      return Consumer.super.andThen(consumer);
   }
}
