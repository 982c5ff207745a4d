package unnamed;

/** Transforms an event into another event. */
public interface MessageTransformer {
  /**
   * Callers skip dispatch when this returns null.
   */
  NamedRecord3 transform(NamedRecord3 event);
}
