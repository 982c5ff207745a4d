/*
 * Relays scroll events the way ScrollRelay does, but for the controller's own node. The position
 * comes from the node's level, requests are built by createElementsBuilder, and events go to the
 * event source taken from the controller's services at construction. A start fires the second
 * handler, a stop fires the third, and each delta fires the first.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.multiplatform.elements.FlagServices;

import libcore.io.Memory;

final class ScrollRelayState extends RecyclerView.OnScrollListener {
    final RecyclerElementController nodeView;
    private boolean scrolling;
    /**
     * Public and non-final, so the node and sink can be replaced without registering a new
     * listener.
     */
    public CollectionNode collectionNode;
    public ElementEventSource eventSink;

    public ScrollRelayState(RecyclerElementController nodeView, CollectionNode collectionNode) {
        this.nodeView = nodeView;
        this.scrolling = false;
        this.collectionNode = collectionNode;
        this.eventSink = nodeView.getServices().l();
        RecyclerView recyclerView = nodeView.recyclerView;
        // The initial flag mirrors the current scroll state (1 dragging, 2 settling), so a
        // listener attached mid-gesture still sends the stop event when the view returns to idle.
        if (recyclerView != null) {
            int state = recyclerView.getScrollState();
            this.scrolling = state == 1 || state == 2;
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView view, int state) {
        // Only idle (0) and dragging (1) change the flag; settling (2) is ignored.
        switch (state) {
            case 0:
                if (this.scrolling) {
                    this.scrolling = false;
                    if (collectionNode.hasThird()) {
                        RecyclerElementController nodeView = this.nodeView;
                        // The level is read at dispatch time, so a replaced node is reported with
                        // its own level.
                        int level = collectionNode.getLevel();
                        UpbMessageWrapper k = nodeView.createScrollOptions(0, 0, level);
                        eventSink.dispatch(collectionNode.getThird(), nodeView.createElementsBuilder(view, k));
                    }

                    byte scrollDebounceByte = Memory.peekByte(
                            FlagServices.b().address + 83L);
                    // Behind a flag byte, the controller is also told mode 3 when scrolling stops.
                    if (scrollDebounceByte != 0) {
                        this.nodeView.onModeChanged(3);
                    }
                    return;
                }
                break;
            case 1:
                if (!this.scrolling) {
                    this.scrolling = true;
                    if (collectionNode.hasSecond()) {
                        RecyclerElementController nodeView = this.nodeView;
                        int level = collectionNode.getLevel();
                        UpbMessageWrapper k = nodeView.createScrollOptions(0, 0, level);
                        eventSink.dispatch(collectionNode.getSecond(), nodeView.createElementsBuilder(view, k));
                    }
                }
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        if (collectionNode.hasFirst()) {
            RecyclerElementController nodeView = this.nodeView;
            int level = collectionNode.getLevel();
            UpbMessageWrapper k = nodeView.createScrollOptions(dx, dy, level);
            eventSink.dispatch(collectionNode.getFirst(), nodeView.createElementsBuilder(view, k));
        }
    }
}
