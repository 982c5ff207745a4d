package app.landadex.extension.music.patches.theme;

import android.graphics.Color;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;

/**
 * Gives the app's dark backgrounds the color the user chose, such as pure black.
 */
@SuppressWarnings("unused")
public final class ThemePatch {
    /** Brightest a gray can be and still count as a dark background, of 255. */
    private static final int MAX_DARK_BACKGROUND_VALUE = 0x30;
    /** Largest difference between the channels of a gray. */
    private static final int MAX_GRAY_SPREAD = 8;

    private static String parsedSetting;
    private static Integer parsedColor;

    private ThemePatch() {
    }

    private static synchronized Integer darkBackgroundColor() {
        final String value = Settings.THEME_DARK_BACKGROUND_COLOR.get().trim();
        if (!value.equals(parsedSetting)) {
            parsedSetting = value;
            parsedColor = null;
            if (!value.isEmpty()) {
                try {
                    parsedColor = Color.parseColor(value.startsWith("#") ? value : "#" + value);
                } catch (IllegalArgumentException ex) {
                    Logger.printDebug(() -> "Invalid background color: " + value);
                }
            }
        }
        return parsedColor;
    }

    /**
     * Injection point: a theme color of a background.
     *
     * @return The chosen color when the original is an opaque dark gray, otherwise the original.
     */
    public static int getValue(int originalColor) {
        final Integer replacement = darkBackgroundColor();
        if (replacement == null || Color.alpha(originalColor) != 0xFF) {
            return originalColor;
        }
        final int red = Color.red(originalColor);
        final int green = Color.green(originalColor);
        final int blue = Color.blue(originalColor);
        final int max = Math.max(red, Math.max(green, blue));
        final int min = Math.min(red, Math.min(green, blue));
        return max <= MAX_DARK_BACKGROUND_VALUE && max - min <= MAX_GRAY_SPREAD ? replacement : originalColor;
    }
}
