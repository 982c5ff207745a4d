/*
 * Handles the result of an offline fallback lookup. If the stored account data passes the filter,
 * it reports a status derived from the access type right away. Otherwise it attaches an
 * OfflineFallbackFailureCallback to a second pending future, so the report waits for that future
 * instead. A failure of either future produces no report.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;
import com.google.common.base.Optional;
import com.google.common.flogger.GoogleLogger;

import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.FutureCallback;

final class OfflineFallbackSuccessCallback implements FutureCallback {
    final AccountSource2 isOfflineFilter;
    final OfflinePlaybackListener callback;
    final String videoId;
    final int reason;
    final ListenableFuture pendingFuture;
    final Executor executor;

    public OfflineFallbackSuccessCallback(AccountSource2 accountSource2, OfflinePlaybackListener offlinePlaybackListener, String videoId, int reason, ListenableFuture listenableFuture, Executor executor) {
        this.isOfflineFilter = accountSource2;
        this.callback = offlinePlaybackListener;
        this.videoId = videoId;
        this.reason = reason;
        this.pendingFuture = listenableFuture;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        DataAccessor accountStorageAccessor = (DataAccessor) obj;
        Object storedData = accountStorageAccessor.data;
        if (isOfflineFilter.matches(storedData)) {
            int accessType = accountStorageAccessor.accessType;
            int accessType2;
            // Access type 1 maps to status 3, type 2 maps to status 4, and any other value maps to
            // 1. For example, type 5 yields 1, which is logged below as an unknown reason.
            if (accessType != 1) {
                accessType2 = accessType != 2 ? 1 : 4;
            } else {
                accessType2 = 3;
            }
            if (accessType2 == 1) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) OfflineFallbackFutures.logger.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/offline/player/OfflineFallbackStrategyFutureUtil$1",
                                "onSuccess", 293, "OfflineFallbackStrategyFutureUtil.java"))
                        .log("[Offline] Encountered unknown fallback reason. Likely bug in fallback strategy.");
            }
            // The reason given at construction is passed through unchanged next to the derived
            // status.
            callback.onProgressUpdated(TextUtils.isEmpty(videoId) ? Optional.absent() : Optional.of(videoId), reason, accessType2);
        } else {
            // The failure callback reports status 2 only once pendingFuture succeeds, running on
            // the given executor.
            Futures.addCallback(pendingFuture, new OfflineFallbackFailureCallback(callback, videoId, reason), executor);
        }
    }
}
