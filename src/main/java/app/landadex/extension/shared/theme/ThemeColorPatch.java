package app.landadex.extension.shared.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.settings.SharedSettings;

/**
 * Applies the theme settings: {@link SharedSettings#THEME_MODE} to the activities' contexts and
 * configurations, {@link SharedSettings#THEME_ACCENT_COLOR} to the new content indicators.
 */
@SuppressWarnings("unused")
public final class ThemeColorPatch {
    /** Which variant of the theme the screens use. */
    public enum ThemeMode {
        /** As the app and the device choose. */
        APP,
        DARK,
        LIGHT
    }

    private ThemeColorPatch() {
    }

    /**
     * @return The night mode bits of {@link Configuration#uiMode} for the setting, or -1 when the
     *         app chooses.
     */
    private static int nightModeBits() {
        switch (SharedSettings.THEME_MODE.get()) {
            case DARK:
                return Configuration.UI_MODE_NIGHT_YES;
            case LIGHT:
                return Configuration.UI_MODE_NIGHT_NO;
            default:
                return -1;
        }
    }

    /**
     * Injection point: the base context of an activity. With a theme mode set, the context's
     * configuration takes that night mode.
     */
    public static Context wrapContext(Context context) {
        final int nightBits = nightModeBits();
        if (context == null || nightBits < 0) {
            return context;
        }
        try {
            Configuration current = context.getResources().getConfiguration();
            if ((current.uiMode & Configuration.UI_MODE_NIGHT_MASK) == nightBits) {
                return context;
            }
            Configuration override = new Configuration(current);
            override.uiMode = (current.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | nightBits;
            return context.createConfigurationContext(override);
        } catch (Exception ex) {
            Logger.printException(() -> "wrapContext failure", ex);
            return context;
        }
    }

    /**
     * Injection point: a configuration that an activity forces to one variant. With a theme mode
     * set, the night mode bits become the setting's; otherwise the configuration is kept as given.
     */
    public static Configuration keepThemeVariant(Configuration configuration) {
        final int nightBits = nightModeBits();
        if (configuration != null && nightBits >= 0) {
            configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | nightBits;
        }
        return configuration;
    }

    /**
     * @return The accent color of the setting, or null when none is set or it can't be parsed.
     */
    private static Integer getAccentColor() {
        final String value = SharedSettings.THEME_ACCENT_COLOR.get().trim();
        if (value.isEmpty()) return null;
        try {
            return Color.parseColor(value.startsWith("#") ? value : "#" + value);
        } catch (IllegalArgumentException ex) {
            Logger.printDebug(() -> "Invalid accent color: " + value);
            return null;
        }
    }

    /**
     * Injection point: the indicator that marks new content on a navigation button, as a view or
     * as the stub it is inflated from. It takes the accent color, if one is set.
     */
    public static void onNewContentIndicator(View indicator) {
        if (indicator == null) return;
        if (indicator instanceof ViewStub) {
            ((ViewStub) indicator).setOnInflateListener((stub, inflated) -> tint(inflated));
        } else {
            tint(indicator);
        }
    }

    private static void tint(View view) {
        final Integer color = getAccentColor();
        if (color == null || view == null) return;
        if (view instanceof ImageView) {
            ((ImageView) view).setImageTintList(ColorStateList.valueOf(color));
        }
        Drawable background = view.getBackground();
        if (background != null) {
            background.mutate().setTint(color);
        }
    }
}
