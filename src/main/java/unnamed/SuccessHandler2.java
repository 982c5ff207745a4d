/*
 * Success callback for a panel request. It applies the returned response to the session, stores
 * the finished panel result for its cache key and tag, and turns the session's loading state off
 * in every branch past the future check. The response's toolbar section is rebuilt with the
 * request's shelf item, then either handled or dispatched by the session depending on
 * forceRefresh.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SuccessHandler2 implements BitmapCallback {
    public final EngagementPanelController3 handler;
    public final SessionHolder2 entityId;
    public final EngagementPanelController cacheKey;
    public final String tag;
    public final ListenableFuture future;
    public final EngagementPanel session;
    public final ShelfRequest request;
    public final boolean forceRefresh;
    public final CommandProto metadata;
    public final String label;

    public SuccessHandler2(EngagementPanelController3 handler, SessionHolder2 entityId, EngagementPanelController cacheKey, String tag, ListenableFuture future, EngagementPanel session, ShelfRequest request, boolean forceRefresh, CommandProto metadata, String label) {
        this.handler = handler;
        this.entityId = entityId;
        this.cacheKey = cacheKey;
        this.tag = tag;
        this.future = future;
        this.session = session;
        this.request = request;
        this.forceRefresh = forceRefresh;
        this.metadata = metadata;
        this.label = label;
    }

    @Override
    public final void onResult(Object obj) {
        EngagementPanelController3 handler = this.handler;
        EngagementPanelController cacheKey = this.cacheKey;
        String tag = this.tag;
        ChunkPayload payload = (ChunkPayload) obj;
        SessionHolder2 entityId = this.entityId;
        // When entityId is set, a false return from removeFuture drops this result without
        // touching the session, which keeps its current loading state.
        if (entityId != null && !handler.removeFuture(cacheKey, tag, this.future)) {
            return;
        }
        EngagementPanel session = this.session;
        if (payload != null) {
            PanelState2 response = payload.response;
            handler.dispatchCommand(response);
            session.getElementContext().add(new VisualElementWrapper(response.metadata, null));
            PanelValue panelValue;
            if (response.section != null) {
                panelValue = response.section;
            } else {
                panelValue = PanelValue.DEFAULT_INSTANCE;
            }
            // The section holds a ToolbarEntityProto in c only when its case field b equals
            // 138681066; any other case uses the default instance.
            ToolbarEntityProto sectionList = panelValue.b == 138681066 ? (ToolbarEntityProto) panelValue.c : ToolbarEntityProto.DEFAULT_INSTANCE;
            ShelfRequest request = this.request;
            GeneratedMessageLite.Builder builder = sectionList.toBuilder();
            ShelfItem shelfItem = request.shelfItem;
            // A request without a shelf item uses ShelfItem.DEFAULT_INSTANCE, so the field set
            // below is never null.
            if (shelfItem == null) {
                shelfItem = ShelfItem.DEFAULT_INSTANCE;
            }
            CommandProto metadata = this.metadata;
            boolean forceRefresh = this.forceRefresh;
            // copyOnWrite gives the builder its own copy, so the fields set below cannot change
            // sectionList, which may be the shared default instance.
            BuilderAccess.copyOnWrite(builder);
            ToolbarEntityProto instance = (ToolbarEntityProto) BuilderAccess.instance(builder);
            shelfItem.getClass();
            instance.shelfItem = shelfItem;
            instance.contentType = 18;
            ToolbarEntityProto toolbarEntityProto = (ToolbarEntityProto) builder.build();
            // forceRefresh selects session.handleCommand; otherwise the same proto goes through
            // session.dispatchCommand.
            if (forceRefresh) {
                session.handleCommand(toolbarEntityProto, metadata);
            } else {
                session.dispatchCommand(toolbarEntityProto, metadata);
            }
            if (entityId != null) {
                // Only requests with an entityId store a result, keyed first by cacheKey and then
                // by tag.
                handler.getResultsForPanel(cacheKey).put(tag, EngagementPanelController3.createPanelResult(cacheKey, tag, this.label, session));
            }
            if ((response.b & 64) != 0) {
                handler.optionalProvider.isPresent();
            }
            EngagementPanelController3.setLoadingState(session, false);
        } else if (entityId != null) {
            handler.removeResult(cacheKey, tag, entityId);
            EngagementPanelController3.setLoadingState(session, false);
        } else {
            EngagementPanelController3.setLoadingState(session, false);
        }
    }
}
