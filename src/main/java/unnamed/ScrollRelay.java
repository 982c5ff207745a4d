/*
 * Turns RecyclerView scroll callbacks into element events for a fixed position and item. The first
 * drag after idle fires the node's second handler, the return to idle fires its third, and every
 * scroll delta fires its first. The scrolling flag pairs start and stop, so each is sent once per
 * gesture.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.multiplatform.elements.FlagServices;

import libcore.io.Memory;

final class ScrollRelay extends RecyclerView.OnScrollListener {
    final CollectionNode collectionNode;
    final int position;
    final ElementEventSource eventSink;
    final Object item;
    final RecyclerElementController nodeView;
    /**
     * Starts false, so a listener attached mid-scroll sends no stop event for that scroll.
     */
    boolean scrolling = false;

    public ScrollRelay(RecyclerElementController nodeView, CollectionNode collectionNode, int position,
            ElementEventSource eventSink, Object item) {
        this.collectionNode = collectionNode;
        this.position = position;
        this.eventSink = eventSink;
        this.item = item;
        this.nodeView = nodeView;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView view, int state) {
        // State 0 is SCROLL_STATE_IDLE and 1 is SCROLL_STATE_DRAGGING. SCROLL_STATE_SETTLING (2)
        // changes nothing, so a fling stays inside the same start and stop pair.
        switch (state) {
            case 0:
                if (scrolling) {
                    scrolling = false;
                    CollectionNodeBase collectionNode = this.collectionNode;
                    if (collectionNode.hasThird()) {
                        UpbMessageWrapper k = nodeView.createScrollOptions(0, 0, position);
                        eventSink.dispatch(collectionNode.getThird(),
                                RecyclerElementController.buildRequest(view, k, item));
                    }

                    byte scrollDebounceByte = Memory.peekByte(
                            FlagServices.b().address + 83L);
                    // Behind a flag byte, the controller is also told mode 3 when scrolling stops.
                    if (scrollDebounceByte != 0) {
                        nodeView.onModeChanged(3);
                    }
                    return;
                }
                break;
            case 1:
                if (!scrolling) {
                    scrolling = true;
                    CollectionNodeBase collectionNode = this.collectionNode;
                    if (collectionNode.hasSecond()) {
                        UpbMessageWrapper k = nodeView.createScrollOptions(0, 0, position);
                        eventSink.dispatch(collectionNode.getSecond(),
                                RecyclerElementController.buildRequest(view, k, item));
                    }
                }
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        CollectionNodeBase collectionNode = this.collectionNode;
        if (collectionNode.hasFirst()) {
            // Deltas are passed on as reported, with the fixed position field rather than the
            // node's level.
            UpbMessageWrapper k = nodeView.createScrollOptions(dx, dy, position);
            eventSink.dispatch(
                    collectionNode.getFirst(),
                    RecyclerElementController.buildRequest(view, k, item));
        }
    }
}
