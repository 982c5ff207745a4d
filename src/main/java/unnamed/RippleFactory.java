package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import com.google.android.libraries.multiplatform.elements.ElementsServices;

public final class RippleFactory {
  private Integer cachedHighlightColor;

  /**
   * Resolve a highlight color.
   *
   * @param color a non-zero color will be returned as-is
   * @param services used to resolve {@code colorControlHighlight} for {@code color = 0}
   * @return the color to use, or {@code 0} if the theme color could not be resolved
   */
  private final int resolveHighlightColor(int color, ElementsServices services) {
    // Zero means "use the theme color", so a fully transparent explicit color cannot be requested.
    if (color != 0) {
      return color;
    }
    // Only a successfully resolved color is cached. It is kept for the life of this factory, even
    // if later calls pass another theme. Failures return 0 and are retried on the next call.
    if (cachedHighlightColor != null) {
      return cachedHighlightColor;
    }

    TypedValue rippleColor = new TypedValue();
    Context context = services.getContext();
    if (!context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, rippleColor, true)) {
      services.getMeasureCache().a(LogType.LOG_TYPE_CONFIGURATION_ERROR, "Ripple color (attribute = android.R.attr.colorControlHighlight) not defined in the theme");
      return 0;
    }

    if (rippleColor.resourceId == 0
        && rippleColor.type >= TypedValue.TYPE_FIRST_COLOR_INT
        && rippleColor.type <= TypedValue.TYPE_LAST_COLOR_INT) {
      return cachedHighlightColor = rippleColor.data;
    }

    try {
      return cachedHighlightColor = services.getContext().getColor(rippleColor.resourceId);
    } catch (Resources.NotFoundException e) {
      services.getMeasureCache().c(
          LogType.LOG_TYPE_CONFIGURATION_ERROR,
          String.format(
              "Ripple Color (attribute = android.R.attr.colorControlHighlight) is associated with"
                  + " undefined (colorId = %s)",
              Integer.toHexString(rippleColor.resourceId)),
          e);
    }
    return 0;
  }

  /**
   * @param rippleProperties the resolved ripple properties
   * @return a new RippleDrawable
   */
  public final RippleDrawable createRipple(ResolvedRippleProperties rippleProperties, ElementsServices services) {
    int highlightColor = resolveHighlightColor(rippleProperties.rippleColor, services);

    ColorStateList colorStateList = ColorStateList.valueOf(highlightColor);
    // When clipping is requested, the ripple is masked by a rounded shape.
    RoundedBackgroundDrawable mask = null;
    // Opaque white fills the rounded shape and bounds the ripple to it. With no mask and no
    // content, the ripple is unbounded.
    if (rippleProperties.isRippleClipToView) {
      mask = new RoundedBackgroundDrawable();
      mask.color = Color.WHITE;
      mask.setCornerRadius(rippleProperties.borderRadius);
    }
    RippleDrawable ripple = new RippleDrawable(colorStateList, null, mask);
    float scale = services.getDensity();

    // Zero keeps the drawable's default radius. Otherwise the scaled radius rounds half away from
    // zero: 10 * 1.75 = 17.5 becomes 18, and -17.5 becomes -18.
    if (rippleProperties.rippleRadius != 0f) {

      float val = rippleProperties.rippleRadius * scale;
      int result;
      if (val > 0.0F) {
        result = (int) (val + 0.5);
      } else {
        result = (int) (val - 0.5);
      }
      ripple.setRadius(result);
    }
    return ripple;
  }
}
