package app.landadex.extension.shared.patches;

import app.landadex.extension.music.patches.downloads.InAppDownloadState;

/**
 * Videos the app has downloaded, which can be exported from its offline store.
 */
public final class OfflineVideoExporter {
    private OfflineVideoExporter() {
    }

    /**
     * @return Whether the video is fully downloaded in the app, so its offline copy can be
     *         exported.
     */
    public static boolean isExportable(String videoId) {
        return BaseVideoInformation.isVideoId(videoId) && InAppDownloadState.isDownloaded(videoId);
    }
}
