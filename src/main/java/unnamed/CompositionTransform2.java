/*
 * Single-step contract that turns one composition into another, or fails with MutationException.
 */
package unnamed;

public interface CompositionTransform2 {

  Composition apply(Composition composition) throws MutationException;
}
