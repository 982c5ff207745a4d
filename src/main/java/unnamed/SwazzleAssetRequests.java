/*
 * Builds a download request for an asset URL that writes into the given cache directory, paired
 * with an error listener made for the same URL and callback. A boolean experiment flag decides
 * whether the request is tagged with the Swazzle effect request type.
 */
package unnamed;

import com.google.research.xeno.effect.AssetDownloader;

import java.io.File;
import com.google.common.flogger.GoogleLogger;

/**
 * Creates Swazzle asset requests.
 */
public final class SwazzleAssetRequests {
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/creation/effects/innertube/deprecated/SwazzleRemoteAssetConfig");

  public static RequestConfig2 createRequest(
      File cacheDir, String url, AssetDownloader.DownloadCallback callback3, ExperimentFlags experiments) {
    RequestConfig2 request =
        new AssetDownloadRequest2(url, new AssetDownloadListener(url, callback3, 1), cacheDir, callback3);
    // When the flag is off, the request keeps whatever type the superclass assigns.
    if (experiments.getBooleanFlagFromProvider(14, 45627566L)) {
      request.setRequestType(NetworkRequestType.CREATION_SWAZZLE_EFFECT_REQUEST);
    }
    return request;
  }
}
