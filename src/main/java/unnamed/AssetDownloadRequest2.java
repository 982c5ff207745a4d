/*
 * Downloads a URL as raw bytes, then stores them from a background writer as a temp file inside
 * the given directory and reports the path through the callback. Any status other than 200 becomes
 * an error response, and the callback learns of it only through the listeners set up by the
 * superclass.
 */
package unnamed;

import com.google.research.xeno.effect.AssetDownloader;

import java.io.File;

final class AssetDownloadRequest2 extends Request4 {
  final File outputFile;
  final AssetDownloader.DownloadCallback callback3;

  public AssetDownloadRequest2(String url,
                               ErrorListener2 errorListener,
                               File outputFile,
                               AssetDownloader.DownloadCallback callback3) {
    super(1, url, errorListener);
    this.outputFile = outputFile;
    this.callback3 = callback3;
  }

  @Override
  public final Response parseNetworkResponse(ExecutionOptions response) {
    // Only exactly 200 counts as success, so other 2xx codes such as 204 take the error branch.
    if (response.statusCode == 200) {
      return Response.success(response.getData());
    }
    int statusCode = response.statusCode;
    String message = SharedHelpers.concatIntAfter(statusCode, "Invalid status code: ");
    return Response.create(new ChunkError(message));
  }

  @Override
  public final Class getResponseClass() {
    return byte[].class;
  }

  @Override
  public final void deliverResponse(Object response) {
    File cachedFile = outputFile;
    byte[] bytes = (byte[]) response;
    // The cast holds because getResponseClass declares byte[]. Writing to disk then runs off the
    // delivering thread on an AsyncTask.
    new AssetFileWriter(cachedFile, bytes, callback3).execute(new Void[0]);
  }
}
