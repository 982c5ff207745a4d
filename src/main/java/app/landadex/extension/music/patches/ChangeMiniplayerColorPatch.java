package app.landadex.extension.music.patches;

import android.view.View;

import java.lang.ref.WeakReference;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

/**
 * Colors the miniplayer, and the navigation bar below it, with the primary color of the playing
 * track's art.
 */
@SuppressWarnings("unused")
public final class ChangeMiniplayerColorPatch {
    /**
     * The miniplayer's presenter.
     */
    public interface MiniplayerAccess {
        /** Repaints the miniplayer with its stored color. */
        void patch_resetColors();

        /** Stores the color the miniplayer is painted with next. */
        void patch_setColor(int color);
    }

    private static WeakReference<MiniplayerAccess> miniplayer = new WeakReference<>(null);
    private static int defaultMiniplayerColor;
    /** The track's color, or null while none is known. */
    private static volatile Integer lastMiniplayerColor;

    private static WeakReference<View> navigationBar = new WeakReference<>(null);
    private static int defaultNavigationBarColor;

    private ChangeMiniplayerColorPatch() {
    }

    /**
     * Injection point.
     *
     * @return Whether the miniplayer takes the track's color.
     */
    public static boolean changeMiniplayerColor() {
        return Settings.CHANGE_MINIPLAYER_COLOR.get();
    }

    /**
     * Injection point: the presenter of a new miniplayer and the theme's color for it.
     */
    public static void setDefaultMiniplayerColor(MiniplayerAccess access, int defaultColor) {
        miniplayer = new WeakReference<>(access);
        defaultMiniplayerColor = defaultColor;
    }

    /**
     * Injection point: the primary color of the playing track's art.
     *
     * @return The color the miniplayer takes.
     */
    public static int setLastMiniplayerColor(int color) {
        lastMiniplayerColor = color;
        applyNavigationBarColor();
        return color;
    }

    /**
     * @return The color of the playing track, or null while none is known.
     */
    public static Integer getLastMiniplayerColor() {
        return lastMiniplayerColor;
    }

    /**
     * Injection point: nothing plays. The miniplayer and the navigation bar go back to the theme's
     * colors.
     */
    public static void onMiniplayerEmpty() {
        if (lastMiniplayerColor == null) {
            return;
        }
        lastMiniplayerColor = null;
        Utils.runOnMainThreadNowOrLater(() -> {
            try {
                MiniplayerAccess access = miniplayer.get();
                if (access != null) {
                    access.patch_setColor(defaultMiniplayerColor);
                    access.patch_resetColors();
                }
                applyNavigationBarColor();
            } catch (Exception ex) {
                Logger.printException(() -> "onMiniplayerEmpty failure", ex);
            }
        });
    }

    /**
     * Injection point: the navigation bar and its theme color.
     */
    public static void registerNavigationBar(View bar, int originalColor) {
        navigationBar = new WeakReference<>(bar);
        defaultNavigationBarColor = originalColor;
    }

    /**
     * Injection point.
     *
     * @return The navigation bar's color: the track's, when the setting is on and one is known.
     */
    public static int overrideNavigationBarColor(int original) {
        final Integer color = lastMiniplayerColor;
        return color != null && changeMiniplayerColor() ? color : original;
    }

    private static void applyNavigationBarColor() {
        final View bar = navigationBar.get();
        if (bar == null || !changeMiniplayerColor()) {
            return;
        }
        final int color = overrideNavigationBarColor(defaultNavigationBarColor);
        Utils.runOnMainThreadNowOrLater(() -> bar.setBackgroundColor(color));
    }
}
