/*
 * Runnable that carries two separate tasks, chosen by caseId; its two constructors pack their
 * arguments into the same five fields. A nonzero case inserts a tab built from a SectionTabBuilder
 * and two views into a TabbedView's pager at index, with the position counted from the end for
 * right-to-left layouts. Case 0 adds the action nonce and index to a ProgressInfo, wraps the
 * result in a ClientErrorEvent and dispatches it through the latency logger's dispatcher with the
 * stored EventContext.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.music.ui.tabs.TabbedView;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class TabUpdateTask implements Runnable {
    private final int caseId;
    public final Object data;
    public final Object extra;
    public final int index;
    public final Object source;
    public final Object target;

    /**
     * Tab case: target is the TabbedView and data the builder, while extra and source carry the
     * two views, which reach createTabItem in that order.
     */
    public TabUpdateTask(TabbedView tabbedView, SectionTabBuilder sectionTabBuilder, View view, View view2, int i, int caseId) {
        this.caseId = caseId;
        this.target = tabbedView;
        this.data = sectionTabBuilder;
        this.extra = view;
        this.source = view2;
        this.index = i;
    }

    /**
     * Logging case: source holds the logger, target the ProgressInfo, data the action nonce, index
     * its own value and extra the EventContext.
     */
    public TabUpdateTask(LatencyActionLogger latencyActionLogger, ProgressInfo progressInfo, String actionNonce, int i, EventContext eventContext, int caseId) {
        this.caseId = caseId;
        this.source = latencyActionLogger;
        this.target = progressInfo;
        this.data = actionNonce;
        this.index = i;
        this.extra = eventContext;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.caseId != 0) {
            Object obj = this.data;
            // No tab is added when there is no builder or the builder has no action nonce.
            if (obj != null) {
                SectionTabBuilder sectionTabBuilder = (SectionTabBuilder) obj;
                if (sectionTabBuilder.actionNonce != null) {
                    int i = this.index;
                    Object obj2 = this.source;
                    Object obj3 = this.extra;
                    TabbedView tabbedView = (TabbedView) this.target;
                    TabEntry createTabItem = tabbedView.createTabItem(sectionTabBuilder, (View) obj3, (View) obj2);
                    // Layout direction 1 is View.LAYOUT_DIRECTION_RTL; the plain index is used for
                    // left-to-right layouts or when useNewTabLayout returns true.
                    if (tabbedView.getLayoutDirection() != 1 || tabbedView.useNewTabLayout()) {
                        tabbedView.pagerAdapter.insertTab(i, createTabItem);
                    } else {
                        // Right-to-left layouts count tab positions from the other end.
                        TabContainer tabContainer = tabbedView.pagerAdapter;
                        // For example, with 4 existing tabs and index 1, the tab goes in at
                        // position 3.
                        tabContainer.insertTab(tabContainer.getTabs().size() - i, createTabItem);
                    }
                }
            }
            return;
        }
        // The dispatcher is fetched from the logger's provider each time the task runs, not when
        // it is built.
        LatencyLogDispatcher latencyLogDispatcher = (LatencyLogDispatcher) ((LatencyActionLogger) this.source).actionLoggerProvider.get();
        GeneratedMessageLite.Builder builder = ((ProtoMessage) this.target).toBuilder();
        BuilderAccess.copyOnWrite(builder);
        ProgressInfo progressInfo = (ProgressInfo) BuilderAccess.instance(builder);
        String str = (String) this.data;
        // A null nonce throws here. Setting the nonce ORs in presence bit 2, and setting the index
        // ORs in bit 64.
        str.getClass();
        progressInfo.bitField0 |= 2;
        progressInfo.actionNonce = str;
        BuilderAccess.copyOnWrite(builder);
        ProgressInfo progressInfo2 = (ProgressInfo) BuilderAccess.instance(builder);
        progressInfo2.bitField0 |= 64;
        progressInfo2.index = this.index;
        ProgressInfo progressInfo3 = (ProgressInfo) builder.build();
        EventLogger4 eventLogger = (EventLogger4) latencyLogDispatcher.loggerProvider.get();
        // The finished ProgressInfo is stored in the event's d field and c is set. The event
        // builder itself, not a built event, goes to dispatchEvent along with the stored context.
        ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(eventBuilder);
        ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
        progressInfo3.getClass();
        clientErrorEvent.d = progressInfo3;
        clientErrorEvent.c = 255;
        eventLogger.dispatchEvent(eventBuilder, (EventContext) this.extra);
        if (!progressInfo3.actionNonce.isEmpty()) {
            ContextHolder4 sink = latencyLogDispatcher.sink;
            progressInfo3.getClass();
        }
    }
}
