/*
 * A BaseEffect tied to a FilterOptions object plus a reversed flag; copies keep the same options
 * instance and copy the flag.
 */
package unnamed;

public final class FilterEffect extends BaseEffect {
   public final FilterOptions options;
   public boolean reversed;

   public FilterEffect(FilterOptions options) {
      this.reversed = false;
      this.options = options;
   }

   @Override
   public final EffectNode copy() {
      return new FilterEffect(this);
   }

   @Override
   public final Object clone() {
      return new FilterEffect(this);
   }

   private FilterEffect(FilterEffect effect) {
      super(effect);
      this.reversed = false;
      this.options = effect.options;
      this.reversed = effect.reversed;
   }
}
