package unnamed;

/**
 * Pairs a base context with a parent context, which may be null.
 */
final class ParentChainedContext extends ChainContext {
  public final ChainContext parentContext;

  public ParentChainedContext(ChainContext segment, ChainContext continuationState) {
    super(segment);
    parentContext = continuationState;
  }
}
