/*
 * Builds a download request through SwazzleAssetRequests for each asset and adds it to the queue.
 * Temp files go to a cache directory fixed when this object is built, and results reach the
 * callback later.
 */
package unnamed;

import com.google.research.xeno.effect.AssetDownloader;

import java.io.File;

public final class FileAssetDownloader implements AssetDownloader {
  final RequestQueue requestQueue;
  final File cacheDir;
  final ExperimentFlags experiments;
  private final RequestQueue queue;

  public FileAssetDownloader(
      RequestQueue requestQueue, File cacheDir, ExperimentFlags experiments) {
    this.requestQueue = requestQueue;
    this.cacheDir = cacheDir;
    this.experiments = experiments;
    this.queue = requestQueue;
  }

  @Override
  public final void downloadAsset(String assetKey, AssetDownloader.DownloadCallback callback) {
    queue.add(SwazzleAssetRequests.createRequest(cacheDir, assetKey, callback, experiments));
  }
}
