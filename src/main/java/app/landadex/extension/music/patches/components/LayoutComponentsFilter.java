package app.landadex.extension.music.patches.components;

import android.view.View;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.settings.BooleanSetting;

/**
 * Hides parts of the app's screens, each after its setting, on the views the app hands over.
 */
@SuppressWarnings("unused")
public final class LayoutComponentsFilter {
    private LayoutComponentsFilter() {
    }

    private static void hideViewIf(BooleanSetting setting, View view) {
        if (view != null && setting.get()) {
            view.setVisibility(View.GONE);
        }
    }

    /** Injection point: the shuffle button of the player or the miniplayer. */
    public static void hideShuffleButton(View view) {
        hideViewIf(Settings.HIDE_SHUFFLE_BUTTON, view);
    }

    /** Injection point: the repeat button of the player or the miniplayer. */
    public static void hideRepeatButton(View view) {
        hideViewIf(Settings.HIDE_REPEAT_BUTTON, view);
    }

    /** Injection point: the bar of category chips above a feed. */
    public static void hideFilterBar(View view) {
        hideViewIf(Settings.HIDE_CATEGORY_BAR, view);
    }

    /** Injection point: the floating "new" button of the library. */
    public static void hideNewButton(View view) {
        hideViewIf(Settings.HIDE_NEW_PLAYLIST_BUTTON, view);
    }

    /** Injection point: the switch between song and video. */
    public static void hideAudioVideoToggle(View view) {
        hideViewIf(Settings.HIDE_AUDIO_VIDEO_TOGGLE, view);
    }

    /**
     * Injection point.
     *
     * @param suggestionsView The list the search suggestions are shown in.
     * @return Whether the suggested shelves are left out of the search page.
     */
    public static boolean hideYouMayAlsoLikeSection(View suggestionsView) {
        return Settings.HIDE_YOU_MAY_ALSO_LIKE.get();
    }
}
