/*
 * Declares no state of its own and overrides copy, clone, getTypeName, applyControls, matches,
 * getUuid and toString from Effect2.
 */
package unnamed;

public final class PlaceholderEffect extends Effect2 {

   @Override
   public final Effect2 copy() {
      throw null;
   }

   @Override
   public final String getTypeName() {
      throw null;
   }

   @Override
   public final Object clone() {
      throw null;
   }

   @Override
   public final void applyControls(XenoEffect effect) {
      throw null;
   }

   @Override
   public final boolean matches(Object data) {
      throw null;
   }

   @Override
   public final Object getUuid() {
      throw null;
   }

   @Override
   public final String toString() {
      throw null;
   }
}
