/*
 * Retry action that replays one panel request. It keeps every argument of an earlier requestPanel
 * call, and on retry it marks the session as loading and sends the same request again.
 */
package unnamed;

public final class DeferredAction4 implements RetryListener {
    public final EngagementPanelController3 handler;
    public final EngagementPanel session;
    public final String tag;
    public final ComplexCard source;
    public final EngagementPanelController cacheKey;
    public final ToolbarEntityProto payload;
    public final CommandProto metadata;

    public DeferredAction4(EngagementPanelController3 handler, EngagementPanel session, String tag, ComplexCard source, EngagementPanelController cacheKey, ToolbarEntityProto payload, CommandProto metadata) {
        this.handler = handler;
        this.session = session;
        this.tag = tag;
        this.source = source;
        this.cacheKey = cacheKey;
        this.payload = payload;
        this.metadata = metadata;
    }

    @Override
    public final void onRetry() {
        EngagementPanel session = this.session;
        // Loading is switched on before the request is sent again, so the session shows progress
        // for the whole retry.
        EngagementPanelController3.setLoadingState(session, true);
        EngagementPanelController3 handler = this.handler;
        String tag = this.tag;
        ComplexCard source = this.source;
        EngagementPanelController cacheKey = this.cacheKey;
        ToolbarEntityProto payload = this.payload;
        handler.requestPanel(tag, source, cacheKey, session, payload, metadata);
    }
}
