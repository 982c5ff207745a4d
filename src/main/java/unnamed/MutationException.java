/*
 * Checked failure raised while building or applying a mutation. Each constructor prefixes the
 * message with the phase and the runtime class of the builder or mutation involved, then either
 * appends a detail line or wraps a cause.
 */
package unnamed;

/**
 * Exception thrown when a mutation cannot be built or applied to a composition.
 */
public final class MutationException extends Exception {

  public MutationException(String message, MutationBuilder builder) {
    super("Failed to build mutation: " + builder.getClass() + "\n" + message);
  }

  public MutationException(Exception e, MutationBuilder builder) {
    super("Failed to build mutation: " + builder.getClass(), e);
  }

  public MutationException(String message, Mutation transform) {
    super("Failed to apply mutation to composition: " + transform.getClass() + "\n" + message);
  }

  public MutationException(Exception e, Mutation transform) {
    super("Failed to apply mutation to composition: " + transform.getClass(), e);
  }
}
