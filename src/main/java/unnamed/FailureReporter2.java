/*
 * Failure callback like FailureHandler4, with two additions: the error message is shown with
 * successAction as its retry listener, and the failure is logged as a
 * GLOBAL_ENGAGEMENT_PANEL_RESPONSE_ERROR event. When entityId is set, both depend on removeFuture
 * accepting the future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FailureReporter2 implements BitmapCallback {
    public final EngagementPanelController3 handler;
    public final SessionHolder2 entityId;
    public final EngagementPanelController cacheKey;
    public final String tag;
    public final ListenableFuture future;
    public final EngagementPanel session;
    public final RetryListener successAction;
    public final ActionLoggerInstance logger;

    public FailureReporter2(EngagementPanelController3 handler, SessionHolder2 entityId, EngagementPanelController cacheKey, String tag, ListenableFuture future, EngagementPanel session, RetryListener successAction, ActionLoggerInstance logger) {
        this.handler = handler;
        this.entityId = entityId;
        this.cacheKey = cacheKey;
        this.tag = tag;
        this.future = future;
        this.session = session;
        this.successAction = successAction;
        this.logger = logger;
    }

    @Override
    public final void onResult(Object obj) {
        EngagementPanelController3 handler = this.handler;
        SessionHolder2 entityId = this.entityId;
        Throwable th = (Throwable) obj;
        // A null entityId skips the future check and the result cleanup; only the message and the
        // event follow.
        if (entityId != null && !handler.removeFuture(this.cacheKey, this.tag, this.future)) {
                return;
        }
        if (entityId != null) {
            handler.removeResult(this.cacheKey, this.tag, entityId);
        }
        ActionLoggerInstance logger = this.logger;
        RetryListener successAction = this.successAction;
        // Any RetryListener fits here, such as a DeferredAction4 that sends the same request
        // again.
        EngagementPanelController3.setLoadingFrameMessage(this.session, handler.interactionLogger.toErrorMessage(th), successAction);
        logger.onEvent(PerformanceEvent.GLOBAL_ENGAGEMENT_PANEL_RESPONSE_ERROR);
    }
}
