package app.landadex.extension.music.patches;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.settings.BooleanSetting;

/**
 * Hides buttons of the navigation bar, the top bar and the search bar, each after its setting, and
 * opens the extension's settings from the navigation bar or the toolbar.
 */
@SuppressWarnings("unused")
public final class NavigationBarPatch {
    /** The app's settings screen, which holds the extension's settings. */
    private static final String SETTINGS_ACTIVITY =
            "com.google.android.apps.youtube.music.settings.SettingsCompatActivity";

    /** Id of the toolbar item that opens the settings. */
    private static final int TOOLBAR_SETTINGS_ITEM_ID = 0x6c61_6e64;

    /** The icon of the tab that is being built, set just before its button is made. */
    private static volatile String lastNavigationEnumName;

    private static int navigationTabCount;
    private static int navigationButtonsMade;

    private NavigationBarPatch() {
    }

    private static void hideViewIf(BooleanSetting setting, View view) {
        if (view != null && setting.get()) {
            view.setVisibility(View.GONE);
        }
    }

    /** Injection point. */
    public static void hideVoiceSearchButton(View view) {
        hideViewIf(Settings.HIDE_VOICE_SEARCH_BUTTON, view);
    }

    /** Injection point. */
    public static void hideSoundSearchButton(View view) {
        hideViewIf(Settings.HIDE_SOUND_SEARCH_BUTTON, view);
    }

    /** Injection point: the search button of the action bar. */
    public static void hideSearchButton(View view) {
        hideViewIf(Settings.HIDE_SEARCH_BUTTON, view);
    }

    /**
     * Injection point.
     *
     * @param original Whether the app shows the history button.
     * @return Whether the history button is shown.
     */
    public static boolean hideHistoryButton(boolean original) {
        return original && !Settings.HIDE_HISTORY_BUTTON.get();
    }

    /**
     * Injection point: the ask button of the player. Returning null leaves the player without it.
     */
    public static Object hidePlayerAskMusicButton(Object button) {
        return Settings.HIDE_PLAYER_ASK_MUSIC_BUTTON.get() ? null : button;
    }

    /** Injection point: a button of the top bar, with the renderer it is made from. */
    public static void hideTopBarButton(View button, Object menuRenderer) {
        hideViewIf(Settings.HIDE_TOP_BAR_BUTTONS, button);
    }

    /** Injection point: the activity (notifications) button of the top bar. */
    public static void hideActivityButton(View button) {
        hideViewIf(Settings.HIDE_NOTIFICATION_BUTTON, button);
    }

    /** Injection point. */
    public static void hideNavigationLabel(TextView labelView) {
        hideViewIf(Settings.HIDE_NAVIGATION_BAR_LABEL, labelView);
    }

    /**
     * Injection point: the icon of the tab whose button is made next. May be null.
     */
    public static void setLastAppNavigationEnum(Enum<?> navigationEnum) {
        lastNavigationEnumName = navigationEnum == null ? null : navigationEnum.name().toUpperCase(Locale.ROOT);
    }

    /**
     * Injection point: hides a tab of the navigation bar, after the icon last set, or the whole bar.
     */
    public static void hideNavigationButton(View button) {
        if (button == null) return;
        if (Settings.HIDE_NAVIGATION_BAR.get()) {
            button.setVisibility(View.GONE);
            return;
        }
        final String name = lastNavigationEnumName;
        if (name == null) return;
        final BooleanSetting setting;
        if (name.contains("HOME")) {
            setting = Settings.HIDE_NAVIGATION_BAR_HOME_BUTTON;
        } else if (name.contains("SAMPLES")) {
            setting = Settings.HIDE_NAVIGATION_BAR_SAMPLES_BUTTON;
        } else if (name.contains("EXPLORE")) {
            setting = Settings.HIDE_NAVIGATION_BAR_EXPLORE_BUTTON;
        } else if (name.contains("LIBRARY")) {
            setting = Settings.HIDE_NAVIGATION_BAR_LIBRARY_BUTTON;
        } else if (name.contains("UPGRADE") || name.contains("PREMIUM")) {
            setting = Settings.HIDE_NAVIGATION_BAR_UPGRADE_BUTTON;
        } else {
            return;
        }
        hideViewIf(setting, button);
    }

    /**
     * Injection point: the tabs of the navigation bar, before their buttons are made. The list is
     * handed back as it is; its size is kept, so {@link #setNavigationSettingsButton(View)} knows
     * the last tab, which becomes the settings button.
     */
    public static <T> List<T> addSettingsNavigationButton(List<T> tabs) {
        navigationTabCount = tabs == null ? 0 : tabs.size();
        navigationButtonsMade = 0;
        return tabs;
    }

    /**
     * Injection point, once for each tab button in order: with the settings button on, a long press
     * on the last tab opens the extension's settings.
     */
    public static void setNavigationSettingsButton(View button) {
        if (button == null) return;
        if (++navigationButtonsMade != navigationTabCount) return;
        if (!Settings.NAVIGATION_BAR_SETTINGS_BUTTON.get()) return;
        button.setOnLongClickListener(v -> {
            openSettings(v.getContext());
            return true;
        });
    }

    /** Injection point: adds a settings item to the toolbar menu, when the setting is on. */
    public static void showToolbarSettingsButton(Menu menu) {
        if (menu == null || !Settings.NAVIGATION_BAR_SETTINGS_BUTTON.get()) return;
        if (menu.findItem(TOOLBAR_SETTINGS_ITEM_ID) != null) return;
        try {
            MenuItem item = menu.add(Menu.NONE, TOOLBAR_SETTINGS_ITEM_ID, Menu.NONE,
                    StringRef.str("landadex_settings_title"));
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            item.setOnMenuItemClickListener(menuItem -> {
                openSettings(null);
                return true;
            });
        } catch (Exception ex) {
            Logger.printException(() -> "showToolbarSettingsButton failure", ex);
        }
    }

    private static void openSettings(Context context) {
        try {
            if (context == null) {
                context = app.landadex.extension.shared.Utils.getContext();
            }
            Intent intent = new Intent();
            intent.setClassName(context, SETTINGS_ACTIVITY);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ex) {
            Logger.printException(() -> "openSettings failure", ex);
        }
    }
}
