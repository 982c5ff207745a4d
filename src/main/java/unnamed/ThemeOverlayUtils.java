/*
 * Wraps a Context in a theme overlay taken from a view's attributes and default style, then layers
 * extra styles and the view's own theme on top. applyOverlays does the work, and wrapContext is
 * the same call with no extra styles. getResourceIds reads one resource id per attribute.
 */
package unnamed;
import androidx.appcompat.view.ContextThemeWrapper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ThemeOverlayUtils {
    public static final int DEFAULT_STYLE = 0;
    private static final int[] OVERLAY_ATTRS = new int[]{2130969947};
    private static final int[] THEME_ATTRS = new int[]{android.R.attr.theme, 2130970718};

    public static Context wrapContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        return ThemeOverlayUtils.applyOverlays(context, attributeSet, defStyleAttr, defStyleRes, new int[0]);
    }

    public static Context applyOverlays(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int[] overlayAttrs) {
        // Index 0 is the single overlay attribute; a value of 0 means none was set.
        int overlayId = ThemeOverlayUtils.getResourceIds(context, attributeSet, OVERLAY_ATTRS, defStyleAttr, defStyleRes)[0];
        // field a of the wrapper holds the theme it was created with
        boolean alreadyApplied = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlayId;
        Context themedContext;
        // With no overlay, or with a context that already wraps that theme, the context comes back
        // unchanged. In that case neither the extra styles nor the theme attribute below are
        // applied.
        if (overlayId != 0 && !alreadyApplied) {
            themedContext = new ContextThemeWrapper(context, overlayId);
            // Extra styles are read from the original context's attributes and then forced onto
            // the new theme in array order, so later ids win. Zero ids are skipped.
            int[] styleIds = ThemeOverlayUtils.getResourceIds(context, attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
            int length = styleIds.length;
            for (int index = 0; index < length; index++) {
                int styleId = styleIds[index];
                if (styleId != 0) {
                    themedContext.getTheme().applyStyle(styleId, true);
                }
            }
            // Read without a default style, so only values from the attribute set or the theme
            // count here. The view's own theme goes on last, so its values win over the overlay
            // and extra styles. The second attribute is used only when the first is absent.
            TypedArray array = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
            int themeId = array.getResourceId(0, 0);
            int fallbackThemeId = array.getResourceId(1, 0);
            array.recycle();
            if (themeId == 0) {
                themeId = fallbackThemeId;
            }
            if (themeId != 0) {
                themedContext.getTheme().applyStyle(themeId, true);
            }
        } else {
            themedContext = context;
        }
        return themedContext;
    }

    private static int[] getResourceIds(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes) {
        // Returns an array the same length as attrs, with 0 for any unresolved attribute. An empty
        // attrs skips obtainStyledAttributes entirely.
        int count = attrs.length;
        int[] resourceIds = new int[count];
        if (count > 0) {
            TypedArray array = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
            for (int index = 0; index < count; index++) {
                resourceIds[index] = array.getResourceId(index, 0);
            }
            array.recycle();
        }
        return resourceIds;
    }
}
