/*
 * Writes a byte array into a new temp file inside the given directory on an AsyncTask background
 * thread, then gives the download callback either the file path or an error message. If the write
 * or the close fails, the partial file is deleted, so a path is reported only after both steps
 * succeed.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.research.xeno.effect.AssetDownloader;

import java.io.File;
import java.io.FileOutputStream;

final class AssetFileWriter extends AsyncTask {
  final File directory;
  final byte[] data;
  final AssetDownloader.DownloadCallback callback;

  public AssetFileWriter(File file, byte[] b, AssetDownloader.DownloadCallback callback) {
    super();
    this.directory = file;
    this.data = b;
    this.callback = callback;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    File file = this.directory;
    byte[] b = this.data;
    Exception error = null;
    File tempFile = null;
    Exception closeError = null;
    FileOutputStream out = null;
    try {
      // createTempFile picks a fresh unique name in the directory, so two downloads in the same
      // directory never overwrite each other's files.
      tempFile = File.createTempFile("XenoAssetDownloaderTempFile", null, file);
      tempFile.deleteOnExit();
      out = new FileOutputStream(tempFile.getPath());
      out.write(b);
    } catch (Exception ex) {
      error = ex;
    } finally {
      if (out != null) {
        try {
          out.close();
        } catch (Exception ex) {
          closeError = ex;
        }
      }
    }
    AssetDownloader.DownloadCallback callback = this.callback;
    // A close failure counts as a failed download because buffered data may not have reached the
    // file. When both steps fail, the write error's message is the one reported.
    if (error != null || closeError != null) {
      if (tempFile != null) {
        tempFile.delete();
      }
      String msg = error != null ? error.getMessage() : closeError.getMessage();
      callback.onCompletion(null, msg);
    } else {
      String cachedLocation = tempFile != null ? tempFile.getPath() : null;
      callback.onCompletion(cachedLocation, null);
    }
    return null;
  }
}
