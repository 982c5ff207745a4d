package unnamed;

/**
 * A mutation both transforms a draft and reports to a CompositionStorage through inspect.
 */
public interface Mutation extends CompositionTransform2, Inspectable {

  /**
   * Returns a human readable description of the mutation.
   */
  String describe();
}
