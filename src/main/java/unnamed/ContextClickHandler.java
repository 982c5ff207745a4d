/*
 * Turns a context click on a view into an event dispatched through the owning GestureDispatcher,
 * but only when a bit is set in the owner's flags. The message comes from the owner's node state.
 * The event carries the view, its key, its node type and its tree processor's node map. Returning
 * true tells Android the click was consumed; with the flag clear it returns false so normal
 * handling continues.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

import libcore.io.Memory;

public final class ContextClickHandler implements View.OnContextClickListener {
    public final GestureDispatcher owner;

    public ContextClickHandler(GestureDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onContextClick(View view) {
        GestureDispatcher owner = this.owner;
        // Bit 25 of the owner's flags gates the whole handler; when it is clear nothing is built
        // or dispatched.
        if ((owner.flags & 33554432) != 0) {
            EventDispatcher4 eventDispatcher4 = owner.dispatcher;
            DefaultCacheMessage defaultCacheMessage = owner.nodeState;
            UpbMessageWrapper _tmp = defaultCacheMessage.extraMessage;
            // The extra message is wrapped once and cached on the node state, and only when its
            // presence bit is set, so later clicks reuse the cached wrapper.
            if (_tmp == null && (Memory.peekByte(defaultCacheMessage.pointer + 10L) & 0x40) != 0) {
                defaultCacheMessage.extraMessage = new UpbMessageWrapper(defaultCacheMessage.getMessage(true != CacheRecord2.useLongAddresses ? 100 : 192, MessageTables.layout));
            }
            // Falls back to the shared default message so dispatch never receives null.
            UpbMessageWrapper message = defaultCacheMessage.extraMessage == null ? DefaultMessages.defaultMessage : defaultCacheMessage.extraMessage;
            boolean isNodeView = view instanceof NodeViewInterface;
            NodeTreeProcessor treeProcessor = null;
            if (isNodeView) {
                treeProcessor = ((NodeViewInterface) view).m();
            } else if (view instanceof ElementsView) {
                treeProcessor = ((ElementsView) view).findNodeTreeProcessor();
            }
            // Views that are neither kind keep -1 for both ids and a null node map.
            int viewId = -1;
            int nodeType = -1;
            if (isNodeView) {
                NodeViewInterface nodeViewInterface = (NodeViewInterface) view;
                viewId = nodeViewInterface.d();
                nodeType = nodeViewInterface.b();
            } else if (view instanceof ElementsView) {
                ElementsView elementsView = (ElementsView) view;
                viewId = elementsView.getProcessorId();
                if (treeProcessor != null) {
                    // For an ElementsView the node type is looked up by its processor id and stays
                    // -1 when there is no processor.
                    nodeType = treeProcessor.getNodeType(viewId);
                }
            }
            EventDataBuilder newBuilder = GestureDispatcher.create(owner.services, owner.viewData);
            newBuilder.setView(view);
            newBuilder.setViewKey(viewId);
            newBuilder.setNodeId(nodeType);
            newBuilder.nodeDataMap = treeProcessor != null ? treeProcessor.getSparseNodes() : null;
            eventDispatcher4.dispatch(message, newBuilder.build());
            return true;
        }
        return false;
    }
}
