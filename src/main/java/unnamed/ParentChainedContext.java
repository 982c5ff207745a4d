/*
 * Pairs a ComponentState with saved continuation state for restoring the presenter's executor.
 */
package unnamed;

final class ParentChainedContext extends ComponentState {
  public final ItemState parentContext;

  public ParentChainedContext(ComponentState segment, ItemState continuationState) {
    super(segment);
    parentContext = continuationState;
  }
}
