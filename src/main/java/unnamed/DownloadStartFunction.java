/*
 * Runs after the registry lookup for an in-progress download and either joins the download already
 * running or starts a new one. The input is an Optional. When it is present, the session first
 * links fileRecord to the Uri through registerUri and then returns the contained future, so
 * callers wait on the existing work. When it is absent, every captured argument except the Uri is
 * forwarded to startDownload. DownloadAsyncFunction builds it from the same values it would
 * otherwise pass to startDownload directly.
 */
package unnamed;

import io.reactivex.Maybe;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncFunction;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class DownloadStartFunction implements AsyncFunction {
  public final DownloadEnvironment session;
  public final DestinationInfo fileRecord;
  public final Uri uri;
  public final FileKey downloadSpec;
  public final String filePath;
  public final int priority;
  public final long timeoutMillis;
  public final String mimeType;
  public final FileInfo request;
  public final RequestSpec2 fallback;
  public final DownloadOptions thumbnailSpec;
  public final int attemptCount;
  public final List extras;
  public final Footer progressListener;

  public DownloadStartFunction(
      DownloadEnvironment session,
      DestinationInfo fileRecord,
      Uri uri,
      FileKey downloadSpec,
      String filePath,
      int priority,
      long timeoutMillis,
      String mimeType,
      FileInfo request,
      RequestSpec2 fallback,
      DownloadOptions thumbnailSpec,
      int attemptCount,
      List extras,
      Footer progressListener) {
    this.session = session;
    this.fileRecord = fileRecord;
    this.uri = uri;
    this.downloadSpec = downloadSpec;
    this.filePath = filePath;
    this.priority = priority;
    this.timeoutMillis = timeoutMillis;
    this.mimeType = mimeType;
    this.request = request;
    this.fallback = fallback;
    this.thumbnailSpec = thumbnailSpec;
    this.attemptCount = attemptCount;
    this.extras = extras;
    this.progressListener = progressListener;
  }

  @Override
  public ListenableFuture apply(Object arg) {
    ListenableFuture future;
    // The cast expects a Guava Optional, and a null input would throw NullPointerException at
    // isPresent.
    Optional existingFuture = (Optional) arg;
    if (existingFuture.isPresent()) {
      DownloadEnvironment session = this.session;
      DestinationInfo fileRecord = this.fileRecord;
      Uri uri = this.uri;
      // Registration comes before the existing future is returned, so the record is tied to the
      // Uri even when only joining.
      session.registerUri(fileRecord, uri);
      future = (ListenableFuture) existingFuture.get();
    } else {
      DownloadEnvironment session2 = this.session;
      FileKey downloadSpec = this.downloadSpec;
      String filePath = this.filePath;
      int priority = this.priority;
      long timeoutMillis = this.timeoutMillis;
      String mimeType = this.mimeType;
      DestinationInfo fileRecord2 = this.fileRecord;
      FileInfo request = this.request;
      RequestSpec2 fallback = this.fallback;
      DownloadOptions thumbnailSpec = this.thumbnailSpec;
      int attemptCount = this.attemptCount;
      List extras = this.extras;
      Footer progressListener = this.progressListener;
      // The argument order follows startDownload's parameters, not the field order; filePath
      // carries the title that DownloadAsyncFunction supplied.
      future = session2.startDownload(
          downloadSpec, filePath, priority, timeoutMillis, mimeType, fileRecord2, request, fallback, thumbnailSpec, attemptCount, extras, progressListener);
    }
    return future;
  }
}
