/*
 * Resolves ThemeAttribute values to color ints by mapping each attribute to a theme attribute
 * resource id in a static immutable table. findThemeColor resolves through
 * CommonUtils3.getColorAttr and reports an unmapped or unresolvable attribute as an empty
 * Optional. getThemeColorOrZero resolves through CommonUtils3.getOptionalColor and reports failure
 * as 0. Both methods check the table first, so an attribute missing from it never reaches a
 * resource lookup.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.Optional;
import com.google.common.collect.ImmutableMap;

public final class ThemeAttributeResolver {
    /**
     * Built once in the static initializer and never changed afterwards. Keys must be distinct,
     * but several keys may share one resource id.
     */
    private static final ImmutableMap attributeResourceMap;

    static {
        // The expected size is only a sizing hint; the builder grows as entries are added.
        // buildOrThrow at the end throws IllegalArgumentException if the same ThemeAttribute is
        // put twice, so a duplicated key line fails class initialization.
        ImmutableMap.Builder agrlVar = ImmutableMap.builderWithExpectedSize(4);
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_BACKGROUND1, Integer.valueOf(2130970957));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_BACKGROUND2, Integer.valueOf(2130970989));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_BACKGROUND3, Integer.valueOf(2130970990));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_SEPARATOR, Integer.valueOf(2130971028));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_CHIP_BACKGROUND, Integer.valueOf(2130970966));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_TEXT1, Integer.valueOf(2130971054));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_TEXT2, Integer.valueOf(2130971056));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_TEXT3, Integer.valueOf(2130971053));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_SELECTED_NAV_TEXT, Integer.valueOf(2130971027));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_BRAND_RED, Integer.valueOf(2130970961));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_BLUE, Integer.valueOf(2130971032));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_BRAND_BLACK, Integer.valueOf(2130971033));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_YELLOW, Integer.valueOf(2130971040));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_GREEN, Integer.valueOf(2130971037));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_WHITE, Integer.valueOf(2130971039));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_GREY, Integer.valueOf(2130971038));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_ICON1, Integer.valueOf(2130970993));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_ICON2, Integer.valueOf(2130970994));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_UNSELECTED_NAV_ICON, Integer.valueOf(2130970959));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_SELECTED_NAV_ICON, Integer.valueOf(2130970958));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_HEADER_ICON, Integer.valueOf(2130970992));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_BADGE_BACKGROUND1, Integer.valueOf(2130970947));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_BADGE_BACKGROUND2, Integer.valueOf(2130970948));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_BADGE_TEXT1, Integer.valueOf(2130970950));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_BADGE_TEXT2, Integer.valueOf(2130970951));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_STATIC_DARK_BACKGROUND1, Integer.valueOf(2130971036));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_AD_MUTED_BACKGROUND, Integer.valueOf(2130968630));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_AD_BLUE, Integer.valueOf(2130968627));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_AD_BACKGROUND1, Integer.valueOf(2130968625));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_AD_BACKGROUND2, Integer.valueOf(2130968626));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_AD_OVERLAY_BACKGROUND, Integer.valueOf(2130968631));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_AD_TEXT1, Integer.valueOf(2130968633));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_AD_TEXT2, Integer.valueOf(2130968634));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_AD_TEXT3, Integer.valueOf(2130968635));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_AD_TEXT4, Integer.valueOf(2130968636));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_AD_SEPARATOR1, Integer.valueOf(2130968632));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_ICON_DISABLED, Integer.valueOf(2130970996));
        // TEXT_DISABLED shares its resource id with TEXT3, so both resolve to the same color in
        // any theme.
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_TEXT_DISABLED, Integer.valueOf(2130971053));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_ICON_INACTIVE, Integer.valueOf(2130970997));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_TEXT_PRIMARY_INVERSE, Integer.valueOf(2130971055));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_SUGGESTED_ACTION, Integer.valueOf(2130971042));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_ERROR_BACKGROUND, Integer.valueOf(2130970973));
        // BRAND_BACKGROUND_SOLID shares its resource id with BACKGROUND1.
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_BRAND_BACKGROUND_SOLID, Integer.valueOf(2130970957));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_THEMED_BLUE, Integer.valueOf(2130971070));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_THEMED_GREEN, Integer.valueOf(2130971071));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_OVERLAY_BACKGROUND_MEDIUM, Integer.valueOf(2130971005));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_OVERLAY_BACKGROUND_MEDIUM_LIGHT, Integer.valueOf(2130971006));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_BRAND_BUTTON_BACKGROUND, Integer.valueOf(2130971024));
        agrlVar.put(ThemeAttribute.THEME_ATTRIBUTE_INVERTED_BACKGROUND, Integer.valueOf(2130970998));
        attributeResourceMap = agrlVar.buildOrThrow();
    }

    /**
     * Returns an Optional holding the resolved color int. It is empty when the attribute has no
     * table entry or when resolution throws Resources.NotFoundException or
     * UnsupportedOperationException. Other exceptions propagate to the caller.
     */
    public static Optional findThemeColor(Context context, ThemeAttribute attribute) {
        ImmutableMap agrnVar = attributeResourceMap;
        if (agrnVar.containsKey(attribute)) {
            try {
                return Optional.of(Integer.valueOf(CommonUtils3.getColorAttr(context, ((Integer) agrnVar.get(attribute)).intValue())));
            } catch (Resources.NotFoundException | UnsupportedOperationException e) {
                return Optional.empty();
            }
        }
        return Optional.empty();
    }

    /**
     * Same lookup, but failure comes back as 0. Because 0 is also fully transparent black, callers
     * cannot tell a missing attribute from a transparent color. Use findThemeColor when that
     * difference matters.
     */
    public static int getThemeColorOrZero(Context context, ThemeAttribute attribute) {
        ImmutableMap agrnVar = attributeResourceMap;
        if (agrnVar.containsKey(attribute)) {
            return CommonUtils3.getOptionalColor(context, ((Integer) agrnVar.get(attribute)).intValue()).orElse(0);
        }
        return 0;
    }
}
