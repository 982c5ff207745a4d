package app.landadex.extension.shared.patches;

/**
 * How a download is carried out.
 */
public enum DownloadMode {
    IN_APP
}
