package unnamed;

import com.google.research.xeno.effect.AssetDownloader;

public final class LoggingAssetCallback implements AssetDownloader.DownloadCallback {
  /**
   * Logs path and error on every completion. On failure the path is null, and on success the error
   * is null.
   */
  @Override
  public final void onCompletion(String filePath, String error) {
    ((agyg) ((agyg) SwazzleAssetRequests.logger.b())
        .k(
            "com/google/android/libraries/youtube/creation/effects/innertube/deprecated/SwazzleRemoteAssetConfig",
            "get",
            53,
            "SwazzleRemoteAssetConfig.java")).w("Asset fetched: %s", filePath);
    ((agyg) ((agyg) SwazzleAssetRequests.logger.b())
        .k(
            "com/google/android/libraries/youtube/creation/effects/innertube/deprecated/SwazzleRemoteAssetConfig",
            "get",
            54,
            "SwazzleRemoteAssetConfig.java")).w("Asset error: %s", error);
  }
}
