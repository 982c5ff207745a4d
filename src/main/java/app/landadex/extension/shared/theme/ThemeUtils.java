package app.landadex.extension.shared.theme;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

/**
 * Colors of the extension's own views, following the app's dark or light mode.
 */
public final class ThemeUtils {
    private static final int DARK_BACKGROUND_COLOR = 0xFF000000;
    private static final int LIGHT_BACKGROUND_COLOR = 0xFFFFFFFF;
    private static final int DARK_FOREGROUND_COLOR = 0xFFFFFFFF;
    private static final int LIGHT_FOREGROUND_COLOR = 0xFF000000;

    private ThemeUtils() {
    }

    /**
     * @return The background color of the app's screens: black in dark mode, white otherwise.
     */
    public static int getAppBackgroundColor() {
        return Utils.isDarkModeEnabled() ? DARK_BACKGROUND_COLOR : LIGHT_BACKGROUND_COLOR;
    }

    /**
     * @return The color of text and icons drawn on {@link #getAppBackgroundColor()}.
     */
    public static int getAppForegroundColor() {
        return Utils.isDarkModeEnabled() ? DARK_FOREGROUND_COLOR : LIGHT_FOREGROUND_COLOR;
    }

    /**
     * @return The color of text in the extension's dialogs, whose background is the app's.
     */
    public static int getDialogTextColor() {
        return getAppForegroundColor();
    }

    /**
     * @return The fill color of a text field: the app's background made a little darker in light
     *         mode and a little lighter in dark mode, so the field stands out from the screen.
     */
    public static int getEditTextBackground() {
        return Utils.adjustColorBrightness(getAppBackgroundColor(), 0.95f, 1.15f);
    }

    /**
     * @param attributeId Attribute of the context's theme that refers to a resource, such as
     *                    {@link android.R.attr#selectableItemBackground}.
     * @return The identifier of the resource the attribute refers to, or 0 if the theme does not
     *         set the attribute.
     */
    public static int getThemeResourceId(@NonNull Context context, int attributeId) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeId, value, true)) {
            Logger.printDebug(() -> "Theme attribute not set: " + attributeId);
            return 0;
        }
        return value.resourceId;
    }
}
