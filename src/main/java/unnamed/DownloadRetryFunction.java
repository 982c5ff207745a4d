/*
 * Checks a download's reported metadata and either settles with a stored result or schedules the
 * next attempt. When the status maps to DOWNLOAD_COMPLETE, it calls
 * AdFeatureFlags.resolveAdFeature with the app context, a mapped type number, the download id, the
 * key, and the session's utilities and tracker. A non-null answer yields fallbackResult at once. A
 * null input, any other status or a null answer calls scheduleRetry with the pending files and
 * attemptIndex plus one.
 */
package unnamed;

import io.reactivex.Maybe;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class DownloadRetryFunction implements AsyncFunction {
  public final DownloadEnvironment session;
  public final FileKey downloadRequest;
  public final RequestSpec2 fallbackResult;
  public final List pendingFiles;
  public final int attemptIndex;
  public final int maxAttempts;

  public DownloadRetryFunction(
      DownloadEnvironment session,
      FileKey downloadRequest,
      RequestSpec2 fallbackResult,
      List pendingFiles,
      int attemptIndex,
      int maxAttempts) {
    this.session = session;
    this.downloadRequest = downloadRequest;
    this.fallbackResult = fallbackResult;
    this.pendingFiles = pendingFiles;
    this.attemptIndex = attemptIndex;
    this.maxAttempts = maxAttempts;
  }

  @Override
  public ListenableFuture apply(Object rawResponse) {
    DownloadEnvironment session = this.session;
    FileDetails fileDetails = (FileDetails) rawResponse;

    // A null result skips the completion check and goes straight to a retry.
    if (fileDetails != null) {
      DownloadFlag flag = DownloadFlag.forNumber(fileDetails.status);
      if (flag == null) {
        flag = DownloadFlag.NONE;
      }

      if (flag == DownloadFlag.DOWNLOAD_COMPLETE) {
        FileKey sourceSpec = this.downloadRequest;
        Object context = session.appContext;
        int family = sourceSpec.type;
        int mappedFamily = EnumNumberHelpers.mapInt3(family);
        // A mapped value of 0 is replaced by 1, so resolveAdFeature is never given 0 as its
        // family.
        if (mappedFamily == 0) {
          mappedFamily = 1;
        }

        String downloadId = fileDetails.downloadId;
        String uri = sourceSpec.key;
        Object utils = session.androidUtils;
        Maybe options = (Maybe) session.tracker;
        Object resolved = AdFeatureFlags.resolveAdFeature(
            (Context) context,
            mappedFamily,
            downloadId,
            uri,
            (AndroidUtils) utils,
            options,
            false);

        if (resolved != null) {
          return Futures.immediateFuture(this.fallbackResult);
        }
      }
    }

    // e.g. attemptIndex 2 with maxAttempts 5 asks for attempt 3; this class never compares the
    // count against maxAttempts itself.
    int nextAttempt = this.attemptIndex + 1;
    return session.scheduleRetry(this.pendingFiles, nextAttempt, this.maxAttempts);
  }
}
