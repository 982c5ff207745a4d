/*
 * Decides, once four upstream futures have finished, whether a file download should be skipped,
 * joined or started. apply reads the completed metadata, request spec, title and Uri, then maps
 * the metadata status to a DownloadFlag and branches on it. A finished download only records the
 * expected size with an optional tracker. An in-progress one asks the session's registry for the
 * Uri's future and hands the answer to DownloadStartFunction. Any other status starts a fresh
 * download through the session, with the captured constructor arguments passed through unchanged.
 */
package unnamed;

import io.reactivex.Maybe;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncFunction;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;

/**
 * The input argument is ignored, so apply must run only after all four futures are done, because
 * Futures.getDone throws on an unfinished future instead of waiting.
 */
public final class DownloadAsyncFunction implements AsyncFunction {
  public final DownloadEnvironment session;
  public final ListenableFuture metadataFuture;
  public final ListenableFuture fileFuture;
  public final ListenableFuture titleFuture;
  public final ListenableFuture uriFuture;
  public final FileInfo request;
  public final DestinationInfo fileRecord;
  public final FileKey downloadSpec;
  public final int priority;
  public final long timeoutMillis;
  public final String mimeType;
  public final DownloadOptions thumbnailSpec;
  public final int attemptCount;
  public final List extras;
  public final Footer progressListener;

  public DownloadAsyncFunction(
      DownloadEnvironment session,
      ListenableFuture metadataFuture,
      ListenableFuture fileFuture,
      ListenableFuture titleFuture,
      ListenableFuture uriFuture,
      FileInfo request,
      DestinationInfo fileRecord,
      FileKey downloadSpec,
      int priority,
      long timeoutMillis,
      String mimeType,
      DownloadOptions thumbnailSpec,
      int attemptCount,
      List extras,
      Footer progressListener) {
    this.session = session;
    this.metadataFuture = metadataFuture;
    this.fileFuture = fileFuture;
    this.titleFuture = titleFuture;
    this.uriFuture = uriFuture;
    this.request = request;
    this.fileRecord = fileRecord;
    this.downloadSpec = downloadSpec;
    this.priority = priority;
    this.timeoutMillis = timeoutMillis;
    this.mimeType = mimeType;
    this.thumbnailSpec = thumbnailSpec;
    this.attemptCount = attemptCount;
    this.extras = extras;
    this.progressListener = progressListener;
  }

  @Override
  public ListenableFuture apply(Object ignored) {
    // getDone does not block, and a failed or cancelled upstream future makes it throw, which
    // fails this step.
    FileDetails fileDetails = (FileDetails) Futures.getDone(metadataFuture);
    RequestSpec2 requestSpec = (RequestSpec2) Futures.getDone(fileFuture);
    String title = (String) Futures.getDone(titleFuture);
    Uri uri = (Uri) Futures.getDone(uriFuture);

    int flagCode = fileDetails.status;
    FileInfo request = this.request;
    String uriStr = request.url;
    int loggerValue = AppLogger.context;

    // Unknown status numbers give null from forNumber and are treated as NONE, which falls through
    // to a fresh download at the end.
    DownloadFlag flag = DownloadFlag.forNumber(flagCode);
    if (flag == null) {
      flag = DownloadFlag.NONE;
    }

    DestinationInfo file = this.fileRecord;
    DownloadEnvironment session = this.session;

    if (flag == DownloadFlag.DOWNLOAD_COMPLETE) {
      Optional trackerOptional = (Optional) session.trackerOptional;
      // Without a tracker, a completed download just resolves to a void future with no other
      // effect.
      if (trackerOptional.isPresent()) {
        ProgressTracker tracker = (ProgressTracker) trackerOptional.get();
        String path = file.packageName;
        long expectedSize = request.downloadSizeBytes;
        // Expected size prefers downloadSizeBytes and falls back to byteSize when it is zero or
        // negative, e.g. 0 and 2048 give 2048.
        if (expectedSize <= 0L) {
          expectedSize = request.byteSize;
        }
        tracker.setExpectedSize(path, expectedSize);
      }
      return Futures.immediateVoidFuture();
    }

    DownloadFlag flag2 = flag;
    if (flag == null) {
      flag2 = DownloadFlag.NONE;
    }

    DownloadFlag flag3 = flag2;
    Footer listener = this.progressListener;
    List extras = this.extras;
    int attempt = this.attemptCount;
    DownloadOptions options = this.thumbnailSpec;
    String mime = this.mimeType;
    long timeout = this.timeoutMillis;
    int pri = this.priority;
    FileKey spec = this.downloadSpec;

    // For a running download, the registry's future for the Uri is chained into
    // DownloadStartFunction on the session's executor, which then either joins the existing work
    // or starts anew.
    if (flag3 == DownloadFlag.DOWNLOAD_IN_PROGRESS) {
      FutureRegistry registry = (FutureRegistry) session.sourceRegistry;
      String key = spec.key;
      ListenableFuture downloadStatus = registry.getFutureFor(uri);
      return FutureTransforms.transformAsync(
          downloadStatus,
          new DownloadStartFunction(session, file, uri, spec, title, pri, timeout, mime, request, requestSpec, options, attempt, extras, listener),
          (Executor) session.executor);
    }

    // Any other status, including NONE, starts a new download, with the title placed where
    // DownloadStartFunction passes its filePath.
    return session.startDownload(spec, title, pri, timeout, mime, file, request, requestSpec, options, attempt, extras, listener);
  }
}
