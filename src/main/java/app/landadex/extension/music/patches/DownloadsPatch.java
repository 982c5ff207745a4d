package app.landadex.extension.music.patches;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.landadex.extension.shared.patches.BaseInAppDownloadsPatch;

/**
 * The app's downloads: the download qualities offered, and the download commands.
 */
@SuppressWarnings("unused")
public final class DownloadsPatch extends BaseInAppDownloadsPatch {
    private DownloadsPatch() {
    }

    /**
     * Injection point: the download qualities the settings offer.
     *
     * @return The app's qualities, followed by the other qualities of the same kind that the
     *         extension has a label for.
     */
    public static List getDownloadQualityFormatTypes(List formatTypes) {
        if (formatTypes == null || formatTypes.isEmpty() || !(formatTypes.get(0) instanceof Enum)) {
            return formatTypes;
        }
        final List<Object> expanded = new ArrayList<>(formatTypes);
        for (Object formatType : ((Enum<?>) formatTypes.get(0)).getDeclaringClass().getEnumConstants()) {
            if (!expanded.contains(formatType) && getDownloadQualityLabel((Enum<?>) formatType) != 0) {
                expanded.add(formatType);
            }
        }
        return expanded;
    }

    /**
     * Injection point: a command about to be routed.
     *
     * @return null to keep the command, empty to consume it, or the bytes of the command that
     *         replaces it. In the in-app download mode the app downloads, so the command is kept.
     */
    public static byte[] replaceDownloadCommand(Object command, Map params) {
        // In-app is the only download mode.
        return null;
    }
}
