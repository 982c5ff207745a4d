/*
 * Turns swipe callbacks into events. Each callback builds event data from the given swipe state
 * and dispatches it to one of the node's four handler messages through the processor's event
 * dispatcher. The mapping is fixed: progress goes to primary, left swipe to secondary, commit to
 * tertiary and right swipe to quaternary.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

public final class SwipeNodeListener implements SwipeListener {
  final NodeTreeProcessor processor;

  final SwipeNodeView node;

  public SwipeNodeListener(NodeTreeProcessor processor, SwipeNodeView node) {
    this.processor = processor;
    this.node = node;
  }

  /**
   * SwipeTouchHandler calls this on every ACTION_MOVE while a swipe is tracked, so this handler
   * receives a stream of updates.
   */
  @Override
  public void onLeftSwipe(SwipeState state) {
    processor
        .getServices()
        .getEventDispatcher()
        .dispatch(node.secondaryBounds, node.buildSwipeUpdate(state));
  }

  @Override
  public void onRightSwipe(SwipeState state) {
    processor
        .getServices()
        .getEventDispatcher()
        .dispatch(node.quaternaryBounds, node.buildSwipeUpdate(state));
  }

  @Override
  public void onSwipeProgress(SwipeState state) {
    processor
        .getServices()
        .getEventDispatcher()
        .dispatch(node.primaryBounds, node.buildSwipeUpdate(state));
  }

  @Override
  public void onSwipeCommit(SwipeState state) {
    processor
        .getServices()
        .getEventDispatcher()
        .dispatch(node.tertiaryBounds, node.buildSwipeUpdate(state));
  }
}
