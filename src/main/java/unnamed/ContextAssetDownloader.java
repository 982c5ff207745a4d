/*
 * Implements the asset downloader by building a download request that writes into the Context's
 * cache directory and adding it to the request queue. Results arrive later through the callback.
 */
package unnamed;

import android.content.Context;

import com.google.research.xeno.effect.AssetDownloader;

public final class ContextAssetDownloader implements AssetDownloader {
  final RequestQueue requestQueue;
  final Context context;
  final ExperimentFlags experiments;
  private final RequestQueue queue;

  public ContextAssetDownloader(
      RequestQueue requestQueue, Context context, ExperimentFlags experiments) {
    this.requestQueue = requestQueue;
    this.context = context;
    this.experiments = experiments;
    this.queue = requestQueue;
  }

  @Override
  public final void downloadAsset(String assetKey, AssetDownloader.DownloadCallback callback) {
    ExperimentFlags experiments = this.experiments;
    RequestConfig2 request =
        SwazzleAssetRequests.createRequest(
            this.context.getCacheDir(), assetKey, callback, experiments);
    queue.add(request);
  }
}
