/*
 * Decides whether one segment state is accepted by a filter.
 */
package unnamed;

public interface ItemFilter {
   boolean matches(InsetsAnimationState segment);

}
