/*
 * Adds no state to BaseEffect; copy and clone both return a new BasicEffect built by the private
 * copy constructor.
 */
package unnamed;

public final class BasicEffect extends BaseEffect {

   public BasicEffect() {}

   @Override
   public final EffectNode copy() {
      return new BasicEffect(this);
   }

   @Override
   public final Object clone() {
      return new BasicEffect(this);
   }

   private BasicEffect(BasicEffect effect) {
      super(effect);
   }
}
