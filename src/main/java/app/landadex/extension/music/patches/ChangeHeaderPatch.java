package app.landadex.extension.music.patches;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.ResourceUtils;

/**
 * Replaces the app's header logo with the extension's "landadex_header" drawable.
 */
@SuppressWarnings("unused")
public final class ChangeHeaderPatch {
    private ChangeHeaderPatch() {
    }

    /**
     * Injection point.
     *
     * @param original The drawable id the app chose for its header.
     * @return The custom header's id, or the original when the setting is off or the drawable is
     *         missing.
     */
    public static int getHeaderDrawableId(int original) {
        if (!Settings.CHANGE_HEADER.get()) {
            return original;
        }
        final int custom = ResourceUtils.getDrawableIdentifier("landadex_header");
        return custom != 0 ? custom : original;
    }
}
