package app.landadex.extension.shared.patches;

import app.landadex.extension.shared.settings.SharedSettings;

@SuppressWarnings("unused")
public final class SettingsNamePatch {
    private SettingsNamePatch() {
    }

    /**
     * Injection point.
     *
     * @return The name the user gave the extension's settings entry, or null to keep its own.
     */
    public static String getCustomSettingsName() {
        final String name = SharedSettings.SETTINGS_NAME.get().trim();
        return name.isEmpty() ? null : name;
    }
}
