/*
 * Adds no state to BaseEffect; copy and clone both return a new PlainEffect built by its private
 * copy constructor.
 */
package unnamed;

public final class PlainEffect extends BaseEffect {

   public PlainEffect() {}

   @Override
   public final EffectNode copy() {
      return new PlainEffect(this);
   }

   @Override
   public final Object clone() {
      return new PlainEffect(this);
   }

   private PlainEffect(PlainEffect effect) {
      super(effect);
   }
}
