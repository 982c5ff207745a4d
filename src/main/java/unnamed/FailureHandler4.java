/*
 * Failure callback for a panel request future. It drops the stored future and cached result for
 * its cache key and tag, then shows the error text from interactionLogger.toErrorMessage in the
 * session's loading frame with no retry action.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FailureHandler4 implements BitmapCallback {
    public final EngagementPanelController3 handler;
    public final SessionHolder2 entityId;
    public final EngagementPanelController cacheKey;
    public final String tag;
    public final ListenableFuture future;
    public final EngagementPanel session;

    public FailureHandler4(EngagementPanelController3 handler, SessionHolder2 entityId, EngagementPanelController cacheKey, String tag, ListenableFuture future, EngagementPanel session) {
        this.handler = handler;
        this.entityId = entityId;
        this.cacheKey = cacheKey;
        this.tag = tag;
        this.future = future;
        this.session = session;
    }

    @Override
    public final void onResult(Object obj) {
        EngagementPanelController3 handler = this.handler;
        SessionHolder2 entityId = this.entityId;
        Throwable th = (Throwable) obj;
        // When entityId is set, a false return from removeFuture ends the call, so nothing is
        // cleared or shown for that future.
        if (entityId != null && !handler.removeFuture(this.cacheKey, this.tag, this.future)) {
            return;
        }
        if (entityId != null) {
            handler.removeResult(this.cacheKey, this.tag, entityId);
        }
        EngagementPanelController3.setLoadingFrameMessage(this.session, handler.interactionLogger.toErrorMessage(th), null);
    }
}
