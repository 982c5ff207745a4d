package unnamed;

public interface CompositionTransform2 {

  /**
   * Returns the resulting draft. Callers chain the returned value rather than the argument.
   */
  CompositionDraft apply(CompositionDraft composition) throws MutationException;
}
