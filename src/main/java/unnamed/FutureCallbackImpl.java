/*
 * Future callback with three behaviours chosen by caseId. Case 0 logs a warning with the cause
 * when clearing a disk cache serving context fails. Case 1 logs both failure and success of
 * billing runtime-flags registration. Any other value logs a data store eviction failure at level
 * 6 with the cause. Only case 1 acts on success; the other cases just cast the result to Void.
 */
package unnamed;
import com.google.common.util.concurrent.FutureCallback;

public final class FutureCallbackImpl implements FutureCallback {

    private final int caseId;

    public FutureCallbackImpl(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onFailure(Throwable t) {
        switch (caseId) {
            case 0:
                SharedHelpers.logDebugWithCause(
                        CacheStrategyLog.LOGGER.atWarning(),
                        "Failed to clear DiskCacheServingContext",
                        "com/google/android/libraries/youtube/rendering/elements/YouTubeCacheStrategyDelegate$1",
                        "onFailure",
                        '\u00a4',
                        "YouTubeCacheStrategyDelegate.java",
                        t);
                break;
            case 1:
                BillingLogger2.log("BillingClient", "RuntimeFlags registration failed.");
                break;
            default:
                LogUtil2.logWithLevel("WebViewDataStoreManager", 6, "Data store eviction failed.", t);
                break;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (caseId) {
            case 0:
                Void v = (Void) result;
                break;
            case 1:
                Void v2 = (Void) result;
                BillingLogger2.log("BillingClient", "RuntimeFlags registration success.");
                break;
            default:
                Void v3 = (Void) result;
                break;
        }
    }
}
