/*
 * Reacts to a failed future in a way chosen by kind. It may forward the error to a Glide data
 * callback, mark a logger, clear a pending web load, log and reset a read flag, hand off to a
 * failure handler, or log and ask a metadata controller to refresh. accept treats its argument as
 * a Throwable and routes it to onFailure.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import com.bumptech.glide.load.data.DataFetcher;

public final class ErrorCallback2 implements FutureCallback2 {
    /**
     * Values 0 to 4 pick a specific case and any other value uses the default; kind also decides
     * how wrapped is cast.
     */
    private final int kind;
    public final Object wrapped;

    public ErrorCallback2(Object obj, int i) {
        this.kind = i;
        this.wrapped = obj;
    }

    @Override // unnamed.FutureCallback2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                onFailure((Throwable) obj);
                return;
            case 1:
                onFailure((Throwable) obj);
                return;
            case 2:
                onFailure((Throwable) obj);
                return;
            case 3:
                onFailure((Throwable) obj);
                return;
            case 4:
                onFailure((Throwable) obj);
                return;
            default:
                onFailure((Throwable) obj);
                return;
        }
    }

    @Override // unnamed.FutureCallback2
    public final void onFailure(Throwable th) {
        // Computed before the dispatch, but only kind 0 uses it.
        boolean z = th instanceof Exception;
        switch (this.kind) {
            case 0:
                DataFetcher.DataCallback callback = (DataFetcher.DataCallback) this.wrapped;
                // Exceptions pass straight through; any other Throwable, such as an Error, is
                // wrapped so the callback, which only takes an Exception, still gets the cause.
                if (z) {
                    callback.onLoadFailed((Exception) th);
                } else {
                    callback.onLoadFailed(new Exception("Future failed with a Throwable", th));
                }
                return;
            case 1:
                ((RequestSender) this.wrapped).logger.mark("r_sqe");
                return;
            case 2:
                ((WebViewManager) this.wrapped).pendingLoad = null;
                return;
            case 3:
                EmbeddedAssistant embeddedAssistant = (EmbeddedAssistant) this.wrapped;
                // Cancellation is treated as expected and leaves readInProgress as it was; any
                // other failure is logged and clears the flag so another read can start.
                if (!(th instanceof CancellationException)) {
                    SharedHelpers.logWithCause(EmbeddedAssistant.logger.b(), "MEMFD: Read task execution failed", "com/google/android/libraries/youtube/search/voice/EmbeddedAssistant", "pollAndStreamAudio", '\u0419', "EmbeddedAssistant.java", th);
                    embeddedAssistant.readInProgress.set(false);
                }
                return;
            case 4:
                ((FailureHandler) this.wrapped).onFailure(th);
                return;
            default:
                // Logs the throwable's cause rather than the throwable itself, then asks the
                // controller to schedule another refresh with the value 30000.
                SharedHelpers.logWithCause(UpdatedMetadataLog.logger.c().i(LogTags.TAG, "MA.UMC"), "Could not load updated metadata", "com/google/android/libraries/youtube/watch/updatedmetadata/UpdatedMetadataController$MetadataUpdateHandler", "onError", '\u0183', "UpdatedMetadataController.java", th.getCause());
                ((UpdatedMetadataController) this.wrapped).scheduleRefresh(30000L);
                return;
        }
    }
}
