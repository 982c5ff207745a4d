/*
 * Immutable pair of enter and exit animation values compared by value, so two instances with the
 * same pair are interchangeable as map keys; hashCode folds them as enter*31+exit, e.g. enter 1
 * and exit 2 give 33.
 */
package unnamed;

public final class PageAnimations {
   public final int enter;
   public final int exit;


   public PageAnimations(int enter, int exit) {
      this.enter = enter;
      this.exit = exit;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once; anything that is not a PageAnimations, or differs in either
      // field, falls through to false.
      boolean result = true;
      if(this != other) {
         boolean same;
         if(other instanceof PageAnimations) {
            PageAnimations animations = (PageAnimations)other;
            if(this.enter == animations.enter && this.exit == animations.exit) {
               same = true;
            } else {
               same = false;
            }

            if(same) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.enter * 31 + this.exit;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PageAnimations(enter=");
      builder.append(this.enter);
      builder.append(", exit=");
      builder.append(this.exit);
      builder.append(')');
      return builder.toString();
   }
}
