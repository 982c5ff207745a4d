package app.landadex.extension.shared.patches;

import java.util.Locale;

import app.landadex.extension.shared.ResourceUtils;

/**
 * Labels of the download qualities.
 */
public class BaseInAppDownloadsPatch {
    /**
     * Injection point.
     *
     * @param formatType A download format, as an enum constant of the app.
     * @return The extension's string resource "landadex_download_quality_" and the format's name in
     *         lower case, or 0 when there is none.
     */
    public static int getDownloadQualityLabel(Enum<?> formatType) {
        if (formatType == null) return 0;
        return ResourceUtils.getStringIdentifier("landadex_download_quality_"
                + formatType.name().toLowerCase(Locale.ROOT));
    }
}
