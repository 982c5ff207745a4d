package app.landadex.extension.music.patches;

import android.view.View;

import java.util.Locale;

import app.landadex.extension.music.settings.Settings;

/**
 * Hides parts of the flyout (long press) menu.
 */
@SuppressWarnings("unused")
public final class HideFlyoutMenuComponentsPatch {
    private HideFlyoutMenuComponentsPatch() {
    }

    /** Injection point: the like and dislike buttons at the top of the menu. */
    public static void hideLikeDislikeContainer(View view) {
        if (view != null && Settings.HIDE_FLYOUT_MENU_LIKE_DISLIKE.get()) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Injection point.
     *
     * @param iconType The icon of a menu item; null when the app doesn't know it.
     * @return Whether the item is left out of the menu: its icon's name is in the setting's list.
     */
    public static boolean hideComponents(Enum<?> iconType) {
        if (iconType == null) return false;
        final String hidden = Settings.HIDE_FLYOUT_MENU_ITEMS.get();
        if (hidden.isBlank()) return false;
        final String name = iconType.name();
        for (String entry : hidden.split("[,\\n]")) {
            if (entry.trim().toUpperCase(Locale.ROOT).equals(name)) {
                return true;
            }
        }
        return false;
    }
}
