/*
 * Immutable node state holding a content source, its item list, a click callback, a position, two
 * optional objects and a flag, and chaining its base node to NodeBase.
 */
package unnamed;

import java.util.List;

final class ContentState extends NodeBase {
    public final RefCounter callback;
    public final Object extra;
    public final boolean expanded;
    public final List items;
    public final Object payload;
    public final int position;
    public final ContentSource source;

    public ContentState(NodeBase base, ContentSource source, List itemListModels, RefCounter itemClickHandler, int position, Object actionInvocationDelegate, Object itemTrigger, boolean isSingleRow) {
        super(base);
        // Each getClass() call acts as a null check: a null source, item list or callback throws
        // here, while payload and extra may be null.
        source.getClass();
        this.source = source;
        itemListModels.getClass();
        this.items = itemListModels;
        itemClickHandler.getClass();
        this.callback = itemClickHandler;
        this.position = position;
        this.payload = actionInvocationDelegate;
        this.extra = itemTrigger;
        this.expanded = isSingleRow;
    }
}
