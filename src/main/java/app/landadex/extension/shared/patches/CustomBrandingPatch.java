package app.landadex.extension.shared.patches;

import app.landadex.extension.shared.ResourceUtils;
import app.landadex.extension.shared.settings.SharedSettings;

@SuppressWarnings("unused")
public final class CustomBrandingPatch {
    private CustomBrandingPatch() {
    }

    /**
     * Injection point: the small icon of a notification.
     *
     * @return The extension's notification icon when the setting is on and the drawable exists,
     *         otherwise the app's.
     */
    public static int getSmallIcon(int original) {
        if (!SharedSettings.CUSTOM_BRANDING_ICON.get()) return original;
        final int custom = ResourceUtils.getDrawableIdentifier("landadex_notification_icon");
        return custom != 0 ? custom : original;
    }
}
