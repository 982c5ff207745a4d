package unnamed;

/** Listener for download progress updates. */
public interface DownloadProgressListener {
  /**
   * downloadBytes is the absolute stream position reached, that is, the start byte plus the bytes
   * read so far.
   */
  void onProgress(AccountSource account, long downloadBytes);
}
