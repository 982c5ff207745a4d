/*
 * Item filter that matches every item, null included, without looking at it.
 */
package unnamed;

public final class AcceptAllFilter2 implements ItemFilter {
   @Override
   public final boolean matches(InsetsAnimationState item) {
      return true;
   }
}
