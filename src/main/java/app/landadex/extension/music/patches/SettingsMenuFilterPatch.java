package app.landadex.extension.music.patches;

import java.util.ArrayList;
import java.util.List;

import app.landadex.extension.music.settings.Settings;

/**
 * Hides entries of the app's settings whose texts the setting lists.
 */
@SuppressWarnings("unused")
public final class SettingsMenuFilterPatch {
    private SettingsMenuFilterPatch() {
    }

    /**
     * Injection point.
     *
     * @return The texts of the entries to hide, or null when none are.
     */
    public static String[] getNeedles() {
        List<String> needles = new ArrayList<>();
        for (String entry : Settings.HIDE_SETTINGS_MENU_ENTRIES.get().split("[,\\n]")) {
            String needle = entry.trim();
            if (!needle.isEmpty()) needles.add(needle);
        }
        return needles.isEmpty() ? null : needles.toArray(new String[0]);
    }
}
