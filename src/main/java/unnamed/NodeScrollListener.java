/*
 * Forwards each nested-scroll callback from a NestedScrollView to a ScrollNodeView. When a node
 * message is attached, it dispatches a scroll event built from the scroll view through the
 * services' event dispatcher. It then passes the node id and both deltas to the tree processor.
 * Last, it lets an enabled paint overlay react to the vertical delta only.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

public final class NodeScrollListener implements NestedScrollListener {
  public final ScrollNodeView listener;
  public final UpbMessageWrapper node;

  public NodeScrollListener(ScrollNodeView listener, UpbMessageWrapper node) {
    this.listener = listener;
    this.node = node;
  }

  @Override
  public final void onScrolled(NestedScrollView scrollView, int dx, int dy) {
    ScrollNodeView listener = this.listener;
    UpbMessageWrapper node = this.node;
    // A null node skips only the event dispatch; the processor and overlay steps still run.
    if (node != null) {
      listener
          .getServices()
          .getEventDispatcher()
          .dispatch(node, listener.buildScrollEvent(scrollView));
    }

    NodeTreeProcessor treeProcessor = listener.processor;
    if (treeProcessor != null) {
      treeProcessor.A(listener.nodeId, dx, dy);
    }

    PaintOverlayController overlayController = listener.paintOverlay;
    if (overlayController != null && overlayController.isEnabled()) {
      listener.paintOverlay.onScrolled(scrollView, dy);
    }
  }
}
