/*
 * Handles a ChunkError in one of two ways, chosen by an integer fixed at construction. With a
 * nonzero case, it logs the asset name at severe level, logs the response status code when the
 * error carries options, and then reports to the download callback with a null result and the
 * error's message. With case zero, it builds a DispatchTask9 from the dispatcher, the pending
 * request and the error, wraps it, and runs it on the dispatcher's callback executor.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import com.google.research.xeno.effect.AssetDownloader;

/** Error listener whose handling is picked by the case id given at construction. */
public final class AssetDownloadListener implements ErrorListener2 {
    /**
     * Nonzero takes the download-callback branch and zero takes the dispatcher branch. The two
     * Object fields are cast in onErrorResponse, so the case id must match the constructor that
     * filled them.
     */
    private final int caseId;
    public final Object callback;
    public final Object assetName;

    public AssetDownloadListener(String assetName, AssetDownloader.DownloadCallback callback, int i) {
        this.caseId = i;
        this.assetName = assetName;
        this.callback = callback;
    }


    public AssetDownloadListener(DelayedPingDispatcher delayedPingDispatcher, PendingRequest pendingRequest, int i) {
        this.caseId = i;
        this.callback = delayedPingDispatcher;
        this.assetName = pendingRequest;
    }

    @Override
    public final void onErrorResponse(ChunkError error) {
        if (caseId != 0) {
            GoogleLogger logger = SwazzleAssetRequests.logger;
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/innertube/deprecated/SwazzleRemoteAssetConfig", "createDownloadRequest", 112, "SwazzleRemoteAssetConfig.java")).log("Error fetching asset: %s",
                    assetName);
            // The status-code line is written only when both the error and its options are
            // non-null.
            if (error != null && error.options != null) {
                ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/creation/effects/innertube/deprecated/SwazzleRemoteAssetConfig", "createDownloadRequest", 114, "SwazzleRemoteAssetConfig.java")).log("Response status code: %d", error.options.statusCode);
            }
            ((AssetDownloader.DownloadCallback) callback).onCompletion(null, error.getMessage());
        } else {
            Object obj = assetName;
            DelayedPingDispatcher delayedPingDispatcher = (DelayedPingDispatcher) callback;
            // The task is wrapped by RunnableWrapper before it goes to the executor, so it does
            // not run on the thread that reported the error.
            Runnable runnable = RunnableWrapper.wrap(new DispatchTask9(delayedPingDispatcher, obj, (Object) error, 2, (byte[]) null));
            delayedPingDispatcher.callbackExecutor.execute(runnable);
        }
    }
}
