/*
 * A download callback that only logs. On every completion it logs, at severe level, both the file
 * path and the error message; whichever one is absent is logged as null. The log entries use
 * SwazzleAssetRequests' logger and its log sites.
 */
package unnamed;

import com.google.research.xeno.effect.AssetDownloader;
import com.google.common.flogger.GoogleLogger;

public final class LoggingAssetCallback implements AssetDownloader.DownloadCallback {
  @Override
  public final void onCompletion(String filePath, String error) {
    ((GoogleLogger.Api) ((GoogleLogger.Api) SwazzleAssetRequests.logger.atSevere())
        .withInjectedLogSite(
            "com/google/android/libraries/youtube/creation/effects/innertube/deprecated/SwazzleRemoteAssetConfig",
            "get",
            53,
            "SwazzleRemoteAssetConfig.java")).log("Asset fetched: %s", filePath);
    ((GoogleLogger.Api) ((GoogleLogger.Api) SwazzleAssetRequests.logger.atSevere())
        .withInjectedLogSite(
            "com/google/android/libraries/youtube/creation/effects/innertube/deprecated/SwazzleRemoteAssetConfig",
            "get",
            54,
            "SwazzleRemoteAssetConfig.java")).log("Asset error: %s", error);
  }
}
